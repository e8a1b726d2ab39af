/*
 * Defines one App Inventor screen whose setup is queued in LList fields of the form itself.
 * run(CallContext) declares the screen: in the REPL it sets properties and adds components at
 * once, otherwise it queues property thunks, component descriptors and event pairs. $define runs
 * run(), registers the queued events, forces the queued thunks, creates each component into its
 * field and the form environment, fills the global-variable environment, applies each component's
 * property thunk and calls callInitialize on each. Events come back through dispatchEvent, which
 * calls the handler bound under the component-and-event name; Home$Click, for example, opens
 * Screen1.
 */
package valvadex.ai_capponicristiano.Soloxme;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Implements Runnable so that run() can drive run(CallContext) with its output discarded; $define
 * calls run() as its first step.
 */
public class Voucher extends Form implements Runnable {
  /**
   * Zero-argument thunks built in the constructor with selectors 18 to 31, each mapped in
   * Voucher$frame.apply0 to a static set...Props method. Because they are static, each new Voucher
   * reassigns them to its own frame.
   */
  static ModuleMethod LABEL3_THUNK_REPL;
  static ModuleMethod LABEL3_THUNK_DESIGN;
  static ModuleMethod LABEL1_THUNK_REPL;
  static ModuleMethod LABEL1_THUNK_DESIGN;
  static ModuleMethod HOME_THUNK_REPL;
  static ModuleMethod HOME_THUNK_DESIGN;
  static ModuleMethod LABEL2_THUNK_REPL;
  static ModuleMethod LABEL2_THUNK_DESIGN;
  static ModuleMethod WEBVIEWER1_THUNK_REPL;
  static ModuleMethod WEBVIEWER1_THUNK_DESIGN;
  /**
   * Selector 18 returns null; $define queues it as the value thunk for the global
   * *the-null-value*.
   */
  static ModuleMethod NULL_VALUE_THUNK;
  static ModuleMethod FORM_PROPS_THUNK;
  static final FString WEBVIEWER1_TYPE_REPL;
  static final SimpleSymbol HOME_CLICK_NAME;
  static final FString LABEL3_TYPE_REPL;
  static final SimpleSymbol THE_NULL_VALUE;
  static final FString LABEL2_TYPE_REPL;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol HOME_NAME;
  static final SimpleSymbol CLICK;
  static final FString HOME_TYPE_DESIGN;
  static final FString WEBVIEWER1_TYPE_DESIGN;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol HOME_URL;
  static final FString LABEL2_TYPE_DESIGN;
  static final SimpleSymbol LABEL2_NAME;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol WEBVIEWER1_NAME;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final FString LABEL3_TYPE_DESIGN;
  static final SimpleSymbol LABEL3_NAME;
  static final SimpleSymbol FORM_NAME;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol GET_SIMPLE_NAME;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  /**
   * Holds the form once $define has finished run(). run() resets it to null first, so it stays
   * null while the declarations execute.
   */
  public static Voucher Voucher;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol SCREEN_ORIENTATION;
  static final SimpleSymbol APP_NAME;
  static final FString LABEL1_TYPE_DESIGN;
  static final SimpleSymbol LABEL1_NAME;
  static final SimpleSymbol HAS_MARGINS;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final IntNum BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol NUMBER_TYPE;
  static final IntNum SHAPE_VALUE;
  static final SimpleSymbol SHAPE;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol TEXT;
  static final SimpleSymbol TEXT_TYPE;
  static final SimpleSymbol TITLE;
  static final FString LABEL1_TYPE_REPL;
  static final PairWithPosition HOME_CLICK_ARG_TYPES;
  static final FString HOME_TYPE_REPL;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;

  public Boolean $Stdebug$Mnform$St;
  /**
   * $define fills these fields reflectively through SlotSet, using each component's name symbol.
   * Each field name must therefore equal the name in its descriptor, for example Home.
   */
  public Button Home;
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public WebViewer WebViewer1;
  /**
   * These pending lists are built with cons, so each holds its entries newest first. $define
   * reverses the components, the do-after-creation thunks and the global vars to restore
   * declaration order, but walks the event list as stored.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to values for this screen. It holds the form itself under Voucher, each created
   * component, and event handlers such as Home$Click.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * ModuleMethod wrappers built in the constructor, through which Scheme code calls these Java
   * methods by way of Voucher$frame.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Home$Click;

  /**
   * Declares the screen, and every step checks runtime.$Stthis$Mnis$Mnthe$Mnrepl$St. The REPL
   * branch acts immediately and writes each result to the caller's consumer; the other branch only
   * queues work for $define. The environments and lists are reset first, so a repeated run starts
   * from empty state.
   */
  public void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The environment is named after the form symbol, giving Voucher; the globals environment
    // below gets Voucher plus -global-vars, that is Voucher-global-vars.
    form$Mnenvironment = Environment
        .make(misc.symbol$To$String(FORM_NAME));
    FString fString = strings.stringAppend(
        misc.symbol$To$String(FORM_NAME),
        "-global-vars");
    global$Mnvar$Mnenvironment = Environment
        .make(fString == null ? null : fString.toString());
    Voucher = null;
    form$Mnname$Mnsymbol = FORM_NAME;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Soloxme",
          TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION,
          "portrait", TEXT_TYPE);
      Values.writeValues(
          runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Voucher",
              TEXT_TYPE),
          $result);
    } else {
      // The Promise wraps the thunk so that $define can force it later. Outside the REPL, AppName,
      // ScreenOrientation and Title are therefore applied only at that point.
      addToFormDoAfterCreation(new Promise(FORM_PROPS_THUNK));
    }
    // Cleared here; outside the REPL, $define later stores the created Label in this field.
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(FORM_NAME, LABEL1_TYPE_REPL,
              LABEL1_NAME, LABEL1_THUNK_REPL),
          $result);
    } else {
      // The descriptor order is container, type, name, init thunk; $define reads the parts back
      // with car, cadr, caddr and cadddr.
      addToComponents(FORM_NAME, LABEL1_TYPE_DESIGN, LABEL1_NAME,
          LABEL1_THUNK_DESIGN);
    }
    Home = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(FORM_NAME, HOME_TYPE_REPL,
              HOME_NAME, HOME_THUNK_REPL),
          $result);
    } else {
      addToComponents(FORM_NAME, HOME_TYPE_DESIGN, HOME_NAME,
          HOME_THUNK_DESIGN);
    }
    // Binds the handler under the symbol Home$Click, the key that dispatchEvent resolves through
    // lookupHandler for component Home and event Click.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(HOME_CLICK_NAME, Home$Click);
    } else {
      addToFormEnvironment(HOME_CLICK_NAME, Home$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Home",
          "Click");
    } else {
      // Queued as a (Home . Click) pair, which $define registers for delegation after run()
      // returns.
      addToEvents(HOME_NAME, CLICK);
    }
    Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(FORM_NAME, LABEL3_TYPE_REPL,
              LABEL3_NAME, LABEL3_THUNK_REPL),
          $result);
    } else {
      addToComponents(FORM_NAME, LABEL3_TYPE_DESIGN, LABEL3_NAME,
          LABEL3_THUNK_DESIGN);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(FORM_NAME, LABEL2_TYPE_REPL,
              LABEL2_NAME, LABEL2_THUNK_REPL),
          $result);
    } else {
      addToComponents(FORM_NAME, LABEL2_TYPE_DESIGN, LABEL2_NAME,
          LABEL2_THUNK_DESIGN);
    }
    WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(FORM_NAME, WEBVIEWER1_TYPE_REPL,
              WEBVIEWER1_NAME, WEBVIEWER1_THUNK_REPL),
          $result);
    } else {
      addToComponents(FORM_NAME, WEBVIEWER1_TYPE_DESIGN, WEBVIEWER1_NAME,
          WEBVIEWER1_THUNK_DESIGN);
    }
    runtime.initRuntime();
  }

  /**
   * Builds the symbols and type-name strings used as environment keys, component names and
   * property names. Any Throwable raised here is rethrown as it is through rethrow$.
   */
  static
  {
    try {
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler")
          .readResolve();
      DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol(
          "dispatchGenericEvent").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent")
          .readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol(
          "add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol(
          "add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components")
          .readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events")
          .readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol(
          "add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol(
          "is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol(
          "lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol(
          "add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form")
          .readResolve();
      GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name")
          .readResolve();
      WEBVIEWER1_TYPE_DESIGN = new FString(
          "com.google.appinventor.components.runtime.WebViewer");
      HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      WEBVIEWER1_NAME = (SimpleSymbol) new SimpleSymbol("WebViewer1")
          .readResolve();
      WEBVIEWER1_TYPE_REPL = new FString(
          "com.google.appinventor.components.runtime.WebViewer");
      LABEL2_TYPE_DESIGN = new FString(
          "com.google.appinventor.components.runtime.Label");
      LABEL2_NAME = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      LABEL2_TYPE_REPL = new FString(
          "com.google.appinventor.components.runtime.Label");
      LABEL3_TYPE_DESIGN = new FString(
          "com.google.appinventor.components.runtime.Label");
      LABEL3_NAME = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      LABEL3_TYPE_REPL = new FString(
          "com.google.appinventor.components.runtime.Label");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      HOME_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("Home$Click")
          .readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Argument types of Home$Click's primitive call, the list (text), with its source position.
      HOME_CLICK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          LList.Empty,
          "/tmp/1570807622062_0.4119328491977501-0/youngandroidproject/../src/valvadex/ai_sampleuser/Soloxme/Voucher.yail",
          139342);
      HOME_TYPE_DESIGN = new FString(
          "com.google.appinventor.components.runtime.Button");
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      SHAPE_VALUE = IntNum.make(1);
      SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // The low word holds the colour and the high word is 0. IntNum.make(int[]) reads the array as
      // two's-complement words, so the high 0 keeps the colour value positive rather than
      // sign-extending the negative low word.
      BACKGROUND_COLOR_VALUE = IntNum.make(new int[] { -20561, 0 });
      BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor")
          .readResolve();
      HOME_NAME = (SimpleSymbol) new SimpleSymbol("Home").readResolve();
      HOME_TYPE_REPL = new FString(
          "com.google.appinventor.components.runtime.Button");
      LABEL1_TYPE_DESIGN = new FString(
          "com.google.appinventor.components.runtime.Label");
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      HAS_MARGINS = (SimpleSymbol) new SimpleSymbol("HasMargins")
          .readResolve();
      LABEL1_NAME = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL1_TYPE_REPL = new FString(
          "com.google.appinventor.components.runtime.Label");
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol(
          "ScreenOrientation").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*")
          .readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage")
          .readResolve();
      FORM_NAME = (SimpleSymbol) new SimpleSymbol("Voucher").readResolve();
    } catch (Throwable $ex) {
      throw rethrow$($ex);
    }
  }

  /**
   * Body of FORM_PROPS_THUNK (selector 20). It sets the same three form properties as the REPL
   * branch of run and returns the result of the last setter.
   */
  static  Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Soloxme",
        TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION,
        "portrait", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Voucher",
        TEXT_TYPE);
  }

  /**
   * Every component has a REPL variant and a design variant with identical bodies; Voucher$frame
   * maps this pair's selectors, 21 and 22, to them.
   */
  static  Object setLabel1Props() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, HAS_MARGINS,
        Boolean.FALSE, BOOLEAN_TYPE);
  }

  static  Object setLabel1PropsDesign() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, HAS_MARGINS,
        Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Sets BackgroundColor and Shape with number coercion and Text with text coercion. The thunk
   * returns the result of the final call.
   */
  static  Object setHomeProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HOME_NAME, BACKGROUND_COLOR,
        BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HOME_NAME, SHAPE, SHAPE_VALUE,
        NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HOME_NAME, TEXT, "Home",
        TEXT_TYPE);
  }

  static  Object setHomePropsDesign() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HOME_NAME, BACKGROUND_COLOR,
        BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HOME_NAME, SHAPE, SHAPE_VALUE,
        NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HOME_NAME, TEXT, "Home",
        TEXT_TYPE);
  }

  /**
   * Handler bound under Home$Click. It calls setThisForm, then the open another screen primitive
   * with the single argument Screen1, whose type is declared by HOME_CLICK_ARG_TYPES as text.
   */
  public Object Home$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
        LList.list1("Screen1"), HOME_CLICK_ARG_TYPES,
        "open another screen");
  }

  static  Object setLabel3Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL3_NAME, HAS_MARGINS, Boolean.FALSE,
        BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL3_NAME, TEXT,
        "Attendere...", TEXT_TYPE);
  }

  static  Object setLabel3PropsDesign() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL3_NAME, HAS_MARGINS, Boolean.FALSE,
        BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL3_NAME, TEXT,
        "Attendere...", TEXT_TYPE);
  }

  static  Object setLabel2Props() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL2_NAME, HAS_MARGINS,
        Boolean.FALSE, BOOLEAN_TYPE);
  }

  static  Object setLabel2PropsDesign() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL2_NAME, HAS_MARGINS,
        Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Sets only the HomeUrl property, coerced as text.
   */
  static  Object setWebViewer1Props() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(WEBVIEWER1_NAME, HOME_URL,
        "http://www.voucher-site.example/voucher", TEXT_TYPE);
  }

  static  Object setWebViewer1PropsDesign() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(WEBVIEWER1_NAME, HOME_URL,
        "http://www.voucher-site.example/voucher", TEXT_TYPE);
  }

  /**
   * Returns the simple name of the runtime class, for example Button for a Button instance.
   * dispatchGenericEvent uses it to build handler names; a null argument throws
   * NullPointerException.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle icicle) {
    // Classic mode is set before super.onCreate runs, so the flag is already in place while the
    // base Form creates the activity.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  public void androidLogForm(Object message) {
    
  }

  /**
   * put replaces any earlier value bound to the same symbol, so adding a name twice keeps only the
   * second value.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(
        Format.formatToString(0, "Adding ~A to env ~A with value ~A", name,
            form$Mnenvironment, value));
    form$Mnenvironment.put(name, value);
  }

  /**
   * Returns default$Mnvalue when the environment is still null or the name is unbound. For
   * example, lookupInFormEnvironment(x, Boolean.FALSE) gives Boolean.FALSE for an unknown x.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment
        .get(name) : default$Mnvalue;
  }

  /**
   * Precondition: run() must already have created form$Mnenvironment, because this method has no
   * null guard.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Defaults to Boolean.FALSE, which dispatchGenericEvent and lookupHandler's callers treat as
   * meaning no binding.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(
        Format.formatToString(0, "Adding ~A to env ~A with value ~A", name,
            global$Mnvar$Mnenvironment, value));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends a (component . event) pair without checking for duplicates; $define registers every
   * entry it finds.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    events$Mnto$Mnregister = lists
        .cons(lists.cons(component$Mnname, event$Mnname),
            events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element descriptor; $define reverses the list, so components are created in
   * the order they were added.
   */
  public void addToComponents(Object container$Mnname,
      Object component$Mntype, Object component$Mnname,
      Object init$Mnthunk) {
    components$Mnto$Mncreate = lists.cons(
        LList.list4(container$Mnname, component$Mntype, component$Mnname,
            init$Mnthunk),
        components$Mnto$Mncreate);
  }

  /**
   * Prepends (var thunk). $define reverses the list and calls each thunk, so a later entry for the
   * same var overwrites the earlier one in the environment.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk),
        global$Mnvars$Mnto$Mncreate);
  }

  /**
   * $define forces these thunks in the order they were added, before any component object exists.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk,
        form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // Sends the error's string form, or null when the error is null.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Fetches the exception's message by calling getMessage through Kawa's named-part lookup, then
   * raises an alert. The alert carries the message, the error type for a YailRuntimeError or
   * Runtime Error otherwise, and End Application; a failure inside this method is rethrown as it
   * is.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart
          .apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert
          .alert(this, message == null ? null : message.toString(),
              ex instanceof YailRuntimeError ? ((YailRuntimeError) ex)
                  .getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable $ex) {
      throw rethrow$($ex);
    }
  }

  /**
   * Returns true only when the handler ran without throwing. If the component name is not bound,
   * the event is unregistered. If the name is bound to a different object than componentObject,
   * the call is ignored and false is returned.
   */
  @Override
  public boolean dispatchEvent(Component componentObject,
      String registeredComponentName, String eventName, Object[] args) {
    boolean result = true;
    SimpleSymbol registeredObject = misc
        .string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject))
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        } catch (PermissionException exception) {
          exception.printStackTrace();
          boolean isSelf = this == componentObject;
          // A permission failure goes to PermissionDenied unless it came from this form's own
          // PermissionNeeded event, in which case it is passed to processException. For example, a
          // Button's Click goes to PermissionDenied, while the form's PermissionNeeded goes to
          // processException.
          if (!isSelf || !IsEqual.apply(eventName, "PermissionNeeded")) {
            PermissionDenied(componentObject, eventName,
                exception.getPermissionNeeded());
          } else
            processException(exception);
          result = false;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          result = false;
        }
      } else
        result = false;
    else {
      // The name is no longer bound, so delegation for this component and event is dropped.
      EventDispatcher.unregisterEventForDelegation(this,
          registeredComponentName, eventName);
      result = false;
    }
    return result;
  }

  /**
   * Looks up a handler named any$, the simple class name, $ and the event name; a Button's Click
   * gives any$Button$Click. The handler is called with the component, the flag as a Scheme
   * boolean, then the event args. Nothing runs when that name is unbound, and errors are reported
   * as in dispatchEvent.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject,
      String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings
        .stringAppend("any$", getSimpleName(componentObject), "$", eventName));
    Object handler = lookupInFormEnvironment(handler$Mnsymbol);
    if (handler != Boolean.FALSE)
      try {
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists
            .cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE,
                LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        boolean isSelf = this == componentObject;
        if (!isSelf || !IsEqual.apply(eventName, "PermissionNeeded")) {
          PermissionDenied(componentObject, eventName,
              exception.getPermissionNeeded());
        } else
          processException(exception);
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
  }

  /**
   * Converts both names to strings (null stays null), joins them with
   * EventDispatcher.makeFullEventName and looks up the resulting symbol, giving Boolean.FALSE when
   * it is unbound.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc
        .string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName
            .toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Exceptions from run() are logged and reported, and setup continues. A YailRuntimeError raised
   * from the thunk forcing onward is reported and skips the remaining steps. Any other Throwable,
   * including one raised during event registration, is rethrown.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Assigned only after run(), which had cleared it.
      Voucher = this;
      // Must happen before the component loop, because every descriptor queued by run() names
      // Voucher as its container and the loop looks the container up in this environment.
      addToFormEnvironment(FORM_NAME, this);
      LList events = events$Mnto$Mnregister;
      Pair eventPair;
      // Walked in stored order, newest first; with the single queued pair, only Home and Click are
      // registered.
      for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object event$Mninfo = eventPair.getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString,
            eventName == null ? null : eventName.toString());
      }
      try {
        // Reversed once and reused by all three component loops, which gives declaration order:
        // Label1, Home, Label3, Label2, WebViewer1.
        LList components = lists.reverse(components$Mnto$Mncreate);
        // Added last to the global vars, so after reversal it is bound after any globals queued
        // earlier.
        addToGlobalVars(THE_NULL_VALUE, NULL_VALUE_THUNK);
        Pair thunkPair;
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair
            .getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          // Forcing each Promise runs its thunk; FORM_PROPS_THUNK, for example, sets AppName,
          // ScreenOrientation and Title before any component object exists.
          misc.force(thunkPair.getCar());
        }
        LList component$Mndescriptors = components;
        Pair createPair;
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = createPair
            .getCdr()) {
          try {
            createPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = createPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          lists.cadddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object container$Mnname = lists.car.apply1(component$Mninfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) container$Mnname;
          } catch (ClassCastException e) {
            throw new WrongType(e,
                "lookup-in-form-environment", 0, container$Mnname);
          }
          Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
          // Instantiates the class named by the type string, passing the container as the
          // constructor argument; Label1 becomes a new Label built with this form.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype,
              component$Mncontainer);
          // Stores the new object in the public field of the same name, then binds it in the form
          // environment so later lookups and dispatchEvent can find it.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname,
              component$Mnobject);
          Symbol nameSymbol;
          try {
            nameSymbol = (Symbol) component$Mnname;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0,
                component$Mnname);
          }
          addToFormEnvironment(nameSymbol, component$Mnobject);
        }
        LList var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = varPair
            .getCdr()) {
          try {
            varPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object var$Mnval = varPair.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e,
                "add-to-global-var-environment", 0, var);
          }
          // Each value thunk is called only now, after every component exists.
          addToGlobalVarEnvironment(varSymbol,
              Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        component$Mndescriptors = components;
        Pair initPair;
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initPair
            .getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = initPair.getCar();
          lists.caddr.apply1(component$Mninfo);
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // Descriptors whose init slot is Boolean.FALSE are skipped. Otherwise the thunk sets
          // that component's properties; HOME_THUNK_DESIGN, for example, sets Home's colour, shape
          // and text.
          if (init$Mnthunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(init$Mnthunk);
        }
        Pair initializePair;
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initializePair
            .getCdr()) {
          try {
            initializePair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = initializePair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          lists.cadddr.apply1(component$Mninfo);
          // A separate pass, so every component has its properties set before any component is
          // initialized.
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable $ex) {
      throw rethrow$($ex);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol; Home and Click give HomeClick. A
   * non-symbol argument throws WrongType. The names are collected in reverse, then reversed in
   * place before string-append.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  static Object nullThunk() {
    return null;
  }

  /**
   * Creates the frame, points it back at this form and wraps each callable in a ModuleMethod whose
   * selector number picks the branch in Voucher$frame. The static thunk fields are reassigned
   * here, so they refer to the frame of the most recently built Voucher.
   */
  public Voucher() {
    ModuleInfo.register(this);
    Voucher$frame frame = new Voucher$frame();
    frame.form = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1,
        GET_SIMPLE_NAME, 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 3,
        ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4,
        ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5,
        LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7,
        IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8,
        ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS,
        8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10,
        ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11,
        ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame,
        12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 14,
        "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 16,
        DISPATCH_GENERIC_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER,
        8194);
    ModuleMethod moduleMethod = new ModuleMethod(frame, 18, null, 0);
    moduleMethod.setProperty(
        "source-location",
        "/tmp/runtime6447806418665223439.scm:622");
    NULL_VALUE_THUNK = moduleMethod;
    this.$define = new ModuleMethod(frame, 19, "$define", 0);
    FORM_PROPS_THUNK = new ModuleMethod(frame, 20, null, 0);
    LABEL1_THUNK_REPL = new ModuleMethod(frame, 21, null, 0);
    LABEL1_THUNK_DESIGN = new ModuleMethod(frame, 22, null, 0);
    HOME_THUNK_REPL = new ModuleMethod(frame, 23, null, 0);
    HOME_THUNK_DESIGN = new ModuleMethod(frame, 24, null, 0);
    this.Home$Click = new ModuleMethod(frame, 25, HOME_CLICK_NAME, 0);
    LABEL3_THUNK_REPL = new ModuleMethod(frame, 26, null, 0);
    LABEL3_THUNK_DESIGN = new ModuleMethod(frame, 27, null, 0);
    LABEL2_THUNK_REPL = new ModuleMethod(frame, 28, null, 0);
    LABEL2_THUNK_DESIGN = new ModuleMethod(frame, 29, null, 0);
    WEBVIEWER1_THUNK_REPL = new ModuleMethod(frame, 30, null, 0);
    WEBVIEWER1_THUNK_DESIGN = new ModuleMethod(frame, 31, null, 0);
  }

  /**
   * Swaps the context's consumer for VoidConsumer, so output written by run(CallContext) is
   * discarded. It then passes the original consumer and any captured Throwable to
   * ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(instance);
      error = null;
    } catch (Throwable thrown) {
      error = thrown;
    }
    ModuleBody.runCleanup(instance, error, consumer);
  }

  /**
   * Throws any Throwable without declaring it, because the unchecked cast to T lets checked
   * exceptions pass through. The RuntimeException return type only lets callers write throw
   * rethrow$(...); the method itself never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow$(
      Throwable $ex)
    throws T
  {
    throw (T) $ex;
  }
}
