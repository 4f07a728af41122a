package topic;

import android.content.Context;

import storage.PreferenceStore;

public final class TopicSubscriber {
    public final Context context;

    public TopicSubscriber(Context context) {
        this.context = context;
    }

    /* records the topic as subscribed */
    public final void subscribe(String topic) {
        PreferenceStore.getInstance(context).putBoolean("$topic_subscribed_" + topic, true);
    }
}
