// Stand-in for the push SDK (PushPole's own API, which no registry serves).
// Here it is the (empty) options a task is scheduled with; TaskManager runs tasks at once.
package com.pushpole.sdk.task.options;

public final class TaskOptions {
    private TaskOptions() {
    }

    public static final class Builder {
        public final TaskOptions build() {
            return new TaskOptions();
        }
    }
}
