package push.task;

public final class DetectUserActivityResult extends TaskResult {

    public DetectUserActivityResult() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.DETECT_USER_ACTIVITY;
    }
}
