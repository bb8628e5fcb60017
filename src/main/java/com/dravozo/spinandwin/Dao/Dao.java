/*
 * Stores the division quiz questions in the SQLite file quiz.db and returns them as
 * DivideQuestionModel objects. The table is filled from a raw text resource when the database is
 * first created and refilled on a version upgrade; getAllDivideQuestion reads it all back.
 */
package com.dravozo.spinandwin.Dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dravozo.spinandwin.Model.DivideQuestionModel;
import com.dravozo.spinandwin.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Division questions in SQLite. The table is filled on creation from res/raw/divide_questions.txt,
 * one question a line: question;option1;option2;option3;option4;answerNr.
 */
public class Dao extends SQLiteOpenHelper {
    private static final String TABLE = "divide_question";
    /**
     * Line field i goes to COLUMNS[i], and getAllDivideQuestion reads cursor columns 0 to 5 in
     * this same order.
     */
    private static final String[] COLUMNS = {"question", "option1", "option2", "option3", "option4", "answer_nr"};
    private final Context context;

    public Dao(Context context) {
        super(context, "quiz.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, question TEXT, "
                + "option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, answer_nr INTEGER)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.divide_questions), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A blank line or one with fewer than six fields makes fields[i] throw; extra
                // fields are ignored. The answer is put as text and stored as an integer by the
                // column's INTEGER affinity.
                String[] fields = line.split(";");
                ContentValues values = new ContentValues();
                for (int i = 0; i < COLUMNS.length; i++) {
                    values.put(COLUMNS[i], fields[i]);
                }
                db.insert(TABLE, null, values);
            }
        } catch (IOException e) {
            // onCreate cannot throw a checked exception, so a read failure is rethrown unchecked.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising the version passed to super therefore reloads every question from the raw file.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public List<DivideQuestionModel> getAllDivideQuestion() {
        List<DivideQuestionModel> questions = new ArrayList<>();
        // Without ORDER BY the row order is SQLite's own; an empty table gives an empty list.
        try (Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                questions.add(new DivideQuestionModel(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getInt(5)));
            }
        }
        return questions;
    }
}
