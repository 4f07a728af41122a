package push.task;

import data.MessagePayload;

public final class ConstantDeviceDataParser extends TaskParser {

    public ConstantDeviceDataParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        return new ConstantDeviceDataResult();
    }
}
