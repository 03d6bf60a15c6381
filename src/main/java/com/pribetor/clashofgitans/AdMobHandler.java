/*
 * Requests ads from Google Mobile Ads. showInterstitial builds and loads a full-screen ad whose
 * listener calls displayInterstitial once it has loaded. showBanner loads a given banner view and
 * makes it visible when its ad arrives. The interstitial and its request sit in static fields
 * shared by the interstitial methods.
 */
package com.pribetor.clashofgitans;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobHandler {
    private static InterstitialAd interstitial;
    private static final String interstitial_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static final String TEST_DEVICE_ID= "YOUR_TEST_DEVICE_ID";
    static AdRequest adRequest;

    public static void showInterstitial(Activity activity) {
            // Each call replaces the previous interstitial in the static field, so
            // displayInterstitial acts on the most recent one.
            interstitial = new InterstitialAd(activity);
            interstitial.setAdUnitId(interstitial_id);
            adRequest = new AdRequest.Builder().addTestDevice(TEST_DEVICE_ID).build();
            interstitial.loadAd(adRequest);

            // show the interstitial as soon as it has loaded
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    displayInterstitial();
                    super.onAdLoaded();
                }
            });
    }
    public static void displayInterstitial() {
            // Needs showInterstitial to have run first, since the field starts out null; the
            // isLoaded check skips showing until loading has finished.
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
    }

    public static void showBanner(final AdView adView){
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice(TEST_DEVICE_ID).build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
    }
}
