/*
 * Shows a ViewPager of full-screen pages built by FullScreenImageGalleryAdapter. Each page is
 * loaded through a loader held in a static field. That field must be set with
 * setFullScreenImageLoader before this activity is created, because onCreate hands the adapter
 * whatever the field holds at that moment.
 */
package com.galvirex.imagegallery.wedding.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.galvirex.imagegallery.R;
import com.galvirex.imagegallery.wedding.adapters.FullScreenImageGalleryAdapter;

import java.util.ArrayList;

/**
 * Pages through the URLs under "images", opened at the one under "position".
 */
public class FullScreenImageGalleryActivity extends AppCompatActivity {

    // region Member Variables
    private static FullScreenImageGalleryAdapter.FullScreenImageLoader sFullScreenImageLoader;
    // endregion

    // region Lifecycle Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.galeri_layar_penuh);

        ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        // Without a "position" extra the pager opens at the first page.
        int position = getIntent().getIntExtra("position", 0);

        ViewPager viewPager = findViewById(R.id.pager_gambar);
        viewPager.setAdapter(new FullScreenImageGalleryAdapter(images, sFullScreenImageLoader));
        // Called after setAdapter so the index is checked against the adapter's count; ViewPager
        // clamps an out-of-range index into range.
        viewPager.setCurrentItem(position);
    }
    // endregion

    public static void setFullScreenImageLoader(FullScreenImageGalleryAdapter.FullScreenImageLoader loader) {
        sFullScreenImageLoader = loader;
    }
}
