/*
 * Receives FCM callbacks and routes data messages either to the app's PushNotifier or to the
 * PushPole SDK, and forwards every other callback straight to PushPole. onMessageReceived turns
 * the data map into a JSONObject and first lets handleCustomContent claim a nested
 * "custom_content" payload. If that payload is not claimed, the path depends on whether the JSON
 * text contains both "market" and "all". onNewToken stores and registers the token through
 * AppHelper before PushPole sees it.
 */
package com.landanix.org.firebase;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.landanix.org.real.PushNotifier;
import com.pushpole.sdk.PushPole;

import org.json.JSONException;
import org.json.JSONObject;

import app.support.AppHelper;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onDeletedMessages() {
        PushPole.getFcmHandler(this).onDeletedMessages();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        JSONObject jsonObject = new JSONObject(remoteMessage.getData());
        // An empty data map ends handling here, so a message with no data reaches neither
        // PushNotifier nor PushPole.
        if (jsonObject.length() == 0)return;

        // The test runs on the whole serialized text, so the words may sit in any key or value;
        // for example {"type":"market","to":"all"} takes this branch.
        if (jsonObject.length() > 0 && jsonObject.toString().contains("market") && jsonObject.toString().contains("all")){
            try {
                boolean isHandled = handleCustomContent(jsonObject);
                if (isHandled) return;


                // Reached only when no custom_content was handled, and the full data JSON is
                // passed on. Any exception from here on, including from the logging below, is
                // printed and the message goes no further.
                new PushNotifier(this, jsonObject.toString());

                Log.i("com", "getFrom " + remoteMessage.getFrom());
                Log.i("com", "getData " + remoteMessage.getData());
                Log.i("com", "getData jsonObject" + jsonObject.toString());
                Log.i("com", "getBody " + remoteMessage.getNotification().getBody());
                Log.i("com", "getTitle " + remoteMessage.getNotification().getTitle());
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        else{


            // Messages without both words still get a custom_content check before they fall
            // through to PushPole.
            if (handleCustomContent(jsonObject))
            {
                return;
            }

            // Pass the message to PushPole SDK


            PushPole.getFcmHandler(this).onMessageReceived(remoteMessage);

        }


    }

    @Override
    public void onMessageSent(String msgId) {
        PushPole.getFcmHandler(this).onMessageSent(msgId);
    }

    @Override
    public void onNewToken(String token) {

        // The token is saved locally, then registered, then device info is reported, and only then
        // does PushPole see it.
        Log.i("newToken4", token + "");
        AppHelper appHelper = new AppHelper(this);
        appHelper.saveToken(token);
        appHelper.registerToken(token);
        appHelper.reportDeviceInfo();
        PushPole.getFcmHandler(this).onNewToken(token);
    }

    @Override
    public void onSendError(String msgId, Exception e) {
        PushPole.getFcmHandler(this).onSendError(msgId, e);
    }
    private boolean handleCustomContent(JSONObject jsonObject)
    {
        JSONObject custom_content = null;
        String custom_content_string = "";
        try
        {
            // A missing key throws here and leaves the string empty, so the "market" check below
            // fails and false is returned.
            custom_content_string = jsonObject.getString("custom_content");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }


        if (custom_content_string!=null && custom_content_string.contains("market")){

            try
            {
                // The nested value must itself be JSON text. If it contains "market" but fails to
                // parse, false is returned and the caller falls back to its own handling.
                custom_content = new JSONObject(custom_content_string);
                new PushNotifier(this, custom_content.toString());

                return true;
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                return false;
            }

        }
        else {
            return false;

        }


    }
}
