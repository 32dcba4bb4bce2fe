/*
 * RecyclerView adapter that shows a fixed row of three avatar slots for PK users. Slots past the
 * end of list show a placeholder, while filled slots load the user's avatar and open that user's
 * profile dialog through the room controller when tapped.
 */
package com.quavoza.www.room.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.quavoza.www.R
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.TeamPkBean
import com.quavoza.www.util.ImgLoader2

import java.util.ArrayList

class RoomPkUserAdapter : RecyclerView.Adapter<RoomPkUserAdapter.ViewHolder>() {

    var list = ArrayList<TeamPkBean.User>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_room_pk_user, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With two users, positions 0 and 1 load avatars and position 2 gets the placeholder; an
        // empty list gives three placeholders.
        if (position > list.size - 1) {
            holder.imageView.setImageResource(R.mipmap.ic_common_placeholder)
        } else {
            ImgLoader2.loadImg(
                holder.imageView.context,
                list[position].avatar,
                holder.imageView
            )
        }
        // The listener keeps the position it was bound with but reads list when clicked, and the
        // bound check makes a tap on a placeholder slot do nothing.
        holder.itemView.setOnClickListener {
            //显示用户资料弹窗
            if (position <= list.size - 1) {
                RoomDataCenter.getInstance().controller.showProfileDialog(list[position].uid)
            }

        }
    }

    /**
     * Stays three even when list holds more users, so users past index 2 are never shown.
     */
    override fun getItemCount(): Int {
        //固定显示3个位置
        return 3
    }

    class ViewHolder : RecyclerView.ViewHolder {
        val imageView: ImageView

        constructor(itemView: View) : super(itemView) {
            this.imageView = itemView.findViewById(R.id.avatar)
        }
    }
}
