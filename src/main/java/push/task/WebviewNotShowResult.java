package push.task;

public final class WebviewNotShowResult extends TaskResult {

    public WebviewNotShowResult() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.WEBVIEW_NOT_SHOW_NOTIFICATION;
    }
}
