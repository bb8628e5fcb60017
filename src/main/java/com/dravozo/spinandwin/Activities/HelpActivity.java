/*
 * Displays the activity_help layout and nothing else; it keeps no state and registers no listeners
 * or ads.
 */
package com.dravozo.spinandwin.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravozo.spinandwin.R;

public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}
