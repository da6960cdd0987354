/*
 * Gives screens a shared base that applies the saved locale, makes navigation wait on interstitial
 * ads, and drives premium upsell widgets and a sale dialog with live store prices. showAds stores
 * the target intent and flags. The startActivity or finish then runs at once for upgraded users,
 * or later in onAdDismissed. The sale flow inflates a dialog and initialises BillingHelper with
 * one monthly key. setPrice fills the dialog's price fields once the client reports it is
 * connected.
 */
package com.cyrivia.pianoapp.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingClientListener
import com.cyrivia.ads.billing.BillingEventListener
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.billing.model.ErrorType
import com.cyrivia.ads.dialog.LoadingAdsDialog
import com.cyrivia.ads.extensions.createDialog
import com.cyrivia.ads.interstitial.AdsListener
import com.cyrivia.ads.interstitial.InterstitialAdsManager
import com.cyrivia.ads.utils.LocaleHelper
import com.cyrivia.pianoapp.databinding.LayoutPremiumRecommendBinding
import com.cyrivia.pianoapp.databinding.LayoutSaleMediumBinding
import com.cyrivia.pianoapp.databinding.LayoutSaleSmallBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * InterstitialAdsManager hands control back through onWaitAds and onAdDismissed; the fields below
 * carry the pending navigation between showAds and onAdDismissed.
 */
open class BaseActivity : AppCompatActivity(), AdsListener {
    /**
     * When true, the next ad dismissal finishes this screen instead of starting mIntent; it is
     * reset as soon as it is acted on.
     */
    private var mIsBackScreen = false
    private var mIsFinish = false
    private var mIntent: Intent? = null
    protected var mLoadingAdsDialog: LoadingAdsDialog? = null

    /**
     * Resources then resolve with the locale chosen through LocaleHelper, which formatPrice later
     * reads back from the configuration.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoadingAdsDialog = LoadingAdsDialog(this)
    }

    /**
     * Runs the navigation that showAds deferred: a back request finishes, otherwise the stored
     * intent starts and the screen finishes only if isFinish was passed. With neither set, only
     * the loading dialog closes.
     */
    override fun onAdDismissed() {
        mLoadingAdsDialog?.dismiss()
        if (mIsBackScreen) {
            mIsBackScreen = false
            finish()
        } else {
            mIntent?.let { startActivity(it); if (mIsFinish) finish() }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the loading dialog whenever the screen leaves the foreground.
        mLoadingAdsDialog?.dismiss()
    }

    override fun onWaitAds() {
        mLoadingAdsDialog?.show()
    }

    /**
     * Back requests show an ad only when the back-button setting is on and the user has not
     * upgraded, otherwise they finish at once. Forward requests store intent and isFinish first,
     * so the same navigation runs after the ad or immediately for upgraded users.
     */
    protected fun showAds(intent: Intent? = null, isBackScreen: Boolean = false, isFinish: Boolean = false) {
        if (isBackScreen) {
            mIsBackScreen = true

            if(AdsManager.isShowAdsWhenClickButtonBack && !BillingHelper.isUpgraded()) {
                InterstitialAdsManager.showAds(this, this)
            } else finish()
        } else {
            mIsFinish = isFinish
            mIntent = intent
            if (!BillingHelper.isUpgraded()) InterstitialAdsManager.showAds(this, this) else
            {
                // A back flag left set from an earlier request takes priority over the new intent
                // here.
                if (mIsBackScreen) {
                    mIsBackScreen = false
                    finish()
                } else {
                    mIntent?.let { startActivity(it); if (mIsFinish) finish() }
                }
            }
        }
    }

    /**
     * Places ads after every pos-th element, e.g. five items with pos 2 give a, b, ad, c, d, ad,
     * e; a trailing partial group gets no ad. A pos of zero throws ArithmeticException from the
     * modulo.
     */
    fun <T> insertAds(list : List<T>, ads: T, pos : Int): List<T> {
        val result = ArrayList<T>()
        list.forEachIndexed { index, element ->
            result.add(element)
            if ((index + 1) % pos == 0) result.add(ads)
        }
        return result
    }

    private fun startPremiumActivity() {
        val intent = Intent(this, PremiumActivity::class.java)
        startActivity(intent)
    }
    /**
     * The close icon hides the whole recommend layout, the card opens PremiumActivity, and the
     * scan image starts its looping sweep across the card.
     */
    fun initPremiumRecommend(binding : LayoutPremiumRecommendBinding) {
        binding.ivCloseBtnPremium.setOnClickListener {
            binding.root.visibility = View.GONE
        }
        binding.cvPremiumAvailable.setOnClickListener {
            startPremiumActivity()
        }
        binding.ivScan.bandNewAnimation(binding.cvPremiumAvailable)
    }

    private var saleBinding : LayoutSaleMediumBinding? = null
    private var dialogFridaySale : Dialog? = null

    /**
     * saleBinding keeps this binding so setPrice, which runs later from a billing callback, can
     * write into this dialog.
     */
    private fun showDialogSale() {
        if (isDestroyed || isFinishing) return
        val binding = LayoutSaleMediumBinding.inflate(layoutInflater)
        saleBinding = binding
        val dialog = createDialog(binding.root, true, ViewGroup.LayoutParams.MATCH_PARENT)
        // Prices appear only after onClientAllReadyConnected fires, so the price views show layout
        // defaults until then.
        setupBillingClient()

        binding.flGetIt.setOnClickListener {
            launchBillingSub()
            dialog.dismiss()
        }
        binding.ivCloseSaleSmall.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        dialogFridaySale = dialog
    }

    /**
     * Launch the purchase flow for the monthly product.
     */
    private fun launchBillingSub() {
        // With no loaded products, tapping Get It just closes the dialog.
        if (BillingHelper.allProductPrices.isEmpty()) {
            return
        }

        BillingHelper.allProductPrices.forEach {
            Log.d("444444423", it.subsKey+"   "+it.productOfferKey)
        }

        // Uses the first monthly entry; an inapp type is bought by its product key, anything else
        // subscribes through its base plan key.
        BillingHelper.allProductPrices.forEach {
            if (it.subsKey == "piano_premium_sub_month") {
                if (it.type == "inapp") BillingHelper.buyInApp(this, it.subsKey)
                else BillingHelper.subscribe(this, it.productBasePlanKey)
                return
            }
        }
    }
    /**
     * Only onClientAllReadyConnected has behaviour here; purchase and error events are ignored.
     */
    private fun setupBillingClient() {
        BillingHelper
            .setSubKeys(mutableListOf("piano_premium_sub_month"))
            .setBillingClientListener(object : BillingClientListener {
                override fun onPurchasesUpdated() {
                    Log.d("13333333333", "onPurchasesUpdated")
                }

                override fun onClientInitError() {

                }

                override fun onClientReady() {

                }

                override fun onClientAllReadyConnected() {
                    setPrice()
                }
            })
            .setBillingEventListener(object : BillingEventListener {
                override fun onProductsPurchased(purchases: List<Purchase>) {

                }

                override fun onBillingError(error: ErrorType) {

                }

                override fun onPurchaseAcknowledged(purchase: Purchase) {

                }

                override fun onPurchaseConsumed(purchase: Purchase) {

                }
            })
            .initialize(this)

    }

    /**
     * Writes prices only for the monthly key. The weekly figure divides the micro price by four
     * and the pre-sale figure scales it by 100/80: a priceMicro of 4,000,000 gives 1 per week and
     * 5 before the sale.
     */
    private fun setPrice() {
        if (BillingHelper.allProductPrices.isEmpty()) {
            return
        }

        BillingHelper.allProductPrices.forEach {
            Log.d("777777333333", it.subsKey + "   " + it.duration)
        }
        BillingHelper.allProductPrices.forEach {
            val price = it.price
            val priceMicro = it.priceMicro
            val currency = it.currencyCode
            val priceConvertWeek =  formatPrice(priceMicro / 4.0 / 1000000, currency)
            val priceConvertWeek2 = formatPrice(priceMicro.toDouble() * 100 / 80 / 1000000, currency)

            when (it.subsKey) {
                "piano_premium_sub_month" -> {
                    saleBinding?.tvPiceMonth?.text = price
                    saleBinding?.tvPiceWeekPerMonth?.text = priceConvertWeek
                    saleBinding?.tvPriceBeforeSale?.text = priceConvertWeek2
                }
            }
        }
    }

    /**
     * Uses the first configured locale, or the single locale field before API 24, sets the
     * currency explicitly and drops fraction digits, so 1.0 shows with no decimal part.
     */
    fun formatPrice(amount: Double, currencyCode: String): String {
        // Lấy locale từ cấu hình hiện tại
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0]
        } else {
            resources.configuration.locale
        }

        // Khởi tạo NumberFormat với Locale và currency
        val formatter = NumberFormat.getCurrencyInstance(Locale(locale.toString(), currencyCode))

        // Tuỳ chỉnh số thập phân
        formatter.maximumFractionDigits = 0
        formatter.currency = Currency.getInstance(currencyCode)

        // Trả về chuỗi đã được định dạng
        return formatter.format(amount)
    }

    /**
     * Both the button and the background image open the sale dialog; the close icon only hides
     * this banner.
     */
    fun initPopupSaleSmall(binding: LayoutSaleSmallBinding) {
        binding.ivCloseSaleSmall.setOnClickListener {
            binding.root.visibility = View.GONE
        }
        binding.flGetIt.setOnClickListener {
            showDialogSale()
        }
        binding.ivBgSale.setOnClickListener {
            showDialogSale()
        }
    }

    /**
     * Waits for the first layout pass so widths are real, then slides the view from one own width
     * left of its position to the parent width plus its width over 1500 ms. Each pass runs once;
     * on end the view is hidden and, after 2000 ms in lifecycleScope, restarts, so the loop stops
     * when the lifecycle is destroyed.
     */
    fun View.bandNewAnimation(parent: ViewGroup) {
        // Đảm bảo rằng view đã được layout trước khi bắt đầu animation
        val view = this // Lấy reference đến view hiện tại
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Bỏ OnGlobalLayoutListener để tránh gọi lại
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Tạo TranslateAnimation cho chiều ngang
                val animation = TranslateAnimation(
                    -view.width.toFloat(), // Bắt đầu từ bên trái (ẩn ngoài màn hình)
                    parent.width.toFloat() + view.width, // Đi tới bên phải (ra hết màn hình)
                    0f, // Không thay đổi theo chiều dọc
                    0f  // Không thay đổi theo chiều dọc
                )
                animation.duration = 1500 // Thời gian chạy animation
                animation.repeatMode = Animation.RESTART // Lặp lại từ đầu
                animation.repeatCount = 0 // Không lặp lại
                animation.fillAfter = true // Giữ nguyên trạng thái cuối
                animation.fillBefore = true // Giữ nguyên trạng thái đầu

                // Xử lý sự kiện của Animation
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // Undoes the alpha 0 set at the end of the previous pass so each restart
                        // is visible.
                        view.alpha = 1.0f // Đảm bảo hiển thị view trong khi đang chạy
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // Ẩn view khi animation kết thúc
                        view.alpha = 0.0f // Ẩn phần tử

                        // Chờ 2 giây sau đó chạy lại animation
                        lifecycleScope.launch {
                            delay(2000) // Đợi 2 giây
                            view.startAnimation(animation) // Chạy lại animation
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                        // Không sử dụng trong trường hợp này
                    }
                })

                // Bắt đầu animation
                view.startAnimation(animation)
            }
        })
    }
}
