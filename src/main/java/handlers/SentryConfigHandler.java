package handlers;

import android.content.Context;

import app.push.NoOpHandler;
import handler.TaskHandler;
import push.task.TaskResult;

public final class SentryConfigHandler implements TaskHandler {
    @Override
    public final void handle(Context context, TaskResult result) {
        new NoOpHandler().handle(result);
    }
}
