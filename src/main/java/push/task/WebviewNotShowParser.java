package push.task;

import data.MessagePayload;

public final class WebviewNotShowParser extends TaskParser {

    public WebviewNotShowParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        return new WebviewNotShowResult();
    }
}
