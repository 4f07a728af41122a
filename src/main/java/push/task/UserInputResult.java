/*
 * Field-less result whose only role is reporting USER_INPUT as its task type.
 */
package push.task;

public final class UserInputResult extends TaskResult {

    public UserInputResult() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.USER_INPUT;
    }
}
