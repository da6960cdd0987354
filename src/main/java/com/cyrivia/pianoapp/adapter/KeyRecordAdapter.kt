/*
 * Lists saved key recordings in the reverse of the order given to initData, one card per JsonModel
 * showing its name, date and duration. Tapping a card sends the file name to a click listener.
 * Tapping its icon opens a popup with edit and delete entries, which lead to a rename dialog or a
 * delete confirmation followed by a success dialog. The actual rename, delete and selection are
 * handed, by file name, to listeners in the companion object; the adapter never changes fileList
 * itself, so the caller must pass fresh data to initData to refresh the list.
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
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.model.JsonModel
import com.cyrivia.pianoapp.utils.Utils

class KeyRecordAdapter(val mContext: Context) : RecyclerView.Adapter<KeyRecordAdapter.KeyRecordViewHolder>() {
    var fileList: MutableList<JsonModel> = ArrayList()
    interface OnDeleteListener {
        fun onDelete(name: String)
    }

    interface OnRenameListener {
        fun onRename(oldName: String, newName: String, onRenameCompleted: (Boolean) -> Unit)
    }

    /**
     * Static, so all adapter instances share them and the last assignment wins; a null listener
     * means that action is dropped.
     */
    companion object {
        var mClickListener: OnClickKeyRecord? = null
        var renameListener: OnRenameListener? = null
        var deleteListener: OnDeleteListener? = null
    }

    interface OnClickKeyRecord {
        fun OnKeyRecordSelected(name: String)
    }
    fun initData(mFileList: MutableList<JsonModel>) {
        // asReversed returns a reversed view backed by mFileList, not a copy, so later edits to
        // the caller's list show through once notified. Example: [a, b, c] puts c in row 0.
        this.fileList = mFileList.asReversed()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyRecordViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_keyrecord, parent, false)
        return KeyRecordViewHolder(view)
    }

    override fun onBindViewHolder(holder: KeyRecordViewHolder, position: Int) {
        val file = fileList[position]
        holder.bind(file)
        holder.cvItem.setOnClickListener {
            // When no click listener is set, the elvis branch logs instead.
            mClickListener?.OnKeyRecordSelected(file.fileName)
                ?: Log.d("TAG", "onBindViewHolder: not ok")
        }

        holder.img.setOnClickListener {
            // The name is captured at bind time and travels through the popup into both dialogs.
            popupMenu(mContext, it, file.fileName)
        }

    }
    private fun popupMenu(context: Context, v: View,name:String) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_menu_more_layout, null)
        // The final true makes the popup focusable, so it takes key events and a touch outside
        // dismisses it.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.elevation = 50f
        // popupWindow.width and height are still the WRAP_CONTENT constants given above, not pixel
        // sizes.
        popupWindow.contentView?.measure(
            Utils.makeDropDownMeasureSpec(popupWindow.width),
            Utils.makeDropDownMeasureSpec(popupWindow.height)
        )

        // Anchored below the tapped icon, offset 10 px down.
        PopupWindowCompat.showAsDropDown(popupWindow, v, 0, 10, Gravity.CENTER)
        val LLedit=popupView.findViewById<LinearLayout>(R.id.llEdit)
        val LLdelete=popupView.findViewById<LinearLayout>(R.id.llDelete)

        // The dialogs are built from the adapter's context, not the popup, so dismissing the popup
        // right after does not close them.
        LLedit.setOnClickListener {
            showEditDialog(name)
            popupWindow.dismiss()
        }
        LLdelete.setOnClickListener {
            showYesNodialog(name)

            popupWindow.dismiss()
        }

    }

    private fun showYesNodialog(name: String) {
        val dialog = Dialog(mContext)
        dialog.setContentView(R.layout.dialog_delete_keyrecord)

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        // 95% of the screen width; on a 1080 px wide screen this gives 1026 px.
        layoutParams.width = (mContext.resources.displayMetrics.widthPixels * 0.95).toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams

        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.background_white
            )
        )

        val btnNo = dialog.findViewById<Button>(R.id.btn_Nodelete)
        val btnYes = dialog.findViewById<Button>(R.id.btn_Yesdelete)

        btnNo.setOnClickListener {
            dialog.dismiss()
        }

        // onDelete returns no result, so the success dialog follows every Yes tap, whatever the
        // listener did.
        btnYes.setOnClickListener {
            dialog.dismiss()
            deleteListener?.onDelete(name)
            showSuccessfull()
        }

        dialog.show()
    }

    private fun showSuccessfull() {
        val dialog = Dialog(mContext)
        dialog.setContentView(R.layout.dialog_delete_successfull)

        val layoutParams = WindowManager.LayoutParams()
        // Same window sizing and background as the delete confirmation.
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = (mContext.resources.displayMetrics.widthPixels * 0.95).toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams

        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.background_white
            )
        )

        val btnOkDelete = dialog.findViewById<Button>(R.id.btn_okdelete)

        btnOkDelete.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showEditDialog(name: String) {
        val dialog = Dialog(mContext)
        dialog.setContentView(R.layout.dialog_edit_keyrecord)

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = (mContext.resources.displayMetrics.widthPixels * 0.95).toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams

        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.background_white
            )
        )

        val btnkeycancel = dialog.findViewById<Button>(R.id.keycancel)
        val btnkeysave = dialog.findViewById<Button>(R.id.keysave)
        val edtName=dialog.findViewById<EditText>(R.id.nameRecord)
        // Prefilled with the current name, which is also passed as oldName.
        edtName.setText(name)

        btnkeycancel.setOnClickListener {
            dialog.dismiss()
        }

        btnkeysave.setOnClickListener {
            val newName=edtName.text.toString()
            // Only an empty string is refused; a name of spaces still reaches the listener.
            if(newName.isNotEmpty()){
                // The dialog stays open until the listener reports success. On false a toast
                // appears and the user can retry; with no listener set, nothing happens.
                renameListener?.onRename(name,newName){success->
                    if(success){
                        dialog.dismiss()

                    }else
                    {
                        Toast.makeText(mContext, mContext.getString(R.string.txt_rename_failed), Toast.LENGTH_SHORT).show()
                    }
                }
            }else{
                Toast.makeText(mContext, mContext.getString(R.string.txt_name_cannot_be_empty), Toast.LENGTH_SHORT).show()
            }
        }

        dialog.show()
    }
    override fun getItemCount(): Int {
        return fileList.size
    }

    class KeyRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameTextView: TextView = itemView.findViewById(R.id.name)
        private val dateTextView: TextView = itemView.findViewById(R.id.date)
        private val timeTextView: TextView = itemView.findViewById(R.id.time)
        val img:ImageView=itemView.findViewById(R.id.category)
        val cvItem:CardView=itemView.findViewById(R.id.cvItem)


        /**
         * Only sets text; the click handlers are attached in onBindViewHolder, where the file name
         * is at hand.
         */
        fun bind(record: JsonModel) {
            // Thiết lập dữ liệu cho các TextView
            nameTextView.text = record.fileName
            dateTextView.text = record.dateTime
            timeTextView.text = record.duration

        }
    }

}
