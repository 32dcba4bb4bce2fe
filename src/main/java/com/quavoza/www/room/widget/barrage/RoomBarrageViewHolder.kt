/*
 * Binds one barrage entry into a recycled item view. Each bind gives the item one of three
 * backgrounds at random and loads the sender's head image into the image view. It then shows the
 * message text, cut to 20 characters plus an ellipsis when longer.
 */
package com.quavoza.www.room.widget.barrage

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quavoza.www.R
import com.quavoza.www.room.widget.barrage.adapter.BarrageAdapter
import com.quavoza.www.room.widget.barrage.model.BarrageData
import com.quavoza.www.util.ImgLoader2
import java.util.Random

class RoomBarrageViewHolder(view: View, c: Context) : BarrageAdapter.BarrageViewHolder<BarrageData>(view) {
    var context: Context = c

    override fun onBind(data: BarrageData) {
        val item = itemView.findViewById<View>(R.id.layout_barrage) as ConstraintLayout
        val seed = Random()
        // nextInt(3) returns 0, 1 or 2, so the when below covers every case, and rebinding the
        // same data can show a different background.
        val randomNum = seed.nextInt(3)
        when (randomNum) {
            0 -> {
                item.background = ContextCompat.getDrawable(context, R.drawable.bg_room_barrage)
            }
            1 -> {
                item.background = ContextCompat.getDrawable(context, R.drawable.bg_room_barrage_1)
            }
            2 -> {
                item.background = ContextCompat.getDrawable(context, R.drawable.bg_room_barrage_2)
            }
        }
        val headImg = itemView.findViewById<View>(R.id.image) as ImageView
        ImgLoader2.loadImg(context, data.headImg, headImg, "?imageMogr2/format/webp/thumbnail/100x100/iradius/50")

        val content = itemView.findViewById<View>(R.id.content) as TextView

        // Only text longer than 20 characters is cut; a 25-character message shows its first 20
        // characters followed by "...", 23 characters in all. Null content is passed through
        // unchanged.
        val m = if (data.content != null && data.content!!.length > 20) {
            data.content?.substring(0, 20) + "..."
        } else {
            data.content
        }
        content.setText(m)
    }
}
