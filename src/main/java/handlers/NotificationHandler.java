package handlers;

import android.content.Context;

import handler.TaskHandler;
import push.task.TaskResult;

public final class NotificationHandler implements TaskHandler {
    @Override
    public final void handle(Context context, TaskResult result) {
        new app.push.NotificationHandler(context).handle(result);
    }
}
