// Stand-in for the YAIL runtime (com.google.youngandroid.runtime), the Scheme library that compiled screens call:
// this-form, setting properties with coercion, calling primitives, opening screens, and live (REPL) mode.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.lib.misc;
import kawa.standard.Scheme;

public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();
    private static final Symbol NUMBER = misc.string$To$Symbol("number");
    private static final Symbol TEXT = misc.string$To$Symbol("text");
    private static final Symbol BOOLEAN = misc.string$To$Symbol("boolean");

    /** Not FALSE while the live (REPL) client defines the screens. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** The form that properties, components and screen switches apply to. */
    public static Object $Stthis$Mnform$St;
    public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 1, "open-another-screen",
            4097);

    /** The module's definitions are this class's members; running its body points this-form at the active form. */
    public void run() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    /** Sets the property of the component named componentName in this-form, its value coerced to type. */
    public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value,
            Object type) throws Throwable {
        Procedure setter = (Procedure) GetNamedPart.getNamedPart.apply2(lookupInThisForm(componentName), propertyName);
        return setter.apply1(coerce(value, type));
    }

    /** Applies primitive to args, each coerced to its type in argTypes. */
    public static Object callYailPrimitive(Object primitive, Object args, Object argTypes, Object name)
            throws Throwable {
        Object[] values = ((LList) args).toArray();
        Object[] types = ((LList) argTypes).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], types[i]);
        }
        return ((Procedure) primitive).applyN(values);
    }

    /** Live mode: builds the component in its container, binds it in this-form, then runs its init thunk. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName,
            Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupInThisForm(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment((Symbol) componentName, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        return component;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        formEnvironment().put(name, value);
    }

    /** open-another-screen, the one procedure of this module. */
    @Override
    public Object apply1(ModuleMethod method, Object screenName) {
        ((Form) $Stthis$Mnform$St).switchForm(screenName.toString());
        return Values.empty;
    }

    /** The component named name in this-form; the form's own name names the form. */
    private static Object lookupInThisForm(Object name) throws Throwable {
        if (name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
            return $Stthis$Mnform$St;
        }
        return formEnvironment().get((Symbol) name);
    }

    private static Environment formEnvironment() throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
    }

    private static Object coerce(Object value, Object type) {
        if (type == NUMBER) {
            if (value instanceof Number) {
                return value;
            }
            try {
                return Double.valueOf(String.valueOf(value).trim());
            } catch (NumberFormatException e) {
                // not a number: the error below
            }
        } else if (type == TEXT) {
            // Only strings and numbers pass as text in this stub; the YAIL runtime also turns true
            // and false into text.
            if (value instanceof CharSequence || value instanceof Number) {
                return value.toString();
            }
        } else if (type == BOOLEAN && value instanceof Boolean) {
            return value;
        }
        throw new YailRuntimeError("The value " + value + " is not a " + type, "Bad value");
    }
}
