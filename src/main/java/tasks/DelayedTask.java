/*
 * A Runnable posted on the quiz's handler that takes one from the quiz's secondsLeft every second,
 * mirrors the count on progressBar1, and asks the quiz to move on when the count runs out.
 */
package tasks;

import android.widget.ProgressBar;

import com.zalrato.delivery.R;
import com.zalrato.delivery.mtihan;

/**
 * The quiz timer: each run takes a second off the question's time and shows it; at 0 the question
 * is scored as it stands. It posts itself again before scoring, so clearing the quiz's handler
 * stops it.
 */
public final class DelayedTask implements Runnable {
    public final int mode;
    public final mtihan quiz;

    @Override
    public final void run() {
        quiz.secondsLeft--;
        ((ProgressBar) quiz.findViewById(R.id.progressBar1)).setProgress(quiz.secondsLeft);
        quiz.handler.postDelayed(this, 1000);
        // The check fires only on the run that brings the count to exactly 0, after the next tick
        // is already posted.
        if (quiz.secondsLeft == 0) {
            quiz.goForward();
        }
    }

    public DelayedTask(final int mode, final mtihan quiz) {
        this.mode = mode;
        this.quiz = quiz;
    }
}
