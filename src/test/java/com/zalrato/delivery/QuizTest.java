/*
 * Robolectric tests of the quiz activity mtihan. For question n, the answers go to internal files:
 * oneN.txt holds YES, NO or WALO, oneXN.txt holds the chosen keys and oneYN.txt holds the
 * textView1 positions. A one-second timer counts down from 6, a dialog asks before quitting, and
 * ijabat opens when the quiz ends. The extras STOP=OFF and SOLA=n replay question n with no timer.
 */
package com.zalrato.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.AppHelper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Set 1's first entries: 1246@1, 1567@1, 1247@1, 1578@1, 1278@28. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * SILI.txt is written before the build because the activity reads the set while it is set up;
     * a null intent gives the plain timed run.
     */
    private mtihan start(String set, Intent intent) {
        AppHelper.writeInternalFile(app, set, "SILI.txt");
        return Robolectric.buildActivity(mtihan.class, intent).setup().get();
    }

    private static String text(mtihan quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private String string(int id) {
        return app.getString(id);
    }

    private static void tap(mtihan quiz, int... ids) {
        for (int id : ids) {
            quiz.findViewById(id).performClick();
        }
    }

    /**
     * Advances the paused main looper by n seconds, which runs every timer tick that falls due in
     * that span.
     */
    private static void seconds(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
    }

    /**
     * Returns the class of the next activity started anywhere in the app, or null when there is
     * none; each call uses up one intent.
     */
    private String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aTimedSetShowsItsQuestionAndTheTimerScoresItOnTimeOut() {
        mtihan quiz = start("1", null);
        assertEquals(string(R.string.C) + "1", text(quiz, R.id.TextView01));
        // TextView66 shows string D followed by the current question number.
        assertEquals(string(R.string.D) + "1", text(quiz, R.id.TextView66));
        assertEquals(8, ((BitmapDrawable) ((ImageView) quiz.findViewById(R.id.imageView33)).getDrawable()).getBitmap().getWidth());
        seconds(1);
        // One tick takes the count from 6 to 5.
        assertEquals(5, ((ProgressBar) quiz.findViewById(R.id.progressBar1)).getProgress());
        // Five more ticks reach 0: question 1, left unanswered, is scored WALO, question 2
        // appears, and the count is back at 6.
        seconds(5);
        assertEquals("WALO", AppHelper.readInternalFile(app, "one1.txt"));
        assertEquals(string(R.string.D) + "2", text(quiz, R.id.TextView66));
        assertEquals(6, quiz.secondsLeft);
    }

    @Test
    public void aChoiceLightsItsKeyAndASecondTapUndoesIt() {
        mtihan quiz = start("1", null);
        tap(quiz, R.id.imageView2);
        assertNotNull(quiz.findViewById(R.id.K1).getBackground());
        assertEquals("1", quiz.chosenKeys);
        // Each position in textView1 is followed by a space, so one choice shows as "1 ".
        assertEquals("1 ", text(quiz, R.id.textView1));
        tap(quiz, R.id.imageView2);
        // A second tap undoes the choice: the key's background becomes a plain ColorDrawable and
        // both strings are empty again.
        assertTrue(quiz.findViewById(R.id.K1).getBackground() instanceof ColorDrawable);
        assertEquals("", quiz.chosenKeys);
        assertEquals("", text(quiz, R.id.textView1));
        // chosenKeys keeps key order and textView1 tap order.
        tap(quiz, R.id.ImageView02, R.id.ImageView01);
        assertEquals("24", quiz.chosenKeys);
        assertEquals("2 3 ", text(quiz, R.id.textView1));
    }

    @Test
    public void nextScoresEachQuestionAndTheLastOpensTheResults() {
        mtihan quiz = start("1", null);
        // Question 1 gets imageView2 then Button02 and is scored YES, question 2 gets ImageView01
        // then Button02 and is scored NO, and question 3 gets Button02 alone and is scored WALO;
        // each Button02 tap also empties textView1.
        tap(quiz, R.id.imageView2, R.id.Button02, R.id.ImageView01, R.id.Button02, R.id.Button02);
        assertEquals("YES", AppHelper.readInternalFile(app, "one1.txt"));
        assertEquals("1", AppHelper.readInternalFile(app, "oneX1.txt"));
        assertEquals("1 ", AppHelper.readInternalFile(app, "oneY1.txt"));
        assertEquals("NO", AppHelper.readInternalFile(app, "one2.txt"));
        assertEquals("WALO", AppHelper.readInternalFile(app, "one3.txt"));
        assertEquals("", text(quiz, R.id.textView1));
        // Questions 4 to 11 are skipped. The quiz is still open after question 11, so in set 1
        // only the twelfth Button02 tap ends it.
        for (int q = 4; q <= 11; q++) {
            tap(quiz, R.id.Button02);
        }
        assertFalse(quiz.isFinishing());
        tap(quiz, R.id.Button02);
        assertEquals("WALO", AppHelper.readInternalFile(app, "one12.txt"));
        assertEquals(ijabat.class.getName(), nextStarted());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void quittingAsksFirstAndYesStopsTheTimerAndOpensTheResults() {
        mtihan quiz = start("1", null);
        // Back does not leave at once; it shows a dialog with string F in Txtx.
        quiz.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.F), ((TextView) dialog.findViewById(R.id.Txtx)).getText().toString());
        // bono only closes the dialog: no activity starts and the quiz stays open.
        dialog.findViewById(R.id.bono).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(quiz.isFinishing());
        assertNull(nextStarted());

        // button1 opens the same dialog, and there boyes closes it, starts ijabat and finishes the
        // quiz.
        tap(quiz, R.id.button1);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.boyes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(ijabat.class.getName(), nextStarted());
        assertTrue(quiz.isFinishing());
        // Ten more seconds would have run a live timer down from 6, so a count still at 6 shows
        // that quitting stopped the ticks.
        seconds(10);
        assertEquals(6, quiz.secondsLeft);
    }

    @Test
    public void theReportDialogNamesTheSetAndQuestionAndBothButtonsDismissIt() {
        mtihan quiz = start("3", null);
        // In set 3, moved on to question 2, the dialog message must hold the set as " 3 " and end
        // with the question as " 2".
        tap(quiz, R.id.Button02);
        // The dialog is reopened for each button, so the test checks that boyes and bono each
        // dismiss it.
        for (int button : new int[] {R.id.boyes, R.id.bono}) {
            tap(quiz, R.id.imageViewddd);
            Dialog dialog = ShadowDialog.getLatestDialog();
            String message = ((TextView) dialog.findViewById(R.id.Txtx)).getText().toString();
            assertTrue(message, message.contains(" 3 ") && message.endsWith(" 2"));
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void reviewShowsTheSavedPositionsAndTheRightKeys() {
        // The saved positions for question 5 are written before the start so that the replay can
        // read them.
        AppHelper.writeInternalFile(app, "4 2 ", "oneY5.txt");
        Intent review = new Intent(app, mtihan.class).putExtra("STOP", "OFF").putExtra("SOLA", "5");
        mtihan quiz = start("1", review);
        assertEquals(string(R.string.D) + "5", text(quiz, R.id.TextView66));
        assertEquals("4 2 ", text(quiz, R.id.textView1));
        // In the replay, K2 and K8 are marked and K1 is not, and TextView03 shows string E
        // followed by "2 4 ".
        assertNotNull(quiz.findViewById(R.id.K2).getBackground());
        assertNotNull(quiz.findViewById(R.id.K8).getBackground());
        assertNull(quiz.findViewById(R.id.K1).getBackground());
        assertEquals(string(R.string.E) + "2 4 ", text(quiz, R.id.TextView03));
        // The replay never creates the handler, so no timer is posted.
        assertNull(quiz.handler);
    }
}
