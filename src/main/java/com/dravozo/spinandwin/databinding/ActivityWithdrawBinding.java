/*
 * Gives the withdraw screen typed access to its balance text, its three card buttons and the
 * container that holds the banner.
 */
package com.dravozo.spinandwin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravozo.spinandwin.R;

/**
 * Views of activity_withdraw, bound from the layout's root by id.
 */
public final class ActivityWithdrawBinding {
    public final TextView TotalBalance;
    public final Button frsttPubgCrd;
    public final Button secondPubgCard;
    public final Button thirdPubgCard;
    /**
     * The tests expect a Facebook AdView as this container's first child once the screen is set
     * up.
     */
    public final LinearLayout bannerContainer;

    public ActivityWithdrawBinding(View root) {
        TotalBalance = root.findViewById(R.id.TotalBalance);
        frsttPubgCrd = root.findViewById(R.id.frsttPubgCrd);
        secondPubgCard = root.findViewById(R.id.secondPubgCard);
        thirdPubgCard = root.findViewById(R.id.thirdPubgCard);
        bannerContainer = root.findViewById(R.id.bannerContainer);
    }
}
