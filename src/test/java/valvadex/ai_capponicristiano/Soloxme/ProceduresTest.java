/*
 * Tests that the compiled Scheme procedures of Screen1, Gallery and Voucher work when called
 * directly and through Kawa's Scheme.apply. Each test loops over cases(), which builds a new
 * screen for each case only when its supplier is called. Procedures are fetched by reflection from
 * the screen's public fields under their mangled names, where "$Mn" takes the place of each
 * hyphen; for example, field lookup$Mnin$Mnform$Mnenvironment is named
 * 'lookup-in-form-environment' in its WrongType messages. The tests cover one- to four-argument
 * calls, zero-argument thunks, type and arity errors, and the frames' match methods.
 */
package valvadex.ai_capponicristiano.Soloxme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static valvadex.ai_capponicristiano.Soloxme.Screens.opened;
import static valvadex.ai_capponicristiano.Soloxme.Screens.procedure;
import static valvadex.ai_capponicristiano.Soloxme.Screens.start;
import static valvadex.ai_capponicristiano.Soloxme.Screens.symbol;
import static valvadex.ai_capponicristiano.Soloxme.Screens.text;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import kawa.standard.Scheme;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Each screen's Scheme procedures, called through the Kawa stand-in and dispatched by the screen's frame. */
@RunWith(RobolectricTestRunner.class)
public class ProceduresTest {
    /** A built screen with the button it names, the screen that button opens, and two of its init thunks. */
    private static final class Case {
        final Form screen;
        final String name;
        /**
         * The component that events are dispatched to, registered under name in the form's
         * handlers.
         */
        final Button button;
        /**
         * The simple class name that opened() must report once this button's Click handler has
         * run.
         */
        final String opens;
        /**
         * Both thunks are expected to set the button's text back to its built label, as
         * zeroArgumentThunksAndHandlersRunTheirBodies checks.
         */
        final Procedure queuedThunk;
        final Procedure liveThunk;

        Case(Form screen, String name, Button button, String opens, Procedure queuedThunk, Procedure liveThunk) {
            this.screen = screen;
            this.name = name;
            this.button = button;
            this.opens = opens;
            this.queuedThunk = queuedThunk;
            this.liveThunk = liveThunk;
        }

        ModuleMethod method(String field) throws Exception {
            // getField finds only public fields, so a missing or non-public procedure field throws
            // NoSuchFieldException and fails the test.
            return (ModuleMethod) screen.getClass().getField(field).get(screen);
        }
    }

    /** Each screen is started (and so is this-form) just before its case is used. */
    private static List<Supplier<Case>> cases() {
        List<Supplier<Case>> cases = new ArrayList<>();
        // Screen1's Contatti button opens Contatti, while both Gallery and Voucher have a Home
        // button that opens Screen1.
        cases.add(() -> {
            Screen1 menu = start(Screen1.class);
            return new Case(menu, "Contatti", menu.Contatti, "Contatti", Screen1.contattiThunk2, Screen1.contattiThunk);
        });
        cases.add(() -> {
            Gallery gallery = start(Gallery.class);
            return new Case(gallery, "Home", gallery.Home, "Screen1", Gallery.initHomeProc, Gallery.initHomeReplProc);
        });
        cases.add(() -> {
            Voucher voucher = start(Voucher.class);
            return new Case(voucher, "Home", voucher.Home, "Screen1", Voucher.HOME_THUNK_DESIGN,
                    Voucher.HOME_THUNK_REPL);
        });
        return cases;
    }

    @Test
    public void oneAndTwoArgumentProceduresReachTheirOwnScreen() throws Throwable {
        for (Supplier<Case> next : cases()) {
            Case c = next.get();
            String form = c.screen.getClass().getSimpleName();
            // The form is bound in its own environment under its class's simple name, so a
            // one-argument lookup returns the screen itself.
            assertSame(c.screen, c.method("lookup$Mnin$Mnform$Mnenvironment").apply1(symbol(form)));
            // The two-argument lookup returns its second argument as the default when the symbol
            // is unbound.
            assertEquals("none", c.method("lookup$Mnin$Mnform$Mnenvironment").apply2(symbol("Missing"), "none"));
            assertEquals(Boolean.FALSE, c.method("is$Mnbound$Mnin$Mnform$Mnenvironment").apply1(symbol("Missing")));
            c.method("add$Mnto$Mnform$Mnenvironment").apply2(symbol("Missing"), 7);
            assertEquals(Boolean.TRUE, c.method("is$Mnbound$Mnin$Mnform$Mnenvironment").apply1(symbol("Missing")));
            assertEquals(7, c.method("lookup$Mnin$Mnform$Mnenvironment").apply1(symbol("Missing")));
            assertEquals("Button", c.method("get$Mnsimple$Mnname").apply1(c.button));
            // The handler lookup must return the very ModuleMethod stored in the field built from
            // component and event, for example Contatti$Click.
            assertSame(c.method(c.name + "$Click"), c.method("lookup$Mnhandler").apply2(c.name, "Click"));
        }
    }

    @Test
    public void fourArgumentProceduresTakeTheirArgumentsFromSchemeApply() throws Throwable {
        for (Supplier<Case> next : cases()) {
            Case c = next.get();
            List<Object> generic = new ArrayList<>();
            // Binds any$Button$Click to a procedure that records args[1], so the generic dispatch
            // below can be observed.
            c.screen.getClass().getMethod("addToFormEnvironment", gnu.mapping.Symbol.class, Object.class)
                    .invoke(c.screen, symbol("any$Button$Click"), procedure(args -> generic.add(args[1])));

            // Scheme.apply spreads the four-element list into the method's four arguments, and the
            // empty Object[] becomes the event arguments; the specific Click handler must both run
            // and report the event as handled.
            assertEquals(Boolean.TRUE, Scheme.apply.apply2(c.method("dispatchEvent"),
                    LList.list4(c.button, c.name, "Click", new Object[0])));
            assertEquals(c.opens, opened(c.screen));
            // The string "yes" is passed where the not-already-handled flag belongs, yet the
            // recorded args[1] must be Boolean true.
            Scheme.apply.apply2(c.method("dispatchGenericEvent"), LList.list4(c.button, "Click", "yes", new Object[0]));
            assertEquals(List.of(true), generic);
            c.method("add$Mnto$Mncomponents").apply4("Arrangement", "Type", "Name", Boolean.FALSE);
            // The newest entry must be the car of components-to-create, holding the four values in
            // the order they were given.
            Pair queued = (Pair) c.screen.getClass().getField("components$Mnto$Mncreate").get(c.screen);
            assertEquals(List.of("Arrangement", "Type", "Name", false), List.of(((LList) queued.getCar()).toArray()));
        }
    }

    @Test
    public void zeroArgumentThunksAndHandlersRunTheirBodies() throws Throwable {
        for (Supplier<Case> next : cases()) {
            Case c = next.get();
            String label = text(c.button);
            for (Procedure thunk : new Procedure[] {c.queuedThunk, c.liveThunk}) {
                // Changing the text before each thunk means the thunk must actively restore the
                // label, not simply leave it unchanged.
                c.button.Text("changed");
                thunk.apply0();
                assertEquals(label, text(c.button));
            }
            c.method(c.name + "$Click").apply0();
            assertEquals(c.opens, opened(c.screen));
        }
        // A thunk that yields nothing returns Java null.
        assertNull(Screen1.nullValueThunk.apply0());
    }

    @Test
    public void anArgumentOfTheWrongTypeNamesTheProcedure() throws Throwable {
        for (Supplier<Case> next : cases()) {
            Case c = next.get();
            // A String where a Symbol is required raises WrongType, and the message quotes the
            // procedure by its hyphenated Scheme name.
            assertWrongType("lookup-in-form-environment", () -> c.method("lookup$Mnin$Mnform$Mnenvironment")
                    .apply1("Home"));
            assertWrongType("is-bound-in-form-environment", () -> c.method("is$Mnbound$Mnin$Mnform$Mnenvironment")
                    .apply1("Home"));
            assertWrongType("add-to-form-environment", () -> c.method("add$Mnto$Mnform$Mnenvironment")
                    .apply2("Home", 1));
            // The fourth argument must be an array of event arguments, so a String there is
            // refused.
            assertWrongType("dispatchEvent", () -> c.method("dispatchEvent")
                    .apply4(c.button, c.name, "Click", "no args array"));
        }
    }

    @Test
    public void eachFrameMatchesTheArgumentsThatItsApplyTakes() throws Throwable {
        for (Supplier<Case> next : cases()) {
            Case c = next.get();
            // The match methods store accepted arguments in the context's value fields and return
            // 0, so the context is read afterwards.
            CallContext context = new CallContext();
            Object[] args = new Object[0];
            ModuleMethod onCreate = c.method("onCreate");
            assertEquals(0, onCreate.module.match1(onCreate, new Bundle(), context));
            ModuleMethod processException = c.method("process$Mnexception");
            assertEquals(0, processException.module.match1(processException, new IllegalStateException(), context));
            ModuleMethod dispatchEvent = c.method("dispatchEvent");
            assertEquals(0, dispatchEvent.module.match4(dispatchEvent, c.button, c.name, "Click", args, context));
            assertSame(c.button, context.value1);
            assertSame(args, context.value4);
            // A String in the fourth slot gets this exact nonzero refusal code, and it is pinned
            // exactly.
            assertEquals(-786428, dispatchEvent.module.match4(dispatchEvent, c.button, c.name, "Click", "", context));
            ModuleMethod generic = c.method("dispatchGenericEvent");
            assertEquals(0, generic.module.match4(generic, c.button, "Click", Boolean.TRUE, args, context));
        }
    }

    @Test
    public void aWrongArgumentCountIsRefusedAsTheArityCodeSays() throws Throwable {
        for (Supplier<Case> next : cases()) {
            Case c = next.get();
            // Each call passes one argument too many or, for dispatchEvent, one too few.
            for (ThrowingRunnable call : new ThrowingRunnable[] {
                    () -> c.method("is$Mnbound$Mnin$Mnform$Mnenvironment").apply2(symbol("Home"), 1),
                    () -> c.method("lookup$Mnin$Mnform$Mnenvironment").apply3(symbol("Home"), 1, 2),
                    () -> c.method("$define").apply1(1),
                    () -> c.method(c.name + "$Click").apply1(1),
                    () -> c.method("dispatchEvent").applyN(new Object[] {c.button, c.name, "Click"})}) {
                assertTrue(assertThrows(IllegalArgumentException.class, call).getMessage()
                        .contains("wrong number of arguments"));
            }
            // No refused call may run a body, so the one-argument Click call must not open a
            // screen.
            assertNull(opened(c.screen));
        }
    }

    @Test
    public void symbolAppendJoinsSymbolNames() throws Throwable {
        Object[] label1 = {symbol("Label"), symbol("1")};
        // assertSame holds only because string->symbol interns, so equal names give the same
        // symbol object.
        assertSame(symbol("Label1"), Screen1.symbolAppend(label1));
        assertSame(symbol("Label1"), Gallery.symbolAppend(label1));
        assertSame(symbol("Label1"), Voucher.symbolAppend(label1));
        Object[] notSymbols = {symbol("Label"), "1"};
        // A String among the symbols fails inside symbol->string, which the WrongType message
        // names.
        assertWrongType("symbol->string", () -> Screen1.symbolAppend(notSymbols));
        assertWrongType("symbol->string", () -> Gallery.symbolAppend(notSymbols));
        assertWrongType("symbol->string", () -> Voucher.symbolAppend(notSymbols));
    }

    private static void assertWrongType(String procedure, ThrowingRunnable call) {
        String message = assertThrows(WrongType.class, call).getMessage();
        // The quotes keep a name from matching as part of a longer one; the message is also the
        // failure text.
        assertTrue(message, message.contains("'" + procedure + "'"));
    }
}
