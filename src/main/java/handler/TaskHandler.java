package handler;

import android.content.Context;

import push.task.TaskResult;

public interface TaskHandler {
    void handle(Context context, TaskResult result);
}
