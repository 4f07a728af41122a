package push.task;

import data.MessagePayload;

public final class SendPushNotifReceiversParser extends TaskParser {

    public SendPushNotifReceiversParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        return new SendPushNotifReceiversResult();
    }
}
