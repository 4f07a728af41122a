package push.task;

public final class DeleteGcmTokenResult extends TaskResult {

    public DeleteGcmTokenResult() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.DELETE_GCM_TOKEN;
    }
}
