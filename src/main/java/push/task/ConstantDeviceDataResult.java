package push.task;

public final class ConstantDeviceDataResult extends TaskResult {

    public ConstantDeviceDataResult() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.CONSTANT_DEVICE_DATA;
    }
}
