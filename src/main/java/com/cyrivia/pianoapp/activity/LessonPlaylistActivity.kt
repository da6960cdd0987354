/*
 * Shows a fixed list of piano lesson songs and opens a lesson in PianoActivity once the chosen
 * song is unlocked. initData builds the list on the IO dispatcher, optionally adding a native-ad
 * placeholder, then binds it to the RecyclerView on the main thread. Each tap goes through
 * onItemClick: upgraded users, or users still under the free-use count, go straight to
 * rewardClaim; everyone else sees an unlock dialog that offers a rewarded ad or the premium
 * screen. The rewarded path takes two steps: onUserEarnedReward only sets a flag, and
 * onRewardDismissed acts on it. For that reason lessonSelected must be set before the ad is shown.
 */
package com.cyrivia.pianoapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.reward.RewardAdsListener
import com.cyrivia.ads.reward.RewardAdsManager
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.adapter.LessonPlaylistAdapter
import com.cyrivia.pianoapp.databinding.ActivityLessonPlaylistBinding
import com.cyrivia.pianoapp.other.PreferencesManager
import com.cyrivia.pianoapp.utils.MySharePreference
import com.cyrivia.pianoapp.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LessonPlaylistActivity : BaseActivity(), RewardAdsListener, OnUserEarnedRewardListener {

    /**
     * Set by onItemClick before any path that can reach rewardClaim. While it is null, rewardClaim
     * does nothing.
     */
    private var lessonSelected: LessonPlaylistAdapter.LessonPlaylist? = null
    lateinit var binding: ActivityLessonPlaylistBinding
    /**
     * Set in onUserEarnedReward and read in onRewardDismissed. If the ad is closed without earning
     * the reward, it stays false and no lesson opens.
     */
    private var mIsUserEarnedReward: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLessonPlaylistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        handleEvent()
        window.statusBarColor = ContextCompat.getColor(this, R.color.bg_theme_ver_5)
    }

    override fun onResume() {
        super.onResume()
        // This is re-checked on every resume, so coming back from PremiumActivity after an upgrade
        // hides both the sale and premium banners.
        val visibility = if (!BillingHelper.isUpgraded()) View.VISIBLE else View.GONE
        binding.icSale.root.visibility = visibility
        binding.icPremium.root.visibility = visibility
    }

    private fun initData() {
        initPopupSaleSmall(binding.icSale)
        lifecycleScope.launch {
            val data = withContext(Dispatchers.IO) {
                val listSong = arrayListOf(
                    LessonPlaylistAdapter.LessonPlaylist(
                        id = 0,
                        imageRes = R.drawable.ic_learn_1,
                        title = "Happy Birthday",
                        level = 0
                    ),
                    LessonPlaylistAdapter.LessonPlaylist(
                        id = 1,
                        imageRes = R.drawable.ic_learn_2,
                        title = "Jingle Bell",
                        level = 0
                    ),
                    LessonPlaylistAdapter.LessonPlaylist(
                        id = 2,
                        imageRes = R.drawable.ic_learn_3,
                        title = "Little Star",
                        level = 0
                    ),
                    LessonPlaylistAdapter.LessonPlaylist(
                        id = 3,
                        imageRes = R.drawable.ic_learn_4,
                        title = "Last Christmas",
                        level = 0
                    ),
                    LessonPlaylistAdapter.LessonPlaylist(
                        id = 4,
                        imageRes = R.drawable.ic_learn_5,
                        title = "All Of Me",
                        level = 0
                    ),
                    LessonPlaylistAdapter.LessonPlaylist(
                        id = 5,
                        imageRes = R.drawable.ic_learn_6,
                        title = "Beethoven 5th Symphony",
                        level = 0
                    ),
                    LessonPlaylistAdapter.LessonPlaylist(
                        id = 6,
                        imageRes = R.drawable.ic_learn_7,
                        title = "Let It Go",
                        level = 0
                    ),
                    LessonPlaylistAdapter.LessonPlaylist(
                        id = 7,
                        imageRes = R.drawable.ic_learn_8,
                        title = "Call Me Maybe",
                        level = 0
                    ),
                    LessonPlaylistAdapter.LessonPlaylist(
                        id = 8,
                        imageRes = R.drawable.ic_learn_9,
                        title = "Faded",
                        level = 0
                    ),
                    LessonPlaylistAdapter.LessonPlaylist(
                        id = 9,
                        imageRes = R.drawable.ic_learn_10,
                        title = "Kiss The Rain",
                        level = 0
                    ),
                    LessonPlaylistAdapter.LessonPlaylist(
                        id = 10,
                        imageRes = R.drawable.ic_learn_11,
                        title = "Bad Style",
                        level = 1
                    ),
                    LessonPlaylistAdapter.LessonPlaylist(
                        id = 11,
                        imageRes = R.drawable.ic_learn_12,
                        title = "We Wish You A Merry Christmas",
                        level = 1
                    ),
                    LessonPlaylistAdapter.LessonPlaylist(
                        id = 12,
                        imageRes = R.drawable.ic_learn_13,
                        title = "Happy New Year",
                        level = 1
                    ),
                    LessonPlaylistAdapter.LessonPlaylist(
                        id = 13,
                        imageRes = R.drawable.ic_learn_14,
                        title = "Flower",
                        level = 1
                    )

                )
                // The ad placeholder is added only when native ads are enabled and the user is not
                // upgraded. It is flagged isAdItem, takes id 14 after the last song id 13, and is
                // passed to insertAds with pos = 3. The result is wrapped in a new ArrayList so
                // both branches yield an ArrayList.
                if (AdsManager.isShowNativeAds && !BillingHelper.isUpgraded()) {
                    ArrayList(
                        insertAds(
                            list = listSong,
                            ads = LessonPlaylistAdapter.LessonPlaylist(
                                id = 14,
                                imageRes = 0,
                                title = "ads",
                                level = 0,
                                isAdItem = true
                            ),
                            pos = 3
                        )
                    )
                } else {
                    listSong
                }
            }
            // The adapter gets the stored usage count from Utils.mTimeUsedLessonPlaylist and
            // onItemClick as its click callback. initData(data) is called after the adapter is
            // attached to the list.
            withContext(Dispatchers.Main) {
                val adapterLesson =
                    LessonPlaylistAdapter(this@LessonPlaylistActivity, Utils.mTimeUsedLessonPlaylist, onItemClick)
                binding.rcvLessonPlaylist.apply {
                    layoutManager =
                        LinearLayoutManager(this@LessonPlaylistActivity)
                    adapter = adapterLesson
                    adapterLesson.initData(data)
                }
            }
        }
        // This runs right after launch returns, so the premium card is set up before the coroutine
        // has bound the song list.
        initPremiumRecommend(binding.icPremium)
    }

    /**
     * This is a property initialised at construction, so it already exists when initData hands it
     * to the adapter during onCreate. timeUsed is the usage count the adapter reports for this
     * tap.
     */
    val onItemClick = { song: LessonPlaylistAdapter.LessonPlaylist, timeUsed: Int ->
        lessonSelected = song
        if (BillingHelper.isUpgraded()) {
            rewardClaim()
        } else {
            // The count is saved to memory and to preferences before the free-limit check, so it
            // persists whichever branch follows. For example, if the free limit were 3, a tap
            // reporting timeUsed 2 opens the lesson and one reporting 3 shows the unlock dialog.
            Utils.mTimeUsedLessonPlaylist = timeUsed
            MySharePreference(this).timeUsedLessonPlaylist = Utils.mTimeUsedLessonPlaylist
            if (timeUsed < Utils.mFreeTimeToUseLessonPlaylist) {
                rewardClaim()
            } else {
                // The first callback shows a rewarded ad, with this activity serving as both the
                // ad listener and the reward listener. The second opens PremiumActivity without
                // finishing this screen, so onResume re-checks the upgrade on return.
                Utils.showDialogUnLock(this, song, {
                    // Show rewarded ad
                    RewardAdsManager.showAds(this, this, this)
                }, {
                    // Open premium screen
                    val intent = Intent(this, PremiumActivity::class.java)
                    startActivity(intent)
                }).show()
            }
        }
    }

    /**
     * Stores the lowercased song title with value 1 through saveMusicName, then starts
     * PianoActivity with IS_START_LESSON set to true. finish removes this screen, so pressing back
     * from the lesson does not return to the list.
     */
    private fun rewardClaim() {
        lessonSelected?.let { song ->
            // Save value to preferences manager
            PreferencesManager(this).saveMusicName(song.title.lowercase(), 1)

            // Start PianoActivity and finish
            val intent = Intent(this, PianoActivity::class.java)
            intent.putExtra("IS_START_LESSON", true)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Load and show failures are ignored. The user stays on the list, and lessonSelected keeps the
     * last tapped song.
     */
    override fun onLoadFailOrShowFail() {

    }

    override fun onRewardDismissed() {
        // The flag is cleared after claiming, so a later dismissal without a reward cannot reopen
        // a lesson.
        if (mIsUserEarnedReward) {
            rewardClaim()
            mIsUserEarnedReward = false
        }
    }

    /**
     * Only records the reward here. Navigation is deferred to onRewardDismissed, which runs after
     * the ad has closed.
     */
    override fun onUserEarnedReward(p0: RewardItem) {
        mIsUserEarnedReward = true
    }

    private fun handleEvent() {
        // The back icon simply closes this screen without opening a lesson.
        binding.imgBackTheme.setOnClickListener { finish() }
        binding.imgIcPremium.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }
    }
}
