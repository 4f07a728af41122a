/*
 * Result for a dialog that was not shown, carrying a raw payload and reporting
 * DIALOG_NOT_SHOW_NOTIFICATION as its type.
 */
package push.task;

import data.MessagePayload;

public final class DialogNotShowResult extends DisplayableResult {

    public MessagePayload json;

    public DialogNotShowResult() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.DIALOG_NOT_SHOW_NOTIFICATION;
    }
}
