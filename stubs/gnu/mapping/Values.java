// Stand-in for Kawa 1.x's gnu.mapping.Values: the multiple-value result; only "no values" is ever made.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
    public static final Values empty = new Values();

    private Values() {}

    /** Writes a single value to out; the empty values write nothing. */
    public static void writeValues(Object value, Consumer out) {
        if (!(value instanceof Values)) {
            out.writeObject(value);
        }
    }
}
