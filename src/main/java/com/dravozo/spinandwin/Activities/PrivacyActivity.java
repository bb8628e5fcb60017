/*
 * Shows the privacy screen by inflating activity_privacy; it keeps no state, handles no input and
 * reads no preferences.
 */
package com.dravozo.spinandwin.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravozo.spinandwin.R;

/**
 * Static privacy screen that only inflates its layout.
 */
public class PrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}
