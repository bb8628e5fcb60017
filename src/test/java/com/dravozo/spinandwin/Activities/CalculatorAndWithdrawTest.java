/*
 * Drives the calculator and withdraw screens from the hub by clicks, with interstitials that load
 * and close at once. Withdraw tests store a balance, open the screen, send, then check the toast,
 * the stored balance and the hub's shared balance text. The last test calls each card listener's
 * load-error callback directly, to show that a failed ad still enforces the card's cost.
 */
package com.dravozo.spinandwin.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.ads.MaxAdView;
import com.dravozo.spinandwin.R;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorAndWithdrawTest {

    private static WithdrawActivity openWithdraw(int rewards) {
        HomeActivity hub = Flow.openHub();
        // Set before the screen opens, since the withdraw screen shows the balance it reads at
        // start; both screens read the same session preferences.
        hub.sessionConfig.setRewards(rewards);
        return Flow.open(hub, hub.findViewById(R.id.WithdrawBtn), WithdrawActivity.class);
    }

    /** Clicks the card, fills in the dialog that its interstitial leads to, sends, and gives the toast. */
    private static String send(View card, String name, String gamerId) {
        card.performClick();
        // The newest dialog is the one the card's interstitial led to.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.NameEtenquiry)).setText(name);
        ((EditText) dialog.findViewById(R.id.IdEtenquiry)).setText(gamerId);
        dialog.findViewById(R.id.sendenquiry).performClick();
        // Only the newest toast is read, so toasts from earlier sends do not matter.
        return ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void calculatorConvertsAmountAfterInterstitial() {
        HomeActivity hub = Flow.openHub();
        BcCalculatorActivity calculator = Flow.open(hub, hub.findViewById(R.id.BcCalculatorBtn), BcCalculatorActivity.class);
        calculator.binding.CollectUCBtn.performClick();
        // An empty amount only toasts; nothing is converted.
        assertEquals("Please enter amount.", ShadowToast.getTextOfLatestToast());

        calculator.binding.AmountEt.setText("12");
        calculator.binding.CollectUCBtn.performClick();
        // 12 gives 360, so one unit is worth 30, and the field is cleared after converting.
        assertEquals("Equals to: 360", calculator.binding.resulttext.getText().toString());
        assertEquals("", calculator.binding.AmountEt.getText().toString());

        calculator.binding.AmountEt.setText("99999999999");
        calculator.binding.CollectUCBtn.performClick();
        // 99999999999 is past the int range; times 30 it is 2999999999970, so the product must not
        // wrap.
        assertEquals("Equals to: 2999999999970", calculator.binding.resulttext.getText().toString());
    }

    @Test
    public void withdrawTakesTheCardsCostAndUpdatesTheHub() {
        WithdrawActivity withdraw = openWithdraw(12000);
        assertEquals("12000", withdraw.binding.TotalBalance.getText().toString());
        assertTrue(withdraw.binding.bannerContainer.getChildAt(0) instanceof AdView);
        ViewGroup content = withdraw.findViewById(android.R.id.content);
        // The MAX banner sits after the layout, as the content view's last child.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof MaxAdView);

        assertEquals("Withdraw Successfully.", send(withdraw.binding.secondPubgCard, "ann", "42"));
        assertEquals(9000, withdraw.sessionConfig.getRewards());
        // 12000 minus the second card's 3000 leaves 9000, and the hub's static text shows it
        // without the hub being reopened.
        assertEquals("9000", HomeActivity.textBcReward.getText().toString());
    }

    @Test
    public void sendChecksNameGamerIdAndEachCardsCost() {
        WithdrawActivity withdraw = openWithdraw(50000);
        // An empty name or gamer ID is refused even though 50000 covers any card.
        assertEquals("Please enter your user name.", send(withdraw.binding.frsttPubgCrd, "", "42"));
        assertEquals("Please enter your Gamer ID.", send(withdraw.binding.frsttPubgCrd, "ann", ""));

        View[] cards = {withdraw.binding.frsttPubgCrd, withdraw.binding.secondPubgCard, withdraw.binding.thirdPubgCard};
        // Costs follow the order of cards: one coin short is refused and leaves the balance
        // unchanged; exactly the cost succeeds and leaves 0.
        int[] costs = {10000, 3000, 9000};
        for (int i = 0; i < cards.length; i++) {
            withdraw.sessionConfig.setRewards(costs[i] - 1);
            assertEquals("You Don't have enough balance.", send(cards[i], "ann", "42"));
            assertEquals(costs[i] - 1, withdraw.sessionConfig.getRewards());
            withdraw.sessionConfig.setRewards(costs[i]);
            assertEquals("Withdraw Successfully.", send(cards[i], "ann", "42"));
            assertEquals(0, withdraw.sessionConfig.getRewards());
        }
    }

    @Test
    public void failedLoadStillChecksEachCardsCost() {
        WithdrawActivity withdraw = openWithdraw(0);
        EditText name = new EditText(withdraw);
        EditText gamerId = new EditText(withdraw);
        name.setText("ann");
        gamerId.setText("42");
        AlertDialog dialog = new AlertDialog.Builder(withdraw).create();
        InterstitialAdListener[] listeners = {new FirstCardWithdrawListener(withdraw, name, gamerId),
                new SecondCardWithdrawListener(withdraw, name, gamerId, dialog),
                new ThirdCardWithdrawListener(withdraw, name, gamerId, dialog)};
        int[] costs = {10000, 3000, 9000};
        for (int i = 0; i < listeners.length; i++) {
            withdraw.sessionConfig.setRewards(costs[i] - 1);
            // The load-error callback is expected to run the same balance check and deduction as a
            // shown ad.
            listeners[i].onError(null, new AdError("No fill"));
            assertEquals("You Don't have enough balance.", ShadowToast.getTextOfLatestToast());
            withdraw.sessionConfig.setRewards(costs[i]);
            listeners[i].onError(null, new AdError("No fill"));
            assertEquals("Withdraw Successfully.", ShadowToast.getTextOfLatestToast());
            assertEquals(0, withdraw.sessionConfig.getRewards());
        }
    }
}
