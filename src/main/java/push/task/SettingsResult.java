package push.task;

public final class SettingsResult extends TaskResult {

    public String notificationState;
    public String screenServiceState;
    public String appChangeState;
    public String bootReceiverState;
    public String connectivityState;

    public SettingsResult() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.UPDATE_CONFIG;
    }
}
