package push.task;

import data.MessagePayload;

public final class SyncAppsParser extends TaskParser {

    public SyncAppsParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        return new SyncAppsResult();
    }
}
