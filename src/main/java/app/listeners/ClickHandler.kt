/*
 * Routes one View.OnClickListener to several unrelated screen actions, chosen by the integer type
 * given at construction, with owner and item cast to whatever that action needs. Types 0 and 5
 * start or stop MyLocationService from the "tracker" flag in the "prefs" store and switch the icon
 * and label to match. Type 1 translates text, 2 geocodes a search, 3 checks for an app update, 4
 * hands a tapped place to a callback, and any other type saves a duration. The casts are
 * unchecked, so a mismatched owner or item throws ClassCastException at click time, not at
 * construction.
 */
package app.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat

import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.priradex.gpsroutefind.tracklocation.nearplaces.R
import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.TranslatorActivity
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PreNavigationActivity
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.GeoHomeActivity
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.MyLocationService
import com.priradex.gpsroutefind.tracklocation.nearplaces.settings.DurationActivity

import app.nearplaces.model.Results
import app.premium.AppHelper
import app.premium.GeocodeResultListener
import app.premium.PlaceResults
import app.premium.PlaceItemViewHolder
import nearplaces.ui.PreNavigationListHandler

// Click listener shared by several screens; type selects the action.
internal class ClickHandler(
    val type: Int,
    val owner: Any,
    val item: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                // Type 0 expects item to be the tracker MaterialButton and owner the
                // GeoHomeActivity.
                val trackerBtn = item as MaterialButton
                val mC = owner as GeoHomeActivity
                val sPTracker: SharedPreferences = mC.getSharedPreferences("prefs", Context.MODE_PRIVATE)
                val tracker: Boolean = sPTracker.getBoolean("tracker",false)

                // The stored flag, false when absent, picks the direction: false starts the
                // service, while true stops it, resets the flag to false and confirms with a
                // toast.
                if (!tracker) {
                    val imageOn: Drawable? = ResourcesCompat.getDrawable(mC.resources,R.drawable.on,mC.theme)
                    trackerBtn.icon = imageOn
                    val tService = Intent(mC.applicationContext, MyLocationService::class.java)
                    mC.startService(tService)
                    trackerBtn.text = "Tracker ON"
                } else {
                    val imageOff: Drawable? = ResourcesCompat.getDrawable(mC.resources,R.drawable.off,mC.theme)
                    trackerBtn.icon =
                        imageOff
                    val stopService = Intent(mC.applicationContext, MyLocationService::class.java)
                    mC.stopService(stopService)
                    sPTracker.edit().putBoolean("tracker",false).apply()
                    Toast.makeText(mC,"Tracker stopped",Toast.LENGTH_SHORT).show()
                    trackerBtn.text = "Tracker OFF"
                }
            }
            1 -> {
                val activity: TranslatorActivity = owner as TranslatorActivity
                // item holds language codes in spinner order, so the spinner's selected position
                // indexes straight into it.
                val languages = item as ArrayList<*>
                val text: String = activity.sourceText.text.toString()
                // Empty input does nothing and leaves the progress bar as it was.
                if (text.isNotEmpty()) {
                    activity.progressBar.visibility = View.VISIBLE
                    try {
                        // Any failure here, including a bad index or cast, is caught and shown as
                        // a retry toast; the progress bar made visible above is not hidden on that
                        // path.
                        activity.translate(languages[activity.languageSpinner.selectedItemPosition] as String, text)
                    } catch (e: Exception) { e.printStackTrace();Toast.makeText(activity.applicationContext,"Please, Try Again!",Toast.LENGTH_SHORT).show()}
                }
            }
            2 -> {
                val activity = owner as PreNavigationActivity
                val context = item as Context
                // Hide the keyboard before searching.
                val currentFocus: View? = activity.currentFocus
                // With nothing focused, a new unattached View stands in so there is still a view
                // whose window token can be passed.
                val focusedView: View = currentFocus ?: View(activity)
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
                (activity.binding.searchFab as ExtendedFloatingActionButton).hide()
                (activity.binding.resultsLayout as LinearLayout).visibility = View.VISIBLE
                val text: String = (activity.binding.searchInput as TextInputEditText).text.toString()
                val handler = PreNavigationListHandler(activity, context)
                try {
                    val geocoder = Geocoder(activity)
                    // From API 33 the listener form of getFromLocationName delivers results to the
                    // handler asynchronously; older versions use the blocking form on this click
                    // thread and call the handler directly, and both ask for at most 5 matches.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        geocoder.getFromLocationName(text, 5, GeocodeResultListener(handler))
                    } else {
                        val addresses: List<Address>? = geocoder.getFromLocationName(text, 5)
                        // On a null result the handler is not called, so the results layout made
                        // visible above receives nothing.
                        if (addresses != null) {
                            handler(addresses)
                        }
                    }
                } catch (e: Exception) {
                    // A geocoder failure is logged and the user is asked to try again.
                    e.printStackTrace()
                    Toast.makeText(activity.applicationContext, "Please, Try Again!", Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                val helper = owner as AppHelper
                val mActivity: Activity = item as Activity
                AppHelper.checkForAppUpdate(helper, mActivity)
            }
            // item is the place callback and owner the row's view holder; the holder's
            // layoutPosition must be a valid index into PlaceResults.places, so position 2
            // delivers the third stored place.
            4 -> (item as (Results) -> Unit)(
                PlaceResults.places[(owner as PlaceItemViewHolder).layoutPosition])
            5 -> {
                val activityImage = item as ImageView
                val mActivity = owner as GeoHomeActivity

                // Same toggle as type 0, but the icon goes on an ImageView and the label on the
                // activity's trackerStatus text view.
                val sP = mActivity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
                val tracker = sP.getBoolean("tracker",false)

                if (!tracker) {
                    activityImage.setImageDrawable(ResourcesCompat.getDrawable(mActivity.resources,R.drawable.tracker_on,mActivity.theme))
                    val tService = Intent(mActivity.applicationContext, MyLocationService::class.java)
                    mActivity.startService(tService)
                    (mActivity.binding.trackerStatus as MaterialTextView).text = "Tracker ON"
                } else {
                    activityImage.setImageDrawable(ResourcesCompat.getDrawable(mActivity.resources,R.drawable.tracker_off,mActivity.theme))
                    val stopService = Intent(mActivity.applicationContext, MyLocationService::class.java)
                    mActivity.stopService(stopService)
                    sP.edit().putBoolean("tracker",false).apply()
                    Toast.makeText(mActivity,"Tracker stopped",Toast.LENGTH_SHORT).show()
                    (mActivity.binding.trackerStatus as MaterialTextView).text = "Tracker OFF"
                }
            }
            else -> {
                val context: DurationActivity = owner as DurationActivity
                val numberPicker = item as NumberPicker
                // interval is stored in seconds from the picked minutes, so 5 becomes 300, while
                // value keeps the raw minutes; each write opens its own editor and applies
                // separately.
                context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putInt("interval",numberPicker.value * 60).apply()
                Toast.makeText(context,"Duration set to ${numberPicker.value} minutes",Toast.LENGTH_SHORT).show()
                context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putInt("value",numberPicker.value).apply()
            }
        }
    }
}
