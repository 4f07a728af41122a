package util;

import data.MessagePayload;

public final class PayloadUtils {

    /* puts from's string under fromKey (or the default) into to under toKey, when it is not null */
    public static void copyValue(String fromKey, MessagePayload from, String defaultValue, MessagePayload to, String toKey) {
        String value = from.getString(fromKey, defaultValue);
        if (value != null)
            to.put(toKey, value);
    }
}
