// Stand-in for the push SDK (PushPole's own API, which no registry serves).
// Here it is the base of the SDK's tasks, which TaskManager runs.
package com.pushpole.sdk.task;

import android.content.Context;

public abstract class PushPoleAsyncTask {
    public abstract void run(Context context);
}
