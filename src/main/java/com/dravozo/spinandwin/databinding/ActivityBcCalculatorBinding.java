/*
 * Holds the four views of the calculator screen, looked up once by id from the inflated layout's
 * root.
 */
package com.dravozo.spinandwin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dravozo.spinandwin.R;

/**
 * Views of activity_bc_calculator, bound from the layout's root by id.
 */
public final class ActivityBcCalculatorBinding {
    public final Button BackArrow;
    public final EditText AmountEt;
    public final Button CollectUCBtn;
    public final TextView resulttext;

    /**
     * DataBindingUtil builds this class by reflection through this one-View constructor;
     * findViewById gives null for an id the layout lacks.
     */
    public ActivityBcCalculatorBinding(View root) {
        BackArrow = root.findViewById(R.id.BackArrow);
        AmountEt = root.findViewById(R.id.AmountEt);
        CollectUCBtn = root.findViewById(R.id.CollectUCBtn);
        resulttext = root.findViewById(R.id.resulttext);
    }
}
