package push.task;

public final class RequestAccessMessage extends TaskResult {

    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public String neutralText;
    public boolean cancelable;
    public boolean forced;
    public int maxCount;

    public RequestAccessMessage() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.ASK_IMEI_PERMISSION;
    }
}
