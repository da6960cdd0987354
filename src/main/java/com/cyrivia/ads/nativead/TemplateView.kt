// Stand-in for the native-ad template view: there is no ad network here, so it stays an empty
// FrameLayout.
package com.cyrivia.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The two-argument constructor is the one layout inflation calls, so the view can be declared in
 * XML layouts such as activity_intro.
 */
class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** Would choose the native-ad layout; with no ad to show there is nothing to lay out. */
    fun setTemplateType(layoutRes: Int) {}
}
