/*
 * Builds a three-column grid of square thumbnails whose side is the screen width divided by three.
 * The thumbnails are loaded through a static ImageThumbnailLoader, which must be registered with
 * setImageThumbnailLoader before the activity is created. A tap sends the same URL list and the
 * tapped index to FullScreenImageGalleryActivity, so its pages line up with the grid cells.
 */
package com.galvirex.imagegallery.wedding.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.galvirex.imagegallery.R;
import com.galvirex.imagegallery.wedding.adapters.ImageGalleryAdapter;

import java.util.ArrayList;

/**
 * Grid of thumbnails of the URLs under "images", titled with "title". A tap opens the full-screen
 * viewer at that image.
 */
public class ImageGalleryActivity extends AppCompatActivity {

    // region Constants
    private static final int JUMLAH_KOLOM = 3;
    // endregion

    // region Member Variables
    private static ImageGalleryAdapter.ImageThumbnailLoader sImageThumbnailLoader;
    // endregion

    // region Lifecycle Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.galeri_gambar);

        final ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        setTitle(getIntent().getStringExtra("title"));

        // Integer division: a 1080-pixel-wide screen gives 360-pixel cells, and 1081 / 3 also
        // gives 360, leaving the remainder pixel unused.
        int dimension = getResources().getDisplayMetrics().widthPixels / JUMLAH_KOLOM;
        GridView gridView = findViewById(R.id.grid_gambar);
        gridView.setNumColumns(JUMLAH_KOLOM);
        gridView.setAdapter(new ImageGalleryAdapter(images, sImageThumbnailLoader, dimension));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ImageGalleryActivity.this, FullScreenImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", images);
                // The grid position equals the list index, since the adapter maps positions
                // straight onto mImages, so the viewer opens at the tapped image.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }
    // endregion

    public static void setImageThumbnailLoader(ImageGalleryAdapter.ImageThumbnailLoader loader) {
        sImageThumbnailLoader = loader;
    }
}
