// Stand-in for the push SDK (PushPole's own API, which no registry serves).
// Here it carries the values of a received notification to PushPole's listener.
package com.pushpole.sdk;

import java.util.List;

public final class NotificationData {
    public final String title;
    public final String content;
    public final String bigTitle;
    public final String bigContent;
    public final String summary;
    public final String imageUrl;
    public final String iconUrl;
    public final String customContent;
    public final List<NotificationButtonData> buttons;

    public NotificationData(String title, String content, String bigTitle, String bigContent, String summary,
                            String imageUrl, String iconUrl, String customContent,
                            List<NotificationButtonData> buttons) {
        this.title = title;
        this.content = content;
        this.bigTitle = bigTitle;
        this.bigContent = bigContent;
        this.summary = summary;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
        this.customContent = customContent;
        this.buttons = buttons;
    }
}
