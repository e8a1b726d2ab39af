/*
 * Robolectric tests of the menu screen Screen1, each of which starts a fresh Activity through
 * Screens.start. They check its title, orientation, button labels, row layout and pink rounded
 * style. They also check that each button starts the expected screen and that bad screen names
 * show an error dialog. Finally, they check that the menu still works after returning from
 * Gallery, and that building it with runtime.$Stthis$Mnis$Mnthe$Mnrepl$St set gives the same view
 * tree.
 */
package valvadex.ai_capponicristiano.Soloxme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static valvadex.ai_capponicristiano.Soloxme.Screens.alert;
import static valvadex.ai_capponicristiano.Soloxme.Screens.isPinkAndRounded;
import static valvadex.ai_capponicristiano.Soloxme.Screens.opened;
import static valvadex.ai_capponicristiano.Soloxme.Screens.parent;
import static valvadex.ai_capponicristiano.Soloxme.Screens.procedure;
import static valvadex.ai_capponicristiano.Soloxme.Screens.start;
import static valvadex.ai_capponicristiano.Soloxme.Screens.symbol;
import static valvadex.ai_capponicristiano.Soloxme.Screens.tap;
import static valvadex.ai_capponicristiano.Soloxme.Screens.text;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Image;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    @Test
    public void startsAsTheMenu() {
        Screen1 menu = start(Screen1.class);

        assertEquals("Menu", menu.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, menu.getRequestedOrientation());
        // All labels but "Dove siamo" end in a space, and joining them with "|" checks every label
        // in one assert.
        assertEquals("Contatti |Dove siamo|Gallery |Voucher ", text(menu.Contatti) + "|" + text(menu.Orari) + "|"
                + text(menu.Gallery) + "|" + text(menu.Voucher));
        assertEquals("Prezzi |Offerte |Prenota ", text(menu.Prezzi) + "|" + text(menu.Offerte) + "|"
                + text(menu.Prenota));
        for (Button button : new Button[] {menu.Contatti, menu.Orari, menu.Gallery, menu.Voucher}) {
            // The first four buttons must sit in the first row and the other three in the second.
            assertEquals(menu.HorizontalArrangement1.getView(), parent(button));
            assertTrue(isPinkAndRounded(button.getView()));
        }
        for (Button button : new Button[] {menu.Prezzi, menu.Offerte, menu.Prenota}) {
            assertEquals(menu.HorizontalArrangement2.getView(), parent(button));
            assertTrue(isPinkAndRounded(button.getView()));
        }
        for (Image image : new Image[] {menu.Image1, menu.Image2}) {
            // A positive intrinsic width shows that the picture was actually loaded into each
            // ImageView.
            assertTrue(((ImageView) image.getView()).getDrawable().getIntrinsicWidth() > 0);
        }
        assertEquals("SoloxMe_logo_2012.jpg", menu.Image1.getView().getContentDescription());
        assertEquals("hot_stone_home.jpg", menu.Image2.getView().getContentDescription());
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        Screen1 menu = start(Screen1.class);
        Map<Button, String> opens = new LinkedHashMap<>();
        opens.put(menu.Contatti, "Contatti");
        // Two targets differ from their button names: Orari opens Mappa, and Prenota opens
        // Disponibilita.
        opens.put(menu.Orari, "Mappa");
        opens.put(menu.Gallery, "Gallery");
        opens.put(menu.Voucher, "Voucher");
        opens.put(menu.Prezzi, "Prezzi");
        opens.put(menu.Offerte, "Offerte");
        opens.put(menu.Prenota, "Disponibilita");
        for (Map.Entry<Button, String> button : opens.entrySet()) {
            tap(button.getKey());
            // opened() removes the intent it reads, so each loop pass sees only the screen started
            // by this tap.
            String screen = opened(menu);
            assertEquals(button.getValue(), screen);
            // Building each opened screen also checks that its class exists in this package and
            // that its title is its own name.
            Activity opened = Robolectric.buildActivity(screenClass(screen)).setup().get();
            assertEquals(screen, opened.getTitle().toString());
        }
        // None of the seven taps may leave an error dialog showing.
        assertNull(alert());
    }

    @Test
    public void openingAScreenThatIsNotThereShowsTheError() {
        Screen1 menu = start(Screen1.class);
        // Three bad names are tried: a misspelt screen, the empty string and a non-string value.
        for (Object name : new Object[] {"Mapa", "", Boolean.TRUE}) {
            // Replaces Contatti's Click handler with one that calls open-another-screen on name,
            // setting the current form first.
            menu.addToFormEnvironment(symbol("Contatti$Click"), procedure(args -> {
                runtime.setThisForm();
                return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1(name),
                        LList.list1(symbol("text")), "open another screen");
            }));
            tap(menu.Contatti);
            assertNull(opened(menu));
            String alert = alert();
            assertTrue(alert, alert.endsWith("|End Application"));
            // A string name gives the "Screen not found" title, while a Boolean gives "Bad value";
            // both dialogs end with the End Application button.
            assertTrue(alert, name instanceof String ? alert.startsWith("Screen not found|") : alert.startsWith(
                    "Bad value|"));
        }
    }

    @Test
    public void backOnTheMenuItsButtonsStillWork() {
        // The controller is kept so the menu can be paused and resumed around Gallery's lifecycle,
        // as on returning from it.
        ActivityController<Screen1> menu = Robolectric.buildActivity(Screen1.class).setup();
        tap(menu.get().Gallery);
        assertEquals("Gallery", opened(menu.get()));
        menu.pause();
        Robolectric.buildActivity(Gallery.class).setup().pause();
        menu.resume();

        tap(menu.get().Contatti);

        // After Gallery's create and pause and the menu's resume, the runtime's current form must
        // be the menu again.
        assertSame(menu.get(), runtime.$Stthis$Mnform$St);
        assertEquals("Contatti", opened(menu.get()));
    }

    @Test
    public void liveModeBuildsTheSameMenu() {
        String queued = describe(start(Screen1.class).findViewById(android.R.id.content));
        Screen1 live;
        // The flag must be set before start so that $define runs in live mode, and the finally
        // block resets it so later tests build the usual way.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            live = start(Screen1.class);
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }

        assertEquals("Menu", live.getTitle().toString());
        // The view trees must match exactly, including text, colour, size, style and pictures.
        assertEquals(queued, describe(live.findViewById(android.R.id.content)));
        tap(live.Prenota);
        assertEquals("Disponibilita", opened(live));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screenClass(String screen) {
        try {
            return (Class<? extends Activity>) Class.forName(Screen1.class.getPackage().getName() + "." + screen);
        } catch (ClassNotFoundException e) {
            // An unknown screen name fails the test rather than returning null.
            throw new AssertionError(e);
        }
    }

    /** Each view with what it shows: text and colours, picture, and the views within. */
    private static String describe(View view) {
        // Builds a one-line description recursively; for example, a row prints as its class name
        // followed by its children in brackets, each child followed by ", ".
        StringBuilder out = new StringBuilder(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // The text colour is the packed ARGB int and the size is in pixels, so any style
            // difference changes the string.
            out.append(" \"").append(text.getText()).append("\" ").append(text.getCurrentTextColor())
                    .append(' ').append(text.getTextSize());
        }
        if (view instanceof android.widget.Button) {
            out.append(isPinkAndRounded(view) ? " pink rounded" : "");
        }
        if (view instanceof ImageView) {
            out.append(' ').append(view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            out.append(" [");
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(describe(((ViewGroup) view).getChildAt(i))).append(", ");
            }
            out.append(']');
        }
        return out.toString();
    }
}
