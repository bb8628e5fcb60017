/*
 * Runs the quiz as a loop driven by the Next button. onCreate loads and shuffles the questions and
 * shows the first one. Each press scores the checked option against currentQuestion and advances,
 * and the call that finds qustionCounter equal to the total opens the reward dialog instead.
 * qustionCounter is incremented as each question is shown, so it equals the number of questions
 * seen so far. The reward goes to SessionConfig and to static text views on HomeActivity when the
 * dialog appears, not when it closes.
 */
package com.dravozo.spinandwin.Activities;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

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
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.dravozo.spinandwin.Dao.Dao;
import com.dravozo.spinandwin.Model.DivideQuestionModel;
import com.dravozo.spinandwin.R;
import com.dravozo.spinandwin.SharedPreferences.SessionConfig;
import com.dravozo.spinandwin.databinding.ActivityDivideQuizBinding;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Division quiz. Questions come from Dao in shuffled order, and each answer is scored against its
 * own question. At the end, the score is added to the stored rewards and a timestamp is saved.
 */
public class DivideQuizActivity extends AppCompatActivity implements MaxAdViewAdListener, MaxAdListener {

    ActivityDivideQuizBinding binding;
    AdView adView;

    private List<DivideQuestionModel> questionModels;
    private DivideQuestionModel currentQuestion;
    private int questionCounTotal;
    private int qustionCounter;
    private int score;
    private boolean answered;
    private ColorStateList textColorDefaultRb;

    SessionConfig sessionConfig;

    MaxAdView maxAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_divide_quiz);

        AudienceNetworkAds.initialize(this);

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                createBannerAd();
            }
        });

        // Captured before any question is shown so showNextQuestion can restore each option's
        // original color.
        textColorDefaultRb = binding.option1.getTextColors();

        sessionConfig = new SessionConfig(this);

        Dao dao = new Dao(this);
        // With an empty list the total is 0, so the first showNextQuestion call goes straight to
        // the reward dialog with a score of 0.
        questionModels = dao.getAllDivideQuestion();
        questionCounTotal = questionModels.size();
        // The Dao list is shuffled in place, which changes the order of questions but not the
        // total taken above.
        Collections.shuffle(questionModels);
        showNextQuestion();

        binding.BackArrow.setOnClickListener(v -> {
            onBackPressed();
            finish();
        });

        binding.NextBtn.setOnClickListener(v -> {
            // qustionCounter already equals the total while the last question is on screen,
            // because it is incremented when a question is displayed.
            if (qustionCounter == questionCounTotal) {
                binding.NextBtn.setText("Finish");
            }
            // showNextQuestion sets answered to false with each new question, so a press on a
            // question requires a checked option.
            if (!answered) {
                if (binding.rbGroup.getCheckedRadioButtonId() == View.NO_ID){
                    Toast.makeText(DivideQuizActivity.this, "Please select an answer.", Toast.LENGTH_SHORT).show();
                }else {
                    checkAnswer();
                    showNextQuestion();
                }
            } else {
                showNextQuestion();
            }
        });

    }

    private void showNextQuestion() {
        binding.option1.setTextColor(textColorDefaultRb);
        binding.option2.setTextColor(textColorDefaultRb);
        binding.option3.setTextColor(textColorDefaultRb);
        binding.option4.setTextColor(textColorDefaultRb);
        if (qustionCounter < questionCounTotal) {
            // The counter is read before it is incremented, so the first call shows index 0 and
            // labels it "Question: 1/N".
            currentQuestion = questionModels.get(qustionCounter);
            binding.QuestionText.setText(currentQuestion.getQuestion());
            binding.option1.setText(currentQuestion.getOption1());
            binding.option2.setText(currentQuestion.getOption2());
            binding.option3.setText(currentQuestion.getOption3());
            binding.option4.setText(currentQuestion.getOption4());
            qustionCounter++;
            updateNextButtonText();
            binding.totalfinalquestion.setText("Question: " + qustionCounter + "/" + questionCounTotal);
            answered = false;
            binding.rbGroup.clearCheck();
        } else if (qustionCounter == questionCounTotal) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.dialog_woncoins, null);
            TextView collectCoinBtn = view.findViewById(R.id.CollectCoinBtn);
            TextView DialogWonPoints = view.findViewById(R.id.DialogWonPoints);
            // Example: with 10 questions, 7 right and 3 wrong, checkAnswer gives 7*5 + 3*1 = 38,
            // shown as "You have won" and "38 Coins" on the next line.
            DialogWonPoints.setText("You have won\n" + score + " Coins");
            builder.setView(view);
            AlertDialog alertDialog = builder.create();
            // A transparent window background leaves only the inflated dialog_woncoins layout
            // visible.
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // Coins are added when the dialog opens, not on CollectCoinBtn: stored rewards of 100
            // plus a score of 38 saves 138, and the same value is written to HomeActivity's reward
            // label.
            sessionConfig.setRewards(score + sessionConfig.getRewards());
            HomeActivity.textBcReward.setText(String.valueOf(sessionConfig.getRewards()));
            // Tapping outside does not close the dialog. CollectCoinBtn, or Back, leaves by finishing
            // the activity, so the score is paid once.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setOnCancelListener(dialog -> finishQuiz());
            alertDialog.show();

            // Saves the finishing time as epoch milliseconds in text form, next to the home label
            // text set on the following line.
            sessionConfig.setDivideQuizStamp(String.valueOf(Calendar.getInstance().getTimeInMillis()));
            HomeActivity.dividequizText.setText("After 1 hour");

            collectCoinBtn.setOnClickListener(v -> {
                finishQuiz();
            });
        }
    }

    /**
     * Shared exit for CollectCoinBtn and for cancelling the dialog; it only finishes the activity,
     * because the rewards were already stored.
     */
    private void finishQuiz() {
        finish();
    }

    /**
     * The checked option's position among rbGroup's children plus one (the first child counts as
     * 1) is compared with getAnswerNr(). A match adds 5 and any other choice adds 1, so every
     * answered question raises the score.
     */
    private void checkAnswer() {
        answered = true;

        RadioButton rbSelected = findViewById(binding.rbGroup.getCheckedRadioButtonId());
        int answerNr = binding.rbGroup.indexOfChild(rbSelected) + 1;

        if (answerNr == currentQuestion.getAnswerNr()) {
            score = score + 5;
            binding.ScoreValue.setText("Score: " + score);
            Log.e("score", "" + score);
        } else {
            score++;
            binding.ScoreValue.setText("Score: " + score);
        }

        updateNextButtonText();
    }

    /**
     * Shows Finish when the counter has reached the total, which means the question on screen is
     * the last one.
     */
    public void updateNextButtonText() {
        if (qustionCounter < questionCounTotal) {
            binding.NextBtn.setText("Next");
        } else {
            binding.NextBtn.setText("Finish");
        }
    }

    /**
     * Adaptive MAX banner built the same way as on the other screens and added over the bottom of
     * android.R.id.content; it is called only from the SDK init callback.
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

    /**
     * All MAX callbacks here are empty, so banner events do not affect the quiz.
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
