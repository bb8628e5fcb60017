/*
 * Converts an entered whole number into a value 30 times larger, but only after an Audience
 * Network interstitial has run its course. A press on CollectUCBtn shows a progress dialog and
 * loads the interstitial with a fresh listener. If the ad loads it is shown, and the calculation
 * runs when it is dismissed or when loading fails. Separately, the AppLovin SDK is initialized
 * and, once ready, a MAX adaptive banner is pinned to the bottom of the screen. The progress
 * dialog and the interstitial object are created once in onCreate and shared by every press.
 */
package com.dravozo.spinandwin.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dravozo.spinandwin.R;
import com.dravozo.spinandwin.databinding.ActivityBcCalculatorBinding;

import java.math.BigInteger;

public class BcCalculatorActivity extends AppCompatActivity implements MaxAdViewAdListener, MaxAdListener {
    String TAG = "";
    AdView adView;
    ActivityBcCalculatorBinding binding;
    ProgressDialog progressDialog;
    InterstitialAd interstitialAd;
    MaxAdView maxAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bc_calculator);

        // Audience Network is initialized here, before the InterstitialAd below is constructed and
        // loaded.
        AudienceNetworkAds.initialize(this);
        progressDialog = new ProgressDialog(this);
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_inter));

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // createBannerAd runs only from this callback, so the banner is added after SDK
        // initialization and not during onCreate itself.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                createBannerAd();
            }
        });

        binding.BackArrow.setOnClickListener(v -> {
            onBackPressed();
            finish();
        });

        binding.CollectUCBtn.setOnClickListener(v -> {

            // The dialog stays up until an ad callback dismisses it; every callback in the
            // listener below, including onError, calls dismiss.
            progressDialog.show();
            progressDialog.setMessage("Ad Break..");

            // Create listeners for the Interstitial Ad
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                    Log.e(TAG, "Interstitial ad displayed.");
                    progressDialog.dismiss();
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Log.e(TAG, "Interstitial ad dismissed.");

                    // The field is read when the ad closes, not when the button was pressed; an
                    // empty field gives a toast and leaves the previous result in place.
                    if (binding.AmountEt.getText().toString().equals("")){
                        Toast.makeText(BcCalculatorActivity.this, "Please enter amount.", Toast.LENGTH_SHORT).show();
                    }else {
                        // BigInteger parses the decimal text at any length, so the product cannot
                        // overflow; for input 12 the label reads "Equals to: 360" and the field is
                        // cleared for the next entry.
                        BigInteger amount = new BigInteger(binding.AmountEt.getText().toString());
                        BigInteger bcAmount = amount.multiply(BigInteger.valueOf(30));
                        binding.resulttext.setText("Equals to: " + bcAmount);
                        binding.AmountEt.setText("");
                    }
                    progressDialog.dismiss();

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());

                    // Same conversion as onInterstitialDismissed, so a failed load still gives the
                    // result without any ad being shown.
                    if (binding.AmountEt.getText().toString().equals("")){
                        Toast.makeText(BcCalculatorActivity.this, "Please enter amount.", Toast.LENGTH_SHORT).show();
                    }else {
                        BigInteger amount = new BigInteger(binding.AmountEt.getText().toString());
                        BigInteger bcAmount = amount.multiply(BigInteger.valueOf(30));
                        binding.resulttext.setText("Equals to: " + bcAmount);
                        binding.AmountEt.setText("");
                    }
                    progressDialog.dismiss();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                    // Show the ad
                    interstitialAd.show();
                    // The dialog is dismissed as soon as show is called, before the ad reports
                    // that it is displayed.
                    progressDialog.dismiss();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.d(TAG, "Interstitial ad clicked!");
                    progressDialog.dismiss();
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.d(TAG, "Interstitial ad impression logged!");
                    progressDialog.dismiss();
                }
            };

            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());

        });
    }

    /**
     * Builds the adaptive MAX banner and places it over the activity content. The adaptive height
     * in dp is converted to pixels, the view spans the full width with bottom gravity, and it is
     * added to android.R.id.content, so it overlays the bottom of the layout.
     */
    void createBannerAd(){
        // Create a MaxAdView instance
        maxAdView = new MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID",this);

        maxAdView.setListener(this);

        // Calculate the height of the ad
        int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight();
        int heightPx = AppLovinSdkUtils.dpToPx( this, heightDp );

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, heightPx);
        layoutParams.gravity = Gravity.BOTTOM;
        maxAdView.setLayoutParams( layoutParams );

        // adaptive_banner asks MAX for the adaptive size whose height was used for the layout
        // params above.
        maxAdView.setExtraParameter( "adaptive_banner", "true" );

        ViewGroup rootView = findViewById(android.R.id.content );
        rootView.addView(maxAdView);

        // Load the ad
        maxAdView.loadAd();
    }

    /**
     * The MAX callbacks in this class are all empty, so banner loads, failures and clicks have no
     * effect on this screen.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }
}
