package push.task;

import android.content.Context;
import android.database.DatabaseUtils;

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
        NotificationDatabase notificationdatabase = NotificationDatabase.getInstance(context);
        notificationdatabase.open();
        long count;
        if (messageId == null)
            count = DatabaseUtils.longForQuery(notificationdatabase.database,
                    "SELECT COUNT(*) FROM _upstream_n_notif_table WHERE gcm_msg_id IS NULL", null);
        else
            count = DatabaseUtils.longForQuery(notificationdatabase.database,
                    "SELECT COUNT(*) FROM _upstream_n_notif_table WHERE gcm_msg_id = ?", new String[]{messageId});
        return count < limit;
    }
}
