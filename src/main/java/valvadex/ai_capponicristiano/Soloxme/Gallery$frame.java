/*
 * Routes Kawa calls on the Gallery form's ModuleMethod objects to the Java methods behind them,
 * choosing by each method's selector number. A call takes two steps. First a matchN method checks
 * the argument count and, for some selectors, the argument types. It then stores the arguments and
 * the method in the CallContext and returns 0. Next the applyN method with the same count casts
 * the arguments and calls either the owner form or a static Gallery initializer. Every selector
 * must agree with the number given to its ModuleMethod in the Gallery constructor, so adding or
 * renumbering one means changing the constructor, a match method and an apply method together.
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
 * Selectors it does not handle fall through to ModuleBody in every match and apply method.
 */
public class Gallery$frame extends ModuleBody
  {
    /**
     * The form whose instance methods the apply methods call. The Gallery constructor sets it
     * right after creating this frame, before building any ModuleMethod on it. Selectors such as
     * 19, 1 and 9 dereference it.
     */
    Gallery owner;
    
    /**
     * Accepts a zero-argument call for selectors 18 to 51: the null thunk, $define, Home$Click,
     * and the screen and component initializers. It records the method and a pc of 0 in the
     * CallContext and returns 0. In every match method pc equals the number of arguments stored.
     */
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
            default: {
                return super.match0(moduleMethod, callContext);
            }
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
            case 18: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
        }
    }
    
    /**
     * Checks one-argument calls. Selector 2, onCreate, is rejected unless its argument is a
     * Bundle. Selectors 5 and 7, the one-argument lookup and the bound test, are rejected unless
     * it is a Symbol. A rejection returns before anything is stored. Success stores the argument
     * in value1, the method in proc and 1 in pc.
     */
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
        switch (moduleMethod.selector) {
            default: {
                return super.match1(moduleMethod, o, callContext);
            }
            case 2: {
                if (!(o instanceof Bundle)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            // These take any object, null included, because getSimpleName, androidLogForm,
            // addToFormDoAfterCreation, sendError and processException all declare an Object
            // parameter.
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
     * Checks two-argument calls. Selectors 9, 11 and 17 accept any pair, while 4, 5 and 8 need a
     * Symbol first to match their Java parameter. Selector 5 also appears in match1 because its
     * ModuleMethod allows one or two arguments: a call that passes a default value lands here, and
     * one without lands in match1.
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
     * Checks four-argument calls. The rejection code rises by one per argument position, from
     * -786431 for the first to -786428 for the fourth, so each position that fails gives its own
     * code.
     */
    @Override
    public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
        switch (moduleMethod.selector) {
            default: {
                return super.match4(moduleMethod, o, o2, o3, o4, callContext);
            }
            // Selector 16 checks all but its third argument here, the flag that apply4 reads as a
            // boolean.
            case 16: {
                if (!(o instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = o;
                if (!(o2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = o2;
                callContext.value3 = o3;
                if (!(o4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            // Nothing is checked, because addToComponents stores the four values untyped in a list
            // that $define unpacks later.
            case 10: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            // Selector 15 checks all four arguments here, with the types that apply4 casts them to.
            case 15: {
                if (!(o instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = o;
                if (!(o2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = o2;
                if (!(o3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = o3;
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
     * Runs a zero-argument procedure. Selector 19 runs the whole screen setup through
     * owner.$define and returns Values.empty, the no-value result, and 25 runs Home's click
     * handler. The rest call static initializers that set screen or component properties and
     * return their last property set's result. Each REPL initializer has the selector one below
     * its plain twin, for example 21 and 22 for Label1.
     */
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            default: {
                return super.apply0(moduleMethod);
            }
            case 19: {
                this.owner.$define();
                return Values.empty;
            }
            // This null becomes the value of *the-null-value*, since $define queues nullProc as
            // that global variable's thunk.
            case 18: {
                return Gallery.nullThunk();
            }
            case 20: {
                return Gallery.initForm();
            }
            case 22: {
                return Gallery.initLabel1();
            }
            case 21: {
                return Gallery.initLabel1Repl();
            }
            case 24: {
                return Gallery.initHome();
            }
            case 23: {
                return Gallery.initHomeRepl();
            }
            case 25: {
                return this.owner.Home$Click();
            }
            case 27: {
                return Gallery.initLabel2();
            }
            case 26: {
                return Gallery.initLabel2Repl();
            }
            case 29: {
                return Gallery.initLabel8();
            }
            case 28: {
                return Gallery.initLabel8Repl();
            }
            case 31: {
                return Gallery.initImage6();
            }
            case 30: {
                return Gallery.initImage6Repl();
            }
            case 33: {
                return Gallery.initLabel7();
            }
            case 32: {
                return Gallery.initLabel7Repl();
            }
            case 35: {
                return Gallery.initImage5();
            }
            case 34: {
                return Gallery.initImage5Repl();
            }
            case 37: {
                return Gallery.initLabel3();
            }
            case 36: {
                return Gallery.initLabel3Repl();
            }
            case 39: {
                return Gallery.initImage4();
            }
            case 38: {
                return Gallery.initImage4Repl();
            }
            case 41: {
                return Gallery.initLabel4();
            }
            case 40: {
                return Gallery.initLabel4Repl();
            }
            case 43: {
                return Gallery.initImage3();
            }
            case 42: {
                return Gallery.initImage3Repl();
            }
            case 45: {
                return Gallery.initLabel6();
            }
            case 44: {
                return Gallery.initLabel6Repl();
            }
            case 47: {
                return Gallery.initImage7();
            }
            case 46: {
                return Gallery.initImage7Repl();
            }
            case 49: {
                return Gallery.initLabel9();
            }
            case 48: {
                return Gallery.initLabel9Repl();
            }
            case 51: {
                return Gallery.initImage2();
            }
            case 50: {
                return Gallery.initImage2Repl();
            }
        }
    }
    
    /**
     * Runs one-argument procedures. Where the Java parameter is narrower than Object, the cast
     * sits in a try block. A ClassCastException there becomes a WrongType naming the Scheme-level
     * procedure and argument position 1. Procedures with no Java result return Values.empty.
     */
    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
        switch (moduleMethod.selector) {
            default: {
                return super.apply1(moduleMethod, o);
            }
            case 1: {
                return this.owner.getSimpleName(o);
            }
            case 2: {
                final Bundle bundle;
                try {
                    bundle = (Bundle)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "onCreate", 1, o);
                }
                this.owner.onCreate(bundle);
                return Values.empty;
            }
            case 3: {
                this.owner.androidLogForm(o);
                return Values.empty;
            }
            case 5: {
                final Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex2) {
                    throw new WrongType(ex2, "lookup-in-form-environment", 1, o);
                }
                return this.owner.lookupInFormEnvironment(symbol);
            }
            case 7: {
                final Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex3) {
                    throw new WrongType(ex3, "is-bound-in-form-environment", 1, o);
                }
                // The boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE objects,
                // because callers in this code test results against Boolean.FALSE by identity.
                return this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 14: {
                this.owner.processException(o);
                return Values.empty;
            }
            case 12: {
                this.owner.addToFormDoAfterCreation(o);
                return Values.empty;
            }
            case 13: {
                this.owner.sendError(o);
                return Values.empty;
            }
        }
    }
    
    /**
     * Runs two-argument procedures. The cast-to-WrongType step is used only for the Symbol first
     * argument of selectors 5, 4 and 8. Selectors 9, 11 and 17 pass both values straight through.
     */
    @Override
    public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) throws Throwable {
        switch (moduleMethod.selector) {
            default: {
                return super.apply2(moduleMethod, o, o2);
            }
            // With two arguments the lookup returns o2 instead of Boolean.FALSE when the symbol is
            // unbound.
            case 5: {
                final Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, o);
                }
                return this.owner.lookupInFormEnvironment(symbol, o2);
            }
            case 9: {
                this.owner.addToEvents(o, o2);
                return Values.empty;
            }
            // Returns whatever is bound under the full event name, or Boolean.FALSE when nothing
            // is.
            case 17: {
                return this.owner.lookupHandler(o, o2);
            }
            case 4: {
                final Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex2) {
                    throw new WrongType(ex2, "add-to-form-environment", 1, o);
                }
                this.owner.addToFormEnvironment(symbol, o2);
                return Values.empty;
            }
            case 8: {
                final Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex3) {
                    throw new WrongType(ex3, "add-to-global-var-environment", 1, o);
                }
                this.owner.addToGlobalVarEnvironment(symbol, o2);
                return Values.empty;
            }
            case 11: {
                this.owner.addToGlobalVars(o, o2);
                return Values.empty;
            }
        }
    }
    
    /**
     * Runs four-argument procedures. Selectors 15 and 16 cast each argument in order and stop at
     * the first that fails, so the WrongType names the first bad position. Selector 15 returns a
     * boxed Boolean telling whether dispatchEvent handled the event, while 16 and 10 return
     * Values.empty.
     */
    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) throws Throwable {
        switch (moduleMethod.selector) {
            default: {
                return super.apply4(moduleMethod, o, o2, o3, o4);
            }
            case 16: {
                final Component component;
                try {
                    component = (Component)o;
                }
                catch (ClassCastException ex4) {
                    throw new WrongType(ex4, "dispatchGenericEvent", 1, o);
                }
                final String eventName;
                try {
                    eventName = (String)o2;
                }
                catch (ClassCastException ex3) {
                    throw new WrongType(ex3, "dispatchGenericEvent", 2, o2);
                }
                // Follows Scheme truth: any value except Boolean.FALSE counts as true, so
                // Boolean.TRUE, null, 0 and an empty list all give true.
                final boolean notAlreadyHandled = o3 != Boolean.FALSE;
                final Object[] args;
                try {
                    args = (Object[])o4;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchGenericEvent", 4, o4);
                }
                this.owner.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            case 10: {
                // The four values are only queued here; $define later creates the component from
                // them.
                this.owner.addToComponents(o, o2, o3, o4);
                return Values.empty;
            }
            case 15: {
                final Component component;
                try {
                    component = (Component)o;
                }
                catch (ClassCastException ex8) {
                    throw new WrongType(ex8, "dispatchEvent", 1, o);
                }
                final String componentName;
                try {
                    componentName = (String)o2;
                }
                catch (ClassCastException ex7) {
                    throw new WrongType(ex7, "dispatchEvent", 2, o2);
                }
                final String eventName;
                try {
                    eventName = (String)o3;
                }
                catch (ClassCastException ex6) {
                    throw new WrongType(ex6, "dispatchEvent", 3, o3);
                }
                final Object[] args;
                try {
                    args = (Object[])o4;
                }
                catch (ClassCastException ex5) {
                    throw new WrongType(ex5, "dispatchEvent", 4, o4);
                }
                return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
        }
    }
}
