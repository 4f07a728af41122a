/*
 * After registration, schedules the task class of every PeriodicTask type with default options and
 * then schedules FlushDBTask, while AsyncTasksStarter queues immediate runs.
 */
package app.push;

import android.content.Context;

import com.pushpole.sdk.task.PushPoleAsyncTask;
import com.pushpole.sdk.task.TaskManager;
import com.pushpole.sdk.task.options.TaskOptions;
import com.pushpole.sdk.task.tasks.FlushDBTask;

import periodic.PeriodicTask;

public final class TaskScheduler extends PushPoleAsyncTask {
    @Override
    public final void run(Context context) {
        for (PeriodicTask type : PeriodicTask.values()) {
            // A fresh default TaskOptions is built for each type.
            TaskOptions options = new TaskOptions.Builder().build();
            TaskManager.getInstance(context).scheduleTask(type.taskClass, options);
        }
        TaskManager.getInstance(context).scheduleTask(FlushDBTask.class);
    }
}
