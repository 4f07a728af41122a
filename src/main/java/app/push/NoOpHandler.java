/*
 * Accepts any task result and does nothing with it.
 */
package app.push;

import messaging.MessageHandler;
import push.task.TaskResult;

public final class NoOpHandler implements MessageHandler {
    @Override
    public final void handle(TaskResult taskResult) {
    }
}
