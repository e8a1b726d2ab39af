/*
 * Finds the launcher activity through the package manager and then repeats one step per tap: click
 * the button, run the queued main-thread work, then start the next screen or report the dialog.
 * Every screen started, the first included, goes through start, which builds the Activity, prints
 * its view tree and writes its picture. The counter shown numbers the pictures across the whole
 * run.
 */
package valvadex.ai_capponicristiano.Soloxme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as Android does, under Robolectric: the launcher activity of the manifest, through its
 * lifecycle. Prints each screen it shows (title and components) and saves a PNG of it under target/.
 * With -Dtap=text[,text...] it taps the buttons with those texts in turn, and starts the Activity that each
 * tap asks for, or prints the error dialog that the app shows. Not a test: run it with
 * mvn test -Dtest=Launch [-Dtap="Gallery,Home"]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class Launch {
    /**
     * Incremented for each saved picture, so two visits to the same screen class get different
     * files, for example screen-0-Screen1.png and then screen-2-Screen1.png.
     */
    private int shown;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Limiting the query to the app's own package makes resolveActivity return the manifest's
        // launcher activity rather than another app's.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The resolved class name is set on the intent because start reads intent.getComponent(),
        // which has no class name until this point.
        Activity screen = start(main.setClassName(app,
                app.getPackageManager().resolveActivity(main, 0).activityInfo.name));
        // With no tap property the split yields one empty string, which the check below skips;
        // "Gallery,Home" gives two taps in that order.
        for (String text : System.getProperty("tap", "").split(",")) {
            if (text.isEmpty()) {
                continue;
            }
            System.out.println("tap \"" + text + "\"");
            // If no button has this text, find returns null and performClick throws, ending the
            // run.
            find(screen.getWindow().getDecorView(), text.trim()).performClick();
            // Idling lets the click's posted work run, so a started Activity or a shown dialog can
            // be seen on the next lines.
            shadowOf(Looper.getMainLooper()).idle();
            // A started Activity takes priority over a dialog. The dialog must also still be
            // showing, because getLatestAlertDialog can return one left from an earlier tap.
            Intent next = shadowOf(screen).getNextStartedActivity();
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            if (next != null) {
                screen = start(next);
            } else if (alert != null && alert.isShowing()) {
                System.out.println("error dialog: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage()
                        + " [" + alert.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
            } else {
                System.out.println("nothing opened");
            }
        }
    }

    private Activity start(Intent intent) throws Exception {
        // setup() takes the Activity through create, start and resume and makes it visible, so the
        // views have sizes before they are printed and drawn.
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("screen " + screen.getClass().getSimpleName() + ", title \"" + screen.getTitle() + "\"");
        print(screen.findViewById(android.R.id.content), "  ");
        View window = screen.getWindow().getDecorView();
        // The picture matches the window size set by the qualifiers, so the PNG shows the whole
        // window as laid out.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // shown++ uses the current count in the name before incrementing it.
        String file = "target/screen-" + shown++ + "-" + screen.getClass().getSimpleName() + ".png";
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
        return screen;
    }

    private static void print(View view, String indent) {
        // The order of the checks matters: Button extends TextView, so it is tested first, and
        // WebView is a ViewGroup, so it is tested before the recursive ViewGroup case, which
        // prints only the children of other groups.
        if (view instanceof Button) {
            System.out.println(indent + "button \"" + ((Button) view).getText() + "\"");
        } else if (view instanceof TextView) {
            System.out.println(indent + "label \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ImageView) {
            System.out.println(indent + "image " + view.getContentDescription() + " (" + view.getWidth() + "x"
                    + view.getHeight() + ")");
        } else if (view instanceof WebView) {
            System.out.println(indent + "web view " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children of the content root keep the caller's indent, so the top-level
                // components are not indented one extra step.
                print(group.getChildAt(i), view.getId() == android.R.id.content ? indent : indent + "  ");
            }
        }
    }

    /**
     * Searches depth-first in child order and returns the first match, so with two buttons of the
     * same text the one earlier in the tree is tapped.
     */
    private static View find(View view, String text) {
        // The button text is trimmed before comparing, so labels with leading or trailing spaces
        // still match the trimmed tap text.
        if (view instanceof Button && ((Button) view).getText().toString().trim().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
