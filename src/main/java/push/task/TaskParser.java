/*
 * Base for the parsers stored on each TaskType; a subclass turns a message payload into a
 * TaskResult. parseCommon fills the fields shared by results and is called first by parsers such
 * as NotificationParser.
 */
package push.task;

import com.pushpole.sdk.Constants;

import data.MessagePayload;

public abstract class TaskParser {
    public abstract TaskResult parse(MessagePayload messagePayload);

    public static void parseCommon(TaskResult taskResult, MessagePayload messagePayload) {
        taskResult.messageId = messagePayload.getString(Constants.decode(""), null);
        boolean displayable = false;
        // retry is overwritten only when its key is present; otherwise the result keeps its
        // current value.
        if (messagePayload.containsKey(Constants.decode("")))
            taskResult.retry = messagePayload.getBoolean(Constants.decode(""), false);
        if (taskResult instanceof DisplayableResult) {
            DisplayableResult displayableresult = (DisplayableResult) taskResult;
            String display = messagePayload.getString(Constants.decode(""), "");
            // displayable becomes true only on an exact match of the expected value; a missing or
            // different value sets it false.
            if (!display.isEmpty() && display.equals(Constants.decode("")))
                displayable = true;
            displayableresult.displayable = displayable;
            int duration = messagePayload.getInt(Constants.decode(""), -1);
            // Zero, negative or missing durations (default -1) leave the existing duration
            // unchanged.
            if (duration > 0)
                displayableresult.duration = duration;
        }
    }


}
