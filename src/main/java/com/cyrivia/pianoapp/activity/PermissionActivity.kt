/*
 * Shows switches for the microphone permission and, on API 33 and above, for notifications, and
 * lets the user continue to MainActivity. onResume re-reads both states from the system, loads a
 * native ad and cancels any pending notification poll. Tapping the record card requests
 * RECORD_AUDIO with request code 1. If it is refused and no rationale should be shown,
 * onRequestPermissionsResult opens the app settings through appSettingResultLauncher. Tapping the
 * notification card opens this app's notification settings and starts the runnable, which restarts
 * the screen once notifications are on. When the user returns from either settings screen, the
 * launcher callback passes false to AdsManager.setUserOutApp.
 */
package com.cyrivia.pianoapp.activity

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cyrivia.ads.AdsManager
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.databinding.ActivityPermissionBinding
import com.cyrivia.pianoapp.utils.MySharePreference
import com.cyrivia.pianoapp.utils.Utils

class PermissionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPermissionBinding

    private val recordPermission = Manifest.permission.RECORD_AUDIO
    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, so the
     * runnable runs on the main thread.
     */
    private val handler = Handler()
    /**
     * Created as a field so it is registered before the activity starts. It is shared by the app
     * settings launch and the notification settings launch.
     */
    private val appSettingResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        AdsManager.setUserOutApp(false)
    }

    // Polls the notification setting and restarts the screen once it is enabled
    private val runnable = object : Runnable {
        override fun run() {
            // Reschedules itself every 200 ms until removed or until it restarts the screen with the
            // same intent, which rebuilds it with fresh switch states.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Log.d("5454545454222", "run: ${isPushNotificationPermissionGranted()}")
                if (isPushNotificationPermissionGranted()) {
                    finish()
                    startActivity(intent)
                    return
                }
                handler.postDelayed(this, 200)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        handleEvent()
        window.statusBarColor = ContextCompat.getColor(this,
            R.color.bg_theme_ver_5
        )
    }

    private fun initView() {
        // The flag is read only in onCreate, so a later change to it shows only after the screen
        // is rebuilt.
        val colorOfTextGoPermission = if (Utils.textColorBtnGoPermissionOrange) {
            "#F67620"
        } else {
            "#999999"
        }

        binding.tvGO.setTextColor(Color.parseColor(colorOfTextGoPermission))
    }

    override fun onResume() {
        super.onResume()
        initData()
        loadNativeAds()
    }


    private fun initData() {

        // Re-read on every resume so changes made in system settings show when the user comes
        // back.
        binding.swRecord.isChecked = isPermissionGranted(recordPermission)

        // Notifications have no runtime permission below API 33, so the switch is forced on and
        // the card is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            binding.swNotification.isChecked = true
            binding.cvNotificationPermission.visibility = View.GONE
        } else {
            binding.swNotification.isChecked = isPushNotificationPermissionGranted()
            binding.cvNotificationPermission.visibility = View.VISIBLE
        }

        // The status turns green only when both switches are on. Below API 33 this depends on the
        // record permission alone.
        if (binding.swRecord.isChecked && binding.swNotification.isChecked) {
            binding.tvPermissionStatus.setTextColor(Color.parseColor("#4ECA3A"))
            binding.tvPermissionStatus.text = binding.tvPermissionStatus.context.getString(R.string.txt_permissions_are_allowed)
        }


        try {
            // Stops a poll started by goToNotificationSetting once the screen is back in front,
            // since the switch states were just refreshed.
            handler.removeCallbacks(runnable)
        } catch (e: Exception) {
        }
    }

    private fun handleEvent() {
        binding.cvRecordPermission.setOnClickListener {
            if (!isPermissionGranted(recordPermission)) {
                // Request code 1 is the one onRequestPermissionsResult checks for.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(recordPermission),
                    1
                )
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Attached only on API 33 and above, the only case where initData shows this card.
            binding.cvNotificationPermission.setOnClickListener {
                if (!isPushNotificationPermissionGranted()) {
                    goToNotificationSetting()
                }
            }
        }

        binding.tvGO.setOnClickListener {
            // This activity is not finished here, so it stays below MainActivity. The flag is
            // saved after the start call.
            startActivity(Intent(this, MainActivity::class.java))
            MySharePreference(this).setValueBoolean("PermissionScreenOpened", true)
        }

    }

    private fun loadNativeAds() {
        AdsManager.loadNativeAds(this, binding.myTemplate, com.cyrivia.ads.R.string.piano_app_native_permission_id)
    }

    private fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun isPushNotificationPermissionGranted(): Boolean {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.areNotificationsEnabled()
    }

    private fun goToNotificationSetting() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!isPushNotificationPermissionGranted()) {
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                appSettingResultLauncher.launch(intent)
                // Polling starts right after the settings screen is launched and ends by
                // restarting this screen, by the removal in initData or by the removal in
                // onDestroy.
                handler.post(runnable)
            }
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On a grant, the switch is refreshed. On a refusal with no rationale to show, as after
        // "don't ask again", the app settings open. On a refusal where a rationale should be
        // shown, nothing happens and the user can tap again.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.swRecord.isChecked = isPermissionGranted(recordPermission)
            } else {
                // Runtime permissions do not exist below M, so a refusal there goes straight to
                // the app settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!shouldShowRequestPermissionRationale(recordPermission)) {
                        Utils.startAppSetting(appSettingResultLauncher, this)
                    }
                } else {
                    Utils.startAppSetting(appSettingResultLauncher, this)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Keeps a pending poll from rescheduling itself or restarting this screen after it is
            // destroyed.
            handler.removeCallbacks(runnable)
        } catch (e: Exception) {
        }
    }

}
