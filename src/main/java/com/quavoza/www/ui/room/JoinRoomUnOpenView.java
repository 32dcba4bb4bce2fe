/*
 * Shown in place of a room that is not open yet. Each of the three constructors inflates the
 * binding and wires the open-room text. A click on that text asks the current room controller to
 * show the game list dialog with argument 1.
 */
package com.quavoza.www.ui.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavoza.www.databinding.JoinRoomUnOpenViewBinding;
import com.quavoza.www.room.data.RoomDataCenter;

public class JoinRoomUnOpenView extends ConstraintLayout {
    private JoinRoomUnOpenViewBinding binding;

    public JoinRoomUnOpenView(Context context) {
        super(context);
        initView();
    }

    public JoinRoomUnOpenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public JoinRoomUnOpenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing true attaches the inflated content directly into this ConstraintLayout, so no
        // extra addView is needed.
        binding = JoinRoomUnOpenViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.tvOpenRoom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomDataCenter.getInstance().getController().showGameListDialog(1);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only calls through, so nothing is released when the view detaches.
        super.onDetachedFromWindow();
    }
}
