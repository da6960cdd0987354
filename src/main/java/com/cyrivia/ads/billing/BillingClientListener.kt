// Stand-in interface of the store billing service (no store here).
package com.cyrivia.ads.billing

interface BillingClientListener {
    fun onPurchasesUpdated()
    fun onClientInitError()
    /**
     * BillingHelper.initialize calls this first, then onClientAllReadyConnected, both
     * synchronously.
     */
    fun onClientReady()
    fun onClientAllReadyConnected()
}
