/*
 * Lets Picasso carry a Palette alongside each bitmap. transform computes the Palette, stores it in
 * a static map keyed by that bitmap and returns the bitmap unchanged. After Picasso shows the
 * image, PaletteCallback.onSuccess takes the bitmap back out of its ImageView and looks the
 * Palette up. Both sides lock the map, because Picasso runs transformations on its worker threads
 * and callbacks on the main thread.
 */
package com.galvirex.imagegallery.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.graphics.Palette;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Transformation;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Makes the Palette of each bitmap that Picasso passes through it and keeps it, so that a
 * PaletteCallback can hand it on once the bitmap is shown.
 */
public final class PaletteTransformation implements Transformation {

    // region Constants
    private static final PaletteTransformation INSTANCE = new PaletteTransformation();
    /**
     * Weak keys drop an entry once its bitmap is collected; a bitmap that never went through
     * transform gives a null palette.
     */
    private static final Map<Bitmap, Palette> PALETTES = new WeakHashMap<>();
    // endregion

    public static PaletteTransformation instance() {
        return INSTANCE;
    }

    private PaletteTransformation() {
    }

    // region Transformation Methods
    @Override
    public Bitmap transform(Bitmap source) {
        Palette palette = Palette.from(source).generate();
        synchronized (PALETTES) {
            PALETTES.put(source, palette);
        }
        return source;
    }

    @Override
    public String key() {
        // Picasso adds this key to each request's cache key, so bitmaps loaded through this
        // transformation are cached apart from plain loads of the same URL.
        return "palette";
    }
    // endregion

    /**
     * Finds the palette of the bitmap now shown in its ImageView and hands it to onSuccess.
     */
    public static abstract class PaletteCallback implements Callback {

        // region Member Variables
        private final ImageView mImageView;
        // endregion

        public PaletteCallback(ImageView iv) {
            mImageView = iv;
        }

        public abstract void onSuccess(Palette palette);

        // region Callback Methods
        @Override
        public void onSuccess() {
            Bitmap bitmap = ((BitmapDrawable) mImageView.getDrawable()).getBitmap();
            Palette palette;
            synchronized (PALETTES) {
                palette = PALETTES.get(bitmap);
            }
            onSuccess(palette);
        }
        // endregion
    }
}
