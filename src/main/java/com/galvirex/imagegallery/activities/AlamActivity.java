/*
 * Shows a screen whose R.id.alam button, wired by ButterKnife, opens ImageGalleryActivity with a
 * fixed list of image URLs and a title. The activity also serves as the image loader for both
 * gallery screens: onCreate hands it to their static setters and onDestroy sets them back to null.
 * Both loaders fetch with Picasso. The full-screen path also extracts a Palette and colours the
 * surrounding layout, choosing the swatch in getBackgroundColor according to mPaletteColorType,
 * which onCreate sets to VIBRANT.
 */
package com.galvirex.imagegallery.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvirex.imagegallery.R;
import com.galvirex.imagegallery.view.PaletteTransformation;
import com.galvirex.imagegallery.wedding.activities.FullScreenImageGalleryActivity;
import com.galvirex.imagegallery.wedding.activities.ImageGalleryActivity;
import com.galvirex.imagegallery.wedding.adapters.FullScreenImageGalleryAdapter;
import com.galvirex.imagegallery.wedding.adapters.ImageGalleryAdapter;
import com.galvirex.imagegallery.wedding.enums.PaletteColorType;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Implements both loader interfaces so one object can be handed to ImageGalleryActivity and
 * FullScreenImageGalleryActivity. It keeps no per-image state, so each load depends only on its
 * arguments and mPaletteColorType.
 */
public class AlamActivity extends AppCompatActivity implements ImageGalleryAdapter.ImageThumbnailLoader, FullScreenImageGalleryAdapter.FullScreenImageLoader {
    /**
     * Selects which Palette swatch getBackgroundColor tries first. While it is null,
     * getBackgroundColor returns -1 and no background colour is applied.
     */
    private PaletteColorType mPaletteColorType;


    // region Listeners
    @OnClick(R.id.alam)
    public void onViewGalleryButtonClicked() {
        // Reached through the debouncing listener that AlamActivity$$ViewBinder attaches to
        // R.id.alam. Each click builds a fresh Intent and a fresh list, so nothing is shared
        // between launches.
        Intent intent = new Intent(AlamActivity.this, ImageGalleryActivity.class);

        // An ArrayList is needed because putStringArrayListExtra accepts only ArrayList<String>.
        // The insertion order below is the order of the list handed over; 64 URLs are added in
        // all, and none is checked or deduplicated here.
        ArrayList<String> images = new ArrayList<String>();
        images.add("http://wikanka.com/wp-content/uploads/2014/04/ilalalng.jpg");
        images.add("http://jazzphotograph.com/wp-content/uploads/2014/09/Prewedding-Casual-8.jpg");
        images.add("http://www.potreto.net/wp-content/uploads/2015/01/prewedding-surabaya-foto-prewedding-casual-outdoor-car-free-day-surabaya09.jpg");
        images.add("https://photographer-a.example/2014/05/couple-a_ph-20.jpg");
        images.add("http://www.weddingritz.com/files/attach/images/119858/838/039/002/7ff351b291d0.jpg");
        images.add("https://s-media-cache-ak0.pinimg.com/736x/42/e8/03/42e803eb003882f039cab96a878b0fd0.jpg");
        images.add("https://s-media-cache-ak0.pinimg.com/736x/c5/a3/f8/c5a3f873a6684306e4ebc27b1bf90ad7.jpg");
        images.add("https://www.99inspiration.com/wp-content/uploads/2015/10/Outdoor-PreWedding-ideas.jpg");
        images.add("https://c2.staticflickr.com/6/5543/9560061894_4c86290627_z.jpg");
        images.add("http://photographer-b.example/wp-content/uploads/2015/04/29-12671-post/vintage-prewedding-photographer-Greece-honeymoon-4.jpg");

        // The blank lines only separate groups: every group appends to the same list, so moving a
        // line changes only its position in the list.
        images.add("https://koreanconceptweddingphotography.files.wordpress.com/2016/02/koreanpreweddingphotography_ed9598ec9db4ec9794eb939c-19.jpg?w=900");
        images.add("http://a2.images.bridestory.com/images/c_scale,dpr_1.0,f_auto,fl_progressive,pg_1,q_80,w_696/v1/assets/IMG_8925_qxwtac/gaifang-bridal_prewedding-photo-back-to-nature-concept_2.jpg");
        images.add("http://photographer-c.example/wp-content/uploads/2013/03/couple-b_lakeside_engagement_01.jpg");
        images.add("https://www.99inspiration.com/wp-content/uploads/2015/10/Unique-Pre-Wedding-Pose-Ideas-in-Nature.jpg");
        images.add("http://thephotograph.co.id/wp-content/uploads/2012/06/B-AY-001.jpg");
        images.add("https://www.99inspiration.com/wp-content/uploads/2015/06/Unique-prewedding-poses-ideas-700x329.jpg");
        images.add("http://www.mymetrophoto.com/wp-content/uploads/2014/02/Couple_C_PW0112.jpg");
        images.add("https://s-media-cache-ak0.pinimg.com/736x/f5/f5/43/f5f543ac00d5d85cfde87e37c72494c4.jpg");
        images.add("http://dbestphotodesign.com/wp-content/uploads/2015/05/Nature-Pose-Pre-Wedding-Photos-1024x681.jpg");
        images.add("https://www.99inspiration.com/wp-content/uploads/2015/06/Best-Place-of-Prewedding-TanahLot-Bali-01.jpg");




        images.add("http://weddingsutra.com/blog/wp-content/evntscap1.jpg");
        images.add("http://www.weddingritz.com/files/attach/images/119858/920/518/008/f222a1183540.jpg");
        images.add("https://www.99inspiration.com/wp-content/uploads/2015/06/Unique-wedding-photography-concepts-01.jpg");
        images.add("http://busanamuslimodis.com/wp-content/uploads/2014/10/Screenshot_17.png");
        images.add("https://www.99inspiration.com/wp-content/uploads/2015/06/Beauty-Place-Of-Prewedding-TanahLot-Bali-01.jpg");
        images.add("https://koreanconceptweddingphotography.files.wordpress.com/2012/02/koreanweddingphotography57.jpg");
        images.add("http://london-bride.com/wp-content/uploads/2012/09/LondonBride_PhotographerE_PreWedding_Shoot_0011.jpg");
        images.add("https://koreanconceptweddingphotography.files.wordpress.com/2014/07/koreanweddingphoto_obmr021.jpg");
        images.add("http://photographer-c.example/wp-content/uploads/2013/03/couple-b_lakeside_engagement_02.jpg");
        images.add("http://london-bride.com/wp-content/uploads/2012/09/LondonBride_PhotographerE_PreWedding_Shoot_014.jpg");
        images.add("http://thephotograph.co.id/wp-content/uploads/2012/06/B-AY-008.jpg");
        images.add("http://weddingsutra.com/blog/wp-content/1-If-Pixels-Could-Talk-1.jpg");
        images.add("http://thephotograph.co.id/wp-content/uploads/2012/06/B-AY-006-1.jpg");
        images.add("http://ianphotography.asia/wp-content/uploads/2015/08/KJP0_1.jpg");
        images.add("https://s-media-cache-ak0.pinimg.com/736x/9f/03/27/9f0327ebcc02079f1890728ee6f7e3c8.jpg");
        images.add("http://ianphotography.asia/wp-content/uploads/2015/02/ALP0.jpg");
        images.add("http://2.bp.blogspot.com/-MK5AcQPBGNE/Vk8wzuY5UCI/AAAAAAAAQFA/X9asNnevil4/s1600/Foto%2BPrewedding%2BKorea%2BPakai%2BPayung%2Bsaat%2BHujan%2BRintik.jpg");
        images.add("http://thephotograph.co.id/wp-content/uploads/2012/06/B-AY-007.jpg");
        images.add("http://www.blueprinta2z.com/en/wp-content/uploads/2015/12/DSC_2282.jpg");
        images.add("http://busanamuslimodis.com/wp-content/uploads/2014/10/Screenshot_16.png");
        images.add("http://london-bride.com/wp-content/uploads/2012/09/LondonBride_PhotographerE_PreWedding_Shoot_0031.jpg");
        images.add("http://www.mymetrophoto.com/wp-content/uploads/2013/10/Couple_D_E082.jpg");




        images.add("http://farm4.static.flickr.com/3728/8843773089_b9919563f7.jpg");
        images.add("http://farm8.static.flickr.com/7226/7338073836_d7f77c8c8a.jpg");
        images.add("http://d3btuubl2bvm9d.cloudfront.net/images/f76d8e173b2311e3b6330e2f866a9102/1432266540208-400.jpg");
        images.add("http://farm9.static.flickr.com/8488/8182996976_ca6fae5137.jpg");
        images.add("http://weddingblog.net.au/wp-content/uploads/2015/08/fix-qna-thestage-wedding-photography-17.jpg");
        images.add("http://d3btuubl2bvm9d.cloudfront.net/images/ec1e22ec3b2c11e3b6330e2f866a9102/1433484099949-400.jpg");
        images.add("http://1.bp.blogspot.com/-iNFDXeV1LCM/VRDzG2ueanI/AAAAAAAAT4I/MmHAOYt8Fxg/s1600/henderson.jpg");
        images.add("http://www.3datu.com/blog/wp-content/uploads/2012/09/featured-ny.jpg");
        images.add("http://jay-studio.com/blog/wp-content/uploads/2011/05/laguna-beach-wedding-photo_4.jpg");
        images.add("http://www.apricotlime.com/photos/2011.06.23/destination-wedding1.jpg");
        images.add("http://www.baliweddingsolutions.com/wp-content/gallery/pre-weddings/beach_prewedding_bali_1.jpg");






        images.add("http://blog.onethreeonefour.com/wp-content/uploads/2015/04/Bali-Pre-Wedding-tegal-wangi-beach-HeryPortrait-OneThreeOneFour-1024x683.jpg");
        images.add("http://stories.my/wp-content/uploads/2011/01/20101218_PRE-WEDDING_COUPLE_E_151.jpg");
        images.add("http://oscarweddingphotography.com/wp-content/uploads/2015/01/00065557_099.jpg");
        images.add("https://iaafphotography.files.wordpress.com/2012/08/aster-9.jpg");
        images.add("http://photographer-d.example/wp-content/uploads/2014/09/New-Forest-pre-wedding-photography.jpg");
        images.add("http://singaporebrides.com/articles/wp-content/uploads/2016/01/Forest-Pre-Wedding-Photography-Singapore-9.jpg");
        images.add("http://cdn.rowellphoto.com/wedding/wp-content/uploads/2015/12/forest-pre-wedding-photos.jpg");
        images.add("http://www.thesynchronal.com/wp-content/uploads/2015/05/kyoto_bamboo_forest_japan_spring_sakura_pre_wedding_22.jpg");
        images.add("http://cdn.lovmedia.net/images/vendors/15274/5832/143737-5832-UpepuXe-lovmedia.jpg");
        images.add("http://singaporebrides.com/articles/wp-content/uploads/2016/01/Forest-Pre-Wedding-Photography-Singapore-4.jpg");
        images.add("http://singaporebrides.com/articles/wp-content/uploads/2016/01/Forest-Pre-Wedding-Photography-Singapore-10.jpg");


        // Extras are looked up by key, so the receiving activity can read the list and the title
        // only with exactly the strings "images" and "title".
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("title", "Pre Wedding Konsep Alam");


        // The extras must be in place before startActivity, because the Intent's contents are
        // taken at launch; later changes to intent or images would not reach the new activity.
        startActivity(intent);
    }
    // endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before findViewById and ButterKnife.bind, because both look up
        // views in the inflated alam layout.
        setContentView(R.layout.alam);
        // The alam layout must contain R.id.adView, or findViewById returns null and loadAd throws.
        AdView adView = findViewById(R.id.adView);
        // The request is built with no extra options, and loadAd fetches the banner
        // asynchronously, so onCreate does not wait for it.
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        adView.loadAd(adRequest);

        // Runs AlamActivity$$ViewBinder.bind, which looks up R.id.alam with findRequiredView and
        // attaches the click listener. findRequiredView throws if the view is missing.
        ButterKnife.bind(this);

        // Hands this activity to the static setters of both gallery activities, as the thumbnail
        // loader and the full-screen loader. The matching null calls are in onDestroy.
        ImageGalleryActivity.setImageThumbnailLoader(this);
        FullScreenImageGalleryActivity.setFullScreenImageLoader(this);

        // default PaletteColorType
        mPaletteColorType = PaletteColorType.VIBRANT;
    }

    @Override
    protected void onDestroy() {
        // The static setters would otherwise keep this destroyed activity alive; a new instance
        // registers itself again in onCreate.
        ImageGalleryActivity.setImageThumbnailLoader(null);
        FullScreenImageGalleryActivity.setFullScreenImageLoader(null);
        super.onDestroy();
    }

    // region ImageGalleryAdapter.ImageThumbnailLoader methods
    @Override
    public void loadImageThumbnail(ImageView iv, String imageUrl, int dimension) {
        // TextUtils.isEmpty treats both null and "" as empty, so either skips Picasso. With
        // dimension 200, resize sets a 200 by 200 target box and centerCrop scales the image to
        // fill it, trimming the overflow evenly: a 400 by 300 source is scaled to 267 by 200, then
        // cropped to 200 by 200. Picasso rejects centerCrop without a target size, so resize must
        // stay.
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.with(iv.getContext())
                    .load(imageUrl)
                    .resize(dimension, dimension)
                    .centerCrop()
                    .into(iv);
        } else {
            // Clearing the drawable means an empty URL leaves the view blank rather than showing
            // whatever it held before.
            iv.setImageDrawable(null);
        }
    }
    // endregion

    // region FullScreenImageGalleryAdapter.FullScreenImageLoader methods
    @Override
    public void loadFullScreenImage(final ImageView iv, String imageUrl, int width, final LinearLayout bglinearLayout) {
        // Same null-or-empty check as loadImageThumbnail; on empty input only the drawable is
        // cleared and bglinearLayout is left as it is.
        if (!TextUtils.isEmpty(imageUrl)) {
            // A height of 0 in resize keeps the aspect ratio: a 1200 by 800 source with width 600
            // is decoded at 600 by 400. PaletteTransformation.instance() works on the decoded
            // bitmap, and the onSuccess override below receives a Palette from it.
            Picasso.with(iv.getContext())
                    .load(imageUrl)
                    .resize(width, 0)
                    .transform(PaletteTransformation.instance())
                    .into(iv, new PaletteTransformation.PaletteCallback(iv) {

                        @Override
                        public void onSuccess(Palette palette) {
                            // getBackgroundColor returns -1 when no swatch was usable or
                            // mPaletteColorType is null; in that case the layout keeps its current
                            // background.
                            int bgColor = getBackgroundColor(palette);
                            if (bgColor != -1) {
                                bglinearLayout.setBackgroundColor(bgColor);
                            }
                        }

                        // A failed load leaves bglinearLayout's background unchanged.
                        @Override
                        public void onError() {
                        }
                    });
        } else {
            iv.setImageDrawable(null);
        }
    }
    // endregion

    // region Helper methods
    private int getBackgroundColor(Palette palette) {
        // The caller checks for -1 as the not-found result. It survives only when
        // mPaletteColorType is null, when all six swatches below are 0, or when the type matches
        // no case.
        int bgColor = -1;

        // Each getter returns its argument, 0, when the Palette has no such swatch, so 0 means
        // missing throughout the chains below. A swatch whose colour is itself 0 is treated the
        // same way.
        int vibrantColor = palette.getVibrantColor(0);
        int lightVibrantColor = palette.getLightVibrantColor(0);
        int darkVibrantColor = palette.getDarkVibrantColor(0);

        int mutedColor = palette.getMutedColor(0);
        int lightMutedColor = palette.getLightMutedColor(0);
        int darkMutedColor = palette.getDarkMutedColor(0);

        // Each case tries its own swatch first, then the other two of its family, then the other
        // family's three. For example, with DARK_MUTED, a darkMutedColor of 0 and a mutedColor of
        // 0xFF556677 give 0xFF556677, and the vibrant swatches are never looked at.
        if (mPaletteColorType != null) {
            switch (mPaletteColorType) {
                // The order is vibrant, light vibrant, dark vibrant, then muted, light muted, dark
                // muted. If only darkMutedColor is non-zero, the five earlier tests fail and it is
                // returned.
                case VIBRANT:
                    if (vibrantColor != 0) {
                        bgColor = vibrantColor;
                    } else if (lightVibrantColor != 0) {
                        bgColor = lightVibrantColor;
                    } else if (darkVibrantColor != 0) {
                        bgColor = darkVibrantColor;
                    } else if (mutedColor != 0) {
                        bgColor = mutedColor;
                    } else if (lightMutedColor != 0) {
                        bgColor = lightMutedColor;
                    } else if (darkMutedColor != 0) {
                        bgColor = darkMutedColor;
                    }
                    break;
                // Light vibrant comes first, then plain vibrant before dark vibrant; the muted
                // fallback follows the same order as in VIBRANT.
                case LIGHT_VIBRANT:
                    if (lightVibrantColor != 0) {
                        bgColor = lightVibrantColor;
                    } else if (vibrantColor != 0) {
                        bgColor = vibrantColor;
                    } else if (darkVibrantColor != 0) {
                        bgColor = darkVibrantColor;
                    } else if (mutedColor != 0) {
                        bgColor = mutedColor;
                    } else if (lightMutedColor != 0) {
                        bgColor = lightMutedColor;
                    } else if (darkMutedColor != 0) {
                        bgColor = darkMutedColor;
                    }
                    break;
                // Dark vibrant comes first, then vibrant and light vibrant; the muted fallback is
                // unchanged.
                case DARK_VIBRANT:
                    if (darkVibrantColor != 0) {
                        bgColor = darkVibrantColor;
                    } else if (vibrantColor != 0) {
                        bgColor = vibrantColor;
                    } else if (lightVibrantColor != 0) {
                        bgColor = lightVibrantColor;
                    } else if (mutedColor != 0) {
                        bgColor = mutedColor;
                    } else if (lightMutedColor != 0) {
                        bgColor = lightMutedColor;
                    } else if (darkMutedColor != 0) {
                        bgColor = darkMutedColor;
                    }
                    break;
                // The muted family comes first. Only once all three are 0 are the vibrant swatches
                // tried, in the order vibrant, light, dark.
                case MUTED:
                    if (mutedColor != 0) {
                        bgColor = mutedColor;
                    } else if (lightMutedColor != 0) {
                        bgColor = lightMutedColor;
                    } else if (darkMutedColor != 0) {
                        bgColor = darkMutedColor;
                    } else if (vibrantColor != 0) {
                        bgColor = vibrantColor;
                    } else if (lightVibrantColor != 0) {
                        bgColor = lightVibrantColor;
                    } else if (darkVibrantColor != 0) {
                        bgColor = darkVibrantColor;
                    }
                    break;
                // Light muted comes first, then muted, then dark muted, before the vibrant family.
                case LIGHT_MUTED:
                    if (lightMutedColor != 0) {
                        bgColor = lightMutedColor;
                    } else if (mutedColor != 0) {
                        bgColor = mutedColor;
                    } else if (darkMutedColor != 0) {
                        bgColor = darkMutedColor;
                    } else if (vibrantColor != 0) {
                        bgColor = vibrantColor;
                    } else if (lightVibrantColor != 0) {
                        bgColor = lightVibrantColor;
                    } else if (darkVibrantColor != 0) {
                        bgColor = darkVibrantColor;
                    }
                    break;
                // Dark muted comes first, then muted, then light muted, before the vibrant family.
                case DARK_MUTED:
                    if (darkMutedColor != 0) {
                        bgColor = darkMutedColor;
                    } else if (mutedColor != 0) {
                        bgColor = mutedColor;
                    } else if (lightMutedColor != 0) {
                        bgColor = lightMutedColor;
                    } else if (vibrantColor != 0) {
                        bgColor = vibrantColor;
                    } else if (lightVibrantColor != 0) {
                        bgColor = lightVibrantColor;
                    } else if (darkVibrantColor != 0) {
                        bgColor = darkVibrantColor;
                    }
                    break;
            }
        }
        // The switch has no default branch, so a PaletteColorType constant not listed above also
        // leaves -1.
        return bgColor;
    }
    // endregion
}
