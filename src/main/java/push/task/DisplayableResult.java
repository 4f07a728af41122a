package push.task;

import android.content.Context;

import storage.NotificationDatabase;

public abstract class DisplayableResult extends TaskResult {

    public boolean displayable;
    public int duration;
    public int limit;
    public boolean requiresNetwork;

    public DisplayableResult() {
        super();
    }

    /* true while the notification database holds fewer rows for this messageId than limit */
    public final boolean isWithinLimit(Context context) {
        return NotificationDatabase.getInstance(context).count(messageId) < limit;
    }
}
