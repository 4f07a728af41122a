package push.task;

import com.pushpole.sdk.Constants;

import java.util.Collections;

import action.Action;
import action.ActionType;
import data.MessagePayload;
import data.ParamList;
import util.PayloadUtils;

public final class NotificationParser extends TaskParser {

    public static final ActionType DEFAULT_ACTION_TYPE;

    static {
        DEFAULT_ACTION_TYPE = ActionType.APP;
    }

    public NotificationParser() {}

    public static Action parseAction(MessagePayload messagepayload, MessagePayload messagepayload1) {
        if(messagepayload == null)
            return null;
        String s = messagepayload.getString(Constants.decode(""), null);
        ActionType parsedType = null;
        if(s == null) {
            ActionType dismiss = ActionType.DISMISS;
            parsedType = null;
        } else
            parsedType = (ActionType) ActionType.byName.get(s);
        ActionType actionType = parsedType;
        if(parsedType == null)
            actionType = DEFAULT_ACTION_TYPE;
        if(actionType.inheritsNotificationData) {
            String s1 = messagepayload1.getString(Constants.decode(""), null);
            String s2 = "";
            String s3;
            if(s1 != null && messagepayload1.getString(Constants.decode(""), null) != null) {
                PayloadUtils.copyValue("", messagepayload1, null, messagepayload, Constants.decode(""));
                PayloadUtils.copyValue("", messagepayload1, null, messagepayload, Constants.decode(""));
                PayloadUtils.copyValue("", messagepayload1, null, messagepayload, Constants.decode(""));
                PayloadUtils.copyValue("", messagepayload1, null, messagepayload, Constants.decode(""));
                PayloadUtils.copyValue("", messagepayload1, null, messagepayload, Constants.decode(""));
                PayloadUtils.copyValue("", messagepayload1, null, messagepayload, Constants.decode(""));
                PayloadUtils.copyValue("", messagepayload1, null, messagepayload, Constants.decode(""));
                s3 = Constants.decode("");
            } else {
                PayloadUtils.copyValue("", messagepayload1, null, messagepayload, Constants.decode(""));
                PayloadUtils.copyValue("", messagepayload1, null, messagepayload, Constants.decode(""));
                PayloadUtils.copyValue("", messagepayload1, null, messagepayload, Constants.decode(""));
                PayloadUtils.copyValue("", messagepayload1, null, messagepayload, Constants.decode(""));
                PayloadUtils.copyValue("", messagepayload1, null, messagepayload, Constants.decode(""));
                PayloadUtils.copyValue("", messagepayload1, null, messagepayload, Constants.decode(""));
                PayloadUtils.copyValue("", messagepayload1, null, messagepayload, Constants.decode(""));
                s3 = Constants.decode("");
                s2 = "";
            }
            PayloadUtils.copyValue(s2, messagepayload1, null, messagepayload, s3);
            PayloadUtils.copyValue("", messagepayload1, "", messagepayload, Constants.decode(""));
            PayloadUtils.copyValue("", messagepayload1, "", messagepayload, Constants.decode(""));
            PayloadUtils.copyValue("", messagepayload1, "", messagepayload, Constants.decode(""));
            String s4;
            if(actionType == ActionType.DIALOG) {
                ParamList paramlist2;
                if(messagepayload1.getList(Constants.decode("")) != null) {
                    s4 = Constants.decode("");
                    paramlist2 = messagepayload1.getList(Constants.decode(""));
                } else {
                    s4 = Constants.decode("");
                    paramlist2 = messagepayload1.getList(Constants.decode(""));
                }
                messagepayload.put(s4, withoutDialogActions(paramlist2));
            } else {
                s4 = Constants.decode("");
                ParamList paramlist = messagepayload1.getList(Constants.decode(""));
                messagepayload.put(s4, paramlist);
            }
        }

        return actionType.parser.parse(messagepayload);
    }

    public static ParamList withoutDialogActions(ParamList paramList) {
        if(paramList == null)
            return null;
        ParamList paramlist1 = new ParamList();
        for(int i = 0; i < paramList.size(); i++) {
            MessagePayload messagePayload = (MessagePayload)paramList.get(i);
            String s = messagePayload.getPayload(new MessagePayload(), Constants.decode("")).getString(Constants.decode(""), null);
            ActionType actionType = null;
            if(s == null) {
                ActionType dismiss = ActionType.DISMISS;
                actionType = null;
            } else
                actionType = (ActionType) ActionType.byName.get(s);
            if(actionType != ActionType.DIALOG)
                paramlist1.add(messagePayload);
        }

        return paramlist1;
    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        NotificationResult notificationresult;
        notificationresult = new NotificationResult();
        parseCommon(notificationresult, messagePayload);
        notificationresult.title = messagePayload.getString(Constants.decode(""), null);
        notificationresult.message = messagePayload.getString(Constants.decode(""), null);
        notificationresult.subtitle = messagePayload.getString(Constants.decode(""), null);
        notificationresult.ticker = messagePayload.getString(Constants.decode(""), null);
        notificationresult.bigText = messagePayload.getString(Constants.decode(""), null);
        if(notificationresult.ticker == null || notificationresult.ticker.isEmpty())
            notificationresult.ticker = notificationresult.message;
        String s = messagePayload.getString(Constants.decode(""), null);
        try {
            notificationresult.priority = Integer.parseInt(s);
        }catch(NumberFormatException e) {
            notificationresult.priority = 2;
        }
        notificationresult.soundUrl = messagePayload.getString(Constants.decode(""), null);
        notificationresult.icon = messagePayload.getString(Constants.decode(""), null);
        notificationresult.color = messagePayload.getString(Constants.decode(""), null);
        notificationresult.autoCancel = Boolean.parseBoolean(messagePayload.getString(Constants.decode(""), ""));
        notificationresult.action = parseAction(messagePayload.getPayload(null, Constants.decode("")), messagePayload);

        try {
            notificationresult.badge = Integer.parseInt(messagePayload.getString(Constants.decode(""), null));
        }catch(NumberFormatException e1) {
            notificationresult.badge = 0;
        }
        try {
            notificationresult.displayDuration = Integer.parseInt(messagePayload.getString(Constants.decode(""), null));
        }catch(NumberFormatException e2) {
            notificationresult.displayDuration = 1000;
        }
        try {
            notificationresult.delay = Integer.parseInt(messagePayload.getString(Constants.decode(""), null));
        }catch(NumberFormatException e3) {
            notificationresult.delay = 500;
        }
        notificationresult.silent = Boolean.parseBoolean(messagePayload.getString(Constants.decode(""), ""));
        notificationresult.channel = messagePayload.getString(Constants.decode(""), null);
        notificationresult.extras = messagePayload.getPayload(null, Constants.decode(""));
        notificationresult.showNotification = messagePayload.getBoolean(Constants.decode(""), true);
        notificationresult.category = messagePayload.getString(Constants.decode(""), null);
        notificationresult.sticky = messagePayload.getBoolean(Constants.decode(""), false);
        notificationresult.deepLink = messagePayload.getString(Constants.decode(""), null);
        notificationresult.ongoing = messagePayload.getBoolean(Constants.decode(""), false);
        notificationresult.imageUrl = messagePayload.getString(Constants.decode(""), null);
        ParamList paramlist = messagePayload.getList(Constants.decode(""));
        if(paramlist != null) {
            notificationresult.actions = ActionListParser.parseActions(messagePayload, paramlist);
            Collections.sort(notificationresult.actions, new PriorityComparator());
        }
        notificationresult.version = messagePayload.getString(Constants.decode(""), "");
        return notificationresult;
    }
}
