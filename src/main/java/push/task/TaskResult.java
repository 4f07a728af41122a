/*
 * Base for every parsed task, adding a retry flag and requiring each subclass to name its
 * TaskType.
 */
package push.task;

import model.BaseMessage;

public abstract class TaskResult extends BaseMessage {
    public boolean retry;

    public TaskResult() {

    }

    public abstract TaskType getType();
}
