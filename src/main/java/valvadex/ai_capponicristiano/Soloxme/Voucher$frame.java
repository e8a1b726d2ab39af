/*
 * Routes calls made through the ModuleMethod objects built in the Voucher constructor to the
 * matching Voucher methods, choosing the target by each method's selector number. For each
 * argument count, a matchN method checks the argument types, stores the arguments in the
 * CallContext and sets pc to that count. The matching applyN method then casts the arguments and
 * makes the call. Selectors 18 to 31 take no arguments and reach the property thunks, $define and
 * Home$Click; the remaining selectors take one, two or four arguments. Any selector not listed
 * falls through to ModuleBody's own handling.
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

public class Voucher$frame extends ModuleBody
{
  /**
   * Target of the instance-method calls: selectors 19 and 25 plus every one-, two- and
   * four-argument case. The Voucher constructor assigns it right after creating the frame, before
   * any ModuleMethod built on this frame can be called.
   */
  Voucher form;

  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable
  {
    // These selector numbers must agree with the ones passed to new ModuleMethod in the Voucher
    // constructor. For example, 25 is the Home$Click method and 20 is the thunk stored in
    // FORM_PROPS_THUNK.
    switch (moduleMethod.selector)
    {
    case 18:
      return Voucher.nullThunk();
    case 19:
      // $define returns void, so the call answers with Values.empty, the no-value result.
      this.form.$define();
      return Values.empty;
    case 20:
      return Voucher.setFormProperties();
    case 21:
      return Voucher.setLabel1Props();
    case 22:
      return Voucher.setLabel1PropsDesign();
    case 23:
      return Voucher.setHomeProps();
    case 24:
      return Voucher.setHomePropsDesign();
    case 25:
      return this.form.Home$Click();
    case 26:
      return Voucher.setLabel3Props();
    case 27:
      return Voucher.setLabel3PropsDesign();
    case 28:
      return Voucher.setLabel2Props();
    case 29:
      return Voucher.setLabel2PropsDesign();
    case 30:
      return Voucher.setWebViewer1Props();
    case 31:
      return Voucher.setWebViewer1PropsDesign();
    } 
    return super.apply0(moduleMethod);
  }
  
  @Override
  public int match0(ModuleMethod moduleMethod, CallContext context)
  {
    // A zero-argument call has nothing to type-check, so each listed selector accepts
    // unconditionally. It records the procedure, sets pc to 0 (the other matchers set 1, 2 and 4
    // the same way) and returns 0 for a match.
    switch (moduleMethod.selector)
    {
    case 18:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 19:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 20:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 21:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 22:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 23:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 24:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 25:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 26:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 27:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 28:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 29:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 30:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 31:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    } 
    // Selectors not listed are left to ModuleBody's default matching.
    return super.match0(moduleMethod, context);
  }
  
  @Override
  public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable
  {
    // Arguments that match1 has already type-checked are still cast here, because apply1 can be
    // reached directly. A failed cast becomes a WrongType naming the procedure and argument
    // position 1.
    switch (moduleMethod.selector)
    {
    case 1:
      return this.form.getSimpleName(value);
    case 2:
    {
      Bundle bundle;
      try
      {
        bundle = (Bundle)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "onCreate", 1, value);
      }
      this.form.onCreate(bundle);
      return Values.empty;
    }
    case 3:
      this.form.androidLogForm(value);
      return Values.empty;
    // Selector 5 also appears in apply2, because lookup-in-form-environment takes either one or
    // two arguments. The one-argument form here falls back to Boolean.FALSE when the name is
    // unbound.
    case 5:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value);
      }
      return this.form.lookupInFormEnvironment(symbol);
    }
    case 7:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, value);
      }
      // The Java boolean is mapped to the shared Boolean.TRUE and Boolean.FALSE objects, because
      // results in this code are tested by identity against Boolean.FALSE.
      return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 12:
      this.form.addToFormDoAfterCreation(value);
      return Values.empty;
    case 13:
      this.form.sendError(value);
      return Values.empty;
    case 14:
      this.form.processException(value);
      return Values.empty;
    } 
    return super.apply1(moduleMethod, value);
  }
  
  @Override
  public int match1(ModuleMethod moduleMethod, Object value, CallContext context)
  {
    // Selectors 2, 5 and 7 accept only an argument of the type apply1 will cast to; the others
    // accept any object. On rejection the method returns -786431, a non-zero code, and leaves proc
    // and pc unset.
    switch (moduleMethod.selector)
    {
    case 1:
      context.value1 = value;
      context.proc = moduleMethod;
      context.pc = 1;
      return 0;
    case 2:
      // A null value fails instanceof, so onCreate(null) is rejected here even though apply1's
      // cast would let null through.
      if ((value instanceof Bundle))
      {
        context.value1 = value;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 3:
      context.value1 = value;
      context.proc = moduleMethod;
      context.pc = 1;
      return 0;
    case 5:
      if ((value instanceof Symbol))
      {
        context.value1 = value;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 7:
      if ((value instanceof Symbol))
      {
        context.value1 = value;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 12:
      context.value1 = value;
      context.proc = moduleMethod;
      context.pc = 1;
      return 0;
    case 13:
      context.value1 = value;
      context.proc = moduleMethod;
      context.pc = 1;
      return 0;
    case 14:
      context.value1 = value;
      context.proc = moduleMethod;
      context.pc = 1;
      return 0;
    } 
    return super.match1(moduleMethod, value, context);
  }
  
  @Override
  public Object apply2(ModuleMethod moduleMethod, Object value1, Object value2) throws Throwable
  {
    // For selectors 4, 5 and 8 only the first argument is typed as a Symbol; value2 is passed on
    // as any Object.
    switch (moduleMethod.selector)
    {
    case 4:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, value1);
      }
      this.form.addToFormEnvironment(symbol, value2);
      return Values.empty;
    }
    case 5:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value1);
      }
      return this.form.lookupInFormEnvironment(symbol, value2);
    }
    case 8:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, value1);
      }
      this.form.addToGlobalVarEnvironment(symbol, value2);
      return Values.empty;
    }
    case 9:
      this.form.addToEvents(value1, value2);
      return Values.empty;
    case 11:
      this.form.addToGlobalVars(value1, value2);
      return Values.empty;
    case 17:
      // Returns the handler bound for the component and event, or Boolean.FALSE when none is
      // bound.
      return this.form.lookupHandler(value1, value2);
    } 
    return super.apply2(moduleMethod, value1, value2);
  }
  
  @Override
  public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext context)
  {
    // Uses the same Symbol test on the first argument as apply2, so a non-Symbol key is rejected
    // here with -786431 before any cast is attempted.
    switch (moduleMethod.selector)
    {
    case 4:
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = moduleMethod;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 5:
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = moduleMethod;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 8:
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = moduleMethod;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 9:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = moduleMethod;
      context.pc = 2;
      return 0;
    case 11:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = moduleMethod;
      context.pc = 2;
      return 0;
    case 17:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = moduleMethod;
      context.pc = 2;
      return 0;
    } 
    return super.match2(moduleMethod, value1, value2, context);
  }
  
  @Override
  public Object apply4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4) throws Throwable
  {
    // Selector 10 takes four untyped values. Selectors 15 and 16 cast their arguments in order, so
    // the WrongType reports the first position that fails.
    switch (moduleMethod.selector)
    {
    case 10:
      this.form.addToComponents(value1, value2, value3, value4);
      return Values.empty;
    case 15:
    {
      Component component;
      try
      {
        component = (Component)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, value1);
      }
      String componentName;
      try
      {
        componentName = (String)value2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, value2);
      }
      String eventName;
      try
      {
        eventName = (String)value3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, value3);
      }
      Object[] args;
      try
      {
        args = (Object[])value4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, value4);
      }
      return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 16:
    {
      Component component;
      try
      {
        component = (Component)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 1, value1);
      }
      String eventName;
      try
      {
        eventName = (String)value2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 2, value2);
      }
      // anything other than #f counts as true
      boolean notAlreadyHandled = value3 != Boolean.FALSE;
      Object[] args;
      try
      {
        args = (Object[])value4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 4, value4);
      }
      this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
      return Values.empty;
    }
    } 
    return super.apply4(moduleMethod, value1, value2, value3, value4);
  }
  
  @Override
  public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    // Arguments are checked left to right, and the first failure decides the code: -786431 for the
    // first argument through -786428 for the fourth. For example, a Component, a String, an
    // Integer and an array given to selector 15 return -786429.
    switch (moduleMethod.selector)
    {
    case 10:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = moduleMethod;
      context.pc = 4;
      return 0;
    case 15:
      if ((value1 instanceof Component))
      {
        context.value1 = value1;
        if ((value2 instanceof String))
        {
          context.value2 = value2;
          if ((value3 instanceof String))
          {
            context.value3 = value3;
            if ((value4 instanceof Object[]))
            {
              context.value4 = value4;
              context.proc = moduleMethod;
              context.pc = 4;
              return 0;
            }
            return -786428;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    case 16:
      if ((value1 instanceof Component))
      {
        context.value1 = value1;
        if ((value2 instanceof String))
        {
          context.value2 = value2;
          // Selector 16 accepts any third argument, because apply4 reads it as a flag that is true
          // unless it is Boolean.FALSE. That is why this branch has no -786429 return.
          context.value3 = value3;
          if ((value4 instanceof Object[]))
          {
            context.value4 = value4;
            context.proc = moduleMethod;
            context.pc = 4;
            return 0;
          }
          return -786428;
        }
        return -786430;
      }
      return -786431;
    } 
    return super.match4(moduleMethod, value1, value2, value3, value4, context);
  }
}
