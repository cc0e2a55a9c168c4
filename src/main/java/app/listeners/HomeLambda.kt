/*
 * Runs a one-argument callback for HomeActivity, chosen by the variant fixed at construction.
 * Variant 0 treats the argument as a LocationSettingsResponse and tells the activity that location
 * settings are ready. Any other variant treats the argument as an OnBackPressedCallback and
 * handles back, closing an open start drawer first.
 */
package app.listeners

import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import com.google.android.gms.location.LocationSettingsResponse
import com.priradex.gpsroutefind.tracklocation.nearplaces.HomeActivity
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.premiumHelper
import kotlin.jvm.internal.Lambda

class HomeLambda(val activity : HomeActivity, val variant : Int) :
    Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when(variant) {
            // The response is only cast, so a wrong argument type throws here before
            // onLocationSettingsReady runs.
            0 -> {
                (p1 as LocationSettingsResponse)
                activity.onLocationSettingsReady()
            }

            else -> {
                // A non-callback argument reaching a non-zero variant throws ClassCastException
                // here.
                p1 as OnBackPressedCallback

                /** Сначала закрываем открытое боковое меню, иначе нажатие «назад» обрабатывает Activity */
                if(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
                    activity.binding.drawerLayout.closeDrawer(GravityCompat.START, true)
                else {
                    if(premiumHelper().isPremium)
                        activity.handleBackPress()
                    else activity.handleBackPress()
                }
            }
        }
    }
}
