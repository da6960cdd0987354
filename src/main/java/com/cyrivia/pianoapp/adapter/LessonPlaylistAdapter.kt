/*
 * Lists lessons and native-ad slots in one RecyclerView, keeping both kinds in a single
 * LessonPlaylist list that initData swaps in and getItemViewType splits by isAdItem. Lesson rows
 * show a banner, a title and a level badge, and they report taps together with a running use
 * count. Ad rows hand their TemplateView to AdsManager to load a native ad, and they skip the load
 * when that template already served the same position.
 */
package com.cyrivia.pianoapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.nativead.TemplateView
import com.cyrivia.pianoapp.R

class LessonPlaylistAdapter(
	private val context: Context,
	mTimeUsed: Int,
	private val onItemClick: (data: LessonPlaylist, timeUsed: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	private var typeNormal = 0
	private val typeAds = 1

	/**
	 * The counter starts from the constructor's mTimeUsed and is shared by all lesson rows. Each
	 * lesson tap raises it by one before passing it on, so starting at 3, the first tap reports 4
	 * and the next reports 5.
	 */
	private var timeUsed = mTimeUsed

	private var mData: ArrayList<LessonPlaylist> = arrayListOf()
	/**
	 * The ad position each template last requested its native ad for. initData does not clear
	 * this, so a template bound again to the same position is not loaded again.
	 */
	private var loadedNative: HashMap<TemplateView, Int> = hashMapOf()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val holder: RecyclerView.ViewHolder
		if (viewType == typeNormal) {
			val view = LayoutInflater.from(context).inflate(R.layout.layout_lesson_playlist_item_1, parent, false)
			holder = LessonPlayHolderNormal(view)
		} else {
			val view = LayoutInflater.from(context).inflate(R.layout.layout_lesson_playlist_item_2, parent, false)
			holder = LessonPlayHolderAds(view)
		}
		return holder
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is LessonPlayHolderNormal) {
			holder.onBind(mData[position])
		} else if (holder is LessonPlayHolderAds) {
			holder.onBind(position)
		}
	}


	override fun getItemCount(): Int {
		return mData.size
	}

	override fun getItemViewType(position: Int): Int {
		// Ad slots are ordinary entries in mData flagged by isAdItem, so positions count ads and
		// lessons together.
		return if (mData[position].isAdItem) typeAds else typeNormal
	}

	/**
	 * The adapter keeps the given list object itself rather than a copy and redraws every row.
	 */
	fun initData(mData: ArrayList<LessonPlaylist>) {
		this.mData = mData
		notifyDataSetChanged()
	}

	inner class LessonPlayHolderNormal(view: View) : RecyclerView.ViewHolder(view) {
		private val image: ImageView = view.findViewById(R.id.ivBanner)
		private val tvLevel: TextView = view.findViewById(R.id.tvLevel)
		private val tvTitle: TextView = view.findViewById(R.id.tvTitle)

		fun onBind(data: LessonPlaylist) {
			Glide.with(context).load(data.imageRes).into(image)
			tvTitle.text = data.title
			// Level 0 gets green text and the easy label. Any other level, such as 1 or 2, gets
			// red text and the hard label. The badge background is tinted with the same colour.
			val colorText: Int = ContextCompat.getColor(context, if (data.level == 0) R.color.green else R.color.red)
			tvLevel.setTextColor(colorText)
			tvLevel.background.setTint(colorText)
			tvLevel.text =
				if (data.level == 0) tvLevel.context.getString(R.string.txt_easy) else tvLevel.context.getString(R.string.txt_hard)
			// The click passes the data from this bind, so a recycled row reports the lesson it
			// was last bound to.
			itemView.setOnClickListener {
				timeUsed += 1
				onItemClick(data, timeUsed)
			}

		}
	}

	inner class LessonPlayHolderAds(view: View) : RecyclerView.ViewHolder(view) {
		private val myTemplateView: TemplateView = view.findViewById(R.id.myTemplate)
		fun onBind(position: Int) {
			// each template loads the native ad of its ad slot only once
			if (loadedNative[myTemplateView] != position) {
				AdsManager.loadNativeAds(context, myTemplateView, com.cyrivia.ads.R.string.piano_app_native_lesson_playlist_id)
				loadedNative[myTemplateView] = position
			}
		}
	}

	/**
	 * This is one playlist entry. An ad slot still needs the lesson fields, but the ad row reads
	 * none of them.
	 */
	data class LessonPlaylist(val id: Int, val imageRes: Int, val title: String, val level: Int, val isAdItem: Boolean = false)

}
