package util;

import data.MessagePayload;

public final class PayloadMapper {

    public static String serialize(MessagePayload messagePayload) {
        if (messagePayload == null)
            return null;
        return messagePayload.toJson().toString();
    }
}
