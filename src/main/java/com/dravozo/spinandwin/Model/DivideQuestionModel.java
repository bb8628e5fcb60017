/*
 * Immutable value for one division question, its four option texts and the number of its right
 * option, as Dao reads them from the database; with final fields and no setters it cannot change
 * after construction.
 */
package com.dravozo.spinandwin.Model;

/**
 * One division question with four options. answerNr is the 1-based number of the right option.
 */
public class DivideQuestionModel {
    private final String question;
    private final String option1;
    private final String option2;
    private final String option3;
    private final String option4;
    /**
     * Nothing here checks the range; the value is whatever the answer_nr column holds.
     */
    private final int answerNr;

    public DivideQuestionModel(String question, String option1, String option2, String option3, String option4, int answerNr) {
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.answerNr = answerNr;
    }

    public String getQuestion() {
        return question;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public int getAnswerNr() {
        return answerNr;
    }
}
