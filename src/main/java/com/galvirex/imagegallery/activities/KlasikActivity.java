/*
 * Overrides only the gallery-button handler inherited from KasualActivity, so this screen opens
 * ImageGalleryActivity with its own four image URLs and title while keeping everything else from
 * Kasual.
 */
package com.galvirex.imagegallery.activities;

import android.content.Intent;

import com.galvirex.imagegallery.wedding.activities.ImageGalleryActivity;

import java.util.ArrayList;

/**
 * The Klasik screen: the Kasual screen's layout, banner and loaders, with the Klasik images.
 * ButterKnife binds its button through KasualActivity$$ViewBinder.
 */
public class KlasikActivity extends KasualActivity {

    // region Listeners
    @Override
    public void onViewGalleryButtonClicked() {
        Intent intent = new Intent(this, ImageGalleryActivity.class);
        ArrayList<String> images = new ArrayList<>();
        images.add("http://klasik-a.example/prewedding-klasik-1.jpg");
        images.add("http://klasik-a.example/prewedding-klasik-2.jpg");
        images.add("http://klasik-b.example/prewedding-klasik-3.jpg");
        images.add("http://klasik-b.example/prewedding-klasik-4.jpg");
        // The keys "images" and "title" must match what ImageGalleryActivity.onCreate reads; that
        // activity passes the same list on to the full-screen viewer when a thumbnail is tapped.
        intent.putStringArrayListExtra("images", images);

        intent.putExtra("title", "Pre Wedding Konsep Klasik");
        startActivity(intent);
    }
    // endregion
}
