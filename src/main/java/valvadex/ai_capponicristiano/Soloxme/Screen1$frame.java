/*
 * Routes Kawa calls of Screen1's ModuleMethods to Java code by selector number. A call first goes
 * through the matchN for its argument count, which checks argument types and stores the arguments
 * in the CallContext; the applyN with the same count then casts them again and runs the call.
 * Selectors 1 to 17 reach the form's runtime methods (environment lookups, event dispatch, error
 * reporting); 18 to 71 take no arguments and run component init helpers, $define or a button's
 * Click handler. Static helpers are called on Screen1 directly, while instance calls go through
 * $main, so $main must be set before any of those selectors run. Unknown selectors fall through to
 * ModuleBody.
 */
package valvadex.ai_capponicristiano.Soloxme;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches every ModuleMethod of Screen1 by its selector number. The numbers here must match
 * those assigned in the Screen1 constructor.
 */
public class Screen1$frame extends ModuleBody
  {
    /**
     * Set by the Screen1 constructor right after creation. The instance selectors 1 to 17, 19 and
     * the Click handlers use it.
     */
    Screen1 $main;
    
    /**
     * Only selectors 18 to 71 take no arguments here; any other selector with zero arguments is
     * left to ModuleBody.
     */
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
            default: {
                return super.match0(moduleMethod, callContext);
            }
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            {
                // A match succeeds by storing the procedure and returning 0; pc is set to the
                // number of values stored in value1 to value4, here none, and the same pattern
                // with 1, 2 or 4 values follows in the other matchN methods.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
        }
    }
    
    /**
     * Selector 2 must get a Bundle and selectors 5 and 7 a Symbol, while 1, 3, 12, 13 and 14
     * accept any object. Selector 5 is also matched in match2, so lookupInFormEnvironment can be
     * called with one or two arguments.
     */
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
        switch (moduleMethod.selector) {
            default: {
                return super.match1(moduleMethod, o, callContext);
            }
            case 2: {
                // This check mirrors the Bundle cast in apply1 case 2, so a wrong type is refused
                // at match time instead of reaching the WrongType thrown there.
                if (!(o instanceof Bundle)) {
                    // Returning a negative code instead of 0 leaves proc unset, so the call is not
                    // set up for apply.
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 1:
            case 3:
            case 12:
            case 13:
            case 14: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 5:
            case 7: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
        }
    }
    
    /**
     * Selectors 9, 11 and 17 take any two values; 4, 5 and 8 need a Symbol first and leave the
     * second unchecked.
     */
    @Override
    public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
        switch (moduleMethod.selector) {
            default: {
                return super.match2(moduleMethod, o, o2, callContext);
            }
            case 9:
            case 11:
            case 17: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 4:
            case 5:
            case 8: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
        }
    }
    
    /**
     * Selector 10 passes any four values on to addToComponents; 15 and 16 are type-checked
     * argument by argument below.
     */
    @Override
    public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
        switch (moduleMethod.selector) {
            default: {
                return super.match4(moduleMethod, o, o2, o3, o4, callContext);
            }
            case 10: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            // The checks follow the casts in apply4: the component, the names, then the event args.
            case 15:
            case 16: {
                if (!(o instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = o;
                if (!(o2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = o2;
                // Only selector 15 needs a String third argument (the event name); for 16, apply4
                // reads the third value as a flag and accepts anything.
                if (moduleMethod.selector == 15 && !(o3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = o3;
                // The fourth value must be an array for both selectors, since apply4 casts it to
                // Object[] as the event arguments.
                if (!(o4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
        }
    }
    
    /**
     * Each component has a consecutive Init and Init2 selector, and a button's Click selector
     * directly follows its pair; for example contatti uses 29 and 30 and its Click uses 31. Adding
     * a component means adding matching numbers here, in match0 and in the Screen1 constructor.
     */
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            default: {
                return super.apply0(moduleMethod);
            }
            case 18: {
                return Screen1.nullValueInit();
            }
            case 19: {
                // $define returns no value, so Values.empty is returned as the no-value result, as
                // in every other void case in this file.
                this.$main.$define();
                return Values.empty;
            }
            case 20: {
                return Screen1.screen1Init();
            }
            case 21: {
                return Screen1.label9Init();
            }
            case 22: {
                return Screen1.label9Init2();
            }
            case 23: {
                return Screen1.image1Init();
            }
            case 24: {
                return Screen1.image1Init2();
            }
            case 25: {
                return Screen1.label2Init();
            }
            case 26: {
                return Screen1.label2Init2();
            }
            case 27: {
                return Screen1.horizontalArrangement1Init();
            }
            case 28: {
                return Screen1.horizontalArrangement1Init2();
            }
            case 29: {
                return Screen1.contattiInit();
            }
            case 30: {
                return Screen1.contattiInit2();
            }
            case 31: {
                // Click handlers are instance methods, so they need $main, unlike the static init
                // helpers around them.
                return this.$main.Contatti$Click();
            }
            case 32: {
                return Screen1.label5Init();
            }
            case 33: {
                return Screen1.label5Init2();
            }
            case 34: {
                return Screen1.orariInit();
            }
            case 35: {
                return Screen1.orariInit2();
            }
            case 36: {
                return this.$main.Orari$Click();
            }
            case 37: {
                return Screen1.label6Init();
            }
            case 38: {
                return Screen1.label6Init2();
            }
            case 39: {
                return Screen1.galleryInit();
            }
            case 40: {
                return Screen1.galleryInit2();
            }
            case 41: {
                return this.$main.Gallery$Click();
            }
            case 42: {
                return Screen1.label7Init();
            }
            case 43: {
                return Screen1.label7Init2();
            }
            case 44: {
                return Screen1.voucherInit();
            }
            case 45: {
                return Screen1.voucherInit2();
            }
            case 46: {
                return this.$main.Voucher$Click();
            }
            case 47: {
                return Screen1.label10Init();
            }
            case 48: {
                return Screen1.label10Init2();
            }
            case 49: {
                return Screen1.horizontalArrangement2Init();
            }
            case 50: {
                return Screen1.horizontalArrangement2Init2();
            }
            case 51: {
                return Screen1.prezziInit();
            }
            case 52: {
                return Screen1.prezziInit2();
            }
            case 53: {
                return this.$main.Prezzi$Click();
            }
            case 54: {
                return Screen1.label8Init();
            }
            case 55: {
                return Screen1.label8Init2();
            }
            case 56: {
                return Screen1.offerteInit();
            }
            case 57: {
                return Screen1.offerteInit2();
            }
            case 58: {
                return this.$main.Offerte$Click();
            }
            case 59: {
                return Screen1.label11Init();
            }
            case 60: {
                return Screen1.label11Init2();
            }
            case 61: {
                return Screen1.prenotaInit();
            }
            case 62: {
                return Screen1.prenotaInit2();
            }
            case 63: {
                return this.$main.Prenota$Click();
            }
            case 64: {
                return Screen1.label3Init();
            }
            case 65: {
                return Screen1.label3Init2();
            }
            case 66: {
                return Screen1.label1Init();
            }
            case 67: {
                return Screen1.label1Init2();
            }
            case 68: {
                return Screen1.horizontalArrangement3Init();
            }
            case 69: {
                return Screen1.horizontalArrangement3Init2();
            }
            case 70: {
                return Screen1.image2Init();
            }
            case 71: {
                return Screen1.image2Init2();
            }
        }
    }
    
    /**
     * Each failed cast becomes a WrongType that names the runtime procedure and the 1-based
     * argument position; for example a String passed to selector 2 gives WrongType(ex, "onCreate",
     * 1, that string).
     */
    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
        switch (moduleMethod.selector) {
            default: {
                return super.apply1(moduleMethod, o);
            }
            // The result of getSimpleName is returned to the caller unchanged; the void cases
            // below return Values.empty instead.
            case 1: {
                return this.$main.getSimpleName(o);
            }
            case 2: {
                final Bundle bundle;
                try {
                    bundle = (Bundle)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "onCreate", 1, o);
                }
                this.$main.onCreate(bundle);
                return Values.empty;
            }
            case 3: {
                this.$main.androidLogForm(o);
                return Values.empty;
            }
            case 5: {
                final Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, o);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 7: {
                final Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "is-bound-in-form-environment", 1, o);
                }
                // The Java boolean is boxed to one of the two shared Boolean constants because
                // apply1 must return an Object.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 12: {
                this.$main.addToFormDoAfterCreation(o);
                return Values.empty;
            }
            case 13: {
                this.$main.sendError(o);
                return Values.empty;
            }
            case 14: {
                this.$main.processException(o);
                return Values.empty;
            }
        }
    }
    
    /**
     * Selector 5 here is the two-argument form of lookupInFormEnvironment; o2 is passed through
     * unchecked as its second argument.
     */
    @Override
    public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) throws Throwable {
        switch (moduleMethod.selector) {
            default: {
                return super.apply2(moduleMethod, o, o2);
            }
            case 4: {
                final Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-form-environment", 1, o);
                }
                this.$main.addToFormEnvironment(symbol, o2);
                return Values.empty;
            }
            case 5: {
                final Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, o);
                }
                return this.$main.lookupInFormEnvironment(symbol, o2);
            }
            case 8: {
                final Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-global-var-environment", 1, o);
                }
                this.$main.addToGlobalVarEnvironment(symbol, o2);
                return Values.empty;
            }
            case 9: {
                this.$main.addToEvents(o, o2);
                return Values.empty;
            }
            case 11: {
                this.$main.addToGlobalVars(o, o2);
                return Values.empty;
            }
            // The handler returned by lookupHandler goes back to the caller as is.
            case 17: {
                return this.$main.lookupHandler(o, o2);
            }
        }
    }
    
    /**
     * The four casts for selector 15 and the three for 16 run in argument order, so the first
     * mismatching argument is the one reported in WrongType.
     */
    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) throws Throwable {
        switch (moduleMethod.selector) {
            default: {
                return super.apply4(moduleMethod, o, o2, o3, o4);
            }
            case 10: {
                this.$main.addToComponents(o, o2, o3, o4);
                return Values.empty;
            }
            case 15: {
                final Component component;
                try {
                    component = (Component)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 1, o);
                }
                final String componentName;
                try {
                    componentName = (String)o2;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 2, o2);
                }
                final String eventName;
                try {
                    eventName = (String)o3;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 3, o3);
                }
                final Object[] args;
                try {
                    args = (Object[])o4;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 4, o4);
                }
                // The boolean result of dispatchEvent tells the caller whether a handler took the
                // event; it is boxed for the Object return.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 16: {
                final Component component;
                try {
                    component = (Component)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchGenericEvent", 1, o);
                }
                final String eventName;
                try {
                    eventName = (String)o2;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchGenericEvent", 2, o2);
                }
                // This is an identity test: only the shared Boolean.FALSE instance gives false,
                // while null or any other value, such as the number 0, gives true.
                final boolean notAlreadyHandled = o3 != Boolean.FALSE;
                final Object[] args;
                try {
                    args = (Object[])o4;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchGenericEvent", 4, o4);
                }
                // dispatchGenericEvent returns nothing, so Values.empty is returned as for the
                // other void selectors.
                this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
        }
    }
}
