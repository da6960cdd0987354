/*
 * Shows a fixed list of lesson songs and decides, on each tap, whether to open the lesson
 * directly, offer a rewarded ad or send the user to the premium screen. onCreate sets up the view,
 * fills the RecyclerView and wires the back button. A tap runs onItemClick, which stores the
 * chosen lesson. Upgraded users, and users under the free usage count, go straight to rewardClaim.
 * The ad callbacks only raise a flag on reward and claim on dismissal, so the lesson opens after
 * the ad has closed.
 */
package com.cyrivia.pianoapp.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.reward.RewardAdsListener
import com.cyrivia.ads.reward.RewardAdsManager
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.adapter.LessonPlaylistAdapter
import com.cyrivia.pianoapp.adapter.LessonPlaylistAdapter.LessonPlaylist
import com.cyrivia.pianoapp.databinding.ActivityLearnBinding
import com.cyrivia.pianoapp.other.PreferencesManager
import com.cyrivia.pianoapp.utils.MySharePreference
import com.cyrivia.pianoapp.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LearnActivity : BaseActivity(), RewardAdsListener,
    OnUserEarnedRewardListener {
    private lateinit var binding: ActivityLearnBinding
    /**
     * Set on every tap and read later by rewardClaim, including after an ad closes, so it must be
     * assigned before any ad is shown.
     */
    private var lessonSelected: LessonPlaylist? = null
    /**
     * True only between an earned reward and the next dismissal; it is reset after claiming so a
     * later dismissal without a reward opens nothing.
     */
    private var mIsUserEarnedReward = false
    private lateinit var preferencesManager: PreferencesManager
    /**
     * The second argument is the usage count passed by the adapter. It is copied to Utils and
     * saved to preferences before the comparison. For example, if the free limit were 3, a count
     * of 2 opens the lesson and 3 shows the unlock dialog.
     */
    private val onItemClick: (LessonPlaylist, Int) -> Unit = { item, mTimeUsedLessonPiano ->
        lessonSelected = item
        if (BillingHelper.isUpgraded()) {
            rewardClaim()
        } else {
            Utils.mTimeUsedLessonPiano = mTimeUsedLessonPiano
            MySharePreference(this).timeUsedLessonPiano = Utils.mTimeUsedLessonPiano
            if (mTimeUsedLessonPiano < Utils.mFreeTimeToUseLessonPlaylist) {
                rewardClaim()
            } else {
                // The first lambda shows a rewarded ad with this activity as both ad listener and
                // reward handler; the trailing lambda opens PremiumActivity.
                val dialog = Utils.showDialogUnLock(this,
                    item,
                    { RewardAdsManager.showAds(this, this, this) }) {
                    val intent = Intent(this, PremiumActivity::class.java)
                    startActivity(intent)
                }
                dialog.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLearnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferencesManager = PreferencesManager(this)
        // binding is inflated first because all three helpers use it.
        initView()
        initData()
        handleEvent()
    }

    private fun initData() {
        // The list is built on the IO dispatcher and the adapter is attached on Main; the adapter
        // receives the usage count held in Utils at the moment it is created.
        lifecycleScope.launch {
            val data = withContext(Dispatchers.IO) {
                arrayListOf(
                    LessonPlaylist(0, R.drawable.ic_learn_1, "Happy Birthday", 0),
                    LessonPlaylist(1, R.drawable.ic_learn_2, "Jingle Bell", 0),
                    LessonPlaylist(2, R.drawable.ic_learn_3, "Little Star", 0),
                    LessonPlaylist(3, R.drawable.ic_learn_4, "Last Christmas", 0),
                    LessonPlaylist(4, R.drawable.ic_learn_5, "All Of Me", 0),
                    LessonPlaylist(5, R.drawable.ic_learn_6, "Beethoven 5th Symphony", 0),
                    LessonPlaylist(6, R.drawable.ic_learn_7, "Let It Go", 0),
                    LessonPlaylist(7, R.drawable.ic_learn_8, "Call Me Maybe", 0),
                    LessonPlaylist(8, R.drawable.ic_learn_9, "Faded", 0),
                    LessonPlaylist(9, R.drawable.ic_learn_10, "Kiss The Rain", 0),

                    LessonPlaylist(10, R.drawable.ic_learn_11, "Bad Style", 1),
                    LessonPlaylist(11, R.drawable.ic_learn_12, "We Wish You A Merry Christmas", 1),
                    LessonPlaylist(12, R.drawable.ic_learn_13, "Happy New Year", 1),
                    LessonPlaylist(13, R.drawable.ic_learn_14, "Flower", 1)
                )
            }

            withContext(Dispatchers.Main) {
                val adapter = LessonPlaylistAdapter(this@LearnActivity, Utils.mTimeUsedLessonPiano, onItemClick)
                binding.recyclerview.layoutManager = LinearLayoutManager(this@LearnActivity)
                binding.recyclerview.adapter = adapter
                adapter.initData(data)
            }
        }
    }

    private fun rewardClaim() {
        if (lessonSelected != null) {
            // Stores the lowercased title with the value 1, then leaves; with no lesson selected
            // nothing happens.
            preferencesManager.saveMusicName(lessonSelected!!.title.lowercase(), 1)
            navigateToPianoActivity()
        }
    }

    private fun handleEvent() {
        binding.back.setOnClickListener { finish() }
    }

    private fun initView() {
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // System bars are hidden again on every insets pass, so bars revealed by a swipe disappear
        // on the next pass before default handling continues.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
            ViewCompat.onApplyWindowInsets(v, insets)
        }
    }

    private fun navigateToPianoActivity() {
        val intent = Intent(this, PianoActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses a PianoActivity already in the task instead of stacking
        // a new one, and finish removes this screen.
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }

    override fun onRewardDismissed() {
        if (mIsUserEarnedReward) {
            rewardClaim()
            mIsUserEarnedReward = false
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        mIsUserEarnedReward = true
    }

    /**
     * A failure leaves the flag unchanged, so nothing opens.
     */
    override fun onLoadFailOrShowFail() {}
}
