/*
 * Handles three asynchronous results for HomeActivity in one object: the outcome of a
 * multi-permission request, a failed location-settings check and a loaded native ad. Each callback
 * reads or writes fields on the activity passed in, such as its toolbar, refresh button, current
 * ad and video status text. On the ad path, the previous NativeAd is destroyed before the new one
 * is stored on the activity.
 */
package app.listeners

import android.content.IntentSender
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.priradex.gpsroutefind.tracklocation.nearplaces.HomeActivity
import com.priradex.gpsroutefind.tracklocation.nearplaces.R

internal class HomeActivityCallbacks(val activity: HomeActivity) : OnFailureListener,
    NativeAd.OnNativeAdLoadedListener, ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>> {

    override fun onActivityResult(result: Map<String, @JvmSuppressWildcards Boolean>) {
        // The first denied permission shows a toast and returns, so later denials get no message
        // and the granted path below is skipped; ACCESS_FINE_LOCATION gets the location message
        // and any other denied key gets the camera message.
        result.forEach {(key, value) -> if (!value) {
            Toast.makeText(
                activity.applicationContext, "$key is not granted\n " + if (key == "android.permission.ACCESS_FINE_LOCATION")
                    "Location permission is required for many features to work"
                else "Camera permission is required for Compass to work", Toast.LENGTH_SHORT).show()
            return
        }
        }
        // Reached only when every entry is granted or the map is empty; the toolbar click runs
        // before onPermissionsGranted and is skipped if mainToolbar is null.
        activity.mainToolbar?.performClick()
        activity.onPermissionsGranted()
    }

    override fun onFailure(exception: Exception) {
        // Only a resolvable failure is acted on, by showing the system dialog; any other exception
        // is dropped without a message.
        if (exception is ResolvableApiException) {
            try {
                // LOCATION_SETTINGS_REQUEST is the request code the activity receives with the
                // result. Send failures are ignored.
                exception.startResolutionForResult(activity, HomeActivity.LOCATION_SETTINGS_REQUEST)
            } catch (e: IntentSender.SendIntentException) {}
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The refresh button is re-enabled before anything else, so it is enabled even when the ad
        // is discarded below.
        activity.refreshButton.isEnabled = true

        // An activity that is going away gets no ad view, and the new ad is destroyed here because
        // nothing else holds it.
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            nativeAd.destroy()
            return
        }
        // The previous ad is destroyed before the new one replaces it on the activity.
        activity.currentNativeAd?.destroy()
        activity.currentNativeAd = nativeAd
        // The !! throws if the current layout has no fl_adplaceholder_nhm view.
        val frameLayout: FrameLayout = activity.findViewById<FrameLayout>(R.id.fl_adplaceholder_nhm)!!
        // Inflated without a parent; it is attached to the placeholder only at the end.
        val adView: NativeAdView =
            activity.layoutInflater.inflate(R.layout.ad_unified_am, null) as NativeAdView

        // Set the media view.
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = nativeAd.headline
        adView.mediaView!!.setMediaContent(nativeAd.mediaContent)

        // Missing optional assets are hidden with INVISIBLE, which keeps their space in the
        // layout; only the icon uses GONE, which removes it from the layout.
        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            adView.iconView!!.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView!!.visibility = View.INVISIBLE
        } else {
            adView.priceView!!.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView!!.visibility = View.INVISIBLE
        } else {
            adView.storeView!!.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView!!.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView!!.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView!!.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView!!.visibility = View.VISIBLE
        }

        // setNativeAd comes after every asset view is registered and filled.
        adView.setNativeAd(nativeAd)
        // Get the video controller for the ad.

        val vc = nativeAd.mediaContent!!.videoController

        // Updates the UI to say whether or not this ad has a video asset.
        if (vc.hasVideoContent()) {
            // A video ad gets VideoEndCallback for its lifecycle; without video the status text is
            // set and the refresh button is enabled again.
            vc.videoLifecycleCallbacks = VideoEndCallback(activity)
        } else {
            activity.videoStatus!!.text = "Video status: Ad does not contain a video asset."
            activity.refreshButton.isEnabled = true
        }

        // Clearing first leaves exactly this ad view in the placeholder.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
    }
}
