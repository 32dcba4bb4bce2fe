/*
 * Paints a TextView's text with a horizontal two-color gradient shader.
 */
@file:JvmName("TextViewUtilKt")

package com.quavoza.core.utils

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

fun TextView.gradient() {
    setTextColor(Color.parseColor("#FFFFFFFF"))

    // The gradient spans text size times character count, e.g. size 40px and 5 characters end at
    // x=200; REPEAT tiles it past that.
    val linearGradient = LinearGradient(
        0f,
        0F,
        (this.getPaint().getTextSize() * (this.getText().length)) as Float,
        0F,
        Color.parseColor("#D61CB4"),
        Color.parseColor("#8063E8"),
        Shader.TileMode.REPEAT
    )

    this.getPaint().setShader(linearGradient)
    this.invalidate()
}
