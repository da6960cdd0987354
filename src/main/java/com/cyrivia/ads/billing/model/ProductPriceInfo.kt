// Stand-in product price of the store billing service (no store here, so none is ever made by the
// app). priceMicro is in millionths of the currency unit.
package com.cyrivia.ads.billing.model

/**
 * For example, a price of 1.99 gives priceMicro 1990000; as a data class, instances whose eight
 * fields are all equal compare equal.
 */
data class ProductPriceInfo(
    val subsKey: String,
    val productOfferKey: String,
    val productBasePlanKey: String,
    val type: String,
    val duration: String,
    val price: String,
    val priceMicro: Long,
    val currencyCode: String,
)
