/*
 * Shows the main screen. onCreate loads a banner into R.id.adView, loads an interstitial that is
 * shown from its onAdLoaded callback, and wires tombol_alam, tombol_kasual and tombol_klasik to
 * start AlamActivity, KasualActivity and KlasikActivity. interstitialAd is the only state: it is
 * created in onCreate and read by displayInterstitial.
 */
package com.galvirex.imagegallery.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.galvirex.imagegallery.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HalamanUtamaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.halaman_utama);
        // The interstitial needs its ad unit id before loadAd is called, so the id is set first.
        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


        AdRequest adRequest = new AdRequest.Builder()

                .build();

        // Load ads into Interstitial Ads
        interstitialAd.loadAd(adRequest);

        // Show the interstitial as soon as it has loaded
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
        // The banner gets its own request object. halaman_utama must contain R.id.adView, or
        // findViewById returns null and loadAd throws.
        AdView adView = findViewById(R.id.adView);
        AdRequest banner = new AdRequest.Builder()

                .build();
        adView.loadAd(banner);
        Button alam, kasual, klasik;
        // If any of these three ids is missing from halaman_utama, findViewById returns null and
        // the matching setOnClickListener throws.
        alam = findViewById(R.id.tombol_alam);
        kasual = findViewById(R.id.tombol_kasual);
        klasik = findViewById(R.id.tombol_klasik);

        alam.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each button starts its activity without finishing this one, so Back returns to this
            // screen.
            Intent pindah = new Intent(HalamanUtamaActivity.this, AlamActivity.class);
            startActivity(pindah);
        }
    });

        klasik.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent pindah = new Intent(HalamanUtamaActivity.this, KlasikActivity.class);
            startActivity(pindah);
        }
    });

        kasual.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent pindah = new Intent(HalamanUtamaActivity.this, KasualActivity.class);
            startActivity(pindah);
        }
    });

}


    /**
     * Declared after onCreate but still a member field. It stays null until onCreate runs, so
     * displayInterstitial must not be called earlier.
     */
    private InterstitialAd interstitialAd;
    public void displayInterstitial() {
        // show is called only once isLoaded reports true, so a call made before loading completes
        // does nothing.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }


}
