package com.dravozo.spinandwin.SharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The coin balance and the last quiz stamp, kept in the app's SharedPreferences.
 */
public class SessionConfig {
    private static final String REWARDS = "rewards";
    private static final String DIVIDE_QUIZ_STAMP = "divideQuizStamp";
    private final SharedPreferences sharedPreferences;

    public SessionConfig(Context context) {
        sharedPreferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public int getRewards() {
        return sharedPreferences.getInt(REWARDS, 0);
    }

    public void setRewards(int rewards) {
        sharedPreferences.edit().putInt(REWARDS, rewards).apply();
    }

    /**
     * Epoch milliseconds as a string, or "" before the first finished quiz.
     */
    public String getDivideQuizStamp() {
        return sharedPreferences.getString(DIVIDE_QUIZ_STAMP, "");
    }

    public void setDivideQuizStamp(String stamp) {
        sharedPreferences.edit().putString(DIVIDE_QUIZ_STAMP, stamp).apply();
    }
}
