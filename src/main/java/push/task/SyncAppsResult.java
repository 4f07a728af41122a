package push.task;

public final class SyncAppsResult extends TaskResult {

    public SyncAppsResult() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.SYNC_APPS;
    }
}
