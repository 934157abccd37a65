/*
 * Shows a message's title and body from the "title" and "message" extras of the intent that
 * started the activity, and again from any later intent handed to the running activity, so the two
 * text views always follow the newest intent.
 */
package com.brasario.mysportz;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one CMS message, from the extras title and message that FireMsgService's notification
 * puts.
 */
public class MessageShowActivity extends AppCompatActivity {

    TextView tvTitle, tvMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_show);

        tvTitle = findViewById(R.id.tvTitle);
        tvMessage = findViewById(R.id.tvMessage);
        showMessage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent, not the one the activity
        // was created with.
        setIntent(intent);
        showMessage(intent);
    }

    private void showMessage(Intent intent) {
        tvTitle.setText(intent.getStringExtra("title"));
        tvMessage.setText(intent.getStringExtra("message"));
    }
}
