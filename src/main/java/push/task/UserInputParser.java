/*
 * Parser for USER_INPUT tasks that ignores the payload and returns a new empty UserInputResult.
 */
package push.task;

import data.MessagePayload;

public final class UserInputParser extends TaskParser {

    public UserInputParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        return new UserInputResult();
    }
}
