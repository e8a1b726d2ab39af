// Stand-in for the component runtime's HorizontalArrangement: a container that lays its components out in a row.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
    /** AlignVertical: 1 top, 2 centre, 3 bottom. */
    private static final int[] VERTICAL_GRAVITY = {Gravity.NO_GRAVITY, Gravity.TOP, Gravity.CENTER_VERTICAL,
            Gravity.BOTTOM};

    private final LinearLayout layout;

    public HorizontalArrangement(ComponentContainer container) {
        super(container);
        layout = new LinearLayout(container.$form());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        container.$add(this);
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView()); // a row's default: content-sized
    }

    public void AlignHorizontal(int alignment) {
        layout.setHorizontalGravity(Form.HORIZONTAL_GRAVITY[alignment]);
    }

    public void AlignVertical(int alignment) {
        layout.setVerticalGravity(VERTICAL_GRAVITY[alignment]);
    }
}
