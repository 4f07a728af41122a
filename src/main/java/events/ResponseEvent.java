package events;

import message.MessageType;

public final class ResponseEvent {
    public final MessageType type;
    public final int status;

    public ResponseEvent(MessageType type, int status) {
        this.type = type;
        this.status = status;
    }
}
