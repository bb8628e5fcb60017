/*
 * Carries out the second card's withdrawal after the interstitial started from its entry dialog is
 * closed or fails to load. Both paths check, in order, a non-empty user name, a non-empty Gamer ID
 * and a balance of at least 3000. On success they take 3000 from the stored rewards and refresh
 * the home screen label and this activity's balance text. The entry dialog closes on a balance
 * failure or a success, but stays open when a field is empty, so the user can fill it in and press
 * send again.
 */
package com.dravozo.spinandwin.Activities;

import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class SecondCardWithdrawListener implements InterstitialAdListener {
    final WithdrawActivity activity;
    final EditText usernameField;
    final EditText gamerIdField;
    /**
     * This is the entry dialog created by SecondCardWithdraw. It is held so the callbacks can
     * close it when the attempt ends.
     */
    final AlertDialog dialog;

    SecondCardWithdrawListener(WithdrawActivity activity, EditText usernameField, EditText gamerIdField, AlertDialog dialog) {
        this.activity = activity;
        this.usernameField = usernameField;
        this.gamerIdField = gamerIdField;
        this.dialog = dialog;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(activity.TAG, "Interstitial ad displayed.");
        activity.progressDialog.dismiss();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The match is exact against the empty string, so text made only of spaces counts as
        // filled. The dialog is left open on both empty-field branches.
        if (usernameField.getText().toString().equals("")) {
            Toast.makeText(activity, "Please enter your user name.", Toast.LENGTH_SHORT).show();
        } else if (gamerIdField.getText().toString().equals("")) {
            Toast.makeText(activity, "Please enter your Gamer ID.", Toast.LENGTH_SHORT).show();
        } else if (activity.sessionConfig.getRewards() < 3000) {
            Toast.makeText(activity, "You Don't have enough balance.", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        } else {
            // The labels below re-read sessionConfig after this write, so they show the reduced
            // value.
            activity.sessionConfig.setRewards(activity.sessionConfig.getRewards() - 3000);


            Toast.makeText(activity, "Withdraw Successfully.", Toast.LENGTH_SHORT).show();
            HomeActivity.textBcReward.setText(String.valueOf(activity.sessionConfig.getRewards()));
            activity.binding.TotalBalance.setText(String.valueOf(activity.sessionConfig.getRewards()));
            // The dialog closes only after the labels have been updated.
            dialog.dismiss();
        }
        activity.progressDialog.dismiss();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(activity.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
        // This repeats the dismissed-ad logic, so a failed ad load still withdraws when the input
        // is valid.
        if (usernameField.getText().toString().equals("")) {
            Toast.makeText(activity, "Please enter your user name.", Toast.LENGTH_SHORT).show();
        } else if (gamerIdField.getText().toString().equals("")) {
            Toast.makeText(activity, "Please enter your Gamer ID.", Toast.LENGTH_SHORT).show();
        } else if (activity.sessionConfig.getRewards() < 3000) {
            Toast.makeText(activity, "You Don't have enough balance.", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        } else {
            activity.sessionConfig.setRewards(activity.sessionConfig.getRewards() - 3000);


            Toast.makeText(activity, "Withdraw Successfully.", Toast.LENGTH_SHORT).show();
            HomeActivity.textBcReward.setText(String.valueOf(activity.sessionConfig.getRewards()));
            activity.binding.TotalBalance.setText(String.valueOf(activity.sessionConfig.getRewards()));
            dialog.dismiss();
        }
        activity.progressDialog.dismiss();
    }

    /**
     * Showing the ad on load joins loading and display in one step; the deduction waits for the ad
     * to be closed.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Ad is loaded and ready to be displayed
        Log.d(activity.TAG, "Interstitial ad is loaded and ready to be displayed!");
        // Show the ad
        activity.interstitialAd.show();
        activity.progressDialog.dismiss();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(activity.TAG, "Interstitial ad clicked!");
        activity.progressDialog.dismiss();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(activity.TAG, "Interstitial ad impression logged!");
        activity.progressDialog.dismiss();
    }
}
