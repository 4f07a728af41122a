package action;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import data.MessagePayload;

public enum ActionType {
    APP(false),
    DISMISS(false),
    DIALOG(true);

    /* lower-case name -> type */
    public static final Map<String, ActionType> byName = new HashMap<>();

    static {
        for (ActionType type : values())
            byName.put(type.name().toLowerCase(Locale.ROOT), type);
    }

    public final boolean inheritsNotificationData;
    public final Parser parser;

    private ActionType(boolean inheritsNotificationData) {
        this.inheritsNotificationData = inheritsNotificationData;
        this.parser = new Parser(this);
    }

    public static final class Parser {
        public final ActionType type;

        public Parser(ActionType type) {
            this.type = type;
        }

        public final Action parse(MessagePayload messagePayload) {
            return new Action(type, messagePayload);
        }
    }
}
