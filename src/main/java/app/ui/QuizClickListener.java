/*
 * Click handler for the quiz screen, where the mode given at construction picks one action on the
 * shared mtihan instance: modes 0 and 1 move forward or back only when the quiz's mode field is
 * the "ON" literal, mode 2 opens a report dialog, and modes 3 to 5 and any higher value toggle
 * answer choices 0 to 3. The choice flags on the quiz hold "1" for marked and "0" otherwise and
 * are kept in step with markChoice and unmarkChoice.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalrato.delivery.R;
import com.zalrato.delivery.mtihan;

public final class QuizClickListener implements View.OnClickListener {
    public final int mode;
    public final mtihan quiz;

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0:
                if (quiz.mode == "ON") {
                    quiz.goForward();
                }
                return;
            case 1:
                if (quiz.mode == "ON") {
                    quiz.onBackPressed();
                }
                return;
            // Builds a full-screen translucent dialog whose message embeds the current series and
            // question numbers; both of its buttons only dismiss it.
            case 2: {
                Dialog dialog = new Dialog(quiz, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(R.layout.dialogmsg);
                dialog.setTitle("");
                ((TextView) dialog.findViewById(R.id.Titi)).setText("\u0627\u0639\u0644\u0645\u0646\u064a");
                ((TextView) dialog.findViewById(R.id.Txtx))
                        .setText(" \u0647\u0646\u0627\u0643 \u062e\u0637\u0623 \u0641\u064a \u0627\u0644\u0633\u0644\u0633\u0644\u0629 "
                        + quiz.seriesNumber + " \u0641\u064a \u0627\u0644\u0633\u0624\u0627\u0644 " + quiz.questionNumber);
                ((Button) dialog.findViewById(R.id.boyes)).setText("\u0627\u0631\u0633\u0627\u0644");
                // The buttons get their listeners after show, which still works because the views
                // exist once the content view is set.
                dialog.show();
                ((Button) dialog.findViewById(R.id.boyes)).setOnClickListener(new DismissClickListener(dialog, 0));
                ((Button) dialog.findViewById(R.id.bono)).setOnClickListener(new DismissClickListener(dialog, 1));
                return;
            }
            // Example: with firstChoice at "0", a tap marks choice 0 and stores "1"; the next tap
            // unmarks it and stores "0".
            case 3:
                if (quiz.firstChoice == "1") {
                    quiz.unmarkChoice(0);
                    quiz.firstChoice = "0";
                } else {
                    quiz.markChoice(0);
                    quiz.firstChoice = "1";
                }
                return;
            case 4:
                if (quiz.secondChoice == "1") {
                    quiz.unmarkChoice(1);
                    quiz.secondChoice = "0";
                } else {
                    quiz.markChoice(1);
                    quiz.secondChoice = "1";
                }
                return;
            case 5:
                if (quiz.thirdChoice == "1") {
                    quiz.unmarkChoice(2);
                    quiz.thirdChoice = "0";
                } else {
                    quiz.markChoice(2);
                    quiz.thirdChoice = "1";
                }
                return;
            default:
                if (quiz.fourthChoice == "1") {
                    quiz.unmarkChoice(3);
                    quiz.fourthChoice = "0";
                } else {
                    quiz.markChoice(3);
                    quiz.fourthChoice = "1";
                }
                return;
        }
    }

    public QuizClickListener(final mtihan quiz, final int mode) {
        this.mode = mode;
        this.quiz = quiz;
    }
}
