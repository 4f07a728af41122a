package handlers;

import android.content.Context;

import app.push.SettingsHandler;
import handler.TaskHandler;
import push.task.TaskResult;

public final class UpdateConfigHandler implements TaskHandler {
    @Override
    public final void handle(Context context, TaskResult result) {
        new SettingsHandler(context).handle(result);
    }
}
