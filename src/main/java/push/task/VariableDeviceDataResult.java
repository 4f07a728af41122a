package push.task;

public final class VariableDeviceDataResult extends TaskResult {

    public VariableDeviceDataResult() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.VARIABLE_DEVICE_DATA;
    }
}
