/*
 * Hosts the app's three main tabs (learning, records, settings) in a swipe-disabled view pager
 * that the bottom navigation bar drives. It also sets the page title and, when the launching
 * intent asks for it, opens the records tab. onCreate checks notification permission, builds the
 * layout, and wires the pager and navigation before initView and handleEvent. handleEvent needs
 * the view model that initView creates, so that order must stay. The background image comes from
 * two places: the shared view model's theme LiveData and the theme stored in preferences, which is
 * reloaded on every resume. Returning from the stopped state posts a custom shortcut notification,
 * and the back button opens an exit-confirmation dialog.
 */
package com.cyrivia.pianoapp.activity

import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import android.widget.Button
import android.widget.RemoteViews
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.utils.Utils
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.adapter.MainViewPagerAdapter
import com.cyrivia.pianoapp.databinding.ActivityMainBinding
import com.cyrivia.pianoapp.dialog.RateUsDialog
import com.cyrivia.pianoapp.other.PreferencesManager
import com.cyrivia.pianoapp.other.SaveViewModel
import com.cyrivia.pianoapp.other.SharedViewModelFactory
import com.cyrivia.pianoapp.utils.MySharePreference

class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var vpMainAdapter: MainViewPagerAdapter
    private lateinit var preferencesManager: PreferencesManager
    /**
     * Registered as a property initializer so the launcher exists before the activity starts. The
     * callback clears the ads "user out of app" flag whenever the settings screen returns,
     * whatever its result.
     */
    private val appSettingResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        AdsManager.setUserOutApp(false)
    }

    /**
     * Assigned in initView and read in handleEvent, so initView must run first or the lateinit
     * access throws.
     */
    private lateinit var vModel: SaveViewModel

    companion object {
        const val BACK_TO_HOME = 101
        /**
         * onCreate reads this extra with the same literal string, so the two must stay identical.
         */
        const val isSwitchToRecordTab = "isSwitchToRecordTab"
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate. On Android 13 and later with notifications off, it opens the
        // app's notification settings through the registered launcher.
        promptToEnableNotifications()

        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewPager()
        initBottomNav()
        initView()
        handleEvent()

        // Kiểm tra xem có yêu cầu mở tab record không
        val isSwitchToRecordTab = intent.getBooleanExtra("isSwitchToRecordTab", false)
        Log.d("44442222211", "onCreate: $isSwitchToRecordTab")
        if (isSwitchToRecordTab) {
            // Posting defers the selection until after onCreate returns. Setting selectedItemId
            // fires the bottom-nav listener, which sets the title and moves the pager to page 1.
            Handler(Looper.getMainLooper()).post {
                binding.bottomNav.selectedItemId = R.id.navRecord
            }
        }
    }
    /**
     * Public so other screens holding this activity can jump back to the first tab. The selection
     * is posted the same way as in onCreate.
     */
    fun navToTabHome(){
        Handler(Looper.getMainLooper()).post {
            binding.bottomNav.selectedItemId = R.id.navHome
        }

    }
    private fun initViewPager() {
        // With swiping off, only the bottom bar changes pages. An offscreen limit of 3 keeps all
        // three tab pages alive once they are created.
        binding.vpMain.isUserInputEnabled = false
        vpMainAdapter = MainViewPagerAdapter(supportFragmentManager, lifecycle)
        binding.vpMain.offscreenPageLimit = 3
        binding.vpMain.adapter = vpMainAdapter
    }

    private fun initBottomNav() {
        // Menu items map to pager indices 0, 1 and 2. Returning true marks the item as selected;
        // false for any other id leaves the current selection unchanged.
        binding.bottomNav.setOnItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.navHome -> {
                    binding.tvTitle.text = getString(R.string.txt_learn_piano)
                    binding.vpMain.setCurrentItem(0, false)
                    return@setOnItemSelectedListener true
                }

                R.id.navRecord -> {
                    binding.tvTitle.text = getString(R.string.txt_my_records)
                    binding.vpMain.setCurrentItem(1, false)
                    return@setOnItemSelectedListener true
                }

                R.id.navSetting -> {
                    binding.tvTitle.text = getString(R.string.txt_settings)
                    binding.vpMain.setCurrentItem(2, false)
                    return@setOnItemSelectedListener true
                }
            }
            return@setOnItemSelectedListener false
        }

    }

    fun openActivity(activity: AppCompatActivity) {
        val intent = Intent(this, activity.javaClass)
        // The intent is handed to showAds instead of being started directly, so starting the
        // activity is left to that method.
        showAds(intent)
    }

    private fun initView() {
        preferencesManager = PreferencesManager(this)
        vModel = ViewModelProvider(this, SharedViewModelFactory(this)).get(SaveViewModel::class.java)
        val sharedPreferences = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        // Resets the HasShownDialogs flag to false every time this activity is created.
        sharedPreferences.edit().putBoolean("HasShownDialogs", false).apply()
        window.statusBarColor = ContextCompat.getColor(this, R.color.bg_theme_ver_5)
        createNotificationChannelOnFirstRun()
        showRateDialog()
    }

    private fun handleEvent() {
        binding.imgIcPremium.setOnClickListener {
            val intent = Intent(this, PremiumActivity::class.java)
            startActivity(intent)
        }
        // Uses the activity as lifecycle owner, so updates arrive only while it is active. A null
        // value is only logged and leaves the current background in place.
        vModel.selectedNumberTheme.observe(this, Observer { number ->
            Log.d("onBindViewHolderclick4", "Observed number: $number")
            if (number != null) {
                Glide.with(this).asBitmap().load(number).into(binding.imgBGMain)
            } else {
                Log.d("onBindViewHolderclick5", "LiveData value is null")
            }
        })
    }
    override fun onResume() {
        super.onResume()
        // Reloads the stored theme on every resume, so a theme saved in another screen shows up on
        // return.
        val selectedTheme = preferencesManager.getTheme()
       Glide.with(this).asBitmap().load(selectedTheme).into(binding.imgBGMain)
    }
    override fun onRestart() {
        super.onRestart()
        // onRestart runs only when coming back from the stopped state, so the first launch posts
        // no notification.
        showShortcutNotification()
    }

    private fun createNotificationChannelOnFirstRun() {
        val sharedPreferences = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // This flag lives in the "app_prefs" file, separate from the "AppPreferences" file written
        // in initView.
        val hasRunBefore = sharedPreferences.getBoolean("has_run_once", false)

        if (!hasRunBefore) {
            // Notification channels exist only from API 26. On older versions the flag is still
            // set, so this block is skipped on later runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel("channel1", "notification", NotificationManager.IMPORTANCE_HIGH)
                val notificationManager =
                    getSystemService(NotificationManager::class.java)
                notificationManager.createNotificationChannel(channel)
            }

            // Đánh dấu rằng hiệu ứng đã chạy
            val editor = sharedPreferences.edit()
            editor.putBoolean("has_run_once", true)
            editor.apply()
        }
    }

    private fun promptToEnableNotifications() {
        checkNotificationPermission()
    }

    private fun checkNotificationPermission() {
        // On versions below Android 13 nothing happens here. On 13 and later, settings open only
        // when notifications are currently disabled.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) { // Android 13 (TIRAMISU)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (!notificationManager.areNotificationsEnabled()) {
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
               appSettingResultLauncher.launch(intent)
            }
        }
    }

    private fun showShortcutNotification() {
        val notificationBitmap = BitmapFactory.decodeResource(resources, R.drawable.notification)

        val remoteViews = RemoteViews(packageName, R.layout.custom_notification_layout)

        val intentPiano = Intent(this, PianoActivity::class.java)
        // Request codes 0, 1 and 2 keep the three PendingIntents distinct, so FLAG_UPDATE_CURRENT
        // does not merge them into one. FLAG_IMMUTABLE states their mutability.
        val pendingIntentPiano =
            PendingIntent.getActivity(
                this,
                0,
                intentPiano,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        val intentGuitar = Intent(this, GuitarActivity::class.java)
        val pendingIntentGuitar =
            PendingIntent.getActivity(
                this,
                1,
                intentGuitar,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

        val intentDrumsets = Intent(this, DrumsetActivity::class.java)
        val pendingIntentDrumsets =
            PendingIntent.getActivity(
                this,
                2,
                intentDrumsets,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

        remoteViews.setOnClickPendingIntent(R.id.linear_ppPiano, pendingIntentPiano)
        remoteViews.setOnClickPendingIntent(R.id.linear_ppGuitar, pendingIntentGuitar)
        remoteViews.setOnClickPendingIntent(R.id.linear_ppDrumset, pendingIntentDrumsets)

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Uses the same "channel1" id as the first-run channel, so both code paths post to a
        // single channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "channel1"
            val channelName: CharSequence = "Channel Name"
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            val notificationChannel = NotificationChannel(channelId, channelName, importance)

            manager.createNotificationChannel(notificationChannel)

            Log.d("NotificationDE", "Notification channel created")
        } else {
            Log.d("NotificationDE", "Notification channel not required")
        }

        // setOnlyAlertOnce together with the fixed id 1 in notify means each restart replaces the
        // earlier shortcut notification instead of alerting again. setAutoCancel removes it when a
        // click target is tapped.
        val builder = NotificationCompat.Builder(this, "channel1")
            .setSmallIcon(R.drawable.ic_consent_icon)
            .setCustomContentView(remoteViews)
            .setOnlyAlertOnce(true)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(notificationBitmap))
            .setWhen(0L)
            .setShowWhen(true)
            .setAutoCancel(true)

        manager.notify(1, builder.build())
        Log.d("NotificationDE", "Notification sent")
    }

    /**
     * super is never called, so Back never closes the activity directly. Leaving happens only
     * through the dialog's OK button, which finishes every activity in the task via
     * finishAffinity.
     */
    override fun onBackPressed() {
        showExitDialog()
    }


    private fun showExitDialog() {
        val dialog = Dialog(this@MainActivity)
        dialog.setContentView(R.layout.dialog_main_exit)
        // Copies the dialog window's current attributes before overriding the size, so the other
        // window settings stay as they were.
        val layoutParams = WindowManager.LayoutParams().apply {
            copyFrom(dialog.window?.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT // Điều chỉnh chiều rộng
            height = WindowManager.LayoutParams.WRAP_CONTENT  // Điều chỉnh chiều cao
        }

        dialog.window?.setBackgroundDrawableResource(R.drawable.background_org_2)
        dialog.window?.attributes = layoutParams
        val btnCancel = dialog.findViewById<Button>(R.id.btn_cancel)
        val btnOk = dialog.findViewById<Button>(R.id.btn_ok)
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        btnOk.setOnClickListener {
            finishAffinity()
        }
        dialog.show()
    }


    private fun showRateDialog() {
        // The rate dialog appears on the second opening; the counter stops after a few openings
        val mySharePreference = MySharePreference(this@MainActivity)
        // For example: first open reads 0, shows nothing and stores 1; second open reads 1, shows
        // the dialog and stores 2; third open reads 2 and stores 3. From then on count is 3, above
        // 2, so the counter stays put and the dialog never shows again.
        val count = mySharePreference.getValueInt("TimeOpenedMain", 0)
        if (count == 1) {
            val rateUsDialog = RateUsDialog(this)
            rateUsDialog.addListener(object : RateUsDialog.Listener {
                override fun onRate() {
                    Utils.goToCHPlay(this@MainActivity)
                }

                override fun onNotReally() {
                    val intent = Intent(this@MainActivity, FeedbackActivity::class.java)
                    startActivity(intent)

                }
            })
            rateUsDialog.show()
        }
        if (count <= 2) {
            mySharePreference.setValueInt("TimeOpenedMain", count + 1)
        }
    }


}
