// Stand-in for the push SDK (PushPole's own API, which no registry serves).
// Here it carries one notification button (its id and text) to PushPole's listener.
package com.pushpole.sdk;

public final class NotificationButtonData {
    public final String id;
    public final String text;

    public NotificationButtonData(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
