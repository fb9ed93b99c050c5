package com.sytedor.zaldalin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Explains a permission request: shows the "title" and "info" extras it is started with
 * (SplashActivity.StartPermissionActivity); a tap closes it.
 */
public class CustomPermissionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(getIntent().getStringExtra("title") + "\n\n" + getIntent().getStringExtra("info"));
        text.setOnClickListener(view -> finish());
        setContentView(text);
    }
}
