package com.priradex.gpsroutefind.tracklocation.nearplaces.model

import android.app.Activity
import android.content.Context
import app.premium.LaunchBillingFlow
import app.premium.PendingItems
import app.premium.PremiumBillingSetup
import app.premium.PurchaseUpdateListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The one premium state of the app. The flag lives in prefs "premium", key "premium", which
 * PremiumThankYouJob writes after a purchase.
 */
class PremiumHelper internal constructor() {

    /** The application context, set by the Application class and by initBilling. */
    var context: Context? = null

    var billingEnabled: Boolean = false

    /** The Play Billing client, built once by initBilling. */
    @JvmField
    var billingClient: BillingClient? = null

    var purchaseListener: PurchaseUpdateListener? = null

    val isPremium: Boolean
        get() = context?.getSharedPreferences("premium", Context.MODE_PRIVATE)
            ?.getBoolean("premium", false) ?: false

    fun initBilling(activity: Activity) {
        context = activity.applicationContext
        if (billingClient == null) {
            val listener = PurchaseUpdateListener(this, activity, activity.applicationContext)
            purchaseListener = listener
            val client = BillingClient.newBuilder(activity.applicationContext).setListener(listener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
            billingClient = client
            // With no Play Store the client answers BILLING_UNAVAILABLE, so nothing is for sale.
            client.startConnection(PremiumBillingSetup(this, client, activity.applicationContext, activity))
        }
    }

    /** Starts the remove-ads purchase for the products billing has offered (PendingItems). */
    fun buyPremium(activity: Activity) {
        purchaseListener?.activity = activity
        val productDetailsParamsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
        for (item in PendingItems.items) {
            productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(item as ProductDetails).build())
        }
        @Suppress("UNCHECKED_CAST")
        val block = LaunchBillingFlow(this, productDetailsParamsList, activity, null) as suspend CoroutineScope.() -> Unit
        CoroutineScope(Dispatchers.Main).launch(block = block)
    }

    companion object {
        /** The in-app product that removes the ads. */
        const val PRODUCT_ID = "remove_ads"
    }
}

private val instance = PremiumHelper()

fun createPremiumHelper(): PremiumHelper = instance

fun create(): PremiumHelper = instance

fun getInstance(): PremiumHelper = instance

fun getPremiumHelper(): PremiumHelper = instance

fun premiumHelper(): PremiumHelper = instance
