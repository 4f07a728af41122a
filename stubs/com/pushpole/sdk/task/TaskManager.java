// Stand-in for the push SDK (PushPole's own API, which no registry serves).
// The real SDK queues and schedules its tasks; here every task is run at once.
package com.pushpole.sdk.task;

import android.content.Context;
import android.util.Log;

import com.pushpole.sdk.task.options.TaskOptions;

public final class TaskManager {
    public final Context context;

    private TaskManager(Context context) {
        this.context = context;
    }

    // No state is kept between calls, so each call gets a manager bound to the context given.
    public static TaskManager getInstance(Context context) {
        return new TaskManager(context);
    }

    public final void asyncTask(PushPoleAsyncTask task) {
        task.run(context);
    }

    public final void scheduleTask(Class<?> taskClass) {
        scheduleTask(taskClass, null);
    }

    public final void scheduleTask(Class<?> taskClass, TaskOptions options) {
        PushPoleAsyncTask task;
        try {
            task = (PushPoleAsyncTask) taskClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            Log.e("PushPole", "Could not create task " + taskClass.getName(), e);
            return;
        }
        task.run(context);
    }
}
