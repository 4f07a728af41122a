package push.task;

import action.Action;

public final class NotificationAction {

    public String title;
    public String name;
    public int priority;
    public int position;
    public Action action;

    public NotificationAction() {

    }
}
