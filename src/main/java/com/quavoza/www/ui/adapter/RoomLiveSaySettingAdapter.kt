/*
 * Lets the user edit a numbered list of phrases and keeps each row's current text in map, keyed by
 * position, so edits survive view recycling. Each bind detaches the previous watcher, fills the
 * field from map or from the item, then attaches a new watcher that writes back to map.
 */
package com.quavoza.www.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R

class RoomLiveSaySettingAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_room_live_say_setting, ArrayList()) {

    val map = HashMap<Int, String>()

    override fun convert(helper: BaseViewHolder?, item: String?) {
        val editText = helper?.getView<EditText>(R.id.et_content)
        val tvNum = helper?.getView<TextView>(R.id.tv_num)
        val ivClean = helper?.getView<ImageView>(R.id.iv_clean)
        var index = helper?.layoutPosition ?: 0
        (editText?.getTag(R.id.et_content) as? TextWatcher)?.let { editText?.removeTextChangedListener(it) }
        if (map.containsKey(index)) {
            editText?.setText(map[index])
        } else {
            editText?.setText(item)
            map[index] = item ?: ""
        }

        editText?.clearFocus()

        ivClean?.setOnClickListener {
            editText?.setText("")
            map.remove(index)
        }
        // Labels are 1-based and zero-padded below 10: position 0 shows 01 and position 9 shows
        // 10.
        tvNum?.text = (index + 1).let {
            if (it < 10) {
                "0$it"
            } else {
                "$it"
            }
        }

        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The position is read when the text changes, not when the row is bound.
                var index = helper!!.layoutPosition
                map[index] = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        editText?.addTextChangedListener(watcher)
        editText?.setTag(R.id.et_content, watcher)
    }
}
