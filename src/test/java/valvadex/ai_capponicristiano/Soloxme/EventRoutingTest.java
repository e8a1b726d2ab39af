/*
 * Checks, under Robolectric, how events on the Voucher screen reach handlers bound in its form
 * environment. The tests cover which component a name must be bound to, what an exception or a
 * PermissionException thrown by a handler leads to, and that a delegated name with nothing bound
 * does not start working when it is bound later. They also cover what the any$Button$Click handler
 * receives and what sendError queues for RetValManager.
 */
package valvadex.ai_capponicristiano.Soloxme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_capponicristiano.Soloxme.Screens.alert;
import static valvadex.ai_capponicristiano.Soloxme.Screens.opened;
import static valvadex.ai_capponicristiano.Soloxme.Screens.procedure;
import static valvadex.ai_capponicristiano.Soloxme.Screens.start;
import static valvadex.ai_capponicristiano.Soloxme.Screens.symbol;
import static valvadex.ai_capponicristiano.Soloxme.Screens.tap;

import android.app.AlertDialog;
import android.os.Looper;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.util.RetValManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventRoutingTest {
    /**
     * JUnit builds a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<Object> calls = new ArrayList<>();

    /**
     * Binds the name to a procedure that appends its arguments as one list, so assertions can
     * compare each call's arguments by equality.
     */
    private void record(Voucher voucher, String name) {
        voucher.addToFormEnvironment(symbol(name), procedure(args -> calls.add(Arrays.asList(args))));
    }

    @Test
    public void aFailingHandlerShowsTheErrorAndItsButtonEndsTheScreen() {
        Voucher voucher = start(Voucher.class);
        voucher.addToFormEnvironment(symbol("Home$Click"), procedure(args -> {
            throw new IllegalStateException("no network");
        }));

        // The handler throws, so dispatchEvent reports the event as not handled and the error goes
        // to a dialog instead of to the caller.
        assertFalse(voucher.dispatchEvent(voucher.Home, "Home", "Click", new Object[0]));

        assertEquals("Runtime Error|no network|End Application", alert());
        // Idling the main looper runs the work posted by the button click; only after that does
        // the screen report that it is finishing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(voucher.isFinishing());
    }

    @Test
    public void onlyTheComponentBoundUnderTheNameIsHandled() {
        Voucher voucher = start(Voucher.class);

        // Label1 is not the component bound under "Home", so the event is refused and no screen is
        // started.
        assertFalse(voucher.dispatchEvent(voucher.Label1, "Home", "Click", new Object[0]));
        assertNull(opened(voucher));
        assertTrue(voucher.dispatchEvent(voucher.Home, "Home", "Click", new Object[0]));
        assertEquals("Screen1", opened(voucher));
    }

    @Test
    public void aNameNoLongerBoundIsUnregistered() {
        Voucher voucher = start(Voucher.class);
        // The first tap runs while nothing is bound under "Gone", so the bindings added afterwards
        // are expected to have no effect on the second tap.
        EventDispatcher.registerEventForDelegation(voucher, "Gone", "Click");
        tap(voucher.Home);
        voucher.addToFormEnvironment(symbol("Gone"), voucher.Home);
        record(voucher, "Gone$Click");

        tap(voucher.Home);

        // One assertion for each of the two taps; both still open Screen1 through the Home$Click
        // handler.
        assertEquals("Screen1", opened(voucher));
        assertEquals("Screen1", opened(voucher));
        assertEquals(List.of(), calls);
    }

    @Test
    public void aMissingPermissionRaisesPermissionDeniedButNotForTheFormsOwnPermissionNeeded() {
        Voucher voucher = start(Voucher.class);
        EventDispatcher.registerEventForDelegation(voucher, "Voucher", "PermissionDenied");
        EventDispatcher.registerEventForDelegation(voucher, "Voucher", "PermissionNeeded");
        record(voucher, "Voucher$PermissionDenied");
        Object needsCamera = procedure(args -> {
            throw new PermissionException("android.permission.CAMERA");
        });
        voucher.addToFormEnvironment(symbol("Home$Click"), needsCamera);
        voucher.addToFormEnvironment(symbol("Voucher$PermissionNeeded"), needsCamera);

        tap(voucher.Home);
        // The PermissionDenied handler receives the component, the event name and the missing
        // permission, and no error dialog is shown.
        assertEquals(List.of(List.of(voucher.Home, "Click", "android.permission.CAMERA")), calls);
        assertNull(alert());

        // When the form's own PermissionNeeded handler throws, PermissionDenied is not raised
        // again, so calls keeps one entry and an error dialog appears instead.
        assertFalse(EventDispatcher.dispatchEvent(voucher, "PermissionNeeded"));
        assertEquals(1, calls.size());
        assertEquals("Runtime Error|Permission needed: android.permission.CAMERA|End Application", alert());
    }

    @Test
    public void anyButtonClickRunsAfterTheSpecificHandler() {
        Voucher voucher = start(Voucher.class);
        record(voucher, "any$Button$Click");

        tap(voucher.Home);
        assertEquals("Screen1", opened(voucher));
        EventDispatcher.unregisterEventForDelegation(voucher, "Home", "Click");
        // With Home's Click unregistered, only the generic handler runs, and the extra event
        // argument follows the flag.
        EventDispatcher.dispatchEvent(voucher.Home, "Click", "extra");

        assertNull(opened(voucher));
        // The flag is false when Home's own Click handler ran first and true when no specific
        // handler took the event, matching the identity test in dispatchGenericEvent's call path.
        assertEquals(List.of(List.of(voucher.Home, false), List.of(voucher.Home, true, "extra")), calls);
    }

    @Test
    public void sendErrorKeepsTheTextForTheLiveChannel() {
        Voucher voucher = start(Voucher.class);
        // Drains anything queued while the screen started, so the final fetch holds only the two
        // values sent below.
        RetValManager.fetch();

        voucher.sendError(new StringBuilder("bad block"));
        voucher.sendError(null);

        // The StringBuilder is stored as its text and the null stays null.
        assertEquals(Arrays.asList("bad block", null), RetValManager.fetch());
    }
}
