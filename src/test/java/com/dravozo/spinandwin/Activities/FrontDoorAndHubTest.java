/*
 * Checks the start screen and the hub: the start screen's banner, its interstitial paths to the
 * hub and its privacy link, then the hub's stored balance, its four links and the one-hour lock on
 * the quiz entry. Each test goes through Flow, so screens open from the intents that the clicks
 * start.
 */
package com.dravozo.spinandwin.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.dravozo.spinandwin.R;
import com.dravozo.spinandwin.SharedPreferences.SessionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrontDoorAndHubTest {

    private static String screenText(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes the screen's layout root is a single TextView holding its text.
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void startScreenShowsBannerOpensHubAfterInterstitialAndPrivacy() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ViewGroup content = dashboard.findViewById(android.R.id.content);
        // The banner is added after the layout, as the content view's last child.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof MaxAdView);

        // The interstitial here loads at once and closes at once, so a Start click leads straight
        // to the hub.
        Flow.open(dashboard, dashboard.binding.StartBtn, HomeActivity.class);
        // Back from the hub: Start shows the next interstitial. Only a failed interstitial, not the
        // banner, opens the hub by itself.
        Flow.open(dashboard, dashboard.binding.StartBtn, HomeActivity.class);
        dashboard.onAdLoadFailed("YOUR_MAX_BANNER_AD_UNIT_ID", null);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        dashboard.onAdLoadFailed("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", null);
        assertEquals(HomeActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        PrivacyActivity privacy = Flow.open(dashboard, dashboard.binding.PrivacyBtn, PrivacyActivity.class);
        assertTrue(screenText(privacy).startsWith("Privacy:"));
    }

    @Test
    public void hubShowsStoredBalanceAndOpensEachScreen() {
        // Stored before the hub opens, because the hub reads the balance once in onCreate.
        new SessionConfig(RuntimeEnvironment.getApplication()).setRewards(250);
        HomeActivity hub = Flow.openHub();
        assertEquals("250", HomeActivity.textBcReward.getText().toString());

        Flow.open(hub, HomeActivity.dividequizText, DivideQuizActivity.class);
        Flow.open(hub, hub.findViewById(R.id.BcCalculatorBtn), BcCalculatorActivity.class);
        Flow.open(hub, hub.findViewById(R.id.WithdrawBtn), WithdrawActivity.class);
        HelpActivity help = Flow.open(hub, hub.findViewById(R.id.HelpBtn), HelpActivity.class);
        assertTrue(screenText(help).startsWith("Answer the division quiz"));
    }

    @Test
    public void quizEntryOpensOnlyAnHourAfterTheStamp() {
        SessionConfig sessionConfig = new SessionConfig(RuntimeEnvironment.getApplication());
        // 59 minutes ago is still inside the hour, so the entry shows the lock label and a click
        // starts nothing.
        sessionConfig.setDivideQuizStamp(String.valueOf(System.currentTimeMillis() - 59 * 60 * 1000));
        HomeActivity hub = Flow.openHub();
        assertEquals("After 1 hour", HomeActivity.dividequizText.getText().toString());
        HomeActivity.dividequizText.performClick();
        assertNull(shadowOf(hub).getNextStartedActivity());

        // The same hub is kept: its click handler reads the stamp again on each click, so 61
        // minutes ago opens the quiz even though the label still reads After 1 hour.
        sessionConfig.setDivideQuizStamp(String.valueOf(System.currentTimeMillis() - 61 * 60 * 1000));
        Flow.open(hub, HomeActivity.dividequizText, DivideQuizActivity.class);
    }
}
