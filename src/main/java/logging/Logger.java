package logging;

import android.util.Log;

public final class Logger {
    private static final String TAG = "PushPole";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message, LogField... fields) {
        Log.i(TAG, withFields(message, fields));
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void critical(String message, LogField... fields) {
        Log.e(TAG, withFields(message, fields));
    }

    private static String withFields(String message, LogField[] fields) {
        if (fields == null || fields.length == 0)
            return message;
        StringBuilder sb = new StringBuilder(String.valueOf(message));
        for (LogField field : fields) {
            if (field != null)
                sb.append(" [").append(field.name).append(": ").append(field.value).append("]");
        }
        return sb.toString();
    }
}
