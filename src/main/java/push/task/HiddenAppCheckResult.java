/*
 * Field-less result whose only role is reporting CHECK_IS_HIDDEN_APP as its task type.
 */
package push.task;

public final class HiddenAppCheckResult extends TaskResult {

    public HiddenAppCheckResult() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.CHECK_IS_HIDDEN_APP;
    }
}
