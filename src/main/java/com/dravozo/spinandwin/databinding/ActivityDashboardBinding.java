package com.dravozo.spinandwin.databinding;

import android.view.View;
import android.widget.Button;

import com.dravozo.spinandwin.R;

/**
 * Views of activity_dashboard, bound from the layout's root by id.
 */
public final class ActivityDashboardBinding {
    public final Button StartBtn;
    public final Button PrivacyBtn;

    public ActivityDashboardBinding(View root) {
        StartBtn = root.findViewById(R.id.StartBtn);
        PrivacyBtn = root.findViewById(R.id.PrivacyBtn);
    }
}
