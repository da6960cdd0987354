package com.cyrivia.pianoapp.cus

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The sale dialog's price texts; the layout inflates it like a TextView.
 */
class TextViewGradientStroke @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
