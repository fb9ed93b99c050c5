// Stand-in for the packaging wrapper's ad screen (a splash-ad SDK activity): no ad, it goes on to the main screen.
package com.sytedor.zaldalin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenvalor.reaction.ui.main.MainActivity;

public class GDTADManagerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
