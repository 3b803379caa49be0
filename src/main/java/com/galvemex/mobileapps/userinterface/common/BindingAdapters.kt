/*
 * Data-binding adapters that let layout XML pick a battery icon from a percentage, set a view's
 * bottom margin from a float, and load a bundled asset file into a WebView.
 */
package com.galvemex.mobileapps.userinterface.common

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.galvemex.mobileapps.userinterface.R

@BindingAdapter("srcFromBatteryPercent")
fun setSrcFromBatteryPercent(view: ImageView, batteryPercent: Int)
{
    // The thresholds are exclusive: 71 to 100 shows full, 21 to 70 shows half, and 20 or less,
    // including negative values, shows empty. For example, exactly 70 shows half.
    view.setImageDrawable(
            if(batteryPercent > 70) {
                ContextCompat.getDrawable(view.context, R.drawable.all_battery_full)

            } else if(batteryPercent > 20) {
                ContextCompat.getDrawable(view.context, R.drawable.all_battery_half)

            } else {
                ContextCompat.getDrawable(view.context, R.drawable.all_battery_empty)
            }
    )
}

@BindingAdapter("android:layout_marginBottom")
fun setLayoutMarginBottom(view: View, margin : Float) {

    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        // The float is truncated toward zero, so 12.9 becomes 12 pixels, and the other three
        // margins keep their values. The cast throws if the view's params are not margin params.
        this.setMargins(leftMargin, topMargin, rightMargin, margin.toInt())
        // Assigning the params back makes the view request a new layout with the changed margin.
        view.layoutParams = this
    }
}

@BindingAdapter("srcFromAssetFileName")
fun setSrcFromAssetFileName(view: WebView, fileName: String)
{
    // The name is appended as-is to the asset URL prefix, so it may include subfolders such as
    // "help/index.html".
    view.loadUrl("file:///android_asset/" + fileName)
}
