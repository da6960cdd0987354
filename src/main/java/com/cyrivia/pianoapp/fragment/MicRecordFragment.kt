/*
 * Shows the .mp3 recordings found in the app's external music folder as a list, and acts on the
 * open, rename and delete requests that the adapter sends back through its static listener.
 * loadMicList scans the folder into micList, then refreshes the adapter and the empty-state view.
 * onRename and onDelete change the files on disk first, and only then patch micList and the
 * adapter in place. The Utils.isDataMicChanged flag decides whether onViewCreated or onResume does
 * the loading. initView must run before any loading, because loading uses the adapter.
 */
package com.cyrivia.pianoapp.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.activity.MainActivity
import com.cyrivia.pianoapp.activity.MicroRecordPlayActivity
import com.cyrivia.pianoapp.activity.PianoActivity
import com.cyrivia.pianoapp.adapter.MicRecordAdapter
import com.cyrivia.pianoapp.databinding.FragmentMicRecordBinding
import com.cyrivia.pianoapp.model.MicModel
import com.cyrivia.pianoapp.utils.Utils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Adapter callbacks reach this fragment only through the static MicRecordAdapter.mListener, which
 * initView sets.
 */
class MicRecordFragment : Fragment(), MicRecordAdapter.Listener {

    private lateinit var binding: FragmentMicRecordBinding
    private lateinit var adapter: MicRecordAdapter
    /**
     * Handed to the adapter once in initView. After that it is only changed in place (clear, add,
     * reverse, removeAt) and never reassigned.
     */
    private val micList: MutableList<MicModel> = mutableListOf()

    /**
     * This is registered as a field initializer, so registration happens while the fragment is
     * being constructed, before it is started, as the Activity Result API requires. The host
     * context is cast to MainActivity.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == MainActivity.BACK_TO_HOME) {
                (context as MainActivity).navToTabHome()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMicRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        handleEvent()
        // When the flag is set, loading is skipped here because onResume runs next, clears the
        // flag and loads. That gives one folder scan instead of two.
        if (Utils.isDataMicChanged.not()) {
            initData()
        }

    }

    private fun handleEvent() {
        binding.tvOpenPiano.setOnClickListener {
            Log.d("44444444422", "handleEvent: setOnClickListener")
            startActivity(Intent(requireContext(), PianoActivity::class.java))
        }
    }

    private fun initData() {
        loadMicList()
    }

    private fun initView() {
        // Must come before initData, because loadMicList calls adapter.notifyDataSetChanged on
        // this lateinit field.
        adapter = MicRecordAdapter(micList, requireContext())
        // The listener is static, so whichever fragment last ran initView receives the callbacks.
        MicRecordAdapter.mListener = this

        binding.rclMicRecord.layoutManager = LinearLayoutManager(requireContext())
        binding.rclMicRecord.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets go of the adapter's shared listener, unless a newer MicRecordFragment has taken it.
        if (MicRecordAdapter.mListener === this) MicRecordAdapter.mListener = null
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag before loading means each change signalled elsewhere causes only one
        // reload.
        if (Utils.isDataMicChanged) {
            Utils.isDataMicChanged = false
            initData()
        }
    }

    private fun loadMicList() {
        val folder = requireContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC)

        // getExternalFilesDir can return null when storage is unavailable. The list is then
        // emptied and the empty view is shown.
        if (folder != null && folder.exists()) {
            micList.clear()
            // listFiles returning null adds nothing. The suffix check is case-sensitive, so
            // "a.MP3" is skipped.
            folder.listFiles()?.filter { it.isFile && it.name.endsWith(".mp3") }?.forEach {
                micList.add(
                    MicModel(
                        fileName = it.name,
                        dateTime = SimpleDateFormat(
                            "dd MMM yyyy",
                            Locale.getDefault()
                        ).format(Date(it.lastModified())),
                        duration = Utils.calculateDuration(it),
                        filePath = it.absolutePath
                    )
                )
            }
            // Reverses whatever order listFiles returned; the entries are not sorted by date.
            micList.reverse()

        } else {
            micList.clear()
        }
        Log.d("65552211", "loadMicList: $micList")

        binding.llEmpty.visibility = if (micList.isEmpty()) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
    }

    /**
     * The path is passed on unchanged as the CURRENT_PATH extra. The activity is launched for a
     * result so that code 101 can be handled above.
     */
    override fun checkNameMicRecord(filePath: String) {
        val intent = Intent(requireContext(), MicroRecordPlayActivity::class.java)
        intent.putExtra("CURRENT_PATH", filePath)
        resultLauncher.launch(intent)
    }

    override fun onRename(
        oldName: String,
        newName: String,
        onRenameCompleted: (Boolean) -> Unit
    ) {
        Log.d("TAG", "onRenameName :  $oldName $newName")
        val folder = requireContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC)
        val oldFile = File(folder, oldName)
        // The extension is appended only to the new name. For example, oldName "a.mp3" with
        // newName "b" targets "b.mp3".
        val newFile = File(folder, "$newName.mp3")

        // The limit applies before ".mp3" is added: 50 characters pass and 51 are rejected. Every
        // check runs before the disk is touched.
        if (newName.length > 50) {
            Toast.makeText(
                requireContext(),
                getString(R.string.txt_name_is_too_long),
                Toast.LENGTH_SHORT
            ).show()
            onRenameCompleted(false)
            return
        }

        // Only an exactly empty name is rejected; a name of spaces gets past this check.
        if (newName == "") {
            Toast.makeText(
                requireContext(),
                getString(R.string.txt_name_file_is_empty),
                Toast.LENGTH_SHORT
            ).show()
            onRenameCompleted(false)
            return
        }

        if (oldFile.exists()) {
            // Renaming "a.mp3" to "a" also lands here, because the target is the existing file
            // itself.
            if (newFile.exists()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.txt_file_with_this_name_already_exists),
                    Toast.LENGTH_SHORT
                ).show()
                onRenameCompleted(false)
                return
            }
            if (oldFile.renameTo(newFile)) {
                // The local list and the adapter are both patched before the caller is told the
                // rename succeeded.
                micList.find { it.fileName == oldName }?.let { item ->
                    item.fileName = newFile.name
                    item.filePath = newFile.absolutePath
                }
                adapter.updateFileName(oldName, newFile.name, newFile.absolutePath)
                onRenameCompleted(true)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.txt_rename_failed),
                    Toast.LENGTH_SHORT
                ).show()
                onRenameCompleted(false)
            }
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.txt_original_file_not_found),
                Toast.LENGTH_SHORT
            ).show()
            onRenameCompleted(false)
        }
    }

    override fun onDelete(filePath: String) {
        val file = File(filePath)
        if (file.exists()) {
            if (file.delete()) {
                // The file is matched by path. Its index in micList is then used as the adapter
                // position for the removal animation.
                val index = micList.indexOfFirst { it.filePath == filePath }
                if (index != -1) {
                    micList.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    // Checked after the removal, so deleting the last item brings the empty view
                    // back.
                    if (micList.isEmpty()) {
                        binding.llEmpty.visibility = View.VISIBLE
                    } else {
                        binding.llEmpty.visibility = View.GONE
                    }
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.txt_delete_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.txt_file_not_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
