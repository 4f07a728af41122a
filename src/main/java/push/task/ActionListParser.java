package push.task;

import com.pushpole.sdk.Constants;

import java.util.ArrayList;

import data.MessagePayload;
import data.ParamList;

public abstract class ActionListParser {

    public static ArrayList parseActions(MessagePayload messagePayload, ParamList paramList) {
        ArrayList arraylist = new ArrayList();
        for(int i = 0; i < paramList.size(); i++) {
            MessagePayload messagePayload2 = (MessagePayload)paramList.get(i);
            NotificationAction notificationaction = new NotificationAction();
            notificationaction.title = messagePayload2.getString(Constants.decode(""), null);
            notificationaction.priority = messagePayload2.getInt(Constants.decode(""), 0);
            notificationaction.position = messagePayload2.getInt(Constants.decode(""), 0);
            notificationaction.name = messagePayload2.getString(Constants.decode(""), null);
            notificationaction.action = NotificationParser.parseAction(messagePayload2.getPayload(null, Constants.decode("")), messagePayload);
            if(notificationaction.name != null && !notificationaction.name.isEmpty() || notificationaction.title != null && !notificationaction.title.isEmpty())
                arraylist.add(notificationaction);
        }

        return arraylist;
    }
}
