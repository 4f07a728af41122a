/*
 * Parser for VARIABLE_DEVICE_DATA tasks that reads nothing from the payload and returns a new
 * VariableDeviceDataResult on each call.
 */
package push.task;

import data.MessagePayload;

public final class VariableDeviceDataParser extends TaskParser {

    public VariableDeviceDataParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        return new VariableDeviceDataResult();
    }
}
