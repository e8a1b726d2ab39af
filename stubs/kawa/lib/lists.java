// Stand-in for Kawa 1.x's kawa.lib.lists: cons, reverse and car, cdr, cadr, caddr, cadddr as procedures.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;

public class lists extends ModuleBody {
    static final lists $instance = new lists();
    public static final ModuleMethod car = new ModuleMethod($instance, 1, "car", 4097);
    public static final ModuleMethod cdr = new ModuleMethod($instance, 2, "cdr", 4097);
    public static final ModuleMethod cadr = new ModuleMethod($instance, 3, "cadr", 4097);
    public static final ModuleMethod caddr = new ModuleMethod($instance, 4, "caddr", 4097);
    public static final ModuleMethod cadddr = new ModuleMethod($instance, 5, "cadddr", 4097);

    public static Pair cons(Object car, Object cdr) {
        return new Pair(car, cdr);
    }

    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            reversed = new Pair(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }

    /** cdr for selector 2; otherwise the car after selector - 2 cdrs (car, cadr, caddr, cadddr). */
    @Override
    public Object apply1(ModuleMethod method, Object list) {
        if (method.selector == 2) {
            return ((Pair) list).getCdr();
        }
        for (int cdrs = method.selector - 2; cdrs > 0; cdrs--) {
            list = ((Pair) list).getCdr();
        }
        return ((Pair) list).getCar();
    }
}
