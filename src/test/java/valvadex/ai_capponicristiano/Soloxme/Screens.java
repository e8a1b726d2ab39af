/*
 * Static helpers for the Robolectric tests: they start screens, make symbols and procedures, tap
 * buttons, and read text, backgrounds, parents, started activities and the showing dialog. tap
 * idles the main looper so that queued work has finished before a test reads the result.
 */
package valvadex.ai_capponicristiano.Soloxme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import kawa.lib.misc;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The tests' helpers: start screens as Android does, tap, and read what the app showed or started. */
final class Screens {
    /**
     * Opaque pink in ARGB; isPinkAndRounded compares it with the background's default colour.
     */
    static final int PINK = 0xFFFFAFAF;

    interface Body {
        Object run(Object[] args) throws Throwable;
    }

    static <T extends Activity> T start(Class<T> screen) {
        // setup() takes the Activity through create, start and resume, so the screen's components
        // exist on return.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static SimpleSymbol symbol(String name) {
        return misc.string$To$Symbol(name);
    }

    static Procedure procedure(Body body) {
        // The body receives the call's argument array unchanged through applyN.
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) throws Throwable {
                return body.run(args);
            }
        };
    }

    static void tap(AndroidViewComponent button) {
        button.getView().performClick();
        // Runs the main looper's queued tasks, so work posted by the click finishes before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The simple class name of the next Activity that screen started, or null. */
    static String opened(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        // getNextStartedActivity takes the intent off the queue; the short class name ".Contatti"
        // becomes "Contatti".
        return next == null ? null : next.getComponent().getShortClassName().replaceFirst("^\\.", "");
    }

    static String text(AndroidViewComponent component) {
        return ((TextView) component.getView()).getText().toString();
    }

    static boolean isPinkAndRounded(View button) {
        return button.getBackground() instanceof GradientDrawable
                && ((GradientDrawable) button.getBackground()).getColor().getDefaultColor() == PINK
                && ((GradientDrawable) button.getBackground()).getCornerRadius() > 0;
    }

    static View parent(AndroidViewComponent component) {
        return (View) component.getView().getParent();
    }

    /** The error dialog showing now: "title|message|button", or null. */
    static String alert() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may already be dismissed, so a dialog that is not showing counts as
        // none.
        if (alert == null || !alert.isShowing()) {
            return null;
        }
        return shadowOf(alert).getTitle() + "|" + shadowOf(alert).getMessage() + "|"
                + alert.getButton(AlertDialog.BUTTON_POSITIVE).getText();
    }

    private Screens() {}
}
