/*
 * Backs the thumbnail grid. getView reuses a recycled ImageView when the GridView offers one.
 * Otherwise it creates a square mDimension-by-mDimension cell that crops to fill. In both cases it
 * asks the ImageThumbnailLoader to load the URL at that position into the cell.
 */
package com.galvirex.imagegallery.wedding.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * Fills the gallery's grid with one square thumbnail per URL, each loaded by the registered
 * ImageThumbnailLoader.
 */
public class ImageGalleryAdapter extends BaseAdapter {

    // region Member Variables
    private final List<String> mImages;
    private final ImageThumbnailLoader mImageThumbnailLoader;
    private final int mDimension;
    // endregion

    // region Interfaces
    public interface ImageThumbnailLoader {
        void loadImageThumbnail(ImageView iv, String imageUrl, int dimension);
    }
    // endregion

    public ImageGalleryAdapter(List<String> images, ImageThumbnailLoader imageThumbnailLoader, int dimension) {
        mImages = images;
        mImageThumbnailLoader = imageThumbnailLoader;
        mDimension = dimension;
    }

    // region BaseAdapter Methods
    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public Object getItem(int position) {
        return mImages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID; ImageGalleryActivity's tap handler uses only the
        // position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This adapter has one view type and returns only ImageViews, so a recycled view casts
        // safely and already has its size and scale type.
        ImageView iv = (ImageView) convertView;
        if (iv == null) {
            iv = new ImageView(parent.getContext());
            iv.setLayoutParams(new AbsListView.LayoutParams(mDimension, mDimension));
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Runs for recycled cells too, so a reused cell is always given the URL of its new
        // position.
        mImageThumbnailLoader.loadImageThumbnail(iv, mImages.get(position), mDimension);
        return iv;
    }
    // endregion
}
