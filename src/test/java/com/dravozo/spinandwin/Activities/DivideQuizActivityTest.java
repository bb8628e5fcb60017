/*
 * Plays the whole division quiz from the hub and checks grading, the running score, the payout and
 * the hour lock it sets. Expected answers come from the same Dao the screen reads, keyed by
 * question text, so the order in which questions are shown does not matter. The second test leaves
 * the reward dialog with back instead of its collect button.
 */
package com.dravozo.spinandwin.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.dravozo.spinandwin.Dao.Dao;
import com.dravozo.spinandwin.Model.DivideQuestionModel;
import com.dravozo.spinandwin.R;
import com.dravozo.spinandwin.SharedPreferences.SessionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DivideQuizActivityTest {

    @Test
    public void quizGradesEachAnswerAgainstItsQuestionAndPaysTheScore() {
        SessionConfig sessionConfig = new SessionConfig(RuntimeEnvironment.getApplication());
        // Starting at 100 shows that the payout is added to the stored balance.
        sessionConfig.setRewards(100);
        HomeActivity hub = Flow.openHub();
        DivideQuizActivity quiz = Flow.open(hub, HomeActivity.dividequizText, DivideQuizActivity.class);
        Map<String, Integer> answers = new HashMap<>();
        for (DivideQuestionModel question : new Dao(quiz).getAllDivideQuestion()) {
            answers.put(question.getQuestion(), question.getAnswerNr());
        }
        // A duplicate question text would shrink this map and break the lookup below.
        assertEquals(12, answers.size());

        quiz.binding.NextBtn.performClick();
        assertEquals("Please select an answer.", ShadowToast.getTextOfLatestToast());
        // With nothing picked, Next only toasts and stays on question 1.
        assertEquals("Question: 1/12", quiz.binding.totalfinalquestion.getText().toString());

        // Right and wrong picks alternate: a right one adds 5, a wrong one 1.
        int score = 0;
        for (int i = 0; i < answers.size(); i++) {
            int answerNr = answers.get(quiz.binding.QuestionText.getText().toString());
            boolean right = i % 2 == 0;
            // Options go by child index. answerNr % 4 is always another option: answers 1, 2, 3, 4
            // give indexes 1, 2, 3, 0.
            quiz.binding.rbGroup.getChildAt(right ? answerNr - 1 : answerNr % 4).performClick();
            quiz.binding.NextBtn.performClick();
            score += right ? 5 : 1;
            assertEquals("Score: " + score, quiz.binding.ScoreValue.getText().toString());
        }

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Six right at 5 plus six wrong at 1 is 36, and 100 plus 36 is 136.
        assertEquals("You have won\n36 Coins", ((TextView) dialog.findViewById(R.id.DialogWonPoints)).getText().toString());
        assertEquals(136, sessionConfig.getRewards());
        assertEquals("136", HomeActivity.textBcReward.getText().toString());
        assertEquals("After 1 hour", HomeActivity.dividequizText.getText().toString());
        // The stamp is epoch milliseconds saved as the quiz ended, so it is under a minute old.
        assertTrue(System.currentTimeMillis() - Long.parseLong(sessionConfig.getDivideQuizStamp()) < 60 * 1000);

        dialog.findViewById(R.id.CollectCoinBtn).performClick();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void backOnTheRewardDialogLeavesTheQuizSoItPaysOnce() {
        HomeActivity hub = Flow.openHub();
        DivideQuizActivity quiz = Flow.open(hub, HomeActivity.dividequizText, DivideQuizActivity.class);
        for (int i = 0; i < 12; i++) {
            quiz.binding.option1.performClick();
            quiz.binding.NextBtn.performClick();
        }
        ShadowDialog.getLatestDialog().onBackPressed();
        // Runs the main looper's pending tasks so that what back started has taken effect before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(quiz.isFinishing());
    }
}
