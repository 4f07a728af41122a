package periodic;

import android.content.Context;

import com.pushpole.sdk.task.PushPoleAsyncTask;

import logging.Logger;

public final class PeriodicTaskRunner extends PushPoleAsyncTask {
    public final PeriodicTask type;

    public PeriodicTaskRunner(PeriodicTask type) {
        this.type = type;
    }

    @Override
    public final void run(Context context) {
        try {
            PushPoleAsyncTask task = (PushPoleAsyncTask) type.taskClass.getDeclaredConstructor().newInstance();
            task.run(context);
        } catch (Exception e) {
            Logger.error("Running periodic task " + type + " failed", e);
        }
    }
}
