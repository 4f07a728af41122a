package push.task;

import data.MessagePayload;

public final class WifiListParser extends TaskParser {

    public WifiListParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        return new WifiListResult();
    }
}
