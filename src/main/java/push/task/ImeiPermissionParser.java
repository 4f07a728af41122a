/*
 * Builds a RequestAccessMessage for ASK_IMEI_PERMISSION tasks. It reads a URL from the payload,
 * fetches it over HTTPS and parses the response body as JSON. The dialog texts, the cancelable and
 * forced flags and a maximum count are then copied from that JSON. A missing URL or a failed
 * request leaves the message with default values instead of failing the task.
 */
package push.task;

import com.pushpole.sdk.Constants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import data.MessagePayload;
import logging.Logger;

public final class ImeiPermissionParser extends TaskParser {

    public ImeiPermissionParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        String url = messagePayload.getString(Constants.decode(""), "");
        RequestAccessMessage requestaccessmessage;
        HttpsURLConnection httpsurlconnection;
        requestaccessmessage = new RequestAccessMessage();
        // An absent or empty URL returns the message with its field defaults and makes no network
        // call.
        if (url == null || url.isEmpty())
            return requestaccessmessage;

        httpsurlconnection = null;
        // Starts empty so that on any failure below the getters fall back to their defaults, e.g.
        // maxCount becomes -1 and cancelable false.
        MessagePayload response = new MessagePayload();
        try {
            // A URL whose connection is not HTTPS makes this cast throw ClassCastException, which
            // the generic catch below logs.
            httpsurlconnection = (HttpsURLConnection) (new URL(url)).openConnection();
            httpsurlconnection.connect();
            BufferedReader reader = new BufferedReader(new InputStreamReader(httpsurlconnection.getInputStream()));
            StringBuilder stringbuilder = new StringBuilder();
            // Reads the body line by line, re-adding the newline that readLine strips, until end
            // of stream.
            do {
                String line;
                if((line = reader.readLine()) == null)
                    break;
                stringbuilder.append(line).append("\n");
            } while(true);
            reader.close();
            response = MessagePayload.fromJson(stringbuilder.toString());
        }catch(MalformedURLException malformedurlexception) {
            // an invalid address leaves the payload empty
        }catch(IOException ioexception) {
            Logger.error("", ioexception);
        }catch(Exception exception) {
            Logger.error("", exception);
        }finally {
            // Runs on every path, including failures, so the connection is released; errors from
            // disconnect are only printed.
            if(httpsurlconnection != null)
                try {
                    httpsurlconnection.disconnect();
                }catch(Exception exception1) {
                    exception1.printStackTrace();
                }
        }
        requestaccessmessage.title = response.getString(Constants.decode(""), null);
        requestaccessmessage.message = response.getString(Constants.decode(""), null);
        requestaccessmessage.positiveText = response.getString(Constants.decode(""), "");
        requestaccessmessage.cancelable = response.getBoolean(Constants.decode(""), false);
        // -1 is used when the response has no such value.
        requestaccessmessage.maxCount = response.getInt(Constants.decode(""), -1);
        requestaccessmessage.negativeText = response.getString(Constants.decode(""), "");
        requestaccessmessage.neutralText = response.getString(Constants.decode(""), "");
        requestaccessmessage.forced = response.getBoolean(Constants.decode(""), false);
        return requestaccessmessage;
    }
}
