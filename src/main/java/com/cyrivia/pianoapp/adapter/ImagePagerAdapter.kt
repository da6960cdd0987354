/*
 * Supplies ViewPager pages from a list of Intro items: each page is inflated on demand, filled
 * with an image loaded by Glide and two text lines, and removed when the pager drops it. The
 * inflated root view itself is returned as the page key. isViewFromObject and destroyItem cast
 * that key back to ConstraintLayout, so the layout's root must be one.
 */
package com.cyrivia.pianoapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.model.Intro

class ImagePagerAdapter(
    val context: Context,
    private val mImages: ArrayList<Intro>
) : PagerAdapter() {
    var mLayoutInflater: LayoutInflater = context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mImages.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any as ConstraintLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching so that addView below adds the page exactly once, while still
        // taking layout params from the container.
        val itemView = mLayoutInflater.inflate(R.layout.layout_item_intro, container, false)
        val imageView = itemView.findViewById<ImageView>(R.id.ivIcon)
        val textViewTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        val textViewTitle2 = itemView.findViewById<TextView>(R.id.tvTitle2)
        // Selection lets the title scroll if the layout gives it marquee ellipsizing.
        textViewTitle.isSelected = true

        // Sử dụng thư viện Glide để tải và hiển thị ảnh từ resource vào image view
        Glide.with(context).load(mImages[position].image).into(imageView)

        textViewTitle.text = mImages[position].content
        textViewTitle2.text = mImages[position].content2

        // Thêm view vào container và trả về
        container.addView(itemView)
        // This view is the key the pager later passes to isViewFromObject and destroyItem.
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as ConstraintLayout)
    }
}
