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
        String s = messagePayload.getString(Constants.decode(""), "");
        RequestAccessMessage requestaccessmessage;
        HttpsURLConnection httpsurlconnection;
        requestaccessmessage = new RequestAccessMessage();
        if (s == null || s.isEmpty())
            return requestaccessmessage;

        MessagePayload messagePayload2;
        httpsurlconnection = null;
        messagePayload2 = new MessagePayload();
        try {
            httpsurlconnection = (HttpsURLConnection) (new URL(s)).openConnection();
            httpsurlconnection.connect();
            BufferedReader reader = new BufferedReader(new InputStreamReader(httpsurlconnection.getInputStream()));
            StringBuilder stringbuilder = new StringBuilder();
            do {
                String s1;
                if((s1 = reader.readLine()) == null)
                    break;
                stringbuilder.append((new StringBuilder()).append(s1).append("\n").toString());
            } while(true);
            reader.close();
            messagePayload2 = MessagePayload.fromJson(stringbuilder.toString());
        }catch(MalformedURLException malformedurlexception) {
            // an invalid address leaves the payload empty
        }catch(IOException ioexception) {
            Logger.error("", ioexception);
        }catch(Exception exception) {
            Logger.error("", exception);
        }finally {
            if(httpsurlconnection != null)
                try {
                    httpsurlconnection.disconnect();
                }catch(Exception exception1) {
                    exception1.printStackTrace();
                }
        }
        requestaccessmessage.title = messagePayload2.getString(Constants.decode(""), null);
        requestaccessmessage.message = messagePayload2.getString(Constants.decode(""), null);
        requestaccessmessage.positiveText = messagePayload2.getString(Constants.decode(""), "");
        requestaccessmessage.cancelable = messagePayload2.getBoolean(Constants.decode(""), false);
        requestaccessmessage.maxCount = messagePayload2.getInt(Constants.decode(""), -1);
        requestaccessmessage.negativeText = messagePayload2.getString(Constants.decode(""), "");
        requestaccessmessage.neutralText = messagePayload2.getString(Constants.decode(""), "");
        requestaccessmessage.forced = messagePayload2.getBoolean(Constants.decode(""), false);
        return requestaccessmessage;
    }
}
