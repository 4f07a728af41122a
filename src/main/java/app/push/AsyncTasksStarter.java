/*
 * Once registration succeeds, this queues one asynchronous PeriodicTaskRunner for each
 * PeriodicTask type and then runs a database flush directly.
 */
package app.push;

import android.content.Context;

import com.pushpole.sdk.task.PushPoleAsyncTask;
import com.pushpole.sdk.task.TaskManager;
import com.pushpole.sdk.task.tasks.FlushDBTask;

import periodic.PeriodicTask;
import periodic.PeriodicTaskRunner;

public final class AsyncTasksStarter extends PushPoleAsyncTask {
    public final RegistrationHandler handler;

    public AsyncTasksStarter(RegistrationHandler registrationHandler) {
        this.handler = registrationHandler;
    }

    @Override
    public final void run(Context context) {
        for (PeriodicTask type : PeriodicTask.values()) {
            TaskManager.getInstance(context).asyncTask(new PeriodicTaskRunner(type));
        }
        // The flush uses handler.context rather than the context passed to run.
        new FlushDBTask().runTask(handler.context, null);
    }
}
