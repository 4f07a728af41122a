package push.task;

public final class MobileCellInfoResult extends TaskResult {

    public MobileCellInfoResult() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.MOBILE_CELL_INFO;
    }
}
