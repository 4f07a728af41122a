package push.task;

public final class FloatingDeviceDataResult extends TaskResult {

    public FloatingDeviceDataResult() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.FLOATING_DEVICE_DATA;
    }
}
