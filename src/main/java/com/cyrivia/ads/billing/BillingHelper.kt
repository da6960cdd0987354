// Stand-in for the store billing service: there is no store here. It connects to nothing, reports
// the client ready with no products, fails every purchase with a billing error and answers unpaid.
// Only a test's own call may set allProductPrices or purchases; nothing in the app sets them.
package com.cyrivia.ads.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.Purchase
import com.cyrivia.ads.billing.model.ErrorType
import com.cyrivia.ads.billing.model.ProductPriceInfo

object BillingHelper {

    var allProductPrices: List<ProductPriceInfo> = emptyList()
    var purchases: List<Purchase> = emptyList()
    private var clientListener: BillingClientListener? = null
    private var eventListener: BillingEventListener? = null

    /**
     * True exactly when purchases holds at least one entry, so the default empty list reads as not
     * upgraded.
     */
    fun isUpgraded() = purchases.isNotEmpty()

    /**
     * Returns this object so calls can chain; the keys are not kept.
     */
    fun setSubKeys(keys: List<String>) = this

    /**
     * A later call replaces the earlier listener; only one is held.
     */
    fun setBillingClientListener(listener: BillingClientListener) = apply { clientListener = listener }

    fun setBillingEventListener(listener: BillingEventListener) = apply { eventListener = listener }

    /**
     * Both callbacks fire before this returns, ready first, so the client listener must be set
     * beforehand or nothing is reported.
     */
    fun initialize(context: Context) {
        clientListener?.onClientReady()
        clientListener?.onClientAllReadyConnected()
    }

    /**
     * With no event listener set, the error is dropped and the caller hears nothing.
     */
    fun buyInApp(activity: Activity, productId: String) {
        eventListener?.onBillingError(ErrorType.BILLING_UNAVAILABLE)
    }

    fun subscribe(activity: Activity, basePlanId: String) {
        eventListener?.onBillingError(ErrorType.BILLING_UNAVAILABLE)
    }
}
