/*
 * Shows a list of drawable resource ids as tappable images in a RecyclerView. Each bound row
 * forwards its resource id to the ThemeClick stored in the shared companion field, so that field
 * must be set before taps do anything.
 */
package com.cyrivia.pianoapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.pianoapp.R

class ThemeAdapter(private val themeList: List<Int>) :
    RecyclerView.Adapter<ThemeAdapter.ViewHolder>() {

    companion object {
        /**
         * One listener is shared by every adapter instance; while it is null, taps are ignored.
         */
        var mthemeclick: ThemeClick? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_theme, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val theme = themeList[position]
        holder.imageViewTheme.setImageResource(theme)
        holder.itemView.setOnClickListener {
            // The listener is read when the tap happens, not at bind time, so a listener set after
            // binding still receives clicks.
            mthemeclick?.onThemeClick(theme)
        }
    }

    override fun getItemCount(): Int = themeList.size

    interface ThemeClick {
        fun onThemeClick(theme: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageViewTheme: ImageView = itemView.findViewById(R.id.img_theme)
    }
}
