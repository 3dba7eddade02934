/*
 * Drives the gallery screens under Robolectric with native graphics, so bitmaps are really decoded
 * and palettes really computed. The first test clicks each concept's button and checks the intent
 * sent to ImageGalleryActivity. The other two build the grid and the pager from PNG files written
 * to the cache directory and wait for the asynchronous loads. They then check thumbnail size, the
 * tap intent and each page's background colour.
 */
package com.galvirex.imagegallery.wedding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.graphics.Palette;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvirex.imagegallery.R;
import com.galvirex.imagegallery.activities.AlamActivity;
import com.galvirex.imagegallery.activities.KasualActivity;
import com.galvirex.imagegallery.activities.KlasikActivity;
import com.galvirex.imagegallery.wedding.activities.FullScreenImageGalleryActivity;
import com.galvirex.imagegallery.wedding.activities.ImageGalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GaleriTest {

    /**
     * Two solid colours: CERAH has a vibrant swatch, while KELABU has a muted one but no vibrant,
     * which lets the viewer test tell a first-choice swatch from a fallback.
     */
    private static final int CERAH = Color.rgb(30, 60, 220);
    private static final int KELABU = Color.rgb(100, 110, 140);

    private final Context mContext = RuntimeEnvironment.getApplication();

    @Test
    public void eachConceptOpensItsGallery() {
        assertGallery(AlamActivity.class, R.id.alam, 64, "Pre Wedding Konsep Alam",
                "http://wikanka.com/wp-content/uploads/2014/04/ilalalng.jpg",
                "http://singaporebrides.com/articles/wp-content/uploads/2016/01/Forest-Pre-Wedding-Photography-Singapore-10.jpg");
        assertGallery(KasualActivity.class, R.id.kasual, 45, "Pre Wedding Konsep Kasual",
                "http://www.hellomuse.com/files/attach/images/169/163/025/5e141311ea96611d1b15de5450b6c917.jpg",
                "http://dwicreative.com/wp-content/gallery/prewedding-casual/Prewedding-Casual-2.jpg");
        // Klasik reuses Kasual's layout, so its gallery button has the id kasual.
        assertGallery(KlasikActivity.class, R.id.kasual, 4, "Pre Wedding Konsep Klasik",
                "http://klasik-a.example/prewedding-klasik-1.jpg",
                "http://klasik-b.example/prewedding-klasik-4.jpg");
    }

    @Test
    public void galleryLoadsSquareThumbnailsAndOpensViewerAtTap() throws Exception {
        // The gallery activities read their loaders from static fields; AlamActivity is set up
        // here only so that those fields hold loaders.
        Robolectric.buildActivity(AlamActivity.class).setup();
        // The empty third entry still makes a grid cell, but that cell never gets a drawable.
        ArrayList<String> images = new ArrayList<>(Arrays.asList(png(CERAH, "a"), png(KELABU, "b"), ""));
        Intent intent = new Intent(mContext, ImageGalleryActivity.class)
                .putStringArrayListExtra("images", images)
                .putExtra("title", "Judul Galeri");
        Activity activity = Robolectric.buildActivity(ImageGalleryActivity.class, intent).setup().get();
        assertEquals("Judul Galeri", activity.getTitle().toString());

        final GridView grid = activity.findViewById(R.id.grid_gambar);
        // Waits until all three cells exist and the two real images have been delivered.
        waitFor(() -> grid.getChildCount() == 3 && thumbnail(grid, 0).getDrawable() != null
                && thumbnail(grid, 1).getDrawable() != null);
        for (int i = 0; i < 2; i++) {
            Bitmap bitmap = ((BitmapDrawable) thumbnail(grid, i).getDrawable()).getBitmap();
            // A cell is mDimension square, so its height stands for its side; each thumbnail
            // bitmap must match that side exactly in both width and height.
            assertEquals(thumbnail(grid, i).getHeight(), bitmap.getWidth());
            assertEquals(thumbnail(grid, i).getHeight(), bitmap.getHeight());
        }
        assertNull(thumbnail(grid, 2).getDrawable());

        // Taps the second cell with position 1 and id 1, as the adapter would report them.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenImageGalleryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("position", -1));
        // The full list, empty entry included, must be passed on unchanged.
        assertEquals(images, started.getStringArrayListExtra("images"));
    }

    @Test
    public void viewerOpensAtPositionAndTakesEachImageColour() throws Exception {
        Robolectric.buildActivity(AlamActivity.class).setup();
        ArrayList<String> images = new ArrayList<>(Arrays.asList(png(CERAH, "c"), png(KELABU, "d"), ""));
        Intent intent = new Intent(mContext, FullScreenImageGalleryActivity.class)
                .putStringArrayListExtra("images", images)
                .putExtra("position", 1);
        Activity activity = Robolectric.buildActivity(FullScreenImageGalleryActivity.class, intent).setup().get();
        final ViewPager pager = activity.findViewById(R.id.pager_gambar);
        // The intent asked for position 1.
        assertEquals(1, pager.getCurrentItem());

        // Palettes of fresh solid bitmaps in the same colours match those of the loaded images,
        // since every pixel holds one colour.
        Palette cerah = Palette.from(solid(CERAH)).generate();
        Palette kelabu = Palette.from(solid(KELABU)).generate();
        // Confirms the premise of the fallback case: KELABU gives no vibrant swatch.
        assertNull(kelabu.getVibrantSwatch());
        // With the current page at 1 and ViewPager's default offscreen limit of one, pages 0, 1
        // and 2 are all created; only two of them can load.
        waitFor(() -> pager.getChildCount() == 3 && loadedPages(pager) == 2);
        for (int i = 0; i < pager.getChildCount(); i++) {
            LinearLayout page = (LinearLayout) pager.getChildAt(i);
            ImageView iv = page.findViewById(R.id.gambar);
            // The empty URL's page gets neither an image nor a background.
            if (iv.getDrawable() == null) {
                assertNull(page.getBackground());
                continue;
            }
            // Child order need not follow page order, so each page's image is identified by its
            // corner pixel; PNG is lossless, so that pixel equals the written colour exactly.
            int pixel = ((BitmapDrawable) iv.getDrawable()).getBitmap().getPixel(0, 0);
            // CERAH expects its vibrant swatch; KELABU, which has none, expects the muted swatch.
            int expected = pixel == CERAH ? cerah.getVibrantSwatch().getRgb() : kelabu.getMutedSwatch().getRgb();
            assertEquals(expected, ((ColorDrawable) page.getBackground()).getColor());
        }
    }

    /**
     * Opens a concept screen, clicks its gallery button and checks the started intent's target
     * class, list size, first and last URLs and title.
     */
    private void assertGallery(Class<? extends Activity> concept, int button, int count, String title,
                               String first, String last) {
        Activity activity = Robolectric.buildActivity(concept).setup().get();
        activity.findViewById(button).performClick();
        // Lets ButterKnife's debouncing listener take the next click.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), started.getComponent().getClassName());
        ArrayList<String> images = started.getStringArrayListExtra("images");
        assertEquals(count, images.size());
        assertEquals(first, images.get(0));
        assertEquals(last, images.get(count - 1));
        assertEquals(title, started.getStringExtra("title"));
    }

    private static ImageView thumbnail(GridView grid, int position) {
        // The adapter's cells are bare ImageViews, so a grid child casts directly.
        return (ImageView) grid.getChildAt(position);
    }

    /**
     * Counts pages whose ImageView has received a drawable, that is, pages whose load has
     * completed.
     */
    private static int loadedPages(ViewPager pager) {
        int loaded = 0;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((ImageView) pager.getChildAt(i).findViewById(R.id.gambar)).getDrawable() != null) {
                loaded++;
            }
        }
        return loaded;
    }

    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 24, Bitmap.Config.ARGB_8888);
        // Fills every pixel with the one colour.
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * Writes a solid-colour PNG to the cache directory and returns its file URI, so the loader
     * reads it from disk without any network access.
     */
    private String png(int color, String name) throws Exception {
        File file = new File(mContext.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            solid(color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }

    /** Picasso decodes on its own threads and hands results to the main looper after a batch delay. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round idles the main looper by 300 ms of virtual time to deliver batched results,
        // then sleeps 50 ms of real time so worker threads can progress. After 100 rounds it gives
        // up silently and leaves the failure to the asserts.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }
}
