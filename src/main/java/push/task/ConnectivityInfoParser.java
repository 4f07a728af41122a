package push.task;

import data.MessagePayload;

public final class ConnectivityInfoParser extends TaskParser {

    public ConnectivityInfoParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        return new ConnectivityInfoResult();
    }
}
