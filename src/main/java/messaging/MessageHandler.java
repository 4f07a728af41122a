package messaging;

import push.task.TaskResult;

public interface MessageHandler {
    void handle(TaskResult taskResult);
}
