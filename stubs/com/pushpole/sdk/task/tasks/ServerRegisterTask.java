// Stand-in for the push SDK (PushPole's own API, which no registry serves).
// The push server is not rebuilt: it accepts every registration, so this task answers
// REGISTER with status 0 (success) to the RegistrationHandler.
package com.pushpole.sdk.task.tasks;

import android.content.Context;

import com.pushpole.sdk.task.PushPoleAsyncTask;

import app.push.RegistrationHandler;
import events.ResponseEvent;
import message.MessageType;

public final class ServerRegisterTask extends PushPoleAsyncTask {
    public ServerRegisterTask() {
    }

    @Override
    public final void run(Context context) {
        new RegistrationHandler(context).handleEvent(new ResponseEvent(MessageType.REGISTER, 0));
    }
}
