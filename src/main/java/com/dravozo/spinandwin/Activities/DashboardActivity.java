/*
 * Landing screen that puts a MAX interstitial in front of the way into HomeActivity. After the
 * AppLovin SDK initializes, a bottom banner and the interstitial are created. Start shows the
 * interstitial when it is ready, and HomeActivity opens when the ad is hidden, fails to display or
 * fails to load. Banner and interstitial share this activity as their listener, so onAdLoadFailed
 * tells them apart by ad unit id. Privacy opens PrivacyActivity directly.
 */
package com.dravozo.spinandwin.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.dravozo.spinandwin.R;
import com.dravozo.spinandwin.databinding.ActivityDashboardBinding;

public class DashboardActivity extends AppCompatActivity implements MaxAdViewAdListener, MaxAdListener {

    String TAG = "";
    ActivityDashboardBinding binding;
    MaxAdView maxAdView;
    ProgressDialog progressDialog;
    private MaxInterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration){
                createBannerAd();
                createInterstitialAd();
            }
        });

        // When no ad is ready, a press does nothing; HomeActivity is reached only through the ad
        // callbacks below.
        binding.StartBtn.setOnClickListener(v -> {
             // The interstitial only exists once the SDK has finished initializing
             if (interstitialAd != null && interstitialAd.isReady()){
                 interstitialAd.showAd();
             }
        });
        binding.PrivacyBtn.setOnClickListener(v -> startActivity(new Intent(DashboardActivity.this,PrivacyActivity.class)));

    }

    /**
     * Same banner setup as the other screens: the adaptive height is converted from dp to pixels,
     * and the view is full width with bottom gravity, added on top of android.R.id.content.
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

        maxAdView.setExtraParameter( "adaptive_banner", "true" );

        ViewGroup rootView = findViewById(android.R.id.content );
        rootView.addView(maxAdView);

        // Load the ad
        maxAdView.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // The banner reports here too; only a failed interstitial opens HomeActivity.
        if (interstitialAd != null && adUnitId.equals(interstitialAd.getAdUnitId())) {
            // A failed interstitial load opens HomeActivity at once, without waiting for a Start
            // press.
            startActivity(new Intent(DashboardActivity.this,HomeActivity.class));
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
     // Navigation happens after the interstitial closes. This activity is not finished, so Back
     // returns here, and the next ad is loaded for the next Start.
     startActivity(new Intent(DashboardActivity.this,HomeActivity.class));
     interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // If a ready ad cannot be shown, the user still moves on to HomeActivity, but no new load
        // is started here, unlike in onAdHidden.
        startActivity(new Intent(DashboardActivity.this,HomeActivity.class));
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }


    /**
     * Called once from the SDK init callback; onAdHidden loads each next ad.
     */
    void createInterstitialAd(){
        // Create the interstitial ad
        interstitialAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", this);

        // Load the first ad
        interstitialAd.setListener(this);
        // The listener is set before loadAd so the result of this first load reaches this
        // activity's callbacks.
        interstitialAd.loadAd();
    }

}
