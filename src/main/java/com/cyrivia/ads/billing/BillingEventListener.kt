// Stand-in interface of the store billing service (no store here).
package com.cyrivia.ads.billing

import com.android.billingclient.api.Purchase
import com.cyrivia.ads.billing.model.ErrorType

interface BillingEventListener {
    fun onProductsPurchased(purchases: List<Purchase>)
    /**
     * BillingHelper.buyInApp and subscribe call this with BILLING_UNAVAILABLE; BillingHelper calls
     * none of the other three methods.
     */
    fun onBillingError(error: ErrorType)
    fun onPurchaseAcknowledged(purchase: Purchase)
    fun onPurchaseConsumed(purchase: Purchase)
}
