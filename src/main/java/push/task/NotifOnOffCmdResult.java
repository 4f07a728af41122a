package push.task;

public final class NotifOnOffCmdResult extends TaskResult {

    public NotifOnOffCmdResult() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.NOTIF_ON_OFF_CMD;
    }
}
