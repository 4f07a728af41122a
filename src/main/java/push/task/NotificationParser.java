/*
 * Turns a notification task payload into a NotificationResult and resolves its click actions.
 * parse reads the display fields with fallbacks, then calls parseAction for the main action and
 * ActionListParser for the buttons, which calls parseAction again for each button. parseAction
 * picks an ActionType by name, falling back to APP, and hands the payload to that type's parser.
 * For types that inherit notification data, it first copies selected values and the button list
 * from the notification payload into the action payload. Dialog actions receive that list with
 * dialog-typed entries removed.
 */
package push.task;

import com.pushpole.sdk.Constants;

import java.util.Collections;

import action.Action;
import action.ActionType;
import data.MessagePayload;
import data.ParamList;
import util.PayloadUtils;

public final class NotificationParser extends TaskParser {

    /**
     * Used when the action payload names no type, or a name that ActionType.byName does not
     * contain.
     */
    public static final ActionType DEFAULT_ACTION_TYPE;

    static {
        DEFAULT_ACTION_TYPE = ActionType.APP;
    }

    public NotificationParser() {}

    /**
     * Returns null for a null action payload. When the resolved type inherits notification data,
     * actionPayload is changed in place, so the caller's payload gains the copied entries.
     */
    public static Action parseAction(MessagePayload actionPayload, MessagePayload notificationPayload) {
        if(actionPayload == null)
            return null;
        String typeName = actionPayload.getString(Constants.decode(""), null);
        ActionType parsedType = null;
        if(typeName == null) {
            parsedType = null;
        } else
            parsedType = ActionType.byName.get(typeName);
        ActionType actionType = parsedType;
        // Missing and unknown type names are handled alike, so a payload with type "xyz" is parsed
        // as an APP action.
        if(parsedType == null)
            actionType = DEFAULT_ACTION_TYPE;
        if(actionType.inheritsNotificationData) {
            String value = notificationPayload.getString(Constants.decode(""), null);
            String fromKey = "";
            String toKey;
            // The branch depends on whether both looked-up strings are present; each branch copies
            // its own set of values and picks the fromKey and toKey used in the copy below.
            if(value != null && notificationPayload.getString(Constants.decode(""), null) != null) {
                PayloadUtils.copyValue("", notificationPayload, null, actionPayload, Constants.decode(""));
                PayloadUtils.copyValue("", notificationPayload, null, actionPayload, Constants.decode(""));
                PayloadUtils.copyValue("", notificationPayload, null, actionPayload, Constants.decode(""));
                PayloadUtils.copyValue("", notificationPayload, null, actionPayload, Constants.decode(""));
                PayloadUtils.copyValue("", notificationPayload, null, actionPayload, Constants.decode(""));
                PayloadUtils.copyValue("", notificationPayload, null, actionPayload, Constants.decode(""));
                PayloadUtils.copyValue("", notificationPayload, null, actionPayload, Constants.decode(""));
                toKey = Constants.decode("");
            } else {
                PayloadUtils.copyValue("", notificationPayload, null, actionPayload, Constants.decode(""));
                PayloadUtils.copyValue("", notificationPayload, null, actionPayload, Constants.decode(""));
                PayloadUtils.copyValue("", notificationPayload, null, actionPayload, Constants.decode(""));
                PayloadUtils.copyValue("", notificationPayload, null, actionPayload, Constants.decode(""));
                PayloadUtils.copyValue("", notificationPayload, null, actionPayload, Constants.decode(""));
                PayloadUtils.copyValue("", notificationPayload, null, actionPayload, Constants.decode(""));
                PayloadUtils.copyValue("", notificationPayload, null, actionPayload, Constants.decode(""));
                toKey = Constants.decode("");
                fromKey = "";
            }
            // Uses the keys chosen by whichever branch ran above.
            PayloadUtils.copyValue(fromKey, notificationPayload, null, actionPayload, toKey);
            PayloadUtils.copyValue("", notificationPayload, "", actionPayload, Constants.decode(""));
            PayloadUtils.copyValue("", notificationPayload, "", actionPayload, Constants.decode(""));
            PayloadUtils.copyValue("", notificationPayload, "", actionPayload, Constants.decode(""));
            String actionsKey;
            // For a dialog, the button list comes from the first list key when present, otherwise
            // from the fallback key, and dialog-typed entries are stripped before it is stored.
            if(actionType == ActionType.DIALOG) {
                ParamList actions;
                if(notificationPayload.getList(Constants.decode("")) != null) {
                    actionsKey = Constants.decode("");
                    actions = notificationPayload.getList(Constants.decode(""));
                } else {
                    actionsKey = Constants.decode("");
                    actions = notificationPayload.getList(Constants.decode(""));
                }
                actionPayload.put(actionsKey, withoutDialogActions(actions));
            } else {
                actionsKey = Constants.decode("");
                actionPayload.put(actionsKey, notificationPayload.getList(Constants.decode("")));
            }
        }

        // The actual Action is built by the parser attached to the resolved type.
        return actionType.parser.parse(actionPayload);
    }

    /**
     * Returns null for a null list, otherwise a new list keeping, in order, each entry whose
     * nested action type is not DIALOG. Entries of types APP, DIALOG, APP yield two entries. An
     * entry with no nested action or no type name is kept, because its lookup gives null.
     */
    public static ParamList withoutDialogActions(ParamList paramList) {
        if(paramList == null)
            return null;
        ParamList kept = new ParamList();
        for(int i = 0; i < paramList.size(); i++) {
            MessagePayload messagePayload = (MessagePayload)paramList.get(i);
            // A missing nested payload is replaced by an empty one so the type lookup yields null
            // instead of throwing.
            String typeName = messagePayload.getPayload(new MessagePayload(), Constants.decode("")).getString(Constants.decode(""), null);
            ActionType actionType = null;
            if(typeName == null) {
                actionType = null;
            } else
                actionType = ActionType.byName.get(typeName);
            if(actionType != ActionType.DIALOG)
                kept.add(messagePayload);
        }

        return kept;
    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        NotificationResult notificationresult = new NotificationResult();
        // Fills the shared fields (message id, retry, displayable, duration) before the
        // notification-specific ones.
        parseCommon(notificationresult, messagePayload);
        notificationresult.title = messagePayload.getString(Constants.decode(""), null);
        notificationresult.message = messagePayload.getString(Constants.decode(""), null);
        notificationresult.subtitle = messagePayload.getString(Constants.decode(""), null);
        notificationresult.ticker = messagePayload.getString(Constants.decode(""), null);
        notificationresult.bigText = messagePayload.getString(Constants.decode(""), null);
        // A missing or empty ticker falls back to the message text.
        if(notificationresult.ticker == null || notificationresult.ticker.isEmpty())
            notificationresult.ticker = notificationresult.message;
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for non-numeric
            // text, so a missing or bad priority becomes 2. Badge (0), display duration (1000) and
            // delay (500) below fall back the same way.
            notificationresult.priority = Integer.parseInt(messagePayload.getString(Constants.decode(""), null));
        }catch(NumberFormatException e) {
            notificationresult.priority = 2;
        }
        notificationresult.soundUrl = messagePayload.getString(Constants.decode(""), null);
        notificationresult.icon = messagePayload.getString(Constants.decode(""), null);
        notificationresult.color = messagePayload.getString(Constants.decode(""), null);
        // Boolean.parseBoolean is true only for "true" in any case; anything else, including the
        // empty default, gives false.
        notificationresult.autoCancel = Boolean.parseBoolean(messagePayload.getString(Constants.decode(""), ""));
        // The whole notification payload is passed so the main action can inherit values from it.
        notificationresult.action = parseAction(messagePayload.getPayload(null, Constants.decode("")), messagePayload);

        try {
            notificationresult.badge = Integer.parseInt(messagePayload.getString(Constants.decode(""), null));
        }catch(NumberFormatException e) {
            notificationresult.badge = 0;
        }
        try {
            notificationresult.displayDuration = Integer.parseInt(messagePayload.getString(Constants.decode(""), null));
        }catch(NumberFormatException e) {
            notificationresult.displayDuration = 1000;
        }
        try {
            notificationresult.delay = Integer.parseInt(messagePayload.getString(Constants.decode(""), null));
        }catch(NumberFormatException e) {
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
        // With no button list, actions stays null rather than an empty list.
        ParamList paramlist = messagePayload.getList(Constants.decode(""));
        if(paramlist != null) {
            notificationresult.actions = ActionListParser.parseActions(messagePayload, paramlist);
            // Buttons are ordered by descending priority; Collections.sort is stable, so buttons
            // with equal priority keep their input order.
            Collections.sort(notificationresult.actions, new PriorityComparator());
        }
        // Defaults to an empty string rather than null.
        notificationresult.version = messagePayload.getString(Constants.decode(""), "");
        return notificationresult;
    }
}
