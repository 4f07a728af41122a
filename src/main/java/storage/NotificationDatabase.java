package storage;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class NotificationDatabase extends SQLiteOpenHelper {
    private static NotificationDatabase instance;

    private final Context context;
    public SQLiteDatabase database;

    private NotificationDatabase(Context context) {
        super(context, "pushpole_notifications.db", null, 1);
        this.context = context;
    }

    public static synchronized NotificationDatabase getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != appContext) {
            if (instance != null)
                instance.close();
            instance = new NotificationDatabase(appContext);
        }
        return instance;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS _upstream_n_notif_table (gcm_msg_id TEXT, msg_type INTEGER, msg_create_date TEXT, msg_create_time INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final synchronized void open() {
        if (database == null || !database.isOpen())
            database = getWritableDatabase();
    }

    public final boolean contains(String messageId) {
        return count(messageId) > 0;
    }

    /* the rows held for this messageId */
    public final long count(String messageId) {
        open();
        if (messageId == null)
            return DatabaseUtils.longForQuery(database,
                    "SELECT COUNT(*) FROM _upstream_n_notif_table WHERE gcm_msg_id IS NULL", null);
        return DatabaseUtils.longForQuery(database,
                "SELECT COUNT(*) FROM _upstream_n_notif_table WHERE gcm_msg_id = ?", new String[]{messageId});
    }
}
