package push.task;

import com.pushpole.sdk.Constants;

import data.MessagePayload;

public final class UpdateConfigParser extends TaskParser {

    public UpdateConfigParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        SettingsResult settingsresult = new SettingsResult();
        settingsresult.notificationState = messagePayload.getString(Constants.decode(""), null);
        settingsresult.screenServiceState = messagePayload.getString(Constants.decode(""), null);
        settingsresult.appChangeState = messagePayload.getString(Constants.decode(""), null);
        settingsresult.bootReceiverState = messagePayload.getString(Constants.decode(""), null);
        settingsresult.connectivityState = messagePayload.getString(Constants.decode(""), null);
        return settingsresult;
    }
}
