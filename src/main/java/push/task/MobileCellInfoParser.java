package push.task;

import data.MessagePayload;

public final class MobileCellInfoParser extends TaskParser {

    public MobileCellInfoParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        return new MobileCellInfoResult();
    }
}
