package push.task;

public final class NotifPublishStatResult extends TaskResult {

    public NotifPublishStatResult() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.NOTIF_PUBLISH_STAT;
    }
}
