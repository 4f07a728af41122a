package push.task;

public final class ConnectivityInfoResult extends TaskResult {

    public ConnectivityInfoResult() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.CONNECTIVITY_INFO;
    }
}
