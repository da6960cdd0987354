/*
 * Binds a list of MicModel recordings into RecyclerView rows and runs a per-row popup menu with
 * rename and delete dialogs. Row taps, deletions and renames are handed to the static mListener,
 * which does the file work. The adapter changes its own data only after a rename reports success,
 * through updateFileName. All three dialogs use the same window setup: 95% of the screen width,
 * wrap-content height and a white background.
 */
package com.cyrivia.pianoapp.adapter

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.model.MicModel
import com.cyrivia.pianoapp.utils.Utils

/**
 * fileList is held by reference, so updateFileName changes MicModel objects that the caller's list
 * also holds.
 */
class MicRecordAdapter(
    private val fileList: List<MicModel>,
    private val mContext: Context
) : RecyclerView.Adapter<MicRecordAdapter.MicRecordViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicRecordViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_keyrecord, parent, false)
        return MicRecordViewHolder(view)
    }

    /**
     * Listeners are reattached on every bind, so a recycled holder acts on the record now at this
     * position.
     */
    override fun onBindViewHolder(holder: MicRecordViewHolder, position: Int) {
        val audioFile = fileList[position]
        Log.d("FileCheck", "New file name222: ${audioFile.filePath}")
        holder.bind(audioFile)
        // filePath is passed, not fileName.
        holder.cvItem.setOnClickListener {
            mListener?.checkNameMicRecord(audioFile.filePath)
        }
        holder.img.setOnClickListener {
            popupMenu(mContext,it,audioFile)
        }
    }
    /**
     * Updates the first record whose fileName equals oldName, then redraws only that row. If no
     * name matches, nothing changes; if two records share a name, only the first is ever updated.
     */
    fun updateFileName(oldName: String, newName: String, newPath: String) {
        val index = fileList.indexOfFirst { it.fileName == oldName }
        if (index != -1) {
            fileList[index].fileName = newName
            fileList[index].filePath = newPath
            notifyItemChanged(index)
        }
    }
    /**
     * The popup is focusable and drops down from the tapped icon, offset 10 px vertically. Each
     * option opens its dialog and then closes the popup.
     */
    private fun popupMenu(context: Context,view: View,audioFile: MicModel) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_menu_more_layout, null)
        val popupWindow =
            PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.elevation = 50f
        popupWindow.contentView?.measure(
            Utils.makeDropDownMeasureSpec(popupWindow.width),
            Utils.makeDropDownMeasureSpec(popupWindow.height)
        )
        PopupWindowCompat.showAsDropDown(popupWindow, view, 0, 10, Gravity.CENTER)
        val llEdit: LinearLayout = popupView.findViewById(R.id.llEdit)
        val llDelete: LinearLayout = popupView.findViewById(R.id.llDelete)
        llEdit.setOnClickListener {
            showEditDialog(audioFile)
            popupWindow.dismiss()
        }
        llDelete.setOnClickListener {
            showYesNodialog(audioFile)
            popupWindow.dismiss()
        }
    }

    /**
     * Only Yes calls onDelete, with the full path. The success dialog opens right after onDelete
     * returns, without waiting for a result, and the adapter's list is not changed here.
     */
    private fun showYesNodialog(audioFile: MicModel) {
        val dialog = Dialog(mContext)
        dialog.setContentView(R.layout.dialog_delete_keyrecord)
        val window = dialog.window
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(window!!.attributes)
        val screenWidth = mContext.resources.displayMetrics.widthPixels
        // The fraction is truncated, e.g. 1081 px gives 1026.95, which becomes 1026.
        layoutParams.width = (screenWidth * 0.95).toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(mContext, R.drawable.background_white)
        )
        val btnNo = dialog.findViewById<Button>(R.id.btn_Nodelete)
        val btnYes = dialog.findViewById<Button>(R.id.btn_Yesdelete)
        btnNo.setOnClickListener {
            dialog.dismiss()
        }
        btnYes.setOnClickListener {
            dialog.dismiss()
            mListener?.onDelete(audioFile.filePath)
            showSuccessfull()
        }
        dialog.show()
    }

    private fun showSuccessfull() {
        val dialog = Dialog(mContext)
        dialog.setContentView(R.layout.dialog_delete_successfull)
        val window = dialog.window
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(window!!.attributes)
        val screenWidth = mContext.resources.displayMetrics.widthPixels
        layoutParams.width = (screenWidth * 0.95).toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(mContext, R.drawable.background_white)
        )
        val btn = dialog.findViewById<Button>(R.id.btn_okdelete)
        btn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Fills the field with the name minus ".mp3", matched in any case, so "Song.MP3" becomes
     * "Song".
     */
    private fun showEditDialog(audioFile: MicModel) {
        val dialog = Dialog(mContext)
        dialog.setContentView(R.layout.dialog_edit_keyrecord)
        val window = dialog.window
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(window!!.attributes)
        val screenWidth = mContext.resources.displayMetrics.widthPixels
        layoutParams.width = (screenWidth * 0.95).toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(mContext, R.drawable.background_white)
        )
        val btnCancel = dialog.findViewById<Button>(R.id.keycancel)
        val btnSave = dialog.findViewById<Button>(R.id.keysave)
        val editText = dialog.findViewById<EditText>(R.id.nameRecord)
        val fileNameWithoutExtension = audioFile.fileName.replace(".mp3", "", ignoreCase = true)
        editText.setText(fileNameWithoutExtension)
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        btnSave.setOnClickListener {
            val newFileName = editText.text.toString()
            // For "/music/song.mp3" renamed to "tune", the directory is "/music" and the new path
            // is "/music/tune.mp3". The typed text is used as is, with ".mp3" appended.
            val directoryPath = audioFile.filePath.substringBeforeLast("/") // Get directory path
            val newFilePath = "$directoryPath/$newFileName.mp3" // Update file path with new name

            // The listener receives the old name with its extension but the new name without it.
            // Only a true result updates the row and closes the dialog, so after a failure the
            // dialog stays open.
            mListener?.onRename(audioFile.fileName, newFileName) { success ->
                if (success) {
                    // Update file name and file path in the data model
                    updateFileName(audioFile.fileName, "$newFileName.mp3", newFilePath)
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    class MicRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameTextView: TextView = itemView.findViewById(R.id.name)
        private val dateTextView: TextView = itemView.findViewById(R.id.date)
        private val timeTextView: TextView = itemView.findViewById(R.id.time)
        val img: ImageView = itemView.findViewById(R.id.category)
        val cvItem: CardView = itemView.findViewById(R.id.cvItem)
        fun bind(record: MicModel) {
            // Unlike the edit dialog, this match is case-sensitive, so "Song.MP3" is shown
            // unchanged.
            nameTextView.text = record.fileName.replace(".mp3", "")
            dateTextView.text = record.dateTime
            timeTextView.text = record.duration
        }
    }

    override fun getItemCount(): Int {
        return fileList.size
    }

    /**
     * onRename must call its callback with true for the adapter to update the row.
     */
    interface Listener {
        fun checkNameMicRecord(filePath: String)
        fun onDelete(filePath: String)
        fun onRename(
            oldName: String,
            newName: String,
            onRenameCompleted: (Boolean) -> Unit
        )
    }

    companion object {
        /**
         * One listener shared by every adapter instance. Until it is set, row taps, deletes and
         * renames do nothing.
         */
        var mListener: Listener? = null
    }
}
