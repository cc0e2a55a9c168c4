package app.ui;

/**
 * The app's own Runnables, one case for each (owner, kind) pair the screens post.
 */
public final class ScreenRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public ScreenRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 27: {
                // Camera compass banner: an anchored adaptive AdView in adContainer, kept in bannerAd.
                com.priradex.gpsroutefind.tracklocation.nearplaces.compass.CameraActivity camera = (com.priradex.gpsroutefind.tracklocation.nearplaces.compass.CameraActivity) owner;
                camera.bannerAd = loadCompassBanner(camera, camera.adContainer);
                return;
            }
            case 28: {
                // Compass map banner, kept in adView.
                com.priradex.gpsroutefind.tracklocation.nearplaces.compass.MapActivity map = (com.priradex.gpsroutefind.tracklocation.nearplaces.compass.MapActivity) owner;
                map.adView = loadCompassBanner(map, map.adContainer);
                return;
            }
            case 29: {
                // Translator: the page could not be loaded; stop the progress and report it.
                com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.TranslatorActivity translator = (com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.TranslatorActivity) owner;
                translator.progressBar.setVisibility(android.view.View.GONE);
                android.widget.Toast.makeText(translator.getApplicationContext(), "Server busy please try again", android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            case 25: {
                // Prompt countdown over: go on to the home screen; the prompt closes.
                com.priradex.gpsroutefind.tracklocation.nearplaces.PromptActivity prompt = (com.priradex.gpsroutefind.tracklocation.nearplaces.PromptActivity) owner;
                prompt.startActivity(new android.content.Intent(prompt, com.priradex.gpsroutefind.tracklocation.nearplaces.HomeActivity.class));
                prompt.finish();
                return;
            }
            case 26: {
                // Thank-you screen, 1.3 s in: the thank-you image shows over the animation.
                com.priradex.gpsroutefind.tracklocation.nearplaces.ThankYouActivity thankYou = (com.priradex.gpsroutefind.tracklocation.nearplaces.ThankYouActivity) owner;
                ((app.weather.binding.ThankYouBinding) thankYou.bindingLazy.getValue()).thankYouImage.setVisibility(android.view.View.VISIBLE);
                return;
            }
            default:
                return;
        }
    }

    /** Puts a new banner sized to the container's width (else the screen's) into it and loads it. */
    private static com.google.android.gms.ads.AdView loadCompassBanner(android.app.Activity activity, android.widget.FrameLayout container) {
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        container.removeAllViews();
        container.addView(adView);
        android.util.DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        float adWidthPixels = container.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        adView.setAdSize(com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (adWidthPixels / outMetrics.density)));
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        return adView;
    }
}
