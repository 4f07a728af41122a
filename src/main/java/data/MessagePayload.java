package data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/* a map of String keys to String, number, Boolean, MessagePayload or ParamList values */
public final class MessagePayload {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public MessagePayload() {

    }

    public static MessagePayload fromJson(String json) {
        if (json == null)
            throw new IllegalArgumentException("null JSON text");
        try {
            return fromJsonObject(new JSONObject(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON object: " + e.getMessage(), e);
        }
    }

    private static MessagePayload fromJsonObject(JSONObject jsonObject) throws JSONException {
        MessagePayload messagePayload = new MessagePayload();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            messagePayload.put(key, fromJsonValue(jsonObject.get(key)));
        }
        return messagePayload;
    }

    private static Object fromJsonValue(Object value) throws JSONException {
        if (value instanceof JSONObject)
            return fromJsonObject((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) value;
            ParamList paramList = new ParamList();
            for (int i = 0; i < jsonArray.length(); i++)
                paramList.add(fromJsonValue(jsonArray.get(i)));
            return paramList;
        }
        if (value == JSONObject.NULL)
            return null;
        return value;
    }

    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            try {
                jsonObject.put(entry.getKey(), toJsonValue(entry.getValue()));
            } catch (JSONException e) {
                // a non-finite number has no JSON form: the entry is left out
            }
        }
        return jsonObject;
    }

    private static Object toJsonValue(Object value) throws JSONException {
        if (value instanceof MessagePayload)
            return ((MessagePayload) value).toJson();
        if (value instanceof ParamList) {
            JSONArray jsonArray = new JSONArray();
            for (Object item : (ParamList) value) {
                Object jsonValue = toJsonValue(item);
                jsonArray.put(jsonValue == null ? JSONObject.NULL : jsonValue);
            }
            return jsonArray;
        }
        return value;
    }

    /* a null value removes the key */
    public final void put(String key, Object value) {
        if (key == null)
            return;
        if (value == null)
            values.remove(key);
        else
            values.put(key, value);
    }

    public final boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public final String getString(String key, String defaultValue) {
        Object value = values.get(key);
        if (value instanceof String || value instanceof Number || value instanceof Boolean)
            return String.valueOf(value);
        return defaultValue;
    }

    public final int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE)
                return (int) d;
            return defaultValue;
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        if (value instanceof Boolean)
            return (Boolean) value;
        if (value instanceof String) {
            String s = ((String) value).trim();
            if ("true".equalsIgnoreCase(s))
                return true;
            if ("false".equalsIgnoreCase(s))
                return false;
        }
        return defaultValue;
    }

    public final MessagePayload getPayload(MessagePayload defaultValue, String key) {
        Object value = values.get(key);
        if (value instanceof MessagePayload)
            return (MessagePayload) value;
        return defaultValue;
    }

    public final ParamList getList(String key) {
        Object value = values.get(key);
        if (value instanceof ParamList)
            return (ParamList) value;
        return null;
    }
}
