/*
 * Builds and runs one screen: a column of labels and images around two rows of buttons, where each
 * button's click opens another screen by name. run(CallContext) declares the form's properties,
 * its components, the click handlers and their events. In a live REPL session it applies each
 * declaration at once; otherwise it records them in the cons lists held in the form's fields.
 * $define() calls run(), registers the recorded events, creates each component inside its
 * container in declaration order, binds global variables, applies each component's init thunk and
 * then calls initialize on every component. Events come back through dispatchEvent and
 * dispatchGenericEvent, which find handlers by symbol in the form environment that run() and
 * $define() fill, and report failures through processException.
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
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The Form subclass whose instance is both the Android screen and the Kawa module holding the
 * screen's declarations. It implements Runnable so that run() can execute the module body with its
 * output discarded. Its instance fields hold the created components, the environments and the
 * pending lists, and are filled in two stages: run(CallContext) records and $define() builds.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Set to null near the start of run(CallContext) and to the instance in $define() once run()
     * has returned, so it names the last screen whose definition reached that point.
     */
    public static Screen1 Screen1;
    /**
     * Zero-argument method that $define() registers as the value thunk of the global
     * *the-null-value*. The constructor assigns it, so it stays null until a Screen1 instance
     * exists.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Wrapped in a Promise and queued on form-do-after-creation by the non-REPL path of
     * run(CallContext), so the form's own properties are set when $define() forces it.
     */
    static ModuleMethod screen1Thunk = null;
    /**
     * Each component has a pair of zero-argument thunks. The plain one goes to
     * runtime.addComponentWithinRepl in the REPL path, and the one ending in 2 is stored by
     * addToComponents for $define() to apply. The constructor assigns every one of these static
     * fields, so they are null before the first instance is built and each new instance replaces
     * them.
     */
    static ModuleMethod label9Thunk = null;
    static ModuleMethod label9Thunk2 = null;
    static ModuleMethod image1Thunk = null;
    static ModuleMethod image1Thunk2 = null;
    static ModuleMethod label2Thunk = null;
    static ModuleMethod label2Thunk2 = null;
    static ModuleMethod horizontalArrangement1Thunk = null;
    static ModuleMethod horizontalArrangement1Thunk2 = null;
    static ModuleMethod contattiThunk = null;
    static ModuleMethod contattiThunk2 = null;
    static ModuleMethod label5Thunk = null;
    static ModuleMethod label5Thunk2 = null;
    static ModuleMethod orariThunk = null;
    static ModuleMethod orariThunk2 = null;
    static ModuleMethod label6Thunk = null;
    static ModuleMethod label6Thunk2 = null;
    static ModuleMethod galleryThunk = null;
    static ModuleMethod galleryThunk2 = null;
    static ModuleMethod label7Thunk = null;
    static ModuleMethod label7Thunk2 = null;
    static ModuleMethod voucherThunk = null;
    static ModuleMethod voucherThunk2 = null;
    static ModuleMethod label10Thunk = null;
    static ModuleMethod label10Thunk2 = null;
    static ModuleMethod horizontalArrangement2Thunk = null;
    static ModuleMethod horizontalArrangement2Thunk2 = null;
    static ModuleMethod prezziThunk = null;
    static ModuleMethod prezziThunk2 = null;
    static ModuleMethod label8Thunk = null;
    static ModuleMethod label8Thunk2 = null;
    static ModuleMethod offerteThunk = null;
    static ModuleMethod offerteThunk2 = null;
    static ModuleMethod label11Thunk = null;
    static ModuleMethod label11Thunk2 = null;
    static ModuleMethod prenotaThunk = null;
    static ModuleMethod prenotaThunk2 = null;
    static ModuleMethod label3Thunk = null;
    static ModuleMethod label3Thunk2 = null;
    static ModuleMethod label1Thunk = null;
    static ModuleMethod label1Thunk2 = null;
    static ModuleMethod horizontalArrangement3Thunk = null;
    static ModuleMethod horizontalArrangement3Thunk2 = null;
    static ModuleMethod image2Thunk = null;
    static ModuleMethod image2Thunk2 = null;
    /**
     * Scheme names of the form's own procedures, used as the names of the ModuleMethods that the
     * constructor builds.
     */
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchGenericEventSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol getSimpleNameSymbol;
    /**
     * For each component, the Type string is the class name stored by addToComponents and the
     * ReplType string, with the same text, is the one handed to the REPL. $define() turns the Type
     * into an object with Invoke.make, so it must be a fully qualified class name.
     */
    static final FString image2Type;
    static final SimpleSymbol image2Symbol;
    static final FString image2ReplType;
    static final FString horizontalArrangement3Type;
    static final SimpleSymbol horizontalArrangement3Symbol;
    static final FString horizontalArrangement3ReplType;
    static final FString label1Type;
    static final SimpleSymbol label1Symbol;
    static final FString label1ReplType;
    static final FString label3Type;
    /**
     * Text colour and font size are kept as Kawa numbers because setAndCoerceProperty$Ex coerces
     * the value to the named type before setting it.
     */
    static final IntNum label3TextColor;
    static final DFloNum label3FontSize;
    static final SimpleSymbol label3Symbol;
    static final FString label3ReplType;
    /**
     * Name under which run(CallContext) binds the Prenota$Click method in the form environment,
     * and the name given to that ModuleMethod in the constructor.
     */
    static final SimpleSymbol prenotaClickSymbol;
    /**
     * The coercion type symbols text, boolean and number are passed as the last argument of each
     * setAndCoerceProperty$Ex call and name the type that the value is coerced to.
     */
    static final SimpleSymbol textType;
    static final PairWithPosition prenotaClickArgTypes;
    static final FString prenotaType;
    static final IntNum prenotaBackgroundColor;
    static final SimpleSymbol prenotaSymbol;
    static final FString prenotaReplType;
    static final FString label11Type;
    static final IntNum label11TextColor;
    static final DFloNum label11FontSize;
    static final SimpleSymbol label11Symbol;
    static final FString label11ReplType;
    static final SimpleSymbol offerteClickSymbol;
    static final PairWithPosition offerteClickArgTypes;
    static final FString offerteType;
    static final IntNum offerteBackgroundColor;
    static final SimpleSymbol offerteSymbol;
    static final FString offerteReplType;
    static final FString label8Type;
    static final IntNum label8TextColor;
    static final DFloNum label8FontSize;
    static final SimpleSymbol label8Symbol;
    static final FString label8ReplType;
    static final SimpleSymbol prezziClickSymbol;
    static final PairWithPosition prezziClickArgTypes;
    static final FString prezziType;
    static final IntNum prezziBackgroundColor;
    static final SimpleSymbol prezziSymbol;
    static final FString prezziReplType;
    static final FString horizontalArrangement2Type;
    static final SimpleSymbol horizontalArrangement2Symbol;
    static final FString horizontalArrangement2ReplType;
    static final FString label10Type;
    static final IntNum label10TextColor;
    static final SimpleSymbol label10Symbol;
    static final FString label10ReplType;
    static final SimpleSymbol voucherClickSymbol;
    static final PairWithPosition voucherClickArgTypes;
    static final FString voucherType;
    static final IntNum voucherBackgroundColor;
    static final SimpleSymbol voucherSymbol;
    static final FString voucherReplType;
    static final FString label7Type;
    static final IntNum label7TextColor;
    static final DFloNum label7FontSize;
    static final SimpleSymbol label7Symbol;
    static final FString label7ReplType;
    static final SimpleSymbol galleryClickSymbol;
    static final PairWithPosition galleryClickArgTypes;
    static final FString galleryType;
    static final IntNum galleryBackgroundColor;
    static final SimpleSymbol gallerySymbol;
    static final FString galleryReplType;
    static final FString label6Type;
    static final IntNum label6TextColor;
    static final DFloNum label6FontSize;
    static final SimpleSymbol label6Symbol;
    static final FString label6ReplType;
    static final SimpleSymbol orariClickSymbol;
    static final PairWithPosition orariClickArgTypes;
    static final FString orariType;
    static final IntNum orariBackgroundColor;
    static final SimpleSymbol orariSymbol;
    static final FString orariReplType;
    static final FString label5Type;
    static final IntNum label5TextColor;
    static final SimpleSymbol textColorProperty;
    static final DFloNum label5FontSize;
    static final SimpleSymbol fontSizeProperty;
    static final SimpleSymbol label5Symbol;
    static final FString label5ReplType;
    /**
     * Event name paired with each button's symbol in events-to-register.
     */
    static final SimpleSymbol clickEvent;
    static final SimpleSymbol contattiClickSymbol;
    static final PairWithPosition contattiClickArgTypes;
    static final FString contattiType;
    static final SimpleSymbol textProperty;
    /**
     * One Shape value is shared by the Shape property of all seven buttons.
     */
    static final IntNum shapeValue;
    static final SimpleSymbol shapeProperty;
    static final IntNum contattiBackgroundColor;
    static final SimpleSymbol backgroundColorProperty;
    static final SimpleSymbol contattiSymbol;
    static final FString contattiReplType;
    static final FString horizontalArrangement1Type;
    /**
     * Shared by HorizontalArrangement1 and HorizontalArrangement2 for their AlignVertical
     * property.
     */
    static final IntNum alignVerticalValue;
    static final SimpleSymbol alignVerticalProperty;
    static final SimpleSymbol horizontalArrangement1Symbol;
    static final FString horizontalArrangement1ReplType;
    static final FString label2Type;
    static final SimpleSymbol label2Symbol;
    static final FString label2ReplType;
    static final FString image1Type;
    static final SimpleSymbol pictureProperty;
    static final SimpleSymbol image1Symbol;
    static final FString image1ReplType;
    static final FString label9Type;
    static final SimpleSymbol booleanType;
    static final SimpleSymbol hasMarginsProperty;
    static final SimpleSymbol label9Symbol;
    static final FString label9ReplType;
    static final SimpleSymbol versionNameProperty;
    static final IntNum versionCodeValue;
    static final SimpleSymbol versionCodeProperty;
    static final SimpleSymbol titleProperty;
    static final SimpleSymbol screenOrientationProperty;
    static final SimpleSymbol openScreenAnimationProperty;
    static final SimpleSymbol iconProperty;
    static final SimpleSymbol appNameProperty;
    static final SimpleSymbol numberType;
    /**
     * Shared by the form, HorizontalArrangement1, HorizontalArrangement2 and
     * HorizontalArrangement3 for AlignHorizontal.
     */
    static final IntNum alignHorizontalValue;
    static final SimpleSymbol alignHorizontalProperty;
    /**
     * Name of the global variable that $define() binds to the value of nullValueThunk.
     */
    static final SimpleSymbol theNullValueSymbol;
    /**
     * Used by processException to reach the exception's getMessage method by name.
     */
    static final SimpleSymbol getMessageSymbol;
    /**
     * Names the form itself. It supplies the names of both environments, serves as the container
     * of the top-level components, and after $define() binds it, resolves to this instance.
     */
    static final SimpleSymbol screen1Symbol;
    /**
     * Set to FALSE at the start of run(CallContext).
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields are reset to null by run(CallContext) and then filled by $define(), which
     * uses SlotSet to store the object it created for the component of the same name.
     */
    public Button Contatti;
    public Button Gallery;
    public HorizontalArrangement HorizontalArrangement1;
    public HorizontalArrangement HorizontalArrangement2;
    public HorizontalArrangement HorizontalArrangement3;
    public Image Image1;
    public Image Image2;
    public Label Label1;
    public Label Label10;
    public Label Label11;
    public Label Label2;
    public Label Label3;
    public Label Label5;
    public Label Label6;
    public Label Label7;
    public Label Label8;
    public Label Label9;
    public Button Offerte;
    public Button Orari;
    public Button Prenota;
    public Button Prezzi;
    public Button Voucher;
    /**
     * Cons list of four-element entries (container type name init-thunk), newest first. $define()
     * reverses it so that components are built in declaration order.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of (component . event), newest first; $define() registers each with EventDispatcher.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises queued by run(CallContext). $define() forces them, oldest first, after the form is
     * bound but before any component is created.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form, its components and its event handlers. Made in run(CallContext),
     * and read by dispatchEvent, dispatchGenericEvent and the component-creation loop.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global variables, bound in $define() from the thunks in global-vars-to-create.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Cons list of (variable value-thunk) entries, newest first; $define() reverses it before
     * binding.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure objects for the form's methods, so that Scheme code can call them by their
     * hyphenated names. The constructor builds each of them with a distinct selector on the shared
     * frame.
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
    /**
     * Zero-argument procedures that run(CallContext) binds under the matching ...$Click symbols.
     * dispatchEvent finds them there and applies them to the event's arguments.
     */
    public final ModuleMethod Contatti$Click;
    public final ModuleMethod Orari$Click;
    public final ModuleMethod Gallery$Click;
    public final ModuleMethod Voucher$Click;
    public final ModuleMethod Prezzi$Click;
    public final ModuleMethod Offerte$Click;
    public final ModuleMethod Prenota$Click;

    static {
        // SimpleSymbol.readResolve returns the interned symbol for the name. The symbols here are
        // therefore the same objects that other code gets for those names, so identity checks and
        // environment lookups by symbol agree.
        try {
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            image2Type = new FString("com.google.appinventor.components.runtime.Image");
            image2Symbol = (SimpleSymbol) new SimpleSymbol("Image2").readResolve();
            image2ReplType = new FString("com.google.appinventor.components.runtime.Image");
            horizontalArrangement3Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement3Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
            horizontalArrangement3ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            label1Type = new FString("com.google.appinventor.components.runtime.Label");
            label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            label1ReplType = new FString("com.google.appinventor.components.runtime.Label");
            label3Type = new FString("com.google.appinventor.components.runtime.Label");
            // The same integer colour is the text colour of labels 3, 5, 6, 7, 8, 10 and 11.
            label3TextColor = IntNum.make(16777215);
            // Font size 5 is used by labels 3, 5, 6, 7, 8 and 11; Label10 sets no font size.
            label3FontSize = DFloNum.make(5);
            label3Symbol = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
            label3ReplType = new FString("com.google.appinventor.components.runtime.Label");
            prenotaClickSymbol = (SimpleSymbol) new SimpleSymbol("Prenota$Click").readResolve();
            textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // The argument types of the click handler's primitive call, the list (text). The file
            // path and offset are the source position of that list.
            prenotaClickArgTypes = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1570807622062_0.4119328491977501-0/youngandroidproject/../src/valvadex/ai_exampleuser/Soloxme/Screen1.yail",
                    913492);
            prenotaType = new FString("com.google.appinventor.components.runtime.Button");
            // Two-word IntNum holding the colour 0xFFFFAFAF as a positive value
            prenotaBackgroundColor = IntNum.make(new int[] { -20561, 0 });
            prenotaSymbol = (SimpleSymbol) new SimpleSymbol("Prenota").readResolve();
            prenotaReplType = new FString("com.google.appinventor.components.runtime.Button");
            label11Type = new FString("com.google.appinventor.components.runtime.Label");
            label11TextColor = IntNum.make(16777215);
            label11FontSize = DFloNum.make(5);
            label11Symbol = (SimpleSymbol) new SimpleSymbol("Label11").readResolve();
            label11ReplType = new FString("com.google.appinventor.components.runtime.Label");
            offerteClickSymbol = (SimpleSymbol) new SimpleSymbol("Offerte$Click").readResolve();
            offerteClickArgTypes = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1570807622062_0.4119328491977501-0/youngandroidproject/../src/valvadex/ai_exampleuser/Soloxme/Screen1.yail",
                    806990);
            offerteType = new FString("com.google.appinventor.components.runtime.Button");
            // Same two-word value as prenotaBackgroundColor; the backgrounds of all seven buttons
            // are built this way.
            offerteBackgroundColor = IntNum.make(new int[] { -20561, 0 });
            offerteSymbol = (SimpleSymbol) new SimpleSymbol("Offerte").readResolve();
            offerteReplType = new FString("com.google.appinventor.components.runtime.Button");
            label8Type = new FString("com.google.appinventor.components.runtime.Label");
            label8TextColor = IntNum.make(16777215);
            label8FontSize = DFloNum.make(5);
            label8Symbol = (SimpleSymbol) new SimpleSymbol("Label8").readResolve();
            label8ReplType = new FString("com.google.appinventor.components.runtime.Label");
            prezziClickSymbol = (SimpleSymbol) new SimpleSymbol("Prezzi$Click").readResolve();
            prezziClickArgTypes = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1570807622062_0.4119328491977501-0/youngandroidproject/../src/valvadex/ai_exampleuser/Soloxme/Screen1.yail",
                    700493);
            prezziType = new FString("com.google.appinventor.components.runtime.Button");
            prezziBackgroundColor = IntNum.make(new int[] { -20561, 0 });
            prezziSymbol = (SimpleSymbol) new SimpleSymbol("Prezzi").readResolve();
            prezziReplType = new FString("com.google.appinventor.components.runtime.Button");
            horizontalArrangement2Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement2Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
            horizontalArrangement2ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            label10Type = new FString("com.google.appinventor.components.runtime.Label");
            label10TextColor = IntNum.make(16777215);
            label10Symbol = (SimpleSymbol) new SimpleSymbol("Label10").readResolve();
            label10ReplType = new FString("com.google.appinventor.components.runtime.Label");
            voucherClickSymbol = (SimpleSymbol) new SimpleSymbol("Voucher$Click").readResolve();
            voucherClickArgTypes = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1570807622062_0.4119328491977501-0/youngandroidproject/../src/valvadex/ai_exampleuser/Soloxme/Screen1.yail",
                    573518);
            voucherType = new FString("com.google.appinventor.components.runtime.Button");
            voucherBackgroundColor = IntNum.make(new int[] { -20561, 0 });
            voucherSymbol = (SimpleSymbol) new SimpleSymbol("Voucher").readResolve();
            voucherReplType = new FString("com.google.appinventor.components.runtime.Button");
            label7Type = new FString("com.google.appinventor.components.runtime.Label");
            label7TextColor = IntNum.make(16777215);
            label7FontSize = DFloNum.make(5);
            label7Symbol = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
            label7ReplType = new FString("com.google.appinventor.components.runtime.Label");
            galleryClickSymbol = (SimpleSymbol) new SimpleSymbol("Gallery$Click").readResolve();
            galleryClickArgTypes = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1570807622062_0.4119328491977501-0/youngandroidproject/../src/valvadex/ai_exampleuser/Soloxme/Screen1.yail",
                    467022);
            galleryType = new FString("com.google.appinventor.components.runtime.Button");
            galleryBackgroundColor = IntNum.make(new int[] { -20561, 0 });
            gallerySymbol = (SimpleSymbol) new SimpleSymbol("Gallery").readResolve();
            galleryReplType = new FString("com.google.appinventor.components.runtime.Button");
            label6Type = new FString("com.google.appinventor.components.runtime.Label");
            label6TextColor = IntNum.make(16777215);
            label6FontSize = DFloNum.make(5);
            label6Symbol = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
            label6ReplType = new FString("com.google.appinventor.components.runtime.Label");
            orariClickSymbol = (SimpleSymbol) new SimpleSymbol("Orari$Click").readResolve();
            orariClickArgTypes = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1570807622062_0.4119328491977501-0/youngandroidproject/../src/valvadex/ai_exampleuser/Soloxme/Screen1.yail",
                    360524);
            orariType = new FString("com.google.appinventor.components.runtime.Button");
            orariBackgroundColor = IntNum.make(new int[] { -20561, 0 });
            orariSymbol = (SimpleSymbol) new SimpleSymbol("Orari").readResolve();
            orariReplType = new FString("com.google.appinventor.components.runtime.Button");
            label5Type = new FString("com.google.appinventor.components.runtime.Label");
            label5TextColor = IntNum.make(16777215);
            textColorProperty = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            label5FontSize = DFloNum.make(5);
            fontSizeProperty = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            label5Symbol = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
            label5ReplType = new FString("com.google.appinventor.components.runtime.Label");
            clickEvent = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            contattiClickSymbol = (SimpleSymbol) new SimpleSymbol("Contatti$Click").readResolve();
            contattiClickArgTypes = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1570807622062_0.4119328491977501-0/youngandroidproject/../src/valvadex/ai_exampleuser/Soloxme/Screen1.yail",
                    254031);
            contattiType = new FString("com.google.appinventor.components.runtime.Button");
            // The Text property is set on every button and on labels 3, 5, 6, 7, 8 and 11.
            textProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            shapeValue = IntNum.make(1);
            shapeProperty = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            contattiBackgroundColor = IntNum.make(new int[] { -20561, 0 });
            backgroundColorProperty = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            contattiSymbol = (SimpleSymbol) new SimpleSymbol("Contatti").readResolve();
            contattiReplType = new FString("com.google.appinventor.components.runtime.Button");
            horizontalArrangement1Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            alignVerticalValue = IntNum.make(2);
            alignVerticalProperty = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            horizontalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            horizontalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            label2Type = new FString("com.google.appinventor.components.runtime.Label");
            label2Symbol = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            label2ReplType = new FString("com.google.appinventor.components.runtime.Label");
            image1Type = new FString("com.google.appinventor.components.runtime.Image");
            pictureProperty = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            image1Symbol = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            image1ReplType = new FString("com.google.appinventor.components.runtime.Image");
            label9Type = new FString("com.google.appinventor.components.runtime.Label");
            booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            hasMarginsProperty = (SimpleSymbol) new SimpleSymbol("HasMargins").readResolve();
            label9Symbol = (SimpleSymbol) new SimpleSymbol("Label9").readResolve();
            label9ReplType = new FString("com.google.appinventor.components.runtime.Label");
            versionNameProperty = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
            // Set as the form's VersionCode alongside the VersionName text.
            versionCodeValue = IntNum.make(20);
            versionCodeProperty = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
            titleProperty = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            screenOrientationProperty = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            openScreenAnimationProperty = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
            iconProperty = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            appNameProperty = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            alignHorizontalValue = IntNum.make(3);
            alignHorizontalProperty = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            screen1Symbol = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable throwable) {
            // A failure while building these constants is thrown on unchanged, so the class fails
            // to initialize rather than running with unset finals.
            throw rethrow(throwable);
        }
    }

    /**
     * Declares the whole screen. When the runtime's REPL flag is set, each declaration takes
     * effect at once; otherwise each is recorded in a list for $define() to act on. In the
     * recorded path the order of declarations matters, because $define() creates components in
     * that order: a container must be declared before anything placed inside it.
     */
    public final void run(CallContext callContext) throws Throwable {
        Consumer consumer = callContext.consumer;
        // Runs the shared runtime module's body so that its procedures and flags are set before
        // this body reads them.
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are named from screen1Symbol: the form environment "Screen1" and the
        // global-variable environment "Screen1-global-vars".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Symbol));
        FString stringAppend = strings.stringAppend(misc.symbol$To$String(screen1Symbol), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(stringAppend == null ? null : stringAppend.toString());
        // Resetting the lists to empty makes a repeated run() start from scratch instead of adding
        // to an earlier set of declarations.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = screen1Symbol;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In the REPL the form's properties are set now, in the same order and with the same
        // values as screen1Init.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(screen1Symbol, alignHorizontalProperty, alignHorizontalValue, numberType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameProperty, "Soloxme", textType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, iconProperty, "SoloxMe_Icona.jpg", textType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, openScreenAnimationProperty, "fade", textType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, screenOrientationProperty, "portrait", textType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, titleProperty, "Menu", textType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, versionCodeProperty, versionCodeValue, numberType);
            // Only the result of the last setter is written to the consumer.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Symbol, versionNameProperty, "1.20", textType), consumer);
        } else {
            // Outside the REPL the form's properties are deferred. $define() forces this Promise
            // once the form is bound under screen1Symbol and before any component exists.
            addToFormDoAfterCreation(new Promise(screen1Thunk));
        }
        // Each component follows this pattern. The field starts null; the REPL path creates the
        // component now, while the other path records, for example, (Screen1 "…Label" Label9
        // label9Thunk2) for $define().
        this.Label9 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, label9ReplType, label9Symbol, label9Thunk), consumer);
        } else {
            addToComponents(screen1Symbol, label9Type, label9Symbol, label9Thunk2);
        }
        this.Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, image1ReplType, image1Symbol, image1Thunk), consumer);
        } else {
            addToComponents(screen1Symbol, image1Type, image1Symbol, image1Thunk2);
        }
        this.Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, label2ReplType, label2Symbol, label2Thunk), consumer);
        } else {
            addToComponents(screen1Symbol, label2Type, label2Symbol, label2Thunk2);
        }
        // HorizontalArrangement1 is declared before the seven components placed in it, so
        // $define() has already created and bound it when it looks it up as their container.
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, horizontalArrangement1ReplType,
                    horizontalArrangement1Symbol, horizontalArrangement1Thunk), consumer);
        } else {
            addToComponents(screen1Symbol, horizontalArrangement1Type, horizontalArrangement1Symbol,
                    horizontalArrangement1Thunk2);
        }
        // Contatti's container is HorizontalArrangement1, named by that symbol instead of
        // screen1Symbol, so the button is built inside the arrangement.
        this.Contatti = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, contattiReplType, contattiSymbol,
                    contattiThunk), consumer);
        } else {
            addToComponents(horizontalArrangement1Symbol, contattiType, contattiSymbol, contattiThunk2);
        }
        // Binds the click method under Contatti$Click. dispatchEvent only finds it if the full
        // event name built from "Contatti" and "Click" is that same symbol.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(contattiClickSymbol, this.Contatti$Click);
        } else {
            addToFormEnvironment(contattiClickSymbol, this.Contatti$Click);
        }
        // In the REPL the Click event is registered with EventDispatcher straight away. Otherwise
        // only the (Contatti . Click) pair is recorded, and $define() registers it after run()
        // returns.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Contatti",
                    "Click");
        } else {
            addToEvents(contattiSymbol, clickEvent);
        }
        this.Label5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, label5ReplType, label5Symbol,
                    label5Thunk), consumer);
        } else {
            addToComponents(horizontalArrangement1Symbol, label5Type, label5Symbol, label5Thunk2);
        }
        // Orari repeats Contatti's three steps: create it in HorizontalArrangement1, bind
        // Orari$Click, and register Click.
        this.Orari = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, orariReplType, orariSymbol,
                    orariThunk), consumer);
        } else {
            addToComponents(horizontalArrangement1Symbol, orariType, orariSymbol, orariThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(orariClickSymbol, this.Orari$Click);
        } else {
            addToFormEnvironment(orariClickSymbol, this.Orari$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Orari",
                    "Click");
        } else {
            addToEvents(orariSymbol, clickEvent);
        }
        this.Label6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, label6ReplType, label6Symbol,
                    label6Thunk), consumer);
        } else {
            addToComponents(horizontalArrangement1Symbol, label6Type, label6Symbol, label6Thunk2);
        }
        // Gallery, Voucher, Prezzi, Offerte and Prenota each repeat the same three steps, with
        // their own container and click symbol.
        this.Gallery = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, galleryReplType, gallerySymbol,
                    galleryThunk), consumer);
        } else {
            addToComponents(horizontalArrangement1Symbol, galleryType, gallerySymbol, galleryThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(galleryClickSymbol, this.Gallery$Click);
        } else {
            addToFormEnvironment(galleryClickSymbol, this.Gallery$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Gallery",
                    "Click");
        } else {
            addToEvents(gallerySymbol, clickEvent);
        }
        this.Label7 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, label7ReplType, label7Symbol,
                    label7Thunk), consumer);
        } else {
            addToComponents(horizontalArrangement1Symbol, label7Type, label7Symbol, label7Thunk2);
        }
        this.Voucher = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, voucherReplType, voucherSymbol,
                    voucherThunk), consumer);
        } else {
            addToComponents(horizontalArrangement1Symbol, voucherType, voucherSymbol, voucherThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(voucherClickSymbol, this.Voucher$Click);
        } else {
            addToFormEnvironment(voucherClickSymbol, this.Voucher$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Voucher",
                    "Click");
        } else {
            addToEvents(voucherSymbol, clickEvent);
        }
        // Label10 returns to the form as container, so it sits between the two button rows.
        this.Label10 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, label10ReplType, label10Symbol, label10Thunk),
                    consumer);
        } else {
            addToComponents(screen1Symbol, label10Type, label10Symbol, label10Thunk2);
        }
        // HorizontalArrangement2 holds Prezzi, Label8, Offerte, Label11, Prenota and Label3, all
        // declared after it.
        this.HorizontalArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, horizontalArrangement2ReplType,
                    horizontalArrangement2Symbol, horizontalArrangement2Thunk), consumer);
        } else {
            addToComponents(screen1Symbol, horizontalArrangement2Type, horizontalArrangement2Symbol,
                    horizontalArrangement2Thunk2);
        }
        this.Prezzi = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, prezziReplType, prezziSymbol,
                    prezziThunk), consumer);
        } else {
            addToComponents(horizontalArrangement2Symbol, prezziType, prezziSymbol, prezziThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(prezziClickSymbol, this.Prezzi$Click);
        } else {
            addToFormEnvironment(prezziClickSymbol, this.Prezzi$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Prezzi",
                    "Click");
        } else {
            addToEvents(prezziSymbol, clickEvent);
        }
        this.Label8 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, label8ReplType, label8Symbol,
                    label8Thunk), consumer);
        } else {
            addToComponents(horizontalArrangement2Symbol, label8Type, label8Symbol, label8Thunk2);
        }
        this.Offerte = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, offerteReplType, offerteSymbol,
                    offerteThunk), consumer);
        } else {
            addToComponents(horizontalArrangement2Symbol, offerteType, offerteSymbol, offerteThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(offerteClickSymbol, this.Offerte$Click);
        } else {
            addToFormEnvironment(offerteClickSymbol, this.Offerte$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Offerte",
                    "Click");
        } else {
            addToEvents(offerteSymbol, clickEvent);
        }
        this.Label11 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, label11ReplType, label11Symbol,
                    label11Thunk), consumer);
        } else {
            addToComponents(horizontalArrangement2Symbol, label11Type, label11Symbol, label11Thunk2);
        }
        this.Prenota = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, prenotaReplType, prenotaSymbol,
                    prenotaThunk), consumer);
        } else {
            addToComponents(horizontalArrangement2Symbol, prenotaType, prenotaSymbol, prenotaThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(prenotaClickSymbol, this.Prenota$Click);
        } else {
            addToFormEnvironment(prenotaClickSymbol, this.Prenota$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Prenota",
                    "Click");
        } else {
            addToEvents(prenotaSymbol, clickEvent);
        }
        this.Label3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, label3ReplType, label3Symbol,
                    label3Thunk), consumer);
        } else {
            addToComponents(horizontalArrangement2Symbol, label3Type, label3Symbol, label3Thunk2);
        }
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, label1ReplType, label1Symbol, label1Thunk),
                    consumer);
        } else {
            addToComponents(screen1Symbol, label1Type, label1Symbol, label1Thunk2);
        }
        // HorizontalArrangement3 holds only Image2, declared right after it.
        this.HorizontalArrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, horizontalArrangement3ReplType,
                    horizontalArrangement3Symbol, horizontalArrangement3Thunk), consumer);
        } else {
            addToComponents(screen1Symbol, horizontalArrangement3Type, horizontalArrangement3Symbol,
                    horizontalArrangement3Thunk2);
        }
        this.Image2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Symbol, image2ReplType, image2Symbol,
                    image2Thunk), consumer);
        } else {
            addToComponents(horizontalArrangement3Symbol, image2Type, image2Symbol, image2Thunk2);
        }
        // Called once every declaration has been made, in both the REPL and the recorded path.
        runtime.initRuntime();
    }

    /**
     * Sets the form's properties in the same order and with the same values as the REPL branch of
     * run(CallContext), and returns the result of the last setter (VersionName).
     */
    static Object screen1Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(screen1Symbol, alignHorizontalProperty, alignHorizontalValue, numberType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameProperty, "Soloxme", textType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, iconProperty, "SoloxMe_Icona.jpg", textType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, openScreenAnimationProperty, "fade", textType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, screenOrientationProperty, "portrait", textType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, titleProperty, "Menu", textType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, versionCodeProperty, versionCodeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(screen1Symbol, versionNameProperty, "1.20", textType);
    }

    /**
     * Each component has a pair of init methods with identical bodies, here and below; editing one
     * of a pair alone makes the two differ. This one turns off Label9's margins.
     */
    static Object label9Init() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(label9Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
    }

    static Object label9Init2() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(label9Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
    }

    /**
     * Sets Image1's Picture to the named image file; the text is coerced as text, not checked
     * here.
     */
    static Object image1Init() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(image1Symbol, pictureProperty, "SoloxMe_logo_2012.jpg", textType);
    }

    static Object image1Init2() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(image1Symbol, pictureProperty, "SoloxMe_logo_2012.jpg", textType);
    }

    static Object label2Init() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(label2Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
    }

    static Object label2Init2() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(label2Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
    }

    /**
     * Sets AlignHorizontal, then AlignVertical, and returns the result of the second setter.
     */
    static Object horizontalArrangement1Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignHorizontalProperty, alignHorizontalValue,
                numberType);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignVerticalProperty, alignVerticalValue,
                numberType);
    }

    static Object horizontalArrangement1Init2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignHorizontalProperty, alignHorizontalValue,
                numberType);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignVerticalProperty, alignVerticalValue,
                numberType);
    }

    /**
     * Sets the background, then the shape, then the text, and returns the Text setter's result.
     * Every button text except Orari's ends in a trailing space, which becomes part of the
     * displayed text.
     */
    static Object contattiInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(contattiSymbol, backgroundColorProperty, contattiBackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(contattiSymbol, shapeProperty, shapeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(contattiSymbol, textProperty, "Contatti ", textType);
    }

    static Object contattiInit2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(contattiSymbol, backgroundColorProperty, contattiBackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(contattiSymbol, shapeProperty, shapeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(contattiSymbol, textProperty, "Contatti ", textType);
    }

    /**
     * Handler bound under Contatti$Click. It opens the screen named "Contatti", and the last
     * string describes the call to the primitive.
     */
    public Object Contatti$Click() throws Throwable {
        // Makes this form the runtime's current form before the primitive runs, so the primitive
        // acts on this screen.
        runtime.setThisForm();
        // The list (text) gives the type that the screen name is coerced to.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Contatti"), contattiClickArgTypes,
                "open another screen");
    }

    /**
     * Labels 3, 5, 6, 7, 8 and 11 share this shape: font size 5, no margins, the text "-", and
     * then the shared text colour. The returned value is the colour setter's result.
     */
    static Object label5Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label5Symbol, fontSizeProperty, label5FontSize, numberType);
        runtime.setAndCoerceProperty$Ex(label5Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(label5Symbol, textProperty, "-", textType);
        return runtime.setAndCoerceProperty$Ex(label5Symbol, textColorProperty, label5TextColor, numberType);
    }

    static Object label5Init2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label5Symbol, fontSizeProperty, label5FontSize, numberType);
        runtime.setAndCoerceProperty$Ex(label5Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(label5Symbol, textProperty, "-", textType);
        return runtime.setAndCoerceProperty$Ex(label5Symbol, textColorProperty, label5TextColor, numberType);
    }

    /**
     * Orari's button text is "Dove siamo"; its background and shape match the other buttons.
     */
    static Object orariInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(orariSymbol, backgroundColorProperty, orariBackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(orariSymbol, shapeProperty, shapeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(orariSymbol, textProperty, "Dove siamo", textType);
    }

    static Object orariInit2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(orariSymbol, backgroundColorProperty, orariBackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(orariSymbol, shapeProperty, shapeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(orariSymbol, textProperty, "Dove siamo", textType);
    }

    /**
     * The screen opened is named "Mappa", not "Orari"; only the method and button names say Orari.
     */
    public Object Orari$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Mappa"), orariClickArgTypes,
                "open another screen");
    }

    static Object label6Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label6Symbol, fontSizeProperty, label6FontSize, numberType);
        runtime.setAndCoerceProperty$Ex(label6Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(label6Symbol, textProperty, "-", textType);
        return runtime.setAndCoerceProperty$Ex(label6Symbol, textColorProperty, label6TextColor, numberType);
    }

    static Object label6Init2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label6Symbol, fontSizeProperty, label6FontSize, numberType);
        runtime.setAndCoerceProperty$Ex(label6Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(label6Symbol, textProperty, "-", textType);
        return runtime.setAndCoerceProperty$Ex(label6Symbol, textColorProperty, label6TextColor, numberType);
    }

    static Object galleryInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(gallerySymbol, backgroundColorProperty, galleryBackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(gallerySymbol, shapeProperty, shapeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(gallerySymbol, textProperty, "Gallery ", textType);
    }

    static Object galleryInit2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(gallerySymbol, backgroundColorProperty, galleryBackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(gallerySymbol, shapeProperty, shapeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(gallerySymbol, textProperty, "Gallery ", textType);
    }

    /**
     * Opens the screen named "Gallery" by the same route as Contatti$Click.
     */
    public Object Gallery$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Gallery"), galleryClickArgTypes,
                "open another screen");
    }

    static Object label7Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label7Symbol, fontSizeProperty, label7FontSize, numberType);
        runtime.setAndCoerceProperty$Ex(label7Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(label7Symbol, textProperty, "-", textType);
        return runtime.setAndCoerceProperty$Ex(label7Symbol, textColorProperty, label7TextColor, numberType);
    }

    static Object label7Init2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label7Symbol, fontSizeProperty, label7FontSize, numberType);
        runtime.setAndCoerceProperty$Ex(label7Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(label7Symbol, textProperty, "-", textType);
        return runtime.setAndCoerceProperty$Ex(label7Symbol, textColorProperty, label7TextColor, numberType);
    }

    static Object voucherInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(voucherSymbol, backgroundColorProperty, voucherBackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(voucherSymbol, shapeProperty, shapeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(voucherSymbol, textProperty, "Voucher ", textType);
    }

    static Object voucherInit2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(voucherSymbol, backgroundColorProperty, voucherBackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(voucherSymbol, shapeProperty, shapeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(voucherSymbol, textProperty, "Voucher ", textType);
    }

    /**
     * Opens the screen named "Voucher".
     */
    public Object Voucher$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Voucher"), voucherClickArgTypes,
                "open another screen");
    }

    /**
     * Label10 turns off margins and sets the shared text colour, but sets no font size or text, so
     * those keep the component's defaults.
     */
    static Object label10Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label10Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
        return runtime.setAndCoerceProperty$Ex(label10Symbol, textColorProperty, label10TextColor, numberType);
    }

    static Object label10Init2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label10Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
        return runtime.setAndCoerceProperty$Ex(label10Symbol, textColorProperty, label10TextColor, numberType);
    }

    /**
     * Same two alignment settings as HorizontalArrangement1, with the same shared values.
     */
    static Object horizontalArrangement2Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, alignHorizontalProperty, alignHorizontalValue,
                numberType);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, alignVerticalProperty, alignVerticalValue,
                numberType);
    }

    static Object horizontalArrangement2Init2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, alignHorizontalProperty, alignHorizontalValue,
                numberType);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, alignVerticalProperty, alignVerticalValue,
                numberType);
    }

    static Object prezziInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(prezziSymbol, backgroundColorProperty, prezziBackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(prezziSymbol, shapeProperty, shapeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(prezziSymbol, textProperty, "Prezzi ", textType);
    }

    static Object prezziInit2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(prezziSymbol, backgroundColorProperty, prezziBackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(prezziSymbol, shapeProperty, shapeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(prezziSymbol, textProperty, "Prezzi ", textType);
    }

    /**
     * Opens the screen named "Prezzi".
     */
    public Object Prezzi$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Prezzi"), prezziClickArgTypes,
                "open another screen");
    }

    static Object label8Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label8Symbol, fontSizeProperty, label8FontSize, numberType);
        runtime.setAndCoerceProperty$Ex(label8Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(label8Symbol, textProperty, "-", textType);
        return runtime.setAndCoerceProperty$Ex(label8Symbol, textColorProperty, label8TextColor, numberType);
    }

    static Object label8Init2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label8Symbol, fontSizeProperty, label8FontSize, numberType);
        runtime.setAndCoerceProperty$Ex(label8Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(label8Symbol, textProperty, "-", textType);
        return runtime.setAndCoerceProperty$Ex(label8Symbol, textColorProperty, label8TextColor, numberType);
    }

    static Object offerteInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(offerteSymbol, backgroundColorProperty, offerteBackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(offerteSymbol, shapeProperty, shapeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(offerteSymbol, textProperty, "Offerte ", textType);
    }

    static Object offerteInit2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(offerteSymbol, backgroundColorProperty, offerteBackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(offerteSymbol, shapeProperty, shapeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(offerteSymbol, textProperty, "Offerte ", textType);
    }

    /**
     * Opens the screen named "Offerte".
     */
    public Object Offerte$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Offerte"), offerteClickArgTypes,
                "open another screen");
    }

    static Object label11Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label11Symbol, fontSizeProperty, label11FontSize, numberType);
        runtime.setAndCoerceProperty$Ex(label11Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(label11Symbol, textProperty, "-", textType);
        return runtime.setAndCoerceProperty$Ex(label11Symbol, textColorProperty, label11TextColor, numberType);
    }

    static Object label11Init2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label11Symbol, fontSizeProperty, label11FontSize, numberType);
        runtime.setAndCoerceProperty$Ex(label11Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(label11Symbol, textProperty, "-", textType);
        return runtime.setAndCoerceProperty$Ex(label11Symbol, textColorProperty, label11TextColor, numberType);
    }

    static Object prenotaInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(prenotaSymbol, backgroundColorProperty, prenotaBackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(prenotaSymbol, shapeProperty, shapeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(prenotaSymbol, textProperty, "Prenota ", textType);
    }

    static Object prenotaInit2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(prenotaSymbol, backgroundColorProperty, prenotaBackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(prenotaSymbol, shapeProperty, shapeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(prenotaSymbol, textProperty, "Prenota ", textType);
    }

    /**
     * The screen opened is named "Disponibilita", which differs from the button name Prenota.
     */
    public Object Prenota$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Disponibilita"),
                prenotaClickArgTypes, "open another screen");
    }

    static Object label3Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label3Symbol, fontSizeProperty, label3FontSize, numberType);
        runtime.setAndCoerceProperty$Ex(label3Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(label3Symbol, textProperty, "-", textType);
        return runtime.setAndCoerceProperty$Ex(label3Symbol, textColorProperty, label3TextColor, numberType);
    }

    static Object label3Init2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label3Symbol, fontSizeProperty, label3FontSize, numberType);
        runtime.setAndCoerceProperty$Ex(label3Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(label3Symbol, textProperty, "-", textType);
        return runtime.setAndCoerceProperty$Ex(label3Symbol, textColorProperty, label3TextColor, numberType);
    }

    static Object label1Init() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(label1Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
    }

    static Object label1Init2() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(label1Symbol, hasMarginsProperty, Boolean.FALSE, booleanType);
    }

    /**
     * HorizontalArrangement3 sets only AlignHorizontal and leaves its vertical alignment at the
     * default.
     */
    static Object horizontalArrangement3Init() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, alignHorizontalProperty,
                alignHorizontalValue, numberType);
    }

    static Object horizontalArrangement3Init2() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, alignHorizontalProperty,
                alignHorizontalValue, numberType);
    }

    /**
     * Sets Image2's Picture to the named image file.
     */
    static Object image2Init() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(image2Symbol, pictureProperty, "hot_stone_home.jpg", textType);
    }

    static Object image2Init2() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(image2Symbol, pictureProperty, "hot_stone_home.jpg", textType);
    }

    /**
     * Returns the runtime class's simple name; for a Button component it gives "Button".
     * dispatchGenericEvent builds handler names from it. A null object throws
     * NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Classic mode is set before super.onCreate, so it is already in effect when the superclass
     * code runs.
     */
    @Override
    public void onCreate(Bundle icicle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    /**
     * Discards the message. Callers still build their formatted strings before calling it.
     */
    public void androidLogForm(Object message) {}

    /**
     * Binds name to object and replaces any earlier binding of that name. $define() uses it for
     * the form itself and for each created component; run(CallContext) uses it for the click
     * handlers.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment,
                object));
        this.form$Mnenvironment.put(name, object);
    }

    /**
     * Returns the default when the environment has not been made yet or the name is unbound, so a
     * lookup before run(CallContext) does not throw.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)
                ? this.form$Mnenvironment.get(name) : default$Mnvalue;
    }

    /**
     * Unlike lookupInFormEnvironment, this has no null check, so it needs run(CallContext) to have
     * made the environment first; dispatchEvent relies on that.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Same as addToFormEnvironment, but binds into the global-variable environment.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name,
                this.global$Mnvar$Mnenvironment, object));
        this.global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Prepends a (component . event) pair, so the list is newest first. After Contatti and then
     * Orari it reads ((Orari . Click) (Contatti . Click)).
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends one four-element list per component. $define() reads it back with car for the
     * container, cadr for the type, caddr for the name and cadddr for the init thunk.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
            Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
                init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends a (variable thunk) list; the thunk is applied in $define(), not here.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends the thunk, so $define() reverses the list to force the thunks oldest first.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's text, or null for a null error, to RetValManager.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime-error alert for ex, with ex's message, a title, and an "End Application"
     * button.
     */
    public void processException(Object ex) {
        try {
            // getNamedPart yields ex's getMessage method bound to ex, and applyToArgs calls it
            // with no arguments, so message is the result of getMessage found by name.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            // The title is the YailRuntimeError's own error type, or "Runtime Error" for any other
            // exception; a null message is passed on as null.
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable throwable) {
            // Anything thrown while building or showing the alert is thrown on unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Routes an event that EventDispatcher delegated to this form. It returns true only when the
     * name is bound, the bound object is this very component, and the handler ran without
     * throwing.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        boolean handled = true;
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        // A name missing from the form environment means nothing here handles it, so the
        // delegation for this component and event is dropped and false is returned.
        if (isBoundInFormEnvironment(registeredObject)) {
            // Identity, not equality. The event must come from the object bound to that name, so
            // an object that merely shares the name is refused.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                // Looks the handler up under the full event name, for example the symbol
                // run(CallContext) bound for Contatti's Click.
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The event arguments become a Scheme list. A Click that carries no arguments
                    // applies the handler to the empty list, which matches the zero-argument click
                    // methods.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // Only a PermissionNeeded event raised by the form itself goes to
                    // processException. Any other event, or the same event name from another
                    // component, goes to the form's PermissionDenied with the permission that was
                    // needed.
                    boolean isForm = this == componentObject;
                    if (!isForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    } else {
                        processException(exception);
                    }
                    // An event that failed, whether from a permission or from any other throwable,
                    // is reported as not handled.
                    handled = false;
                } catch (Throwable exception) {
                    // Other failures are logged, their stack trace printed, and the error alert
                    // shown by processException.
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Calls a catch-all handler for a whole component class, if one is bound. For a Button's
     * Click, the name looked up is any$Button$Click.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
            Object[] args) {
        SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend("any$",
                getSimpleName(componentObject), "$", eventName));
        Object handler = lookupInFormEnvironment(handler$Mnsymbol);
        // The one-argument lookup returns FALSE for an unbound name, so nothing runs when no such
        // handler exists.
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then TRUE or FALSE for notAlreadyHandled,
                // then the event's own arguments, in that order.
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException exception) {
                // Permission and other failures are handled as in dispatchEvent, but nothing is
                // returned.
                exception.printStackTrace();
                boolean isForm = this == componentObject;
                if (!isForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                } else {
                    processException(exception);
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Null names are passed through as null. The result is FALSE when no handler is bound under
     * the full event name.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the screen. It runs the declarations, binds the form, registers events, creates the
     * components in declaration order, binds global variables, applies the init thunks, and
     * finally initializes every component. The order of these steps matters: each one relies on
     * the state that the steps before it leave behind.
     */
    @Override
    public void $define() {
        try {
            // Scheme is made the default language before run() evaluates anything.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run() is reported but does not stop $define(); whatever the
                // lists hold at that point is still processed.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // The form is bound under screen1Symbol before any component is created, because
            // top-level components find their container by looking up that symbol.
            Screen1 = this;
            addToFormEnvironment(screen1Symbol, this);
            LList events = this.events$Mnto$Mnregister;
            Pair eventPair;
            // Walks the event pairs newest first and registers each with EventDispatcher. A list
            // that is not a proper list raises WrongType.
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
                // Reversing restores declaration order. run() recorded Label9 first and Image1
                // second, so the consed list begins (Image1 Label9 ...) and its reverse begins
                // (Label9 Image1 ...).
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Queued after the component list is captured but before the global list is
                // reversed, so the null-value global is bound in the global loop below.
                addToGlobalVars(theNullValueSymbol, nullValueThunk);
                Pair thunkPair;
                // Forces the do-after-creation promises, oldest first. In the recorded path this
                // sets the form's properties before any component exists.
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty;
                        rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    misc.force(thunkPair.getCar());
                }
                LList component$Mndescriptors = components;
                Pair descriptorPair;
                // Creates each component inside its container. Declaration order guarantees that a
                // container has already been created and bound by the time its children ask for
                // it.
                for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = descriptorPair.getCdr()) {
                    try {
                        descriptorPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = descriptorPair.getCar();
                    // For Contatti the entry is (HorizontalArrangement1 "…Button" Contatti
                    // contattiThunk2): caddr gives Contatti, cadr the class name and car the
                    // container symbol.
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    lists.cadddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object containerName = lists.car.apply1(component$Mninfo);
                    Symbol containerSymbol;
                    try {
                        // A container name that is not a Symbol raises WrongType naming
                        // lookup-in-form-environment.
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // Returns FALSE if the container is not bound yet, and that FALSE is then
                    // passed as the container argument.
                    Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make constructs an instance of the named class, passing the container
                    // as the constructor argument.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // Stores the new object in the field of this form that has the component's
                    // name, for example this.Contatti.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    // Binding the component under its name lets dispatchEvent's identity check
                    // match events coming from this object.
                    addToFormEnvironment(componentSymbol, component$Mnobject);
                }
                // Binds each global in the order queued, to the value returned by applying its
                // thunk with no arguments.
                LList var$Mnval$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = varPair.getCdr()) {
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
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                // All components exist before any init thunk runs; an entry whose thunk is FALSE
                // is skipped.
                component$Mndescriptors = components;
                Pair initPair;
                for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = initPair.getCar();
                    lists.caddr.apply1(component$Mninfo);
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                Pair initializePair;
                // initialize is called only after every init thunk has run, on each component's
                // field in declaration order.
                for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = initializePair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    lists.cadddr.apply1(component$Mninfo);
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
                // Returning here skips the YailRuntimeError handler below.
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol; for the symbols Label and 1 it returns
     * the symbol Label1. Each name is prepended and the list reversed in place, which keeps the
     * argument order. A non-symbol argument raises WrongType naming symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList list = LList.Empty;
        Object remaining = LList.makeList(argsArray, 0);
        while (remaining != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) remaining;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, remaining);
            }
            remaining = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            list = Pair.make(misc.symbol$To$String(symbol), list);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Gives null, which becomes the value of the *the-null-value* global.
     */
    static Object nullValueInit() {
        return null;
    }

    /**
     * ModuleInfo.register records this module instance, and the frame keeps a reference to it in
     * $main. The last argument of each ModuleMethod packs the arity as min + 4096 × max: 4097
     * means one argument, 8194 two, 16388 four, 0 none, and 8193 allows one or two, matching the
     * two lookupInFormEnvironment overloads.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
        // The null-value thunk also carries a source-location property, which the other methods do
        // not set.
        ModuleMethod nullValueMethod = new ModuleMethod(frame, 18, null, 0);
        nullValueMethod.setProperty("source-location", "/tmp/runtime6447806418665223439.scm:622");
        nullValueThunk = nullValueMethod;
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        // The static thunks are assigned per instance, so building another Screen1 replaces the
        // ones an earlier instance stored.
        screen1Thunk = new ModuleMethod(frame, 20, null, 0);
        label9Thunk = new ModuleMethod(frame, 21, null, 0);
        label9Thunk2 = new ModuleMethod(frame, 22, null, 0);
        image1Thunk = new ModuleMethod(frame, 23, null, 0);
        image1Thunk2 = new ModuleMethod(frame, 24, null, 0);
        label2Thunk = new ModuleMethod(frame, 25, null, 0);
        label2Thunk2 = new ModuleMethod(frame, 26, null, 0);
        horizontalArrangement1Thunk = new ModuleMethod(frame, 27, null, 0);
        horizontalArrangement1Thunk2 = new ModuleMethod(frame, 28, null, 0);
        contattiThunk = new ModuleMethod(frame, 29, null, 0);
        contattiThunk2 = new ModuleMethod(frame, 30, null, 0);
        this.Contatti$Click = new ModuleMethod(frame, 31, contattiClickSymbol, 0);
        label5Thunk = new ModuleMethod(frame, 32, null, 0);
        label5Thunk2 = new ModuleMethod(frame, 33, null, 0);
        orariThunk = new ModuleMethod(frame, 34, null, 0);
        orariThunk2 = new ModuleMethod(frame, 35, null, 0);
        this.Orari$Click = new ModuleMethod(frame, 36, orariClickSymbol, 0);
        label6Thunk = new ModuleMethod(frame, 37, null, 0);
        label6Thunk2 = new ModuleMethod(frame, 38, null, 0);
        galleryThunk = new ModuleMethod(frame, 39, null, 0);
        galleryThunk2 = new ModuleMethod(frame, 40, null, 0);
        this.Gallery$Click = new ModuleMethod(frame, 41, galleryClickSymbol, 0);
        label7Thunk = new ModuleMethod(frame, 42, null, 0);
        label7Thunk2 = new ModuleMethod(frame, 43, null, 0);
        voucherThunk = new ModuleMethod(frame, 44, null, 0);
        voucherThunk2 = new ModuleMethod(frame, 45, null, 0);
        this.Voucher$Click = new ModuleMethod(frame, 46, voucherClickSymbol, 0);
        label10Thunk = new ModuleMethod(frame, 47, null, 0);
        label10Thunk2 = new ModuleMethod(frame, 48, null, 0);
        horizontalArrangement2Thunk = new ModuleMethod(frame, 49, null, 0);
        horizontalArrangement2Thunk2 = new ModuleMethod(frame, 50, null, 0);
        prezziThunk = new ModuleMethod(frame, 51, null, 0);
        prezziThunk2 = new ModuleMethod(frame, 52, null, 0);
        this.Prezzi$Click = new ModuleMethod(frame, 53, prezziClickSymbol, 0);
        label8Thunk = new ModuleMethod(frame, 54, null, 0);
        label8Thunk2 = new ModuleMethod(frame, 55, null, 0);
        offerteThunk = new ModuleMethod(frame, 56, null, 0);
        offerteThunk2 = new ModuleMethod(frame, 57, null, 0);
        this.Offerte$Click = new ModuleMethod(frame, 58, offerteClickSymbol, 0);
        label11Thunk = new ModuleMethod(frame, 59, null, 0);
        label11Thunk2 = new ModuleMethod(frame, 60, null, 0);
        prenotaThunk = new ModuleMethod(frame, 61, null, 0);
        prenotaThunk2 = new ModuleMethod(frame, 62, null, 0);
        this.Prenota$Click = new ModuleMethod(frame, 63, prenotaClickSymbol, 0);
        label3Thunk = new ModuleMethod(frame, 64, null, 0);
        label3Thunk2 = new ModuleMethod(frame, 65, null, 0);
        label1Thunk = new ModuleMethod(frame, 66, null, 0);
        label1Thunk2 = new ModuleMethod(frame, 67, null, 0);
        horizontalArrangement3Thunk = new ModuleMethod(frame, 68, null, 0);
        horizontalArrangement3Thunk2 = new ModuleMethod(frame, 69, null, 0);
        image2Thunk = new ModuleMethod(frame, 70, null, 0);
        image2Thunk2 = new ModuleMethod(frame, 71, null, 0);
    }

    /**
     * Defaults to FALSE, which is why callers compare the result with Boolean.FALSE to detect an
     * unbound name.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Runs the module body with its output sent to VoidConsumer, so any values run(CallContext)
     * writes are discarded. The saved consumer and any throwable are then handed to
     * ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable e;
        try {
            run(instance);
            e = null;
        } catch (Throwable thrown) {
            e = thrown;
        }
        ModuleBody.runCleanup(instance, e, consumer);
    }

    /**
     * The unchecked cast to T is erased, so the throwable is thrown unchanged without being
     * wrapped or declared. The RuntimeException return type lets callers write "throw rethrow(t)"
     * so that the branch ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
