// Stand-in error kind of the store billing service (no store here).
package com.cyrivia.ads.billing.model

enum class ErrorType {
    /**
     * The only kind; BillingHelper reports it for every purchase attempt.
     */
    BILLING_UNAVAILABLE
}
