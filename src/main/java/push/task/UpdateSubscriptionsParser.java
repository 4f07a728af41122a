package push.task;

import data.MessagePayload;

public final class UpdateSubscriptionsParser extends TaskParser {

    public UpdateSubscriptionsParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        return new UpdateSubscriptionsResult();
    }
}
