/*
 * Shows a RecyclerView list of countries, each row with a flag image loaded by Glide, the country
 * name and a radio button. The checked row is read from the hosting LanguageActivity's mPosCheck
 * rather than kept here. A row tap only forwards its position through OnItemLanguageListener, so
 * moving the check is left to that listener and to whatever rebinds the rows.
 */
package com.cyrivia.pianoapp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.activity.LanguageActivity
import com.cyrivia.pianoapp.model.Country
import com.cyrivia.pianoapp.utils.Constants

class LanguageAdapter(private val context: Context,private val countryList: List<Country>,private val onItemLanguageListener: OnItemLanguageListener) :
	RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
		val view: View = layoutInflater.inflate(R.layout.item_language, parent, false)
		return ViewHolder(view)
	}
	
	override fun getItemCount(): Int {
		return countryList.size
	}
	
	override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
		val country: Country = countryList[position]
		Glide.with(holder.itemView.context).load(country.icon).into(holder.iconCountry)
		holder.nameCountry.text = country.name
		// Only a LanguageActivity host supplies the checked position, and the row whose index
		// equals mPosCheck is the one checked.
		if(context is LanguageActivity){
			holder.rbCheck.isChecked = context.mPosCheck== position
		}
		
		// The listener gets the position captured when this row was bound, not the Country itself.
		holder.itemView.setOnClickListener {
			onItemLanguageListener.onItemLanguageClick(position)
		}

		// When Constants.languageScreen is 0, the radio button gets different tints for unchecked
		// and checked. For any other value, both states use the same tint.
		val colorStateList = if(Constants.languageScreen == 0){
			ColorStateList(
				arrayOf(
					intArrayOf(-android.R.attr.state_checked),   // unchecked state
					intArrayOf(android.R.attr.state_checked)     // checked state
				),
				intArrayOf(
					Color.parseColor("#BFBFBF"),  // button tint when unchecked
					Color.parseColor("#F67620")   // button tint when checked
				)
			)

		}else{
			ColorStateList(
				arrayOf(
					intArrayOf(-android.R.attr.state_checked),   // unchecked state
					intArrayOf(android.R.attr.state_checked)     // checked state
				),
				intArrayOf(
					Color.parseColor("#4D4D4D"),  // button tint when unchecked
					Color.parseColor("#4D4D4D")   // button tint when checked
				)
			)
		}
		holder.rbCheck.buttonTintList = colorStateList



	}
	
	/**
	 * The host implements this to learn which row index was tapped.
	 */
	interface OnItemLanguageListener{
		fun onItemLanguageClick(position: Int)
	}

	
	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		var iconCountry: ImageView = itemView.findViewById(R.id.imgIconFlag)
		var nameCountry: TextView = itemView.findViewById(R.id.txtNameCountry)
		val rbCheck: AppCompatRadioButton = itemView.findViewById(R.id.rbCheck)
	}
}
