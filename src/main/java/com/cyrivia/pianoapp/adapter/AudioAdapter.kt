/*
 * Shows a list of audio files, one row each, with the file name and a minutes:seconds duration
 * read from the file through MediaMetadataRetriever when the row is bound. A tap on a row hands
 * its File to the listener held in the companion object. That listener is static, so one callback
 * serves every instance of the adapter, and it has to be set before rows are tapped.
 */
package com.cyrivia.pianoapp.adapter

import android.media.MediaMetadataRetriever
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.pianoapp.R
import java.io.File

class AudioAdapter(private val mList: List<File>) : RecyclerView.Adapter<AudioAdapter.AudioViewHolder>() {
    class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTime: TextView = itemView.findViewById(R.id.tvTimeAudio)
        val mName: TextView = itemView.findViewById(R.id.tvNameAudio)
        val mlayout: LinearLayout = itemView.findViewById(R.id.linner_MusicSelector)
    }

    interface musicSelected {
        fun onMusicSelected(file: File)
    }

    companion object {
        /**
         * Static and nullable; while it is null a row tap only logs.
         */
        var musicSelected: musicSelected? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_audio, parent, false)
        return AudioViewHolder(view)
    }

    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        val file = mList[position]
        holder.mName.text = file.name

        Log.d("AudioAdapter", "File path: ${file.path}")

        // Initialize MediaMetadataRetriever
        val mediaMetadataRetriever = MediaMetadataRetriever()
        // Metadata is read again every time a row is bound, including when a recycled row scrolls
        // back into view.
        try {
            // Set data source
            mediaMetadataRetriever.setDataSource(file.path)

            // Get duration
            val durationStr = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // A missing or non-numeric duration falls back to 0 and shows as 00:00.
            val durationMillis = durationStr?.toLongOrNull() ?: 0L

            // Convert duration to minutes:seconds format
            val minutes = durationMillis / 1000 / 60
            val seconds = (durationMillis / 1000) % 60

            holder.mTime.text = String.format("%02d:%02d", minutes, seconds)
        } catch (e: IllegalArgumentException) {
            Log.e("AudioAdapter", "IllegalArgumentException: ${e.message}")
            holder.mTime.text = "Unknown"
        } catch (e: RuntimeException) {
            Log.e("AudioAdapter", "RuntimeException: ${e.message}")
            holder.mTime.text = "Unknown"
        } finally {
            // Releases the retriever's native resources whether or not the read succeeded.
            mediaMetadataRetriever.release()
        }

        // The listener is looked up when the tap happens, not at bind time, so a listener set
        // later still receives taps.
        holder.mlayout.setOnClickListener {
            musicSelected?.onMusicSelected(file)
            Log.d("TAG", "onBindViewHolderMusic: ok")
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
