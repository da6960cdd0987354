/*
 * Lists the recording files kept in the app's internal files directory and lets the user open,
 * rename or delete them. When the view is built, the fragment registers itself as the adapter's
 * shared click, rename and delete listener, and it clears those in onDestroyView. Each row is
 * built from one file: its name without ".json", the file's last-modified date, and a duration
 * read from the last JSON object. The shared flag Utils.isDataKeyChanged decides when rows are
 * loaded. Rename and delete first change the file, then patch adapter.fileList in place, notify
 * that one row and refresh the empty-state view.
 */
package com.cyrivia.pianoapp.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.activity.PianoActivity
import com.cyrivia.pianoapp.adapter.KeyRecordAdapter
import com.cyrivia.pianoapp.databinding.FragmentKeyBinding
import com.cyrivia.pianoapp.model.JsonModel
import com.cyrivia.pianoapp.other.PreferencesManager
import com.cyrivia.pianoapp.utils.Utils
import org.json.JSONArray
import org.json.JSONException
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class KeyFragment : Fragment(), KeyRecordAdapter.OnClickKeyRecord,
    KeyRecordAdapter.OnRenameListener, KeyRecordAdapter.OnDeleteListener {

    private lateinit var binding: FragmentKeyBinding
    private lateinit var adapter: KeyRecordAdapter
    /**
     * Set in initView, which runs from onCreateView, so every method that reads mContext, binding
     * or adapter must run after the view is created.
     */
    private lateinit var mContext: Context

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKeyBinding.inflate(inflater, container, false)
        initView()
        handleEvent()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // When the flag was set, initView skipped loading, so rows are loaded here instead. The
        // flag is cleared first so a later resume does not reload again.
        if( Utils.isDataKeyChanged){
            Utils.isDataKeyChanged=false
            adapter.initData(getSavedRecordings().toMutableList())
            updateEmptyState()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets go of the adapter's shared listeners, unless a newer KeyFragment has taken them.
        if (KeyRecordAdapter.mClickListener === this) {
            KeyRecordAdapter.renameListener = null
            KeyRecordAdapter.deleteListener = null
            KeyRecordAdapter.mClickListener = null
        }
    }

    private fun initView() {
        mContext = requireContext()
        adapter = KeyRecordAdapter(mContext)
        // These listeners are static on the adapter class, so whichever KeyFragment built its view
        // last receives every row callback.
        KeyRecordAdapter.renameListener = this@KeyFragment
        KeyRecordAdapter.deleteListener = this@KeyFragment
        KeyRecordAdapter.mClickListener = this@KeyFragment
        binding.keyrecyclerview.layoutManager = LinearLayoutManager(mContext)
        binding.keyrecyclerview.adapter = adapter
        if(!Utils.isDataKeyChanged){
            adapter.initData(getSavedRecordings().toMutableList())
        }

        updateEmptyState()
    }

    private fun getSavedRecordings(): List<JsonModel> {
        val files = mContext.fileList() ?: arrayOf()
        return files.filter {
            // Names starting with "recording_" are kept whatever their extension. Other names need
            // a ".json" ending and a base of at most 50 characters, the same limit onRename
            // enforces. For example, "song.json" is kept and a 51-character base is dropped.
            it.startsWith("recording_") || (it.endsWith(".json") && it.substringBeforeLast(".json").length <= 50)
        }.map {
            // If there is no ".json" in the name, substringBeforeLast returns the whole name, so
            // such a "recording_" file keeps its full name as fileName.
            val fileNameWithoutExtension = it.substringBeforeLast(".json")
            val dateTime = getFileDateTime(it)
            val duration = getRecordingDuration(it)
            JsonModel(fileNameWithoutExtension, dateTime, duration)
        }
    }

    private fun getFileDateTime(fileName: String): String {
        val file = File(mContext.filesDir, fileName)
        val lastModified = file.lastModified()
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        return dateFormat.format(Date(lastModified))
    }

    private fun getRecordingDuration(fileName: String): String {
        val file = File(mContext.filesDir, fileName)
        val jsonString = file.readText()
        var duration = "00:00" // Set default duration

        try {
            val jsonArray = JSONArray(jsonString)
            if (jsonArray.length() > 0) {
                val lastJsonObject = jsonArray.getJSONObject(jsonArray.length() - 1)
                // The "break" value of the last object is read as milliseconds. For example,
                // 125500 gives 125 s, which becomes 2 min 5 s and "02:05". Minutes are not capped,
                // so 6000000 gives "100:00".
                val maxDuration = lastJsonObject.getInt("break")
                val seconds = maxDuration / 1000
                val minutes = seconds / 60
                val remainingSeconds = seconds % 60
                duration = String.format("%02d:%02d", minutes, remainingSeconds)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            // Default duration will be used if an error occurs
        }

        return duration
    }

    /**
     * The checks run in a fixed order: length over 50, then empty name, then missing old file,
     * then an existing target, then the result of renameTo. Each failure shows a toast and calls
     * onRenameCompleted(false), so the callback fires once on every path.
     */
    override fun onRename(oldName: String, newName: String, onRenameCompleted: (Boolean) -> Unit) {
        val oldFile = File(mContext.filesDir, "$oldName.json")
        val newFile = File(mContext.filesDir, "$newName.json")
        if (newName.length > 50) {
            Toast.makeText(mContext, getString(R.string.txt_name_is_too_long), Toast.LENGTH_SHORT)
                .show()
            onRenameCompleted(false)
        } else {
            if (newName.isNotEmpty()) {
                if (oldFile.exists()) {
                    if (newFile.exists()) {
                        Toast.makeText(
                            mContext,
                            getString(R.string.txt_file_with_this_name_already_exists),
                            Toast.LENGTH_SHORT
                        ).show()
                        onRenameCompleted(false)
                    } else {
                        if (oldFile.renameTo(newFile)) {
                            // Only the name changes in the row; the date and duration already
                            // shown are reused and not read again from the file.
                            val index =
                                adapter.fileList.indexOfFirst { it.fileName == oldName }
                            if (index != -1) {
                                adapter.fileList[index] = JsonModel(
                                    newName,
                                    adapter.fileList[index].dateTime,
                                    adapter.fileList[index].duration
                                )
                                adapter.notifyItemChanged(index)
                            }
                            updateEmptyState()
                            onRenameCompleted(true)
                        } else {
                            Toast.makeText(
                                mContext,
                                getString(R.string.txt_rename_failed),
                                Toast.LENGTH_SHORT
                            ).show()
                            onRenameCompleted(false)
                        }
                    }
                } else {
                    Toast.makeText(
                        mContext,
                        getString(R.string.txt_original_file_not_found),
                        Toast.LENGTH_SHORT
                    ).show()
                    onRenameCompleted(false)
                }
            } else {
                Toast.makeText(
                    mContext,
                    getString(R.string.txt_name_cannot_be_empty),
                    Toast.LENGTH_SHORT
                ).show()
                onRenameCompleted(false)
            }
        }
    }

    override fun onDelete(name: String) {
        val file = File(mContext.filesDir, "$name.json")
        // The row is removed only after the file is gone. If no row has that name, the file is
        // still deleted but the list and empty state stay as they were.
        if (file.exists() && file.delete()) {
            val index = adapter.fileList.indexOfFirst { it.fileName == name }
            if (index != -1) {
                adapter.fileList.removeAt(index)
                adapter.notifyItemRemoved(index)
                updateEmptyState()
            }
        } else {
            Toast.makeText(mContext, getString(R.string.txt_delete_failed), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun updateEmptyState() {
        binding.llEmpty.apply {
            // llEmpty is shown only when the adapter has no rows and is hidden otherwise, so call
            // this after every change to the list.
            if(adapter.itemCount ==0) visibility = View.VISIBLE else
            visibility = View.GONE
        }

    }

    private fun handleEvent() {
        binding.tvOpenPiano.setOnClickListener {
            // Opens the piano without extras, unlike navigateToPianoActivity, which sets
            // IS_START_LESSON.
            val intent = Intent(requireContext(), PianoActivity::class.java)
            startActivity(intent)
        }
    }

    override fun OnKeyRecordSelected(name: String) {
        // Stores the chosen recording name through PreferencesManager, passing 2 as the second
        // argument, then starts PianoActivity.
        PreferencesManager(requireContext()).saveMusicName(name, 2)
        navigateToPianoActivity()
    }
    private fun navigateToPianoActivity() {
        val intent = Intent(requireContext(), PianoActivity::class.java)
        // PianoActivity receives IS_START_LESSON as true only on this path.
        intent.putExtra("IS_START_LESSON", true)
        startActivity(intent)
    }
}
