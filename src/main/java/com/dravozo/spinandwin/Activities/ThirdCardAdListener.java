/*
 * Connects the third card's tap to its entry dialog. The activity loads an interstitial with this
 * listener, then ThirdCardWithdraw runs once the ad is closed or fails to load. Each callback
 * dismisses the shared progress dialog, so the wait indicator clears on whichever event comes
 * first.
 */
package com.dravozo.spinandwin.Activities;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class ThirdCardAdListener implements InterstitialAdListener {
    /**
     * The callbacks read TAG, progressDialog and interstitialAd straight from this activity.
     */
    final WithdrawActivity activity;

    ThirdCardAdListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(activity.TAG, "Interstitial ad displayed.");
        activity.progressDialog.dismiss();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The dialog appears only once the user has closed the ad.
        activity.ThirdCardWithdraw();
        activity.progressDialog.dismiss();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(activity.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
        // A failed load still opens the dialog, so the third card's withdrawal is reachable
        // without an ad.
        activity.ThirdCardWithdraw();
        activity.progressDialog.dismiss();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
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
