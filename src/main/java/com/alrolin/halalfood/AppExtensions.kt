/*
 * Loads a font file from the app's assets by path and applies it to this TextView.
 */
package com.alrolin.halalfood

import android.graphics.Typeface
import android.widget.TextView

fun TextView.font(font: String) {
    this.typeface = Typeface.createFromAsset(context.assets, font)
}
