/*
 * Reads a Sentry DSN and a percentage into a SentryConfigResult for CONFIG_USER_SENTRY tasks. The
 * DSN defaults to an empty string and the percentage to 100.
 */
package push.task;

import com.pushpole.sdk.Constants;

import data.MessagePayload;
import logging.Logger;

public final class SentryConfigParser extends TaskParser {

    public SentryConfigParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        Logger.debug("");
        SentryConfigResult sentryconfigresult = new SentryConfigResult();
        sentryconfigresult.sentryDsn = messagePayload.getString(Constants.decode(""), "");
        sentryconfigresult.percentage = messagePayload.getInt(Constants.decode(""), 100);
        // Any value outside 0 to 100 is reset to 100, so 150 and -5 both become 100.
        if(sentryconfigresult.percentage > 100 || sentryconfigresult.percentage < 0)
            sentryconfigresult.percentage = 100;
        return sentryconfigresult;
    }
}
