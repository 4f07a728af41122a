package push.task;

import data.MessagePayload;

public final class NotifPublishStatParser extends TaskParser {

    public NotifPublishStatParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        return new NotifPublishStatResult();
    }
}
