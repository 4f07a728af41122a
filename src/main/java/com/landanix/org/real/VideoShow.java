package com.landanix.org.real;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import com.landanix.org.R;

/**
 * Shows a pushed video with its title, text and a button that opens "uri2".
 */
public class VideoShow extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_show);

        final String uri = getIntent().getStringExtra("uri2");
        String alert = getIntent().getStringExtra("alert");
        String film = getIntent().getStringExtra("film");
        String txtColorBtn = getIntent().getStringExtra("txtColorBtn");

        ((TextView) findViewById(R.id.videoTitle)).setText(getIntent().getStringExtra("title"));
        TextView alertView = findViewById(R.id.videoAlert);
        if (getIntent().getStringExtra("isHtml") != null && alert != null) {
            alertView.setText(Html.fromHtml(alert));
        } else {
            alertView.setText(alert);
        }

        if (film != null) {
            VideoView videoView = findViewById(R.id.videoView);
            videoView.setVideoURI(Uri.parse(film));
            videoView.start();
        }

        Button button = findViewById(R.id.videoButton);
        button.setText(getIntent().getStringExtra("txtBtn"));
        if (txtColorBtn != null) {
            button.setTextColor(Color.parseColor(txtColorBtn));
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (uri != null) {
                    PushNotifier.openInBrowser(VideoShow.this, uri);
                }
            }
        });
    }
}
