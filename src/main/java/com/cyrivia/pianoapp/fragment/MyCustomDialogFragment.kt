package com.cyrivia.pianoapp.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import com.cyrivia.pianoapp.R

/**
 * Dialog that lets the user pick key or mic recording and reports the choice to the host activity
 * as a number.
 */
class MyCustomDialogFragment : DialogFragment() {
    private var mActionKey: RelativeLayout? = null
    private var mActionMic: RelativeLayout? = null


    /*
     * The onCreateView method is called when the Fragment should create its View object hierarchy,
     * either dynamically or via XML layout inflation.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val rootView: View =
            inflater.inflate(R.layout.dialog_selected_record, container, false)

        // Get references to the key and mic record options in the fragment layout.
        mActionKey = rootView.findViewById(R.id.relative_KeyRecord) as RelativeLayout
        mActionMic = rootView.findViewById(R.id.relative_MicRecord) as RelativeLayout
        // The key option sends 2 and the mic option sends 1. The host tells them apart only by
        // these numbers.
        mActionKey!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Log.d(TAG, "onClick: closing dialog")
                // The host activity must implement OnInputListener. Otherwise onAttach leaves the
                // listener null and the !! throws.
                mOnInputListener!!.sendInput(2)
                getDialog()!!.dismiss()
            }
        })
        mActionMic!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Log.d(TAG, "onClick: capturing input")
                mOnInputListener!!.sendInput(1)
                getDialog()!!.dismiss()
            }
        })

        // Return the rendered layout
        return rootView
    }

    // Container Activity must implement this interface
    interface OnInputListener {
        fun sendInput(type: Int)
    }

    private var mOnInputListener: OnInputListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast is only logged, so the listener stays null.
        try {
            mOnInputListener = this.getActivity() as OnInputListener?
        } catch (e: ClassCastException) {
            Log.e(TAG, "onAttach: ClassCastException: ${e.message}")
        }
    }

    companion object {
        private const val TAG = "MyCustomDialogFragment"
    }
}
