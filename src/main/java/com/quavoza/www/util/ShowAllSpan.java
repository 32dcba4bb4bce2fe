/*
 * Marks clickable text that passes taps to an optional listener. It draws the text in gray without
 * an underline, on a darker background while pressed.
 */
package com.quavoza.www.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ShowAllSpan extends ClickableSpan {
	private boolean isPressed;
	private Context context;

	public ShowAllSpan(Context context, OnAllSpanClickListener clickListener) {
		super();
		isPressed = false;
		this.context = context;
		this.clickListener = clickListener;
	}

	/**
	 * May be null, in which case onClick does nothing.
	 */
	private OnAllSpanClickListener clickListener;

	@Override
	public void onClick(View widget) {
		if (clickListener != null) {
			clickListener.onClick(widget);
		}
	}

	/** Sets whether the span is drawn with the pressed background. */
	public void setPressed(boolean flag) {
		// Takes effect only on the next updateDrawState, so the text must be redrawn.
		isPressed = flag;
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		if (isPressed) {
			// Both colors are read from resources on every draw.
			ds.bgColor = context.getResources().getColor(android.R.color.darker_gray);
		} else {
			ds.bgColor = context.getResources().getColor(android.R.color.transparent);
		}
		ds.setColor(Color.parseColor("#AAAAAA"));
		ds.setUnderlineText(false);
	}

	public interface OnAllSpanClickListener {
		void onClick(View widget);
	}
}
