package push.task;

import data.MessagePayload;

public final class DetectUserActivityParser extends TaskParser {

    public DetectUserActivityParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        return new DetectUserActivityResult();
    }
}
