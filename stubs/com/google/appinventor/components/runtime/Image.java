// Stand-in for the component runtime's Image: an Android image view showing a picture from the app's assets.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.io.IOException;
import java.io.InputStream;

public class Image extends AndroidViewComponent {
    private final ImageView view;

    public Image(ComponentContainer container) {
        super(container);
        view = new ImageView(container.$form());
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    /** Shows the asset named path; the name is also the image's content description. */
    public void Picture(String path) {
        try (InputStream in = container.$form().getAssets().open(path)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            throw new YailRuntimeError("Cannot load the picture " + path, "Image");
        }
        view.setContentDescription(path);
    }
}
