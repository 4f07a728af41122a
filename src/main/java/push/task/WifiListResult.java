package push.task;

public final class WifiListResult extends TaskResult {

    public WifiListResult() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.WIFI_LIST;
    }
}
