package push.task;

import data.MessagePayload;

public final class FloatingDeviceDataParser extends TaskParser {

    public FloatingDeviceDataParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        return new FloatingDeviceDataResult();
    }
}
