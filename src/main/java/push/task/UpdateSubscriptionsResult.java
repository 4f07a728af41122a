package push.task;

public final class UpdateSubscriptionsResult extends TaskResult {

    public UpdateSubscriptionsResult() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.UPDATE_SUBSCRIPTIONS;
    }
}
