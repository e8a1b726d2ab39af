// Stand-in for the component runtime's util.RetValManager: the live (REPL) mode's channel back to its client, which
// keeps each error sent until the channel fetches it.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

public class RetValManager {
    private static final List<String> PENDING = new ArrayList<>();

    public static synchronized void sendError(String error) {
        PENDING.add(error);
    }

    /** The errors sent since the last fetch, oldest first. */
    public static synchronized List<String> fetch() {
        List<String> errors = new ArrayList<>(PENDING);
        PENDING.clear();
        return errors;
    }
}
