// Stand-in for the component runtime's AndroidViewComponent: a component shown by an Android view in its container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
    protected final ComponentContainer container;

    protected AndroidViewComponent(ComponentContainer container) {
        this.container = container;
    }

    public abstract View getView();

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return container.$form();
    }

    public void Width(int width) {
        getView().getLayoutParams().width = toLayoutSize(width);
        getView().requestLayout();
    }

    public void Height(int height) {
        getView().getLayoutParams().height = toLayoutSize(height);
        getView().requestLayout();
    }

    /** -1 is automatic (the content's size), -2 fills the parent; other sizes are pixels. */
    private static int toLayoutSize(int size) {
        // App Inventor reads sizes below -1000 as percentages; this stub passes them on as pixels.
        return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
    }
}
