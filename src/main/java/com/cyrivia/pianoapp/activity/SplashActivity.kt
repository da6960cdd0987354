/*
 * Shows a splash screen with a two-second progress bar while ad consent, Firebase Remote Config
 * and a splash interstitial are handled, then sends the user onward. onCreate asks AdsManager for
 * consent, and its callback fetches and activates Remote Config. The fetch listener copies the
 * values into Constants and Utils, then runs the version-update dialog, whose callback calls
 * showAds. showAds shows the interstitial with this activity as AdsListener, and onAdDismissed
 * calls gotoNextScreen, which picks the next activity from saved onboarding flags. The progress
 * timer only animates and does not trigger navigation.
 */
package com.cyrivia.pianoapp.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.extensions.showUpdateVersionDialog
import com.cyrivia.ads.interstitial.AdsListener
import com.cyrivia.ads.interstitial.InterstitialAdsManager
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.databinding.ActivitySplashBinding
import com.cyrivia.pianoapp.utils.Constants
import com.cyrivia.pianoapp.utils.MySharePreference
import com.cyrivia.pianoapp.utils.Utils

class SplashActivity : BaseActivity(), AdsListener {

    private lateinit var binding: ActivitySplashBinding
    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig
    private val mProgressMax = 2000
    /**
     * Counts down 2000 ms in 20 ms ticks. Each tick sets progress to the elapsed time, so 1500 ms
     * left gives 500 of 2000. onFinish does nothing, so navigation waits for the ad flow.
     */
    private val timer = object : CountDownTimer(mProgressMax.toLong(), 20) {
        override fun onTick(millisUntilFinished: Long) {
            binding.progressBar.progress =
                mProgressMax - millisUntilFinished.toInt()
        }

        override fun onFinish() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.bg_theme_ver_5)
        AdsManager.requestConsentForm(this, application) {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // A 10-second minimum fetch interval lets fetchAndActivate reach the server on almost
            // every launch. The XML defaults cover keys the fetch does not supply.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // The complete listener runs whether the fetch succeeds or fails, so startup continues
            // offline with defaults or earlier values. Binding the listener to this activity
            // removes it when the activity stops.
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this) {
                AdsManager.loadAdsRemoteConfig()
                loadDataRemoteConfig()
                showUpdateVersionDialog(
                    this@SplashActivity,
                    13
                ) { showAds() }
            }
        }

        // The bar's max equals the timer length, so the tick arithmetic fills it exactly.
        binding.progressBar.max = mProgressMax
        binding.progressBar.progress = 0

        // Loads the stored lesson usage times into the shared Utils fields while the splash is
        // visible.
        Utils.mTimeUsedLessonPiano = MySharePreference(this@SplashActivity).timeUsedLessonPiano
        Utils.mTimeUsedLessonPlaylist =
            MySharePreference(this@SplashActivity).timeUsedLessonPlaylist
        timer.start()
    }

    private fun loadDataRemoteConfig() {
        // This runs after activation, so fetched values are used where present and defaults
        // otherwise. getLong results are narrowed with toInt.
        val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        Constants.languageScreen = firebaseRemoteConfig.getLong("language_screen").toInt()
        Utils.mFreeTimeToUseLessonPlaylist =
            firebaseRemoteConfig.getLong("free_time_to_use_lesson_playlist").toInt()
        Utils.textColorBtnGoPermissionOrange =
            firebaseRemoteConfig.getBoolean("text_color_btn_go_permission_orange")
    }

    override fun onWaitAds() {}

    override fun onAdDismissed() {
        gotoNextScreen()
    }

    // Resumes onboarding after the last screen that was already opened
    private fun gotoNextScreen() {
        // Flags are checked from the latest onboarding step backwards, so the furthest step
        // reached wins. For example, with Intro and Language opened but not GetStart,
        // GetStartActivity opens; with no flags set, LanguageActivity opens. The created instance
        // only supplies its class for the Intent.
        val openActivity: AppCompatActivity = when {
            MySharePreference(this).getValueBoolean(
                "PermissionScreenOpened"
            ) -> {
                MainActivity()
            }

            MySharePreference(this).getValueBoolean(
                "GetStartScreenOpened"
            ) -> {
                PermissionActivity()
            }

            MySharePreference(this).getValueBoolean(
                "IntroScreenOpened"
            ) -> {
                GetStartActivity()
            }

            MySharePreference(this).getValueBoolean(
                "LanguageScreenOpened"
            ) -> {
                IntroActivity()
            }

            else -> {
                LanguageActivity()
            }
        }
        startActivity(Intent(this@SplashActivity, openActivity.javaClass))
        // finish removes the splash so Back does not return to it.
        finish()
    }

    internal fun showAds() {
        // Waits one second on the main thread, then shows the splash interstitial. Passing this
        // activity as the listener routes the ad's dismissal to onAdDismissed.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                InterstitialAdsManager.showSplashAds(
                    this@SplashActivity,
                    this@SplashActivity
                )
            },
            1000
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the timer's ticks from writing to the binding after the activity is
        // destroyed.
        timer.cancel()
    }
}
