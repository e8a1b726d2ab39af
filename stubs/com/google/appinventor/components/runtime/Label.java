// Stand-in for the component runtime's Label: an Android text view.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
    private static final float MARGIN_DP = 2;

    private final TextView view;

    public Label(ComponentContainer container) {
        super(container);
        view = new TextView(container.$form());
        // Only margins get defaults here; the runtime's Label also sets font, colours, alignment
        // and text.
        HasMargins(true);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }

    public void HasMargins(boolean hasMargins) {
        int margin = hasMargins ? Math.round(MARGIN_DP * view.getResources().getDisplayMetrics().density) : 0;
        view.setPadding(margin, margin, margin, margin);
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void TextColor(int argb) {
        view.setTextColor(argb);
    }
}
