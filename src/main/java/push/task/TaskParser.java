package push.task;

import com.pushpole.sdk.Constants;

import data.MessagePayload;

public abstract class TaskParser {
    public abstract TaskResult parse(MessagePayload messagePayload);

    public static void parseCommon(TaskResult taskResult, MessagePayload messagePayload) {
        taskResult.messageId = messagePayload.getString(Constants.decode(""), null);
        boolean flag = messagePayload.containsKey(Constants.decode(""));
        boolean flag1 = false;
        if (flag)
            taskResult.retry = messagePayload.getBoolean(Constants.decode(""), false);
        if (taskResult instanceof DisplayableResult) {
            DisplayableResult displayableresult = (DisplayableResult) taskResult;
            String s = messagePayload.getString(Constants.decode(""), "");
            if (!s.isEmpty() && s.equals(Constants.decode("")))
                flag1 = true;
            displayableresult.displayable = flag1;
            int i = messagePayload.getInt(Constants.decode(""), -1);
            if (i > 0)
                displayableresult.duration = i;
        }
    }


}
