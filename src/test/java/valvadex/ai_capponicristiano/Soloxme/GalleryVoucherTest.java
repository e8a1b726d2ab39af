/*
 * Checks the layout of the Gallery and Voucher screens under Robolectric: titles, texts, where
 * each gallery image sits and whether it loaded a picture, the Voucher web view's loaded page, and
 * that Home on each screen opens Screen1.
 */
package valvadex.ai_capponicristiano.Soloxme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_capponicristiano.Soloxme.Screens.isPinkAndRounded;
import static valvadex.ai_capponicristiano.Soloxme.Screens.opened;
import static valvadex.ai_capponicristiano.Soloxme.Screens.parent;
import static valvadex.ai_capponicristiano.Soloxme.Screens.start;
import static valvadex.ai_capponicristiano.Soloxme.Screens.tap;
import static valvadex.ai_capponicristiano.Soloxme.Screens.text;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.appinventor.components.runtime.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryVoucherTest {
    @Test
    public void galleryShowsItsSixPicturesInAScrollingScreen() {
        Gallery gallery = start(Gallery.class);

        assertEquals("Gallery", gallery.getTitle().toString());
        ViewGroup content = gallery.findViewById(android.R.id.content);
        // The whole screen content sits inside a ScrollView, so the gallery can be scrolled.
        assertTrue(content.getChildAt(0) instanceof ScrollView);
        assertEquals("Home", text(gallery.Home));
        assertTrue(isPinkAndRounded(gallery.Home.getView()));
        assertEquals("Scorri per visualizzare...", text(gallery.Label2));
        ViewGroup layout = (ViewGroup) parent(gallery.Home);
        List<String> pictures = new ArrayList<>();
        // The loop visits the images in the order they are expected to appear on screen, which is
        // the order of the list asserted below.
        for (Image image : new Image[] {gallery.Image6, gallery.Image5, gallery.Image4, gallery.Image3,
                gallery.Image7, gallery.Image2}) {
            LinearLayout row = (LinearLayout) parent(image);
            // Each image sits alone in its own row, and every row is a direct child of the same
            // layout that holds the Home button.
            assertEquals(layout, row.getParent());
            assertEquals(1, row.getChildCount());
            assertNotNull(((ImageView) image.getView()).getDrawable());
            pictures.add(layout.indexOfChild(row) + ":" + image.getView().getContentDescription());
        }
        // The row indexes go 4, 6, ... 14, so four children come before the first row and one
        // other child sits between each pair of rows.
        assertEquals("[4:1.jpg, 6:6.jpg, 8:2.jpg, 10:3.jpg, 12:5.jpg, 14:7.jpg]", pictures.toString());
        // Only Image2 is checked for filling its row in both width and height.
        ViewGroup.LayoutParams filled = gallery.Image2.getView().getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, filled.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, filled.height);
    }

    @Test
    public void voucherLoadsItsHomeUrl() {
        Voucher voucher = start(Voucher.class);

        assertEquals("Voucher", voucher.getTitle().toString());
        assertEquals("Home", text(voucher.Home));
        assertEquals("Attendere...", text(voucher.Label3));
        // The page is read from the WebView shadow's last loaded URL, so the check needs no
        // network.
        assertEquals("http://www.voucher-site.example/voucher",
                shadowOf((WebView) voucher.WebViewer1.getView()).getLastLoadedUrl());
    }

    @Test
    public void homeOpensTheMenu() {
        Gallery gallery = start(Gallery.class);
        tap(gallery.Home);
        assertEquals("Screen1", opened(gallery));

        Voucher voucher = start(Voucher.class);
        tap(voucher.Home);
        assertEquals("Screen1", opened(voucher));
    }
}
