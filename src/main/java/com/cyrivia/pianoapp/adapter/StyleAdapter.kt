/*
 * Shows style cards in a RecyclerView in which some rows are native ad slots instead of styles. An
 * ad row hides the title, image and apply controls and asks AdsManager to fill its template view.
 * Other rows load their image with Glide. On Apply, they store the chosen position in
 * SaveViewModel according to nameStyle, then notify the static mClickListener.
 */
package com.cyrivia.pianoapp.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.nativead.TemplateView
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.model.StyleModel
import com.cyrivia.pianoapp.other.SaveViewModel

class StyleAdapter(private val context: Context, private val mListWithAds: List<StyleModel>,private val nameStyle:String,private val vModel:SaveViewModel)
    : RecyclerView.Adapter<StyleAdapter.StyleViewHolder>() {


    class StyleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mImageView: ImageView = itemView.findViewById(R.id.imgItemStyle)
        val mName: TextView = itemView.findViewById(R.id.tvItemStyle)
        val cvApply: CardView = itemView.findViewById(R.id.cvApply)
        val flApply: FrameLayout = itemView.findViewById(R.id.flApply)
        val myTemplate: TemplateView = itemView.findViewById(R.id.myTemplate)
        val cvTitle:CardView=itemView.findViewById(R.id.cvTitle)
    }
    companion object {
        /**
         * Shared by all instances. When it is null, Apply still updates the view model but
         * notifies no one.
         */
        var mClickListener: styleselector? = null
    }

    interface styleselector {
        fun onStyleSelector(styleModel: StyleModel)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.viewpager_item_style, parent, false)
        return StyleViewHolder(view)
    }

    override fun onBindViewHolder(holder: StyleViewHolder, position: Int) {
        val currentItem = mListWithAds[position]
        // Both checks are needed: a style that is named "ads" but has an image is still shown as a
        // style.
        if (currentItem.name == "ads" && currentItem.resourceId == 0) {
            holder.cvTitle.visibility=View.GONE
            holder.mImageView.visibility=View.GONE
            holder.flApply.visibility=View.GONE
            AdsManager.loadNativeAds(context,holder.myTemplate, com.cyrivia.ads.R.string.piano_app_native_style_id)
        } else {
            holder.cvTitle.visibility=View.VISIBLE
            // Hides any ad template left on a holder that was recycled from an ad row.
            holder.myTemplate.visibility=View.GONE
            holder.mImageView.visibility=View.VISIBLE
            holder.flApply.visibility=View.VISIBLE
            Glide.with(holder.itemView.context)
                .load(currentItem.resourceId)
                .into(holder.mImageView)
            holder.mName.text = currentItem.name
            holder.cvApply.setOnClickListener {
                Log.d("TAG", "onBindViewHolderclick: $position")
                // The stored position counts ad rows, so in [A, B, ads, C] tapping C stores 3. A
                // nameStyle other than "Guitar" or "Drum" skips the view model and only notifies
                // the listener.
                if(nameStyle=="Guitar"){
                    vModel.selectNumber(position)
                    Log.d("TAG", "onBindViewHolderclick: ok $position")
                }else if(nameStyle=="Drum"){
                    vModel.selectNumberDrum(position)
                    Log.d("TAG", "onBindViewHolderclick: ok $position")
                }
                mClickListener?.onStyleSelector(currentItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return mListWithAds.size
    }

}
