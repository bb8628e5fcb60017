package com.dravozo.spinandwin.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravozo.spinandwin.R;
import com.dravozo.spinandwin.SharedPreferences.SessionConfig;

/**
 * Hub opened from the start screen. It shows the coin balance and opens the other screens. The
 * quiz opens only once an hour has passed since the stamp the quiz saves when it ends. The other
 * screens update the two static views.
 */
public class HomeActivity extends AppCompatActivity {

    public static TextView textBcReward;
    public static TextView dividequizText;
    SessionConfig sessionConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        sessionConfig = new SessionConfig(this);

        textBcReward = findViewById(R.id.textBcReward);
        dividequizText = findViewById(R.id.dividequizText);
        textBcReward.setText(String.valueOf(sessionConfig.getRewards()));
        if (isDivideQuizLocked()) {
            dividequizText.setText("After 1 hour");
        }

        dividequizText.setOnClickListener(v -> {
            if (!isDivideQuizLocked()) {
                startActivity(new Intent(HomeActivity.this, DivideQuizActivity.class));
            }
        });
        findViewById(R.id.BcCalculatorBtn).setOnClickListener(v -> startActivity(new Intent(HomeActivity.this, BcCalculatorActivity.class)));
        findViewById(R.id.WithdrawBtn).setOnClickListener(v -> startActivity(new Intent(HomeActivity.this, WithdrawActivity.class)));
        findViewById(R.id.HelpBtn).setOnClickListener(v -> startActivity(new Intent(HomeActivity.this, HelpActivity.class)));
    }

    private boolean isDivideQuizLocked() {
        String stamp = sessionConfig.getDivideQuizStamp();
        return !stamp.isEmpty() && System.currentTimeMillis() - Long.parseLong(stamp) < 60 * 60 * 1000;
    }
}
