package push.task;

import data.MessagePayload;

public final class NotifOnOffCmdParser extends TaskParser {

    public NotifOnOffCmdParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        return new NotifOnOffCmdResult();
    }
}
