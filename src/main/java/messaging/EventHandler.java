package messaging;

import events.ResponseEvent;

public interface EventHandler {
    void handleEvent(ResponseEvent event);
}
