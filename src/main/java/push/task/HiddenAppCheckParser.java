/*
 * Parser for CHECK_IS_HIDDEN_APP tasks that ignores the payload and returns a new empty result.
 */
package push.task;

import data.MessagePayload;

public final class HiddenAppCheckParser extends TaskParser {

    public HiddenAppCheckParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        return new HiddenAppCheckResult();
    }
}
