package com.sytedor.zaldalin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Started by the launcher on a first start when the package bundles data files (myUserData.xml or
 * main.obb in the assets); this build bundles none, so it only goes on to the app's splash.
 */
public class DataLoadingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, com.zenvalor.reaction.ui.splash.SplashActivity.class));
        finish();
    }
}
