package push.task;

public final class SendPushNotifReceiversResult extends TaskResult {

    public SendPushNotifReceiversResult() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.SEND_PUSH_NOTIF_RECEIVERS;
    }
}
