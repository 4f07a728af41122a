package action;

import data.MessagePayload;

public final class Action {
    public final ActionType type;
    public final MessagePayload payload;

    public Action(ActionType type, MessagePayload payload) {
        this.type = type;
        this.payload = payload;
    }
}
