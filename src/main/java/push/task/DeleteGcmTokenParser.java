package push.task;

import data.MessagePayload;

public final class DeleteGcmTokenParser extends TaskParser {

    public DeleteGcmTokenParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        return new DeleteGcmTokenResult();
    }
}
