/*
 * Shows a screen with a banner ad and a button that opens ImageGalleryActivity with a fixed list
 * of image URLs and a title. In onCreate the activity registers itself, through static setters on
 * the two gallery activities, as the object that loads thumbnails and full-screen images, and
 * onDestroy clears both setters. Thumbnails are Picasso square center-crops. Full-screen loads run
 * PaletteTransformation and, when the palette arrives, color the supplied LinearLayout with a
 * swatch chosen by getBackgroundColor in the order given by mPaletteColorType.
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
 * Implements both loader interfaces so that this one activity instance can be handed to the
 * gallery screens as the source of thumbnail and full-screen image loading.
 */
public class KasualActivity extends AppCompatActivity implements ImageGalleryAdapter.ImageThumbnailLoader, FullScreenImageGalleryAdapter.FullScreenImageLoader {

    // region Member Variables
    private PaletteColorType mPaletteColorType;
    // endregion

    // region Lifecycle Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById and ButterKnife.bind, because both look views
        // up in it; without it adView would be null and the required kasual view lookup would
        // fail.
        setContentView(R.layout.kasual);

        AdView adView = findViewById(R.id.adView);
        // A default request with no extra options, sent to the banner as soon as the screen is
        // created.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Attaches the click listener generated for the @OnClick method below to the view with id
        // kasual.
        ButterKnife.bind(this);

        // The loaders are stored through static setters, so they belong to the class rather than
        // to any intent; the most recent instance to run onCreate replaces any loader set earlier.
        ImageGalleryActivity.setImageThumbnailLoader(this);
        FullScreenImageGalleryActivity.setFullScreenImageLoader(this);
        // VIBRANT makes getBackgroundColor try vibrant, light vibrant and dark vibrant swatches
        // first, then the three muted ones.
        mPaletteColorType = PaletteColorType.VIBRANT;
    }

    @Override
    protected void onDestroy() {
        // Releases the loaders so the static fields do not keep this destroyed activity alive.
        ImageGalleryActivity.setImageThumbnailLoader(null);
        FullScreenImageGalleryActivity.setFullScreenImageLoader(null);
        super.onDestroy();
    }
    // endregion

    // region Listeners
    @OnClick(R.id.kasual)
    public void onViewGalleryButtonClicked() {
        // Explicit intent to the gallery screen; the URL list built below travels as an extra of
        // this intent.
        Intent intent = new Intent(this, ImageGalleryActivity.class);
        // ArrayList keeps insertion order and duplicates, so the extra carries the URLs exactly in
        // the order they are added.
        ArrayList<String> images = new ArrayList<>();
        images.add("http://www.hellomuse.com/files/attach/images/169/163/025/5e141311ea96611d1b15de5450b6c917.jpg");
        images.add("http://poetrafoto.com/images/modules/album/foto-pre-wedding-outdoor-casual-photographer-jogja.jpg");
        images.add("http://photos-a.example/prewedding-bali-13_0.jpg");
        images.add("http://katapernikahan.com/wp-content/uploads/2015/07/Ide-Konsep-Foto-Prewedding-Outdoor-Unik-simple-romantis.jpg");
        images.add("http://photos-b.example/blog/wp-content/uploads/2012/05/couple_017.jpg");
        images.add("http://poetrafoto.com/images/modules/album/foto-prewedding-outdoor-casual-pre-wedding-photo-jogja.jpg");
        images.add("http://cdn.klimg.com/vemale.com/g/12_ide_foto_pre_wedding_santai_dan_casual_tapi_tetap_romantis/p/foto_prewedding_casual_santai-20140826-editor-001.jpg");
        images.add("http://visualbali.com/wp-content/uploads/2013/06/Bali-Prewedding-Photo_LightLoveBali_Gallery_18.jpg");
        images.add("http://busanamuslimodis.com/wp-content/uploads/2015/02/Pre-Wedding-By-Javas-Studio-2.jpg");
        images.add("http://www.hellomuse.com/files/attach/images/169/790/075/a176cd4f74dc886c82ddeda3d7dea312.jpg");
        images.add("http://photos-c.example/wp-content/uploads/2012/03/110.jpg");
        images.add("http://www.hellomuse.com/files/attach/images/169/790/075/67b28c676c89cd66c6bb1c856c76c7da.jpg");
        images.add("http://photos-d.example/wp/wp-content/uploads/2014/09/couple_030.jpg");
        images.add("http://photos-d.example/wp/wp-content/uploads/2012/09/couple_casual_19.jpg");
        images.add("https://s-media-cache-ak0.pinimg.com/736x/fd/2a/21/fd2a2160f62059653c6e5731f50bf07b.jpg");
        images.add("http://photos-c.example/wp-content/uploads/2012/03/26.jpg");
        images.add("http://jazzphotograph.com/wp-content/uploads/2014/09/Prewedding-Casual-42.jpg");
        images.add("http://photos-e.example/files/blog/prewedding%20hongkong%2000.jpg");
        images.add("http://bajumuslimpengantin.com/wp-content/uploads/2015/10/Gambar-pre-wedding-casual.jpg");
        images.add("http://www.hellomuse.com/files/attach/images/169/790/075/3526a582730c7277134da6dd1f40c0e6.jpg");
        images.add("http://www.hellomuse.com/files/attach/images/169/331/052/af6adc2ce8ef3e0e2866bc287b8e2e4b.jpg");
        images.add("http://www.hellomuse.com/files/attach/images/169/297/088/1e1825932d0ef581b5db8544cc32270e.jpg");
        images.add("http://www.javasstudio.com/wp-content/uploads/2014/01/Pre-Wedding-By-Javas-Studio-5.jpg");
        images.add("http://gustunata.com/wp-content/uploads/2014/06/prewedding-di-pantai-1.jpg");
        images.add("http://www.thepotomoto.com/blog/wp-content/uploads/2015/05/rIMG_4560-Large.jpg");
        images.add("http://www.hellomuse.com/files/attach/images/169/790/075/ec89b95a1dfe145563d6f1b373193acc.jpg");
        images.add("http://www.potreto.net/wp-content/uploads/2015/07/Oh-So-Sweet-PEMOTRETAN-FOTO-PREWED-CASUAL-di-ALAM-%C2%BB-PRE-WEDDING-PICNIC-UNIK-ROMANTIC-dan-PREWEDDING-OUTDOOR-di-RUMPUT-KEBUN-15.jpg");
        images.add("http://visualbali.com/wp-content/uploads/2013/06/Bali-Prewedding-Photo_LightLoveBali_Gallery_35.jpg");
        images.add("http://wedding-photographer-san-francisco.com/photos/201308/couple-portrait-by-san-francisco-wedding-photographer%20(6).JPG");
        images.add("http://photos-f.example/wp-content/uploads/2015/03/Barcelona-Wedding-Photographer-Pre-Wedding-002.jpg");
        images.add("http://www.seputarpernikahan.com/wp-content/uploads/2015/04/rIMG_2757A.jpg");
        images.add("http://sragen.videoshootingsolo.com/wp-content/uploads/2013/04/jasa-photo-pre-wedding-casual-di-solo.jpg");
        images.add("http://www.javasstudio.com/wp-content/uploads/2015/02/Paket-Pre-Wedding-Indoor-10.jpg");
        images.add("http://photos-g.example/wp-content/uploads/2012/11/paket-foto-pre-wedding-6-ho-720x480.jpg");
        images.add("http://photos-h.example/wp-content/uploads/2012/02/17.jpg");
        images.add("http://photos-i.example/assets/casual-prewedding_2.jpg");
        images.add("http://photos-i.example/assets/casual-pre-wedding_3.jpg");
        images.add("http://photos-j.example/albums/Pre%20Wedding%201/IMG_8967.jpg");
        images.add("http://www.hellomuse.com/files/attach/images/169/790/075/cc28c4df90faefc9fbad5fab06a7c227.jpg");
        images.add("https://thepotomoto.files.wordpress.com/2015/02/1456613_243670735795434_1252118795_n.jpg");
        images.add("http://1.bp.blogspot.com/-iEbRBMYkITk/VkwZB15-7yI/AAAAAAAAAEQ/8aow3pa-CpI/s1600/ALOKA_466_BALI.jpg");
        images.add("http://poetrafoto.com/images/modules/album/foto-prewed-prewedding-outdoor-baju-casual-asik.jpg");
        images.add("http://4.bp.blogspot.com/--qg_qZndR4k/VKzfxZOcQcI/AAAAAAAAADc/5KhEuJRzd7I/s1600/DSC_5451.jpg");
        images.add("http://a2.images.bridestory.com/images/c_scale,dpr_1.0,f_auto,fl_progressive,pg_1,q_80,w_696/v1/assets/5f8f889fade9e36825f5daaefd8bb190f47213b6/mr-yc-photography_casual-prewedding-0_4.jpg");
        images.add("http://dwicreative.com/wp-content/gallery/prewedding-casual/Prewedding-Casual-2.jpg");
        // The receiving activity can find the list and the title only under these exact keys,
        // "images" and "title".
        intent.putStringArrayListExtra("images", images);

        intent.putExtra("title", "Pre Wedding Konsep Kasual");
        startActivity(intent);
    }
    // endregion

    // region ImageThumbnailLoader Methods
    @Override
    public void loadImageThumbnail(ImageView iv, String imageUrl, int dimension) {
        // TextUtils.isEmpty is true for both null and "", so either case skips Picasso and clears
        // the view instead.
        if (!TextUtils.isEmpty(imageUrl)) {
            // resize(dimension, dimension) followed by centerCrop scales the image until it covers
            // the square and cuts off the overflow; for example a 400x300 image with dimension 100
            // is scaled to about 133x100 and cropped to 100x100.
            Picasso.with(iv.getContext())
                    .load(imageUrl)
                    .resize(dimension, dimension)
                    .centerCrop()
                    .into(iv);
        } else {
            // Clearing the drawable keeps the view from still showing whatever image it held
            // before.
            iv.setImageDrawable(null);
        }
    }
    // endregion

    // region FullScreenImageLoader Methods
    @Override
    public void loadFullScreenImage(ImageView iv, String imageUrl, int width, final LinearLayout bglinearLayout) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // A target height of 0 in resize keeps the aspect ratio from the width alone, so a
            // 1000x500 image loaded at width 500 becomes 500x250; the palette is then delivered
            // through the callback's onSuccess.
            Picasso.with(iv.getContext())
                    .load(imageUrl)
                    .resize(width, 0)
                    .transform(PaletteTransformation.instance())
                    .into(iv, new PaletteTransformation.PaletteCallback(iv) {
                        @Override
                        public void onSuccess(Palette palette) {
                            // getBackgroundColor returns -1 when no swatch was found or no color
                            // type is set, and in that case the layout keeps its current
                            // background.
                            int bgColor = getBackgroundColor(palette);

                            // set the background color on the LinearLayout
                            if (bgColor != -1)
                                bglinearLayout.setBackgroundColor(bgColor);
                        }

                        // Nothing is done on a failed load, so the background layout keeps
                        // whatever color it had.
                        @Override
                        public void onError() {

                        }
                    });
        } else {
            // Same empty-URL handling as for thumbnails: no request is made and the image view is
            // cleared.
            iv.setImageDrawable(null);
        }
    }
    // endregion

    // region Helper Methods
    private int getBackgroundColor(Palette palette) {
        // -1 is the result when no case below assigns a color, which the caller treats as "leave
        // the background alone".
        int bgColor = -1;

        // The argument 0 is the value each getter returns when that swatch is absent, so every
        // check below reads 0 as "not found".
        int vibrantColor = palette.getVibrantColor(0);
        int lightVibrantColor = palette.getLightVibrantColor(0);
        int darkVibrantColor = palette.getDarkVibrantColor(0);

        int mutedColor = palette.getMutedColor(0);
        int lightMutedColor = palette.getLightMutedColor(0);
        int darkMutedColor = palette.getDarkMutedColor(0);

        // With a null type the switch is skipped and the method returns -1.
        if (mPaletteColorType != null) {
            // Every case tries its own swatch first, then the rest of its family, then the other
            // family in a fixed order, and stops at the first non-zero color.
            switch (mPaletteColorType) {
                case VIBRANT:
                    // For a palette with no vibrant swatch but a light vibrant one, vibrantColor
                    // is 0, so this branch fails and the next one returns lightVibrantColor.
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
                // Differs from VIBRANT only in trying the light vibrant swatch before the plain
                // vibrant one.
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
                // Tries dark vibrant first, then vibrant, then light vibrant, before falling back
                // to the muted group.
                case DARK_VIBRANT:
                    if (darkVibrantColor != 0) {
                        bgColor = darkVibrantColor;
                    }else if (vibrantColor != 0) {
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
                // Mirrors VIBRANT with the families swapped: muted, light muted and dark muted
                // first, then the three vibrant swatches.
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
                // Tries light muted, then muted, then dark muted, then the vibrant family.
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
                // For example, with no dark muted swatch but a muted one present, darkMutedColor
                // is 0 and the next branch returns mutedColor.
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

        // Either a packed ARGB color taken from the palette or -1, so the caller checks for -1
        // before applying the result.
        return bgColor;
    }
    // endregion
}
