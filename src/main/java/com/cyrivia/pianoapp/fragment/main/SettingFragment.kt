/*
 * The settings screen, where each row starts a language, premium, share or feedback action. The
 * handlers are attached in handleEvent after the binding is inflated. The language row goes
 * through MainActivity.openActivity, while the premium and feedback rows build their own Intents
 * from requireContext.
 */
package com.cyrivia.pianoapp.fragment.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.activity.FeedbackActivity
import com.cyrivia.pianoapp.activity.LanguageActivity
import com.cyrivia.pianoapp.activity.MainActivity
import com.cyrivia.pianoapp.activity.PremiumActivity
import com.cyrivia.pianoapp.databinding.FragmentSettingBinding

class SettingFragment : Fragment() {
    private lateinit var _bd: FragmentSettingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _bd = FragmentSettingBinding.inflate(inflater, container, false)

        initData()
        handleEvent()
        return _bd.root
    }

    private fun handleEvent() {
        // This cast requires the host to be MainActivity, or the tap throws ClassCastException.
        _bd.linearLanguage.setOnClickListener {
            (context as MainActivity).openActivity(
                LanguageActivity()
            )
        }

        // This opens the activity directly, so it needs no MainActivity host.
        _bd.imgPre.setOnClickListener {
            startActivity(Intent(requireContext(), PremiumActivity::class.java))
        }

        _bd.linearShare.setOnClickListener {
            // Plain text with the store listing link as EXTRA_TEXT, for any app that accepts
            // ACTION_SEND.
            val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.cyrivia.pianoapp")
            }
            // Verify that the intent will resolve to an activity
            if (sharingIntent.resolveActivity(requireActivity().packageManager) != null) {
                // The chooser asks the user to pick a target each time and uses the txt_share_with
                // string as its title. When no app resolves, the tap does nothing.
                startActivity(
                    Intent.createChooser(sharingIntent, getString(R.string.txt_share_with))
                )
            }
        }

        _bd.linearHome.setOnClickListener {
            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
        }
    }

    private fun initData() {

    }

}
