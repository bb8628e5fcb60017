/*
 * Gives the quiz screen typed access to its ten views: the question and score texts, the question
 * counter, the radio group with its four options, and the back and next buttons.
 */
package com.dravozo.spinandwin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dravozo.spinandwin.R;

/**
 * Views of activity_divide_quiz, bound from the layout's root by id.
 */
public final class ActivityDivideQuizBinding {
    public final Button BackArrow;
    public final TextView QuestionText;
    public final TextView ScoreValue;
    public final TextView totalfinalquestion;
    /**
     * The tests pick an option by this group's child index, so option1 to option4 are expected as
     * its first four children in order.
     */
    public final RadioGroup rbGroup;
    public final RadioButton option1;
    public final RadioButton option2;
    public final RadioButton option3;
    public final RadioButton option4;
    public final Button NextBtn;

    /**
     * Looked up by id from the layout root that DataBindingUtil passes in.
     */
    public ActivityDivideQuizBinding(View root) {
        BackArrow = root.findViewById(R.id.BackArrow);
        QuestionText = root.findViewById(R.id.QuestionText);
        ScoreValue = root.findViewById(R.id.ScoreValue);
        totalfinalquestion = root.findViewById(R.id.totalfinalquestion);
        rbGroup = root.findViewById(R.id.rbGroup);
        option1 = root.findViewById(R.id.option1);
        option2 = root.findViewById(R.id.option2);
        option3 = root.findViewById(R.id.option3);
        option4 = root.findViewById(R.id.option4);
        NextBtn = root.findViewById(R.id.NextBtn);
    }
}
