/*
 * Defines one app screen as a Form subclass built from queued setup data. run(CallContext) records
 * the screen properties, each component with its container and property initializer, the
 * Home$Click handler and the Home Click event; $define then creates everything from those records.
 * When the runtime reports a REPL session, run applies properties and adds components at once
 * instead of queuing them. The shared state is the form and global-variable environments, mapping
 * symbols to components, handlers and values, plus four lists that cons builds in reverse call
 * order. Incoming events come back through dispatchEvent and dispatchGenericEvent, which look up
 * handlers in the form environment by symbol.
 */
package valvadex.ai_capponicristiano.Soloxme;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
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
 * The Form base supplies the activity behavior that onCreate extends. Runnable's run() is the
 * entry point $define uses to execute the setup body in run(CallContext).
 */
public class Gallery extends Form implements Runnable
  {
    /**
     * Holds the most recently defined instance. run clears it, and $define stores this as soon as
     * run returns or fails, before events and components are set up.
     */
    public static Gallery Gallery;
    /**
     * Zero-argument procedure whose call returns null; $define queues it as the value thunk for
     * *the-null-value*. The constructor assigns this field and the other static procedure fields
     * below, so each one refers to the frame of the last Gallery constructed.
     */
    static ModuleMethod nullProc;
    /**
     * Each pair holds the REPL and plain initializer for one component. run passes the REPL one to
     * runtime.addComponentWithinRepl and the plain one to addToComponents. Both versions perform
     * the same property sets.
     */
    static ModuleMethod initLabel1ReplProc;
    static ModuleMethod initLabel1Proc;
    static ModuleMethod initHomeReplProc;
    static ModuleMethod initHomeProc;
    static ModuleMethod initLabel2ReplProc;
    static ModuleMethod initLabel2Proc;
    static ModuleMethod initLabel8ReplProc;
    static ModuleMethod initLabel8Proc;
    static ModuleMethod initImage6ReplProc;
    static ModuleMethod initImage6Proc;
    static ModuleMethod initLabel7ReplProc;
    static ModuleMethod initLabel7Proc;
    static ModuleMethod initImage5ReplProc;
    static ModuleMethod initImage5Proc;
    static ModuleMethod initLabel3ReplProc;
    static ModuleMethod initLabel3Proc;
    static ModuleMethod initImage4ReplProc;
    static ModuleMethod initImage4Proc;
    static ModuleMethod initLabel4ReplProc;
    static ModuleMethod initLabel4Proc;
    static ModuleMethod initImage3ReplProc;
    static ModuleMethod initImage3Proc;
    static ModuleMethod initLabel6ReplProc;
    static ModuleMethod initLabel6Proc;
    static ModuleMethod initImage7ReplProc;
    static ModuleMethod initImage7Proc;
    static ModuleMethod initLabel9ReplProc;
    static ModuleMethod initLabel9Proc;
    static ModuleMethod initImage2ReplProc;
    static ModuleMethod initImage2Proc;
    /**
     * Outside the REPL this is wrapped in a Promise and queued on form$Mndo$Mnafter$Mncreation.
     * $define therefore forces it before any component is created, which sets AppName,
     * ScreenOrientation, Scrollable and Title.
     */
    static ModuleMethod initFormProc;
    /**
     * Names built once in the static initializer: procedure names for the ModuleMethods, component
     * and property names, the runtime coercion types text, number and boolean, and the component
     * class names that $define instantiates.
     */
    static final SimpleSymbol lookupHandlerSym;
    static final SimpleSymbol dispatchGenericEventSym;
    static final SimpleSymbol dispatchEventSym;
    static final SimpleSymbol sendErrorSym;
    static final SimpleSymbol addToFormDoAfterCreationSym;
    static final SimpleSymbol addToGlobalVarsSym;
    static final SimpleSymbol addToComponentsSym;
    static final SimpleSymbol addToEventsSym;
    static final SimpleSymbol addToGlobalVarEnvironmentSym;
    static final SimpleSymbol isBoundInFormEnvironmentSym;
    static final SimpleSymbol lookupInFormEnvironmentSym;
    static final SimpleSymbol addToFormEnvironmentSym;
    static final SimpleSymbol androidLogFormSym;
    static final SimpleSymbol getSimpleNameSym;
    static final FString image2Type;
    static final SimpleSymbol widthProp;
    /**
     * The one number set as both Height and Width of Image2, coerced as a number.
     */
    static final IntNum fillParent;
    static final SimpleSymbol heightProp;
    static final SimpleSymbol image2Name;
    static final FString image2ReplType;
    static final FString horizontalArrangement1ReplType;
    static final SimpleSymbol horizontalArrangement1Name;
    static final FString horizontalArrangement1Type;
    static final FString label9Type;
    static final SimpleSymbol label9Name;
    static final FString label9ReplType;
    static final FString image7Type;
    static final SimpleSymbol image7Name;
    static final FString image7ReplType;
    static final FString horizontalArrangement6Type;
    static final SimpleSymbol horizontalArrangement6Name;
    static final FString horizontalArrangement6ReplType;
    static final FString label6Type;
    static final SimpleSymbol label6Name;
    static final FString label6ReplType;
    static final FString image3Type;
    static final SimpleSymbol image3Name;
    static final FString image3ReplType;
    static final FString horizontalArrangement2Type;
    static final SimpleSymbol horizontalArrangement2Name;
    static final FString horizontalArrangement2ReplType;
    static final FString label4Type;
    static final SimpleSymbol label4Name;
    static final FString label4ReplType;
    static final FString image4Type;
    static final SimpleSymbol image4Name;
    static final FString image4ReplType;
    static final FString horizontalArrangement3Type;
    static final SimpleSymbol horizontalArrangement3Name;
    static final FString horizontalArrangement3ReplType;
    static final FString label3Type;
    static final SimpleSymbol label3Name;
    static final FString label3ReplType;
    static final FString image5Type;
    static final SimpleSymbol image5Name;
    static final FString image5ReplType;
    static final FString horizontalArrangement4Type;
    static final SimpleSymbol horizontalArrangement4Name;
    static final FString horizontalArrangement4ReplType;
    static final FString label7Type;
    static final SimpleSymbol label7Name;
    static final FString label7ReplType;
    static final FString image6Type;
    static final SimpleSymbol pictureProp;
    static final SimpleSymbol image6Name;
    static final FString image6ReplType;
    static final FString horizontalArrangement5Type;
    static final SimpleSymbol horizontalArrangement5Name;
    static final FString horizontalArrangement5ReplType;
    static final FString label8Type;
    static final SimpleSymbol label8Name;
    static final FString label8ReplType;
    static final FString label2Type;
    static final SimpleSymbol label2Name;
    static final FString label2ReplType;
    static final SimpleSymbol clickEvent;
    static final SimpleSymbol homeClickSym;
    static final SimpleSymbol textType;
    static final PairWithPosition openAnotherScreenArgTypes;
    static final FString homeType;
    static final SimpleSymbol textProp;
    static final IntNum shapeValue;
    static final SimpleSymbol shapeProp;
    static final SimpleSymbol numberType;
    /**
     * Built by IntNum.make from a two-element int array and set as Home's BackgroundColor.
     */
    static final IntNum homeBackgroundColor;
    static final SimpleSymbol backgroundColorProp;
    static final SimpleSymbol homeName;
    static final FString homeReplType;
    static final FString label1Type;
    static final SimpleSymbol hasMarginsProp;
    static final SimpleSymbol label1Name;
    static final FString label1ReplType;
    static final SimpleSymbol titleProp;
    static final SimpleSymbol booleanType;
    static final SimpleSymbol scrollableProp;
    static final SimpleSymbol screenOrientationProp;
    static final SimpleSymbol appNameProp;
    /**
     * Name of the global variable that $define always adds, bound to the null that nullThunk
     * returns.
     */
    static final SimpleSymbol theNullValue;
    /**
     * Looked up as a named part of an exception in processException and then called with no
     * arguments to read its message.
     */
    static final SimpleSymbol getMessageSym;
    /**
     * The form's own name. It names both environments and is the target of the screen property
     * sets. It is the container of every top-level component. It is also the key under which
     * $define binds the form itself, so component creation can find the form as a container.
     */
    static final SimpleSymbol galleryName;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Maps symbols to components, to the form itself and to event handlers. run creates it, so
     * isBoundInFormEnvironment and both adders need run to have happened first;
     * lookupInFormEnvironment returns its default while it is null.
     */
    public Environment form$Mnenvironment;
    /**
     * Holds global variable values and is named after the form with -global-vars appended, here
     * Gallery-global-vars. $define fills it from global$Mnvars$Mnto$Mncreate.
     */
    public Environment global$Mnvar$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Pairs of component name and event name, newest first, that $define registers for delegation.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Four-element lists of container name, class name, component name, and init thunk or
     * Boolean.FALSE, newest first. $define reverses them so every container is created before its
     * children.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of variable symbol and value thunk, newest first.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Thunks or promises that $define forces in the order they were added, before components are
     * created.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Component fields are cleared by run and filled by $define, which stores each created
     * component into the field named by its component symbol through SlotSet. Each field name must
     * therefore match its component name exactly.
     */
    public Button Home;
    public HorizontalArrangement HorizontalArrangement1;
    public HorizontalArrangement HorizontalArrangement2;
    public HorizontalArrangement HorizontalArrangement3;
    public HorizontalArrangement HorizontalArrangement4;
    public HorizontalArrangement HorizontalArrangement5;
    public HorizontalArrangement HorizontalArrangement6;
    public Image Image2;
    public Image Image3;
    public Image Image4;
    public Image Image5;
    public Image Image6;
    public Image Image7;
    public Label Label1;
    public Label Label2;
    public Label Label3;
    public Label Label4;
    public Label Label6;
    public Label Label7;
    public Label Label8;
    public Label Label9;
    /**
     * Procedure objects bound to this instance's frame, each carrying the selector that
     * Gallery$frame switches on.
     */
    public final ModuleMethod $define;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod onCreate;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod send$Mnerror;
    /**
     * Bound in the form environment under Home$Click by run, where lookupHandler finds it when
     * Home's Click event is dispatched.
     */
    public final ModuleMethod Home$Click;
    
    /**
     * Creates the frame that executes this form's procedures and links it back through owner
     * before any ModuleMethod uses it. It then registers this module with Kawa and builds each
     * procedure with its selector. The last ModuleMethod argument packs the argument count:
     * minimum in the low bits, maximum from bit 12. So 4097 means exactly one argument, 8194 two,
     * 16388 four, 8193 one or two, and 0 none.
     */
    public Gallery() {
        final Gallery$frame frame = new Gallery$frame();
        frame.owner = this;
        ModuleInfo.register(this);
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, Gallery.lookupHandlerSym, 8194);
        this.dispatchEvent = new ModuleMethod(frame, 15, Gallery.dispatchEventSym, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, Gallery.dispatchGenericEventSym, 16388);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, Gallery.addToComponentsSym, 16388);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, Gallery.addToEventsSym, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, Gallery.addToFormDoAfterCreationSym, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Gallery.addToFormEnvironmentSym, 8194);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, Gallery.addToGlobalVarEnvironmentSym, 8194);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, Gallery.addToGlobalVarsSym, 8194);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, Gallery.androidLogFormSym, 4097);
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Gallery.getSimpleNameSym, 4097);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, Gallery.isBoundInFormEnvironmentSym, 4097);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Gallery.lookupInFormEnvironmentSym, 8193);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, Gallery.sendErrorSym, 4097);
        final ModuleMethod nullMethod = new ModuleMethod(frame, 18, null, 0);
        nullMethod.setProperty("source-location", "/tmp/runtime6447806418665223439.scm:622");
        // Every new instance overwrites these static procedure fields, so they point at the latest
        // instance's frame.
        Gallery.nullProc = nullMethod;
        Gallery.initFormProc = new ModuleMethod(frame, 20, null, 0);
        Gallery.initLabel1ReplProc = new ModuleMethod(frame, 21, null, 0);
        Gallery.initLabel1Proc = new ModuleMethod(frame, 22, null, 0);
        Gallery.initHomeReplProc = new ModuleMethod(frame, 23, null, 0);
        Gallery.initHomeProc = new ModuleMethod(frame, 24, null, 0);
        this.Home$Click = new ModuleMethod(frame, 25, Gallery.homeClickSym, 0);
        Gallery.initLabel2ReplProc = new ModuleMethod(frame, 26, null, 0);
        Gallery.initLabel2Proc = new ModuleMethod(frame, 27, null, 0);
        Gallery.initLabel8ReplProc = new ModuleMethod(frame, 28, null, 0);
        Gallery.initLabel8Proc = new ModuleMethod(frame, 29, null, 0);
        Gallery.initImage6ReplProc = new ModuleMethod(frame, 30, null, 0);
        Gallery.initImage6Proc = new ModuleMethod(frame, 31, null, 0);
        Gallery.initLabel7ReplProc = new ModuleMethod(frame, 32, null, 0);
        Gallery.initLabel7Proc = new ModuleMethod(frame, 33, null, 0);
        Gallery.initImage5ReplProc = new ModuleMethod(frame, 34, null, 0);
        Gallery.initImage5Proc = new ModuleMethod(frame, 35, null, 0);
        Gallery.initLabel3ReplProc = new ModuleMethod(frame, 36, null, 0);
        Gallery.initLabel3Proc = new ModuleMethod(frame, 37, null, 0);
        Gallery.initImage4ReplProc = new ModuleMethod(frame, 38, null, 0);
        Gallery.initImage4Proc = new ModuleMethod(frame, 39, null, 0);
        Gallery.initLabel4ReplProc = new ModuleMethod(frame, 40, null, 0);
        Gallery.initLabel4Proc = new ModuleMethod(frame, 41, null, 0);
        Gallery.initImage3ReplProc = new ModuleMethod(frame, 42, null, 0);
        Gallery.initImage3Proc = new ModuleMethod(frame, 43, null, 0);
        Gallery.initLabel6ReplProc = new ModuleMethod(frame, 44, null, 0);
        Gallery.initLabel6Proc = new ModuleMethod(frame, 45, null, 0);
        Gallery.initImage7ReplProc = new ModuleMethod(frame, 46, null, 0);
        Gallery.initImage7Proc = new ModuleMethod(frame, 47, null, 0);
        Gallery.initLabel9ReplProc = new ModuleMethod(frame, 48, null, 0);
        Gallery.initLabel9Proc = new ModuleMethod(frame, 49, null, 0);
        Gallery.initImage2ReplProc = new ModuleMethod(frame, 50, null, 0);
        Gallery.initImage2Proc = new ModuleMethod(frame, 51, null, 0);
    }
    
    /**
     * Records everything the screen needs in a fixed order: reset the state, then the screen
     * properties, then each component in layout order. Home's handler and event follow right after
     * Home. Each step branches on runtime.$Stthis$Mnis$Mnthe$Mnrepl$St. If it is anything but
     * Boolean.FALSE the step takes effect at once through the runtime, and any result is written
     * to the consumer. Otherwise it is queued on this form's lists for $define.
     */
    public final void run(final CallContext context) throws Throwable {
        // When reached through run(), this is the VoidConsumer installed there, so values written
        // in the REPL branch are discarded.
        final Consumer consumer = context.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named after the form symbol, Gallery.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Gallery.galleryName));
        final FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Gallery.galleryName), "-global-vars");
        // The null check only guards the toString call on the appended name.
        this.global$Mnvar$Mnenvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
        // Cleared here; $define sets it back to this once run has returned.
        Gallery.Gallery = null;
        this.form$Mnname$Mnsymbol = Gallery.galleryName;
        // All four queues start empty on each run, so a second run does not repeat entries from an
        // earlier one.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In the REPL the four screen properties are set now, and only the Title result is written
        // out. Otherwise they are deferred in a Promise around initFormProc that $define forces
        // before creating components.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(Gallery.galleryName, Gallery.appNameProp, "Soloxme", Gallery.textType);
            runtime.setAndCoerceProperty$Ex(Gallery.galleryName, Gallery.screenOrientationProp, "portrait", Gallery.textType);
            runtime.setAndCoerceProperty$Ex(Gallery.galleryName, Gallery.scrollableProp, Boolean.TRUE, Gallery.booleanType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(Gallery.galleryName, Gallery.titleProp, "Gallery", Gallery.textType), consumer);
        }
        else {
            this.addToFormDoAfterCreation(new Promise(Gallery.initFormProc));
        }
        // Each component field is cleared before its component is queued; $define fills it later
        // by name.
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.galleryName, Gallery.label1ReplType, Gallery.label1Name, Gallery.initLabel1ReplProc), consumer);
        }
        else {
            this.addToComponents(Gallery.galleryName, Gallery.label1Type, Gallery.label1Name, Gallery.initLabel1Proc);
        }
        this.Home = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.galleryName, Gallery.homeReplType, Gallery.homeName, Gallery.initHomeReplProc), consumer);
        }
        else {
            this.addToComponents(Gallery.galleryName, Gallery.homeType, Gallery.homeName, Gallery.initHomeProc);
        }
        // The handler is bound under Home$Click, in the REPL through the runtime's current form
        // environment, so that lookupHandler can find it for Home's Click event.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Gallery.homeClickSym, this.Home$Click);
        }
        else {
            this.addToFormEnvironment(Gallery.homeClickSym, this.Home$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the event is registered for delegation at once on the runtime's current
            // form. Otherwise the Home and Click pair is queued for $define to register.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Home", "Click");
        }
        else {
            this.addToEvents(Gallery.homeName, Gallery.clickEvent);
        }
        this.Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.galleryName, Gallery.label2ReplType, Gallery.label2Name, Gallery.initLabel2ReplProc), consumer);
        }
        else {
            this.addToComponents(Gallery.galleryName, Gallery.label2Type, Gallery.label2Name, Gallery.initLabel2Proc);
        }
        this.Label8 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.galleryName, Gallery.label8ReplType, Gallery.label8Name, Gallery.initLabel8ReplProc), consumer);
        }
        else {
            this.addToComponents(Gallery.galleryName, Gallery.label8Type, Gallery.label8Name, Gallery.initLabel8Proc);
        }
        this.HorizontalArrangement5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Arrangements pass Boolean.FALSE instead of an initializer thunk, because they set no
            // properties, and $define skips it.
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.galleryName, Gallery.horizontalArrangement5ReplType, Gallery.horizontalArrangement5Name, Boolean.FALSE), consumer);
        }
        else {
            this.addToComponents(Gallery.galleryName, Gallery.horizontalArrangement5Type, Gallery.horizontalArrangement5Name, Boolean.FALSE);
        }
        this.Image6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Image6 names HorizontalArrangement5 as its container, so the arrangement must be
            // queued first: $define creates components in queue order and looks each container up
            // by name.
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.horizontalArrangement5Name, Gallery.image6ReplType, Gallery.image6Name, Gallery.initImage6ReplProc), consumer);
        }
        else {
            this.addToComponents(Gallery.horizontalArrangement5Name, Gallery.image6Type, Gallery.image6Name, Gallery.initImage6Proc);
        }
        this.Label7 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.galleryName, Gallery.label7ReplType, Gallery.label7Name, Gallery.initLabel7ReplProc), consumer);
        }
        else {
            this.addToComponents(Gallery.galleryName, Gallery.label7Type, Gallery.label7Name, Gallery.initLabel7Proc);
        }
        this.HorizontalArrangement4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.galleryName, Gallery.horizontalArrangement4ReplType, Gallery.horizontalArrangement4Name, Boolean.FALSE), consumer);
        }
        else {
            this.addToComponents(Gallery.galleryName, Gallery.horizontalArrangement4Type, Gallery.horizontalArrangement4Name, Boolean.FALSE);
        }
        this.Image5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.horizontalArrangement4Name, Gallery.image5ReplType, Gallery.image5Name, Gallery.initImage5ReplProc), consumer);
        }
        else {
            this.addToComponents(Gallery.horizontalArrangement4Name, Gallery.image5Type, Gallery.image5Name, Gallery.initImage5Proc);
        }
        this.Label3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.galleryName, Gallery.label3ReplType, Gallery.label3Name, Gallery.initLabel3ReplProc), consumer);
        }
        else {
            this.addToComponents(Gallery.galleryName, Gallery.label3Type, Gallery.label3Name, Gallery.initLabel3Proc);
        }
        this.HorizontalArrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.galleryName, Gallery.horizontalArrangement3ReplType, Gallery.horizontalArrangement3Name, Boolean.FALSE), consumer);
        }
        else {
            this.addToComponents(Gallery.galleryName, Gallery.horizontalArrangement3Type, Gallery.horizontalArrangement3Name, Boolean.FALSE);
        }
        this.Image4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.horizontalArrangement3Name, Gallery.image4ReplType, Gallery.image4Name, Gallery.initImage4ReplProc), consumer);
        }
        else {
            this.addToComponents(Gallery.horizontalArrangement3Name, Gallery.image4Type, Gallery.image4Name, Gallery.initImage4Proc);
        }
        this.Label4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.galleryName, Gallery.label4ReplType, Gallery.label4Name, Gallery.initLabel4ReplProc), consumer);
        }
        else {
            this.addToComponents(Gallery.galleryName, Gallery.label4Type, Gallery.label4Name, Gallery.initLabel4Proc);
        }
        this.HorizontalArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.galleryName, Gallery.horizontalArrangement2ReplType, Gallery.horizontalArrangement2Name, Boolean.FALSE), consumer);
        }
        else {
            this.addToComponents(Gallery.galleryName, Gallery.horizontalArrangement2Type, Gallery.horizontalArrangement2Name, Boolean.FALSE);
        }
        this.Image3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.horizontalArrangement2Name, Gallery.image3ReplType, Gallery.image3Name, Gallery.initImage3ReplProc), consumer);
        }
        else {
            this.addToComponents(Gallery.horizontalArrangement2Name, Gallery.image3Type, Gallery.image3Name, Gallery.initImage3Proc);
        }
        this.Label6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.galleryName, Gallery.label6ReplType, Gallery.label6Name, Gallery.initLabel6ReplProc), consumer);
        }
        else {
            this.addToComponents(Gallery.galleryName, Gallery.label6Type, Gallery.label6Name, Gallery.initLabel6Proc);
        }
        this.HorizontalArrangement6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.galleryName, Gallery.horizontalArrangement6ReplType, Gallery.horizontalArrangement6Name, Boolean.FALSE), consumer);
        }
        else {
            this.addToComponents(Gallery.galleryName, Gallery.horizontalArrangement6Type, Gallery.horizontalArrangement6Name, Boolean.FALSE);
        }
        this.Image7 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.horizontalArrangement6Name, Gallery.image7ReplType, Gallery.image7Name, Gallery.initImage7ReplProc), consumer);
        }
        else {
            this.addToComponents(Gallery.horizontalArrangement6Name, Gallery.image7Type, Gallery.image7Name, Gallery.initImage7Proc);
        }
        this.Label9 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.galleryName, Gallery.label9ReplType, Gallery.label9Name, Gallery.initLabel9ReplProc), consumer);
        }
        else {
            this.addToComponents(Gallery.galleryName, Gallery.label9Type, Gallery.label9Name, Gallery.initLabel9Proc);
        }
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.galleryName, Gallery.horizontalArrangement1ReplType, Gallery.horizontalArrangement1Name, Boolean.FALSE), consumer);
        }
        else {
            this.addToComponents(Gallery.galleryName, Gallery.horizontalArrangement1Type, Gallery.horizontalArrangement1Name, Boolean.FALSE);
        }
        this.Image2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Gallery.horizontalArrangement1Name, Gallery.image2ReplType, Gallery.image2Name, Gallery.initImage2ReplProc), consumer);
        }
        else {
            this.addToComponents(Gallery.horizontalArrangement1Name, Gallery.image2Type, Gallery.image2Name, Gallery.initImage2Proc);
        }
        runtime.initRuntime();
    }
    
    /**
     * Sets the four screen properties on the form named Gallery, each coerced to its type. It
     * returns the result of the Title set, which is what forcing its Promise yields.
     */
    static Object initForm() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Gallery.galleryName, Gallery.appNameProp, "Soloxme", Gallery.textType);
        runtime.setAndCoerceProperty$Ex(Gallery.galleryName, Gallery.screenOrientationProp, "portrait", Gallery.textType);
        runtime.setAndCoerceProperty$Ex(Gallery.galleryName, Gallery.scrollableProp, Boolean.TRUE, Gallery.booleanType);
        return runtime.setAndCoerceProperty$Ex(Gallery.galleryName, Gallery.titleProp, "Gallery", Gallery.textType);
    }
    
    /**
     * Turns off HasMargins on Label1. Label8, Label7, Label3, Label4, Label6 and Label9 get the
     * same single setting, in both their REPL and plain versions.
     */
    static Object initLabel1Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.label1Name, Gallery.hasMarginsProp, Boolean.FALSE, Gallery.booleanType);
    }
    
    static Object initLabel1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.label1Name, Gallery.hasMarginsProp, Boolean.FALSE, Gallery.booleanType);
    }
    
    /**
     * Sets Home's background color, shape and text, coerced as number, number and text.
     */
    static Object initHomeRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Gallery.homeName, Gallery.backgroundColorProp, Gallery.homeBackgroundColor, Gallery.numberType);
        runtime.setAndCoerceProperty$Ex(Gallery.homeName, Gallery.shapeProp, Gallery.shapeValue, Gallery.numberType);
        return runtime.setAndCoerceProperty$Ex(Gallery.homeName, Gallery.textProp, "Home", Gallery.textType);
    }
    
    static Object initHome() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Gallery.homeName, Gallery.backgroundColorProp, Gallery.homeBackgroundColor, Gallery.numberType);
        runtime.setAndCoerceProperty$Ex(Gallery.homeName, Gallery.shapeProp, Gallery.shapeValue, Gallery.numberType);
        return runtime.setAndCoerceProperty$Ex(Gallery.homeName, Gallery.textProp, "Home", Gallery.textType);
    }
    
    /**
     * Points the runtime at this form first, then opens the screen named "Screen1".
     * openAnotherScreenArgTypes, the list (text), gives the type that the screen name is coerced to.
     */
    public Object Home$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), Gallery.openAnotherScreenArgTypes, "open another screen");
    }
    
    /**
     * Label2 is the only label here that also gets a Text value after HasMargins.
     */
    static Object initLabel2Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Gallery.label2Name, Gallery.hasMarginsProp, Boolean.FALSE, Gallery.booleanType);
        return runtime.setAndCoerceProperty$Ex(Gallery.label2Name, Gallery.textProp, "Scorri per visualizzare...", Gallery.textType);
    }
    
    static Object initLabel2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Gallery.label2Name, Gallery.hasMarginsProp, Boolean.FALSE, Gallery.booleanType);
        return runtime.setAndCoerceProperty$Ex(Gallery.label2Name, Gallery.textProp, "Scorri per visualizzare...", Gallery.textType);
    }
    
    static Object initLabel8Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.label8Name, Gallery.hasMarginsProp, Boolean.FALSE, Gallery.booleanType);
    }
    
    static Object initLabel8() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.label8Name, Gallery.hasMarginsProp, Boolean.FALSE, Gallery.booleanType);
    }
    
    /**
     * Sets the picture by asset file name. Image5, Image4, Image3 and Image7 follow the same
     * pattern with their own file.
     */
    static Object initImage6Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.image6Name, Gallery.pictureProp, "1.jpg", Gallery.textType);
    }
    
    static Object initImage6() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.image6Name, Gallery.pictureProp, "1.jpg", Gallery.textType);
    }
    
    static Object initLabel7Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.label7Name, Gallery.hasMarginsProp, Boolean.FALSE, Gallery.booleanType);
    }
    
    static Object initLabel7() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.label7Name, Gallery.hasMarginsProp, Boolean.FALSE, Gallery.booleanType);
    }
    
    static Object initImage5Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.image5Name, Gallery.pictureProp, "6.jpg", Gallery.textType);
    }
    
    static Object initImage5() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.image5Name, Gallery.pictureProp, "6.jpg", Gallery.textType);
    }
    
    static Object initLabel3Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.label3Name, Gallery.hasMarginsProp, Boolean.FALSE, Gallery.booleanType);
    }
    
    static Object initLabel3() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.label3Name, Gallery.hasMarginsProp, Boolean.FALSE, Gallery.booleanType);
    }
    
    static Object initImage4Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.image4Name, Gallery.pictureProp, "2.jpg", Gallery.textType);
    }
    
    static Object initImage4() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.image4Name, Gallery.pictureProp, "2.jpg", Gallery.textType);
    }
    
    static Object initLabel4Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.label4Name, Gallery.hasMarginsProp, Boolean.FALSE, Gallery.booleanType);
    }
    
    static Object initLabel4() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.label4Name, Gallery.hasMarginsProp, Boolean.FALSE, Gallery.booleanType);
    }
    
    static Object initImage3Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.image3Name, Gallery.pictureProp, "3.jpg", Gallery.textType);
    }
    
    static Object initImage3() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.image3Name, Gallery.pictureProp, "3.jpg", Gallery.textType);
    }
    
    static Object initLabel6Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.label6Name, Gallery.hasMarginsProp, Boolean.FALSE, Gallery.booleanType);
    }
    
    static Object initLabel6() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.label6Name, Gallery.hasMarginsProp, Boolean.FALSE, Gallery.booleanType);
    }
    
    static Object initImage7Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.image7Name, Gallery.pictureProp, "5.jpg", Gallery.textType);
    }
    
    static Object initImage7() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.image7Name, Gallery.pictureProp, "5.jpg", Gallery.textType);
    }
    
    static Object initLabel9Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.label9Name, Gallery.hasMarginsProp, Boolean.FALSE, Gallery.booleanType);
    }
    
    static Object initLabel9() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Gallery.label9Name, Gallery.hasMarginsProp, Boolean.FALSE, Gallery.booleanType);
    }
    
    /**
     * Image2 alone also gets Height and Width, both set to fillParent. The three sets run in this
     * order and the Width result is returned.
     */
    static Object initImage2Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Gallery.image2Name, Gallery.heightProp, Gallery.fillParent, Gallery.numberType);
        runtime.setAndCoerceProperty$Ex(Gallery.image2Name, Gallery.pictureProp, "7.jpg", Gallery.textType);
        return runtime.setAndCoerceProperty$Ex(Gallery.image2Name, Gallery.widthProp, Gallery.fillParent, Gallery.numberType);
    }
    
    static Object initImage2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Gallery.image2Name, Gallery.heightProp, Gallery.fillParent, Gallery.numberType);
        runtime.setAndCoerceProperty$Ex(Gallery.image2Name, Gallery.pictureProp, "7.jpg", Gallery.textType);
        return runtime.setAndCoerceProperty$Ex(Gallery.image2Name, Gallery.widthProp, Gallery.fillParent, Gallery.numberType);
    }
    
    /**
     * Returns the class's simple name, for example Button for the Home component.
     * dispatchGenericEvent builds handler names from it, and a null component throws
     * NullPointerException.
     */
    public String getSimpleName(final Object component) {
        return component.getClass().getSimpleName();
    }
    
    /**
     * Classic mode is switched on before super.onCreate runs, so the base form's creation already
     * sees it.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(bundle);
    }
    
    /**
     * The body is empty, so messages passed here produce no output. That includes the formatted
     * text from both environment adders and the exception messages from the dispatch methods.
     */
    public void androidLogForm(final Object message) {
    }
    
    /**
     * Binds symbol to value in the form environment, which run must already have created. The log
     * text is formatted on every call before being passed on.
     */
    public void addToFormEnvironment(final Symbol symbol, final Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(symbol, value);
    }
    
    /**
     * Returns the default value when the form environment is null or the symbol is unbound.
     */
    public Object lookupInFormEnvironment(final Symbol symbol, final Object defaultValue) {
        if (this.form$Mnenvironment == null || !this.form$Mnenvironment.isBound(symbol)) {
            return defaultValue;
        }
        return this.form$Mnenvironment.get(symbol);
    }
    
    /**
     * Uses Boolean.FALSE as the default. A symbol bound to Boolean.FALSE therefore looks the same
     * as an unbound one to callers that test against Boolean.FALSE.
     */
    public Object lookupInFormEnvironment(final Symbol symbol) {
        return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
    }
    
    /**
     * Unlike the lookups, this needs form$Mnenvironment already set by run; dispatchEvent calls it
     * for every event.
     */
    public boolean isBoundInFormEnvironment(final Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }
    
    /**
     * Same as addToFormEnvironment but for the global-variable environment, which run also
     * creates.
     */
    public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(symbol, value);
    }
    
    /**
     * Prepends the pair, so events added A then B give the list (B A). $define walks this list
     * without reversing it.
     */
    public void addToEvents(final Object componentName, final Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }
    
    /**
     * Prepends one four-element list. After Label1 then Home, the head is Home's entry (Gallery,
     * Button class name, Home, initHomeProc), followed by Label1's; $define reverses this back.
     */
    public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }
    
    /**
     * Prepends a variable and its thunk; $define calls each thunk when it reaches it and binds the
     * result.
     */
    public void addToGlobalVars(final Object var, final Object valueThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
    }
    
    /**
     * Prepends a thunk or promise; $define reverses the list and forces each item, so they run in
     * the order added.
     */
    public void addToFormDoAfterCreation(final Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }
    
    /**
     * Passes the error's string form to RetValManager.sendError, or null when the error itself is
     * null.
     */
    public void sendError(final Object error) {
        RetValManager.sendError((error == null) ? null : error.toString());
    }
    
    /**
     * Reads the exception's message by fetching its getMessage part through Kawa and calling it.
     * It then shows a runtime error alert on this form with that message. The title is the error
     * type for a YailRuntimeError and Runtime Error otherwise, and End Application is the last
     * argument. Anything thrown along the way is rethrown unchecked through sneakyThrow.
     */
    public void processException(final Object ex) {
        try {
            final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Gallery.getMessageSym));
            RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Runs the handler for componentName's eventName and returns whether it completed. It returns
     * false in three cases. First, the name is unbound in the form environment, and the event is
     * then also unregistered from delegation. Second, the name is bound to an object other than
     * the component that fired. Third, the handler threw. For Home's Click, Home resolves to the
     * Home button and lookupHandler returns the Home$Click procedure, which runs with args as a
     * Scheme list.
     */
    @Override
    public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args) {
        boolean handled = true;
        final SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
        if (this.isBoundInFormEnvironment(registeredObject)) {
            final Object registeredComponent = this.lookupInFormEnvironment(registeredObject);
            // Compared by identity, so only the exact object bound under that name gets its
            // handler run.
            if (registeredComponent == component) {
                Object handler = this.lookupHandler(componentName, eventName);
                try {
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                }
                catch (PermissionException ex) {
                    ex.printStackTrace();
                    final boolean isForm = this == component;
                    if (!isForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
                        this.PermissionDenied(component, eventName, ex.getPermissionNeeded());
                    }
                    else {
                        this.processException(ex);
                    }
                    handled = false;
                }
                catch (Throwable t) {
                    this.androidLogForm(t.getMessage());
                    t.printStackTrace();
                    this.processException(t);
                    handled = false;
                }
            }
            else {
                handled = false;
            }
        }
        else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            handled = false;
        }
        return handled;
    }
    
    /**
     * Runs the catch-all handler for this component's class and event, if one is bound. The
     * handler symbol is any$ plus the simple class name, $, and the event name, so a Click from a
     * Button looks up any$Button$Click. The handler receives the component, then notAlreadyHandled
     * as a Boolean, then the event arguments. Errors are handled as in dispatchEvent, but nothing
     * is returned.
     */
    @Override
    public void dispatchGenericEvent(final Component component, final String eventName, final boolean notAlreadyHandled, final Object[] args) {
        final SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", this.getSimpleName(component), "$", eventName));
        final Object handler = this.lookupInFormEnvironment(handlerSymbol);
        // Unbound symbols come back as Boolean.FALSE and are skipped here, as is a symbol bound to
        // Boolean.FALSE.
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            }
            catch (PermissionException ex) {
                ex.printStackTrace();
                final boolean isForm = this == component;
                if (!isForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
                    this.PermissionDenied(component, eventName, ex.getPermissionNeeded());
                }
                else {
                    this.processException(ex);
                }
            }
            catch (Throwable t) {
                this.androidLogForm(t.getMessage());
                t.printStackTrace();
                this.processException(t);
            }
        }
    }
    
    /**
     * Converts both names to strings, keeping null as null, joins them with
     * EventDispatcher.makeFullEventName, and looks the result up as a symbol. It returns
     * Boolean.FALSE when nothing is bound. For Home and Click the joined name must equal the
     * Home$Click symbol that run binds, or the click handler is not found.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
    }
    
    /**
     * Builds the screen from the queues run filled, in an order where each step needs the one
     * before. It runs the body, binds the form under its own name and registers events. It then
     * forces the after-creation items, creates each component inside its container, evaluates
     * global variables, runs each component's initializer and calls initialize on each. After an
     * exception from run the error is reported and setup continues. A YailRuntimeError during
     * creation stops the remaining steps after being reported. Any other throwable is rethrown
     * unchecked.
     */
    @Override
    public void $define() {
        try {
            // Scheme becomes Kawa's default language before the body and any later handler calls
            // run.
            Language.setDefaults(Scheme.getInstance());
            try {
                this.run();
            }
            catch (Exception ex) {
                this.androidLogForm(ex.getMessage());
                this.processException(ex);
            }
            Gallery.Gallery = this;
            // Binding the form under Gallery lets component creation below find it as the
            // container of every top-level component.
            this.addToFormEnvironment(Gallery.galleryName, this);
            Object rest = this.events$Mnto$Mnregister;
            // Walks the events list as stored, newest first; with Home's Click as the only entry
            // it registers one event.
            while (rest != LList.Empty) {
                final Pair pair;
                try {
                    pair = (Pair)rest;
                }
                catch (ClassCastException ex2) {
                    throw new WrongType(ex2, "arg0", -2, rest);
                }
                final Object eventInfo = pair.getCar();
                final Object componentName = lists.car.apply1(eventInfo);
                final String componentNameText = (componentName == null) ? null : componentName.toString();
                final Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameText, (eventName == null) ? null : eventName.toString());
                rest = pair.getCdr();
            }
            try {
                // Reversing restores the order run added components, so each arrangement exists
                // before the images placed in it.
                final LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Queued after any globals from run, so after reversal *the-null-value* is bound
                // last, to the null that nullProc returns.
                this.addToGlobalVars(Gallery.theNullValue, Gallery.nullProc);
                rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (rest != LList.Empty) {
                    final Pair pair;
                    try {
                        pair = (Pair)rest;
                    }
                    catch (ClassCastException ex3) {
                        throw new WrongType(ex3, "arg0", -2, rest);
                    }
                    // Forcing the Promise around initFormProc sets the screen properties before
                    // any component exists.
                    misc.force(pair.getCar());
                    rest = pair.getCdr();
                }
                rest = components;
                while (rest != LList.Empty) {
                    final Pair pair;
                    try {
                        pair = (Pair)rest;
                    }
                    catch (ClassCastException ex4) {
                        throw new WrongType(ex4, "arg0", -2, rest);
                    }
                    final Object componentInfo = pair.getCar();
                    final Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    final Object componentType = lists.cadr.apply1(componentInfo);
                    final Object containerName = lists.car.apply1(componentInfo);
                    final Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol)containerName;
                    }
                    catch (ClassCastException ex5) {
                        throw new WrongType(ex5, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound: either the form under Gallery or an
                    // arrangement created earlier in this loop. Invoke.make then constructs the
                    // class named by componentType with the container as argument, for example an
                    // Image inside HorizontalArrangement5.
                    final Object container = this.lookupInFormEnvironment(containerSymbol);
                    final Object componentObject = Invoke.make.apply2(componentType, container);
                    // The new object is stored in the field named by the component symbol, such as
                    // Label1, and then bound in the form environment under the same name.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    final Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol)componentName;
                    }
                    catch (ClassCastException ex6) {
                        throw new WrongType(ex6, "add-to-form-environment", 0, componentName);
                    }
                    this.addToFormEnvironment(componentSymbol, componentObject);
                    rest = pair.getCdr();
                }
                rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (rest != LList.Empty) {
                    final Pair pair;
                    try {
                        pair = (Pair)rest;
                    }
                    catch (ClassCastException ex7) {
                        throw new WrongType(ex7, "arg0", -2, rest);
                    }
                    final Object varValue = pair.getCar();
                    final Object var = lists.car.apply1(varValue);
                    final Object valueThunk = lists.cadr.apply1(varValue);
                    final Symbol varSymbol;
                    try {
                        varSymbol = (Symbol)var;
                    }
                    catch (ClassCastException ex8) {
                        throw new WrongType(ex8, "add-to-global-var-environment", 0, var);
                    }
                    // Each value thunk is called now and its result bound; for *the-null-value*
                    // that is the null from nullThunk.
                    this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
                    rest = pair.getCdr();
                }
                rest = components;
                while (rest != LList.Empty) {
                    final Pair pair;
                    try {
                        pair = (Pair)rest;
                    }
                    catch (ClassCastException ex9) {
                        throw new WrongType(ex9, "arg0", -2, rest);
                    }
                    final Object componentInfo = pair.getCar();
                    lists.caddr.apply1(componentInfo);
                    final Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Arrangements queued Boolean.FALSE instead of a thunk and are skipped. Every
                    // other component runs its property initializer, in creation order.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    rest = pair.getCdr();
                }
                rest = components;
                while (rest != LList.Empty) {
                    final Pair pair;
                    try {
                        pair = (Pair)rest;
                    }
                    catch (ClassCastException ex10) {
                        throw new WrongType(ex10, "arg0", -2, rest);
                    }
                    final Object componentInfo = pair.getCar();
                    final Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // Reads each component back from its field, so this step relies on the field
                    // set during creation, and passes it to callInitialize.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    rest = pair.getCdr();
                }
            }
            catch (YailRuntimeError yailRuntimeError) {
                this.processException(yailRuntimeError);
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Joins the names of the given symbols into one symbol. Each name is prepended as it is read,
     * so the list is built backward and then reversed in place before string-append, keeping the
     * input order: Home and Click give HomeClick. A non-symbol element throws WrongType naming
     * symbol->string. A non-text append result throws WrongType naming string->symbol.
     */
    public static SimpleSymbol symbolAppend(final Object[] array) throws Throwable {
        LList list = LList.Empty;
        Object rest = LList.makeList(array, 0);
        while (rest != LList.Empty) {
            final Pair pair;
            try {
                pair = (Pair)rest;
            }
            catch (ClassCastException ex) {
                throw new WrongType(ex, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            final Object car = pair.getCar();
            final Symbol symbol;
            try {
                symbol = (Symbol)car;
            }
            catch (ClassCastException ex2) {
                throw new WrongType(ex2, "symbol->string", 1, car);
            }
            list = Pair.make(misc.symbol$To$String(symbol), list);
        }
        final Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        final CharSequence sequence;
        try {
            sequence = (CharSequence)appended;
        }
        catch (ClassCastException ex3) {
            throw new WrongType(ex3, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }
    
    /**
     * Returns null; it is reached through nullProc, selector 18, to give *the-null-value* its
     * value.
     */
    static Object nullThunk() {
        return null;
    }
    
    /**
     * Runs run(CallContext) on the current thread's CallContext with the consumer swapped for
     * VoidConsumer, so REPL-branch output is dropped. It then passes the original consumer and any
     * caught throwable to ModuleBody.runCleanup. Nothing thrown by the body leaves before that
     * cleanup call.
     */
    @Override
    public void run() {
        final CallContext instance = CallContext.getInstance();
        final Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            this.run(instance);
            error = null;
        }
        catch (Throwable t) {
            error = t;
        }
        ModuleBody.runCleanup(instance, error, consumer);
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T has no runtime check, so the original throwable propagates unchanged. The
        // declared return type lets callers write throw sneakyThrow(t) where a statement must end
        // the method.
        throw (T)thrown;
    }
    
    static {
        // readResolve yields the interned SimpleSymbol for each name, so these are the same
        // objects Kawa uses elsewhere for those names, and they compare by identity.
        try {
            lookupHandlerSym = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSym = (SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSym = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSym = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSym = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSym = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSym = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
            addToEventsSym = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSym = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSym = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSym = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSym = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSym = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSym = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();
            image2Type = new FString("com.google.appinventor.components.runtime.Image");
            widthProp = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
            fillParent = IntNum.make(-2);
            heightProp = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
            image2Name = (SimpleSymbol)new SimpleSymbol("Image2").readResolve();
            image2ReplType = new FString("com.google.appinventor.components.runtime.Image");
            horizontalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement1Name = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement1").readResolve();
            horizontalArrangement1Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            label9Type = new FString("com.google.appinventor.components.runtime.Label");
            label9Name = (SimpleSymbol)new SimpleSymbol("Label9").readResolve();
            label9ReplType = new FString("com.google.appinventor.components.runtime.Label");
            image7Type = new FString("com.google.appinventor.components.runtime.Image");
            image7Name = (SimpleSymbol)new SimpleSymbol("Image7").readResolve();
            image7ReplType = new FString("com.google.appinventor.components.runtime.Image");
            horizontalArrangement6Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement6Name = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement6").readResolve();
            horizontalArrangement6ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            label6Type = new FString("com.google.appinventor.components.runtime.Label");
            label6Name = (SimpleSymbol)new SimpleSymbol("Label6").readResolve();
            label6ReplType = new FString("com.google.appinventor.components.runtime.Label");
            image3Type = new FString("com.google.appinventor.components.runtime.Image");
            image3Name = (SimpleSymbol)new SimpleSymbol("Image3").readResolve();
            image3ReplType = new FString("com.google.appinventor.components.runtime.Image");
            horizontalArrangement2Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement2Name = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement2").readResolve();
            horizontalArrangement2ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            label4Type = new FString("com.google.appinventor.components.runtime.Label");
            label4Name = (SimpleSymbol)new SimpleSymbol("Label4").readResolve();
            label4ReplType = new FString("com.google.appinventor.components.runtime.Label");
            image4Type = new FString("com.google.appinventor.components.runtime.Image");
            image4Name = (SimpleSymbol)new SimpleSymbol("Image4").readResolve();
            image4ReplType = new FString("com.google.appinventor.components.runtime.Image");
            horizontalArrangement3Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement3Name = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement3").readResolve();
            horizontalArrangement3ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            label3Type = new FString("com.google.appinventor.components.runtime.Label");
            label3Name = (SimpleSymbol)new SimpleSymbol("Label3").readResolve();
            label3ReplType = new FString("com.google.appinventor.components.runtime.Label");
            image5Type = new FString("com.google.appinventor.components.runtime.Image");
            image5Name = (SimpleSymbol)new SimpleSymbol("Image5").readResolve();
            image5ReplType = new FString("com.google.appinventor.components.runtime.Image");
            horizontalArrangement4Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement4Name = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement4").readResolve();
            horizontalArrangement4ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            label7Type = new FString("com.google.appinventor.components.runtime.Label");
            label7Name = (SimpleSymbol)new SimpleSymbol("Label7").readResolve();
            label7ReplType = new FString("com.google.appinventor.components.runtime.Label");
            image6Type = new FString("com.google.appinventor.components.runtime.Image");
            pictureProp = (SimpleSymbol)new SimpleSymbol("Picture").readResolve();
            image6Name = (SimpleSymbol)new SimpleSymbol("Image6").readResolve();
            image6ReplType = new FString("com.google.appinventor.components.runtime.Image");
            horizontalArrangement5Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement5Name = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement5").readResolve();
            horizontalArrangement5ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            label8Type = new FString("com.google.appinventor.components.runtime.Label");
            label8Name = (SimpleSymbol)new SimpleSymbol("Label8").readResolve();
            label8ReplType = new FString("com.google.appinventor.components.runtime.Label");
            label2Type = new FString("com.google.appinventor.components.runtime.Label");
            label2Name = (SimpleSymbol)new SimpleSymbol("Label2").readResolve();
            label2ReplType = new FString("com.google.appinventor.components.runtime.Label");
            clickEvent = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
            homeClickSym = (SimpleSymbol)new SimpleSymbol("Home$Click").readResolve();
            textType = (SimpleSymbol)new SimpleSymbol("text").readResolve();
            // Argument types of the open-another-screen call, the list (text), with its source position.
            openAnotherScreenArgTypes = PairWithPosition.make(Gallery.textType, LList.Empty, "/tmp/1570807622062_0.4119328491977501-0/youngandroidproject/../src/valvadex/ai_exampleuser/Soloxme/Gallery.yail", 143438);
            homeType = new FString("com.google.appinventor.components.runtime.Button");
            textProp = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
            shapeValue = IntNum.make(1);
            shapeProp = (SimpleSymbol)new SimpleSymbol("Shape").readResolve();
            numberType = (SimpleSymbol)new SimpleSymbol("number").readResolve();
            homeBackgroundColor = IntNum.make(new int[] { -20561, 0 });
            backgroundColorProp = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
            homeName = (SimpleSymbol)new SimpleSymbol("Home").readResolve();
            homeReplType = new FString("com.google.appinventor.components.runtime.Button");
            label1Type = new FString("com.google.appinventor.components.runtime.Label");
            hasMarginsProp = (SimpleSymbol)new SimpleSymbol("HasMargins").readResolve();
            label1Name = (SimpleSymbol)new SimpleSymbol("Label1").readResolve();
            label1ReplType = new FString("com.google.appinventor.components.runtime.Label");
            titleProp = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
            booleanType = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
            scrollableProp = (SimpleSymbol)new SimpleSymbol("Scrollable").readResolve();
            screenOrientationProp = (SimpleSymbol)new SimpleSymbol("ScreenOrientation").readResolve();
            appNameProp = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
            theNullValue = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSym = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
            galleryName = (SimpleSymbol)new SimpleSymbol("Gallery").readResolve();
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
        // Runs once at class load, before any constructor, so these nulls hold only until the
        // first Gallery is constructed and assigns the procedures.
        Gallery.nullProc = null;
        Gallery.initLabel1ReplProc = null;
        Gallery.initLabel1Proc = null;
        Gallery.initHomeReplProc = null;
        Gallery.initHomeProc = null;
        Gallery.initLabel2ReplProc = null;
        Gallery.initLabel2Proc = null;
        Gallery.initLabel8ReplProc = null;
        Gallery.initLabel8Proc = null;
        Gallery.initImage6ReplProc = null;
        Gallery.initImage6Proc = null;
        Gallery.initLabel7ReplProc = null;
        Gallery.initLabel7Proc = null;
        Gallery.initImage5ReplProc = null;
        Gallery.initImage5Proc = null;
        Gallery.initLabel3ReplProc = null;
        Gallery.initLabel3Proc = null;
        Gallery.initImage4ReplProc = null;
        Gallery.initImage4Proc = null;
        Gallery.initLabel4ReplProc = null;
        Gallery.initLabel4Proc = null;
        Gallery.initImage3ReplProc = null;
        Gallery.initImage3Proc = null;
        Gallery.initLabel6ReplProc = null;
        Gallery.initLabel6Proc = null;
        Gallery.initImage7ReplProc = null;
        Gallery.initImage7Proc = null;
        Gallery.initLabel9ReplProc = null;
        Gallery.initLabel9Proc = null;
        Gallery.initImage2ReplProc = null;
        Gallery.initImage2Proc = null;
        Gallery.initFormProc = null;
    }
  }
