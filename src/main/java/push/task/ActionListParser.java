/*
 * Builds a list of NotificationAction objects from a list of payloads. Each button gets a title,
 * priority, position and name, and its nested action payload goes to
 * NotificationParser.parseAction together with the enclosing notification payload, so buttons can
 * inherit notification values. Entries with neither a name nor a title are dropped.
 */
package push.task;

import com.pushpole.sdk.Constants;

import java.util.ArrayList;

import data.MessagePayload;
import data.ParamList;

public abstract class ActionListParser {

    /**
     * Every element of paramList must be a MessagePayload or the cast throws; an empty list yields
     * an empty result.
     */
    public static ArrayList parseActions(MessagePayload messagePayload, ParamList paramList) {
        ArrayList actions = new ArrayList();
        for(int i = 0; i < paramList.size(); i++) {
            MessagePayload entry = (MessagePayload)paramList.get(i);
            NotificationAction notificationaction = new NotificationAction();
            notificationaction.title = entry.getString(Constants.decode(""), null);
            notificationaction.priority = entry.getInt(Constants.decode(""), 0);
            notificationaction.position = entry.getInt(Constants.decode(""), 0);
            notificationaction.name = entry.getString(Constants.decode(""), null);
            notificationaction.action = NotificationParser.parseAction(entry.getPayload(null, Constants.decode("")), messagePayload);
            // Keeps the entry when either name or title is non-empty, e.g. title "Open" with a
            // null name is kept.
            if(notificationaction.name != null && !notificationaction.name.isEmpty() || notificationaction.title != null && !notificationaction.title.isEmpty())
                actions.add(notificationaction);
        }

        return actions;
    }
}
