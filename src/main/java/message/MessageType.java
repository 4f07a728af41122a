package message;

public enum MessageType {
    REGISTER
}
