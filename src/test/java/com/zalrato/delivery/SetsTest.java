/*
 * Robolectric tests of the set grid fine and the results screen ijabat. fine shows nine tiles,
 * sets 1 to 8 and a "?" tile, each drawn with okk when its preference DOZEn is OK. A tap writes
 * the set to SILI.txt, empties the earlier answer files and starts mtihan. ijabat reads oneN.txt
 * for questions 1 to 12, shows the YES count, and updates DOZEn for the set in SILI.txt; the
 * preference IJABA decides whether a poor result resets every set and whether a tile reopens a
 * question.
 */
package com.zalrato.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import app.ui.AppHelper;
import app.ui.ButtonItem;
import app.ui.IconItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SetsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static GridView grid(Activity activity) {
        return activity.findViewById(R.id.grid);
    }

    /** Taps the button of the grid's tile at position, as the grid binds it. */
    private static void tap(Activity activity, int position) {
        // getView with a null convertView builds a fresh tile, so the tap works without the grid
        // ever being laid out.
        grid(activity).getAdapter().getView(position, null, grid(activity)).findViewById(R.id.button1).performClick();
    }

    /**
     * results[q - 1] goes to oneQ.txt, so the first argument is the result for question 1.
     */
    private void answers(String... results) {
        for (int q = 1; q <= results.length; q++) {
            AppHelper.writeInternalFile(app, results[q - 1], "one" + q + ".txt");
        }
    }

    @Test
    public void gridHoldsTheSetsWithTheirIconsAndIsRebuiltOnResume() {
        AppHelper.putPref(app, "DOZE3", "OK");
        ActivityController<fine> controller = Robolectric.buildActivity(fine.class).setup();
        GridView grid = grid(controller.get());
        assertEquals(9, grid.getAdapter().getCount());
        for (int i = 0; i < 9; i++) {
            IconItem item = (IconItem) grid.getAdapter().getItem(i);
            // Tiles 0 to 7 show 1 to 8 and tile 8 shows "?"; only index 2, which is set 3, carries
            // okk.
            assertEquals(i < 8 ? String.valueOf(i + 1) : "?", item.text);
            assertEquals(i == 2 ? R.drawable.okk : R.drawable.oxx, item.imageRes);
        }
        AppHelper.putPref(app, "DOZE5", "OK");
        // Set 5 is marked after setup, so okk on tile 4 after pause and resume shows that the grid
        // is rebuilt in onResume and not only in onCreate.
        controller.pause().resume();
        assertEquals(9, grid(controller.get()).getAdapter().getCount());
        assertEquals(R.drawable.okk, ((IconItem) grid(controller.get()).getAdapter().getItem(4)).imageRes);
    }

    @Test
    public void aSetsTapWritesItAndEmptiesTheAnswersBeforeTheQuiz() {
        // These files belong to other questions and sets, up to oneX40.txt, and the tap must empty
        // them all, not just the files of the coming set.
        AppHelper.writeInternalFile(app, "YES", "one12.txt");
        AppHelper.writeInternalFile(app, "37", "oneX40.txt");
        AppHelper.writeInternalFile(app, "3 7 ", "oneY1.txt");
        fine sets = Robolectric.setupActivity(fine.class);
        // Tile index 4 is set 5.
        tap(sets, 4);
        assertEquals("5", AppHelper.readInternalFile(app, "SILI.txt"));
        assertEquals("", AppHelper.readInternalFile(app, "one12.txt"));
        assertEquals("", AppHelper.readInternalFile(app, "oneX40.txt"));
        assertEquals("", AppHelper.readInternalFile(app, "oneY1.txt"));
        Intent quiz = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(mtihan.class.getName(), quiz.getComponent().getClassName());
        // A normal start carries no extras, unlike the replay intent with STOP and SOLA.
        assertNull(quiz.getExtras());
        tap(sets, 8);
        int random = Integer.parseInt(AppHelper.readInternalFile(app, "SILI.txt"));
        // The "?" tile picks a set between 1 and 7.
        assertTrue(random >= 1 && random <= 7);
    }

    @Test
    public void resultsShowTheTilesAndTheCountAndPassAboveTen() {
        AppHelper.writeInternalFile(app, "4", "SILI.txt");
        // Ten YES, one NO and one WALO: textView2 shows 10, the tiles use sahih, khalat and walo
        // by answer, and DOZE4 (set 4, from SILI.txt) stays NO.
        answers("YES", "YES", "YES", "YES", "YES", "YES", "YES", "YES", "YES", "YES", "NO", "WALO");
        ijabat results = Robolectric.setupActivity(ijabat.class);
        assertEquals("10", ((android.widget.TextView) results.findViewById(R.id.textView2)).getText().toString());
        assertEquals(12, grid(results).getAdapter().getCount());
        assertEquals(R.drawable.sahih, ((ButtonItem) grid(results).getAdapter().getItem(0)).backgroundRes);
        assertEquals(R.drawable.khalat, ((ButtonItem) grid(results).getAdapter().getItem(10)).backgroundRes);
        assertEquals(R.drawable.walo, ((ButtonItem) grid(results).getAdapter().getItem(11)).backgroundRes);
        assertEquals("NO", AppHelper.getPref(app, "DOZE4"));

        // Eleven YES is enough to set DOZE4 to OK.
        answers("YES", "YES", "YES", "YES", "YES", "YES", "YES", "YES", "YES", "YES", "YES", "NO");
        Robolectric.setupActivity(ijabat.class);
        assertEquals("OK", AppHelper.getPref(app, "DOZE4"));
    }

    @Test
    public void fewerThanTenRightResetsEverySetUnlessAQuizWasOpened() {
        AppHelper.writeInternalFile(app, "2", "SILI.txt");
        answers("YES", "NO", "NO", "NO", "NO", "NO", "NO", "NO", "NO", "NO", "NO", "NO");
        AppHelper.putPref(app, "DOZE7", "OK");
        AppHelper.putPref(app, "IJABA", "OUI");
        // With IJABA at OUI, a result of one right leaves DOZE7 as it was; with NON, the same
        // result sets DOZE1 to DOZE12 to NO.
        Robolectric.setupActivity(ijabat.class);
        assertEquals("OK", AppHelper.getPref(app, "DOZE7"));
        AppHelper.putPref(app, "IJABA", "NON");
        Robolectric.setupActivity(ijabat.class);
        for (int set = 1; set <= 12; set++) {
            assertEquals("NO", AppHelper.getPref(app, "DOZE" + set));
        }
    }

    @Test
    public void aResultsTileOpensTheReviewOnlyAfterAQuiz() {
        AppHelper.writeInternalFile(app, "1", "SILI.txt");
        answers("YES", "NO", "WALO", "YES", "YES", "YES", "YES", "YES", "YES", "YES", "YES", "YES");
        ijabat results = Robolectric.setupActivity(ijabat.class);
        tap(results, 1);
        // While IJABA is not OUI, a tile tap starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppHelper.putPref(app, "IJABA", "OUI");
        tap(results, 1);
        Intent review = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(mtihan.class.getName(), review.getComponent().getClassName());
        assertEquals("OFF", review.getStringExtra("STOP"));
        // Tile index 1 opens question 2, because tile positions count from 0 and questions count
        // from 1.
        assertEquals("2", review.getStringExtra("SOLA"));
    }
}
