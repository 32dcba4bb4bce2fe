/*
 * A FrameLayout that inflates the close-room bottom layout into itself from every constructor, so
 * it is ready however it is created.
 */
package com.quavoza.www.ui.widget.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavoza.www.R;

public class CloseBottomRoomView extends FrameLayout {

    public CloseBottomRoomView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CloseBottomRoomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CloseBottomRoomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates with this view as the parent, which attaches the layout's views directly under
        // it.
        inflate(getContext(), R.layout.close_room_bottom_view, this);
    }
    
}
