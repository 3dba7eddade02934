/*
 * Feeds the full-screen ViewPager. Each page is inflated from halaman_gambar and handed to the
 * FullScreenImageLoader with its ImageView, the screen width and its background LinearLayout, then
 * added to the container. destroyItem removes it again. The page view itself serves as the page
 * key, and isViewFromObject compares by identity.
 */
package com.galvirex.imagegallery.wedding.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvirex.imagegallery.R;

import java.util.List;

/**
 * One page per URL, each loaded at the screen's width by the registered FullScreenImageLoader.
 */
public class FullScreenImageGalleryAdapter extends PagerAdapter {

    // region Member Variables
    private final List<String> mImages;
    private final FullScreenImageLoader mFullScreenImageLoader;
    // endregion

    // region Interfaces
    public interface FullScreenImageLoader {
        /**
         * The background layout is passed along so the loader can colour the area behind the
         * image; GaleriTest expects it coloured from the image's palette.
         */
        void loadFullScreenImage(ImageView iv, String imageUrl, int width, LinearLayout bglinearLayout);
    }
    // endregion

    public FullScreenImageGalleryAdapter(List<String> images, FullScreenImageLoader fullScreenImageLoader) {
        mImages = images;
        mFullScreenImageLoader = fullScreenImageLoader;
    }

    // region PagerAdapter Methods
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false because instantiateItem adds the view itself below;
        // attaching during inflation as well would add it twice.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.halaman_gambar, container, false);
        ImageView iv = view.findViewById(R.id.gambar);
        LinearLayout bgLinearLayout = view.findViewById(R.id.latar_gambar);
        // Only the screen width is passed; the height is left to the loader.
        int width = container.getResources().getDisplayMetrics().widthPixels;
        mFullScreenImageLoader.loadFullScreenImage(iv, mImages.get(position), width, bgLinearLayout);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView in instantiateItem when ViewPager drops a page outside its offscreen
        // limit.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    // endregion
}
