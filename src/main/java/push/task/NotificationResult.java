/*
 * Holds a parsed notification: its texts, display and timing options, main click action, sorted
 * button list and a version string. isVersionValid treats a null version as invalid and otherwise
 * defers to VersionChecker.
 */
package push.task;

import java.util.List;

import action.Action;
import data.MessagePayload;
import data.VersionChecker;

public final class NotificationResult extends DisplayableResult {
    public Action action;
    /**
     * Filled by NotificationParser with NotificationAction elements in descending priority, or
     * left null when the payload had no button list.
     */
    public List actions;
    public boolean autoCancel;
    public int badge;
    public String bigText;
    public String category;
    public String channel;
    public boolean showNotification;
    public String deepLink;
    public int delay;
    public String icon;
    public String imageUrl;
    public boolean localOnly;
    public String message;
    public int priority;
    public String subtitle;
    public String color;
    public int displayDuration;
    public MessagePayload extras;
    public String soundUrl;
    public boolean ongoing;
    public boolean silent;
    public boolean sticky;
    public String ticker;
    public String title;
    public String version;

    public NotificationResult() {
        super();
    }

    /**
     * A null version returns false without calling VersionChecker.
     */
    public final boolean isVersionValid() {
        return version != null && VersionChecker.isValid(version);
    }

    @Override
    public final TaskType getType() {
        return TaskType.NOTIFICATION;
    }
}
