package model;

public abstract class BaseMessage {
    public String messageId;

    public BaseMessage() {

    }
}
