/*
 * Shows the premium screen with weekly, monthly and yearly plan tabs and starts a purchase for the
 * chosen plan. onCreate inflates the layout, fills the three plan cards, selects the yearly tab,
 * sets up BillingHelper and then wires the clicks. mSubKeySelected is the state they share: tab
 * clicks set it, and the payment button looks it up in BillingHelper.allProductPrices. Prices
 * appear only after the billing client reports it is connected, when setPrice runs.
 */
package com.cyrivia.pianoapp.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import com.cyrivia.ads.billing.BillingClientListener
import com.cyrivia.ads.billing.BillingEventListener
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.billing.model.ErrorType
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.databinding.ActivityPremiumBinding
import com.android.billingclient.api.Purchase

class PremiumActivity : BaseActivity() {

    private lateinit var binding: ActivityPremiumBinding

    /**
     * Product key of the chosen plan. It must equal one of the keys given to setSubKeys, and it
     * starts as yearly to match the onSelectedSub(2) call in initView.
     */
    private var mSubKeySelected = "piano_premium_sub_year"

    /**
     * binding must be assigned before initView and handleEvent, because both reach views through
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        handleEvent()
    }

    private fun initView() {
        // Lets content draw under the status bar and switches to dark status-bar icons.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        binding.ivScan.bandNewAnimation(binding.relativePayment)

        with(binding.icSubWeek) {
            viewSubWeek()
        }
        with(binding.icSubMonth) {
            viewSubMonth()
        }
        with(binding.icSubYear) {
            viewSubYear()
        }

        // The yearly tab is the default, matching the initial mSubKeySelected.
        onSelectedSub(2)

    }

    private fun viewSubYear() {
        with(binding.icSubYear) {
            tvSaleDes.text = getString(R.string.txt_best_value)
            tvBilled.text = getString(R.string.txt_billed_year)
            tvPremiumPlan.text = getString(R.string.txt_yearly_plan)
        }
    }

    private fun viewSubMonth() {
        with(binding.icSubMonth) {
            tvSaleDes.text = getString(R.string.txt_most_popular)
            tvBilled.text = getString(R.string.txt_billed_month)
            tvPremiumPlan.text = getString(R.string.txt_monthly_plan)
        }
    }

    /**
     * The weekly card hides its price row and sale badge, so setPrice puts its price into
     * tvPricePerWeek.
     */
    private fun viewSubWeek() {
        with(binding.icSubWeek) {
            llPrice.visibility = View.GONE
            imageView6.visibility = View.INVISIBLE
            ivBgSaleOff.visibility = View.INVISIBLE
            tvSaleDes.visibility = View.INVISIBLE
            tvPremiumPlan.text = getString(R.string.txt_weekly_plan)
        }
    }

    private fun initData() {
        setupBillingClient()
    }

    private fun handleEvent() {
        binding.imgClosePremi.setOnClickListener {
            onBackPressed()
        }

        binding.tvTabWeekly.setOnClickListener {
            mSubKeySelected = "piano_premium_sub_week"
            onSelectedSub(0)
        }

        binding.tvTabMonthly.setOnClickListener {
            mSubKeySelected = "piano_premium_sub_month"
            onSelectedSub(1)
        }

        binding.tvTabYearly.setOnClickListener {
            mSubKeySelected = "piano_premium_sub_year"
            onSelectedSub(2)
        }

        binding.relativePayment.setOnClickListener {
            launchBillingSub()
        }
    }

    /**
     * pos 0 shows weekly, 1 shows monthly, and any other value shows yearly. Only the matching
     * card is visible and only its tab is selected. mSubKeySelected is left unchanged, so callers
     * must set it themselves.
     */
    private fun onSelectedSub(pos: Int) {
        when (pos) {
            0 -> {
                with(binding) {
                    icSubYear.viewParent.visibility = View.GONE
                    icSubMonth.viewParent.visibility = View.GONE
                    icSubWeek.viewParent.visibility = View.VISIBLE

                    tvTabWeekly.isSelected = true
                    tvTabMonthly.isSelected = false
                    tvTabYearly.isSelected = false
                }
            }

            1 -> {
                with(binding) {
                    icSubYear.viewParent.visibility = View.GONE
                    icSubMonth.viewParent.visibility = View.VISIBLE
                    icSubWeek.viewParent.visibility = View.GONE

                    tvTabWeekly.isSelected = false
                    tvTabMonthly.isSelected = true
                    tvTabYearly.isSelected = false
                }
            }

            else -> {
                with(binding) {
                    icSubYear.viewParent.visibility = View.VISIBLE
                    icSubMonth.viewParent.visibility = View.GONE
                    icSubWeek.viewParent.visibility = View.GONE

                    tvTabWeekly.isSelected = false
                    tvTabMonthly.isSelected = false
                    tvTabYearly.isSelected = true
                }
            }
        }
    }

    /**
     * Does nothing until prices have loaded. Buys the first entry whose subsKey equals
     * mSubKeySelected: an entry of type inapp is bought by subsKey, and anything else is
     * subscribed by productBasePlanKey. If no entry matches, nothing happens.
     */
    private fun launchBillingSub() {
        if (BillingHelper.allProductPrices.isEmpty()) {
            return
        }
        BillingHelper.allProductPrices.forEach {
            Log.d("444444423", it.subsKey + "   " + it.productOfferKey)
        }
        BillingHelper.allProductPrices.forEach {
            if (it.subsKey != mSubKeySelected) return@forEach
            if (it.type == "inapp") {
                BillingHelper.buyInApp(this@PremiumActivity, it.subsKey)
            } else {
                BillingHelper.subscribe(this@PremiumActivity, it.productBasePlanKey)
            }
            // A labeled-less return exits launchBillingSub itself, not just the lambda, so at most
            // one purchase starts per click.
            return
        }
    }

    private fun setupBillingClient() {
        // These key strings must match the ones used in handleEvent and in the when branches of
        // setPrice, or the plan is never found.
        BillingHelper
            .setSubKeys(
                mutableListOf(
                    "piano_premium_sub_week",
                    "piano_premium_sub_month",
                    "piano_premium_sub_year",
                )
            )
            .setBillingClientListener(object : BillingClientListener {
                override fun onClientReady() {
                }

                override fun onClientAllReadyConnected() {
                    // This is the only place prices are read, so the cards stay without prices
                    // until the client is connected.
                    setPrice()
                }

                override fun onPurchasesUpdated() {
                    Log.d("13333333333", "onPurchasesUpdated")
                }

                override fun onClientInitError() {
                }
            })
            .setBillingEventListener(object : BillingEventListener {
                override fun onPurchaseAcknowledged(purchase: Purchase) {
                }

                override fun onProductsPurchased(purchases: List<Purchase>) {
                }

                override fun onBillingError(error: ErrorType) {
                }

                override fun onPurchaseConsumed(purchase: Purchase) {
                }
            })
            .initialize(this)
    }

    /**
     * Copies the loaded prices onto the cards. Entries with unknown keys are ignored, and a
     * missing plan leaves its card unchanged.
     */
    private fun setPrice() {
        if (BillingHelper.allProductPrices.isEmpty()) {
            return
        }
        BillingHelper.allProductPrices.forEach {
            Log.d("777777333333", it.subsKey + "   " + it.duration)
        }
        BillingHelper.allProductPrices.forEach {
            val subPrice = it.price
            // Divides priceMicro by 4 and then by 1,000,000 to get a quarter of the price in
            // currency units. For example, 19,990,000 micros gives 4.9975 before formatting. The
            // same division is applied to the monthly and yearly entries.
            val subPricePerWeek =
                formatPrice(
                    (it.priceMicro.toDouble() / 4) / 1000000,
                    it.currencyCode
                )
            when (it.subsKey) {
                "piano_premium_sub_week" -> {
                    // The weekly card's price row is hidden, so its full price goes into the
                    // per-week field instead.
                    binding.icSubWeek.tvPricePerWeek.text = subPrice
                }

                "piano_premium_sub_month" -> {
                    binding.icSubMonth.tvPrice.text = subPrice
                    binding.icSubMonth.tvPricePerWeek.text = subPricePerWeek
                }

                "piano_premium_sub_year" -> {
                    binding.icSubYear.tvPrice.text = subPrice
                    binding.icSubYear.tvPricePerWeek.text = subPricePerWeek
                }

                else -> {}
            }
        }
    }

}
