/*
 * Shows the reward balance and three withdraw cards, each gated by interstitial ads. A card tap
 * shows the progress dialog and loads the single interstitialAd with a card-specific listener.
 * When that ad closes or fails, the listener calls FirstCardWithdraw, SecondCardWithdraw or
 * ThirdCardWithdraw. Each of these opens an entry dialog whose send button loads the interstitial
 * again, this time with a listener that checks the input and deducts the card's amount. binding,
 * progressDialog, interstitialAd and sessionConfig are package-private so those listener classes
 * can read and change them.
 */
package com.dravozo.spinandwin.Activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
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
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.dravozo.spinandwin.R;
import com.dravozo.spinandwin.SharedPreferences.SessionConfig;
import com.dravozo.spinandwin.databinding.ActivityWithdrawBinding;

import java.util.Objects;

public class WithdrawActivity extends AppCompatActivity implements MaxAdViewAdListener, MaxAdListener {
    /**
     * All the listener classes use this as their log tag.
     */
    String TAG = "";
    ActivityWithdrawBinding binding;
    ProgressDialog progressDialog;

    AdView adView;
    /**
     * One instance serves every interstitial load on this screen. Each load passes its own
     * listener through the load config.
     */
    InterstitialAd interstitialAd;
    MaxAdView maxAdView;
    /**
     * Holds the rewards balance that the withdraw listeners read and deduct from.
     */
    SessionConfig sessionConfig;
    /**
     * This is read once in onCreate for the initial label. The listeners work through
     * sessionConfig and do not update this field.
     */
    int rewards;
    NativeAd nativeAd;
    NativeAdLayout nativeAdLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        // The Audience Network SDK is initialized before the banner and interstitial below are
        // built and loaded.
        AudienceNetworkAds.initialize(this);
        progressDialog = new ProgressDialog(this);
        adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_inter));
        // The banner is attached to bannerContainer and then loaded, with the placement taken from
        // the fb_banner string resource.
        binding.bannerContainer.addView(adView);
        adView.loadAd();

        sessionConfig = new SessionConfig(this);
        rewards = sessionConfig.getRewards();
        // The label starts with the balance stored when the screen opens. Later withdrawals
        // overwrite it from the listeners.
        binding.TotalBalance.setText(String.valueOf(rewards));

        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // createBannerAd runs inside this callback, so the MAX banner is built only after the SDK
        // reports that initialization has finished.
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                createBannerAd();
            }
        } );


        // Each card handler follows the same steps: show the progress dialog, then load an
        // interstitial whose listener opens that card's dialog after the ad closes or fails.
        binding.frsttPubgCrd.setOnClickListener(view -> {
            progressDialog.show();
            progressDialog.setMessage("Please wait..");
            InterstitialAdListener interstitialAdListener = new FirstCardAdListener(WithdrawActivity.this);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        });

        binding.secondPubgCard.setOnClickListener(view -> {
            progressDialog.show();
            progressDialog.setMessage("Please wait..");

            // The second card goes through SecondCardAdListener to reach SecondCardWithdraw.
            InterstitialAdListener interstitialAdListener = new SecondCardAdListener(WithdrawActivity.this);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        });

        binding.thirdPubgCard.setOnClickListener(view -> {
            progressDialog.show();
            progressDialog.setMessage("Please wait..");

            // The third card goes through ThirdCardAdListener to reach ThirdCardWithdraw.
            InterstitialAdListener interstitialAdListener = new ThirdCardAdListener(WithdrawActivity.this);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        });
    }

    /**
     * Builds a fresh first-card dialog from layout_dialog on every call. The send button hands the
     * name and ID fields to FirstCardWithdrawListener, which does not receive the dialog.
     */
    public void FirstCardWithdraw() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with a null parent because setView gives it the dialog's own
        // container; that is the reason for the InflateParams suppression.
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.layout_dialog, null);

        EditText NameEtenquiry = dialogView.findViewById(R.id.NameEtenquiry);
        EditText IdEtenquiry = dialogView .findViewById(R.id.IdEtenquiry);
        Button sendenquiry = dialogView.findViewById(R.id.sendenquiry);
        dialogBuilder.setView(dialogView);

        AlertDialog alertDialog = dialogBuilder.create();
        // A transparent window background lets the layout draw its own shape. requireNonNull
        // throws at once if the created dialog has no window.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        // Touches outside no longer close the dialog. Back-button cancelling still follows the
        // dialog's cancelable setting.
        alertDialog.setCanceledOnTouchOutside(false);

        // Every press builds a new listener around the same two fields and starts a new
        // interstitial load, so a retry after a validation toast uses the current text.
        sendenquiry.setOnClickListener(view2 -> {
            progressDialog.show();
            progressDialog.setMessage("Please wait..");
            InterstitialAdListener interstitialAdListener = new FirstCardWithdrawListener(WithdrawActivity.this, NameEtenquiry, IdEtenquiry);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        });
        alertDialog.show();
    }

    /**
     * Same dialog as FirstCardWithdraw, but alertDialog is passed to the listener so it can close
     * the dialog after a balance failure or a successful 3000 deduction.
     */
    public void SecondCardWithdraw() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.layout_dialog, null);

        EditText NameEtenquiry = dialogView.findViewById(R.id.NameEtenquiry);
        EditText IdEtenquiry = dialogView .findViewById(R.id.IdEtenquiry);
        Button sendenquiry = dialogView.findViewById(R.id.sendenquiry);
        dialogBuilder.setView(dialogView);

        AlertDialog alertDialog = dialogBuilder.create();
            Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        alertDialog.setCanceledOnTouchOutside(false);

        sendenquiry.setOnClickListener(view2 -> {
            progressDialog.show();
            progressDialog.setMessage("Please wait..");
            InterstitialAdListener interstitialAdListener = new SecondCardWithdrawListener(WithdrawActivity.this, NameEtenquiry, IdEtenquiry, alertDialog);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        });
        alertDialog.show();
    }

    /**
     * This is the third card's dialog. ThirdCardWithdrawListener gets alertDialog and applies the
     * 9000 amount.
     */
    public void ThirdCardWithdraw() {
        @SuppressLint("MissingInflatedId") AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.layout_dialog, null);

        EditText NameEtenquiry = dialogView.findViewById(R.id.NameEtenquiry);
        EditText IdEtenquiry = dialogView .findViewById(R.id.IdEtenquiry);
        Button sendenquiry = dialogView.findViewById(R.id.sendenquiry);
        dialogBuilder.setView(dialogView);

        AlertDialog alertDialog = dialogBuilder.create();
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCanceledOnTouchOutside(false);
        sendenquiry.setOnClickListener(view2 -> {
            progressDialog.show();
            progressDialog.setMessage("Please wait..");


            InterstitialAdListener interstitialAdListener = new ThirdCardWithdrawListener(WithdrawActivity.this, NameEtenquiry, IdEtenquiry, alertDialog);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        });
        alertDialog.show();
    }



    /**
     * Builds the MAX banner with this activity as its listener. The banner spans the full width at
     * the adaptive banner height and is pinned to the bottom of the window's content root.
     */
    void createBannerAd()
    {
        final String adUnitId = "YOUR_MAX_AD_UNIT_ID";
        maxAdView = new MaxAdView( adUnitId, this );
        maxAdView.setListener( this );

        // Stretch to the width of the screen for banners to be fully functional
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // getAdaptiveSize gives a height in dp, so it is converted to pixels for the layout
        // params.
        int heightPx = AppLovinSdkUtils.dpToPx( this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight() );

        maxAdView.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx, Gravity.BOTTOM ) );

        // Asks MAX for an adaptive banner, which matches the adaptive height computed above.
        maxAdView.setExtraParameter("adaptive_banner", "true");

        // The banner is added to the content root over the inflated layout, not into
        // bannerContainer.
        ViewGroup rootView = findViewById( android.R.id.content );
        rootView.addView( maxAdView );

        // Load the first ad
        maxAdView.loadAd();
    }


    /**
     * These callbacks are required by MaxAdViewAdListener and MaxAdListener; the activity takes no
     * action on any of them.
     */
    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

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

    /**
     * A failed banner load is ignored: no retry and no message.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
