/*
 * Binds a list of users into rows with avatar, nickname plus gender icon, an online label and a
 * greeting button. The button's state comes from a comma-joined uid list kept in SpUtil under
 * "newbie_is_greetings". Uids in that list show the continue-chat label and the others show the
 * greeting label. Tapping the greeting label calls PersonalHttpUtil.newbieCall; on success, or on
 * error code 50033, the uid is appended to that list, an UpdateNewbieEvent is posted and the
 * button switches in place. Tapping the continue-chat label stores a NativeDataHolder flag and
 * opens the chat.
 */
package com.quavoza.www.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.common.views.FixCircleImageView
import com.quavoza.www.R
import com.quavoza.www.eventbus.UpdateNewbieEvent
import com.quavoza.www.net.bean.resp.RespNoviceSquareTab
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.PersonalHttpUtil
import com.quavoza.www.room.NativeDataHolder
import com.quavoza.www.room.Navigator
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.SpUtil
import com.quavoza.www.util.ToastManager
import org.greenrobot.eventbus.EventBus

class NoviceSqusreTabAdapter() :
    BaseQuickAdapter<RespNoviceSquareTab.List, BaseViewHolder>(
        R.layout.item_novice_square_tab,
        ArrayList()
    ) {

    override fun convert(helper: BaseViewHolder?, item: RespNoviceSquareTab.List?) {
        val viewById = helper?.getView<TextView>(R.id.name)
        val tv_desc = helper?.getView<TextView>(R.id.tv_newbie_desc)
        val avatar = helper?.getView<FixCircleImageView>(R.id.avatar)
        val tv_hello = helper?.getView<TextView>(R.id.iv_hello)
        ImgLoader2.loadImg(mContext, item?.avatar, avatar)
        viewById?.text = item?.nickname
        // The girl icon is the default; only gender 1 swaps in the man icon, so any other value,
        // including a null item, shows the girl icon.
        var man = ContextCompat.getDrawable(mContext, R.mipmap.newbie_girl_icon)
        if (item?.gender==1) {
            man = ContextCompat.getDrawable(mContext, R.mipmap.newbie_man_icon)
        }
        val size = dpToPx(14, mContext)
        // setCompoundDrawablesRelative draws with the drawable's own bounds, so without setBounds
        // the icon would have zero size; here it becomes a 14dp square.
        man?.setBounds(0, 0, size, size)
        viewById?.setCompoundDrawablesRelative(null, null, man, null)
        tv_desc?.text = " 在线"
        val newbie = SpUtil.getInstance().getStringValue("newbie_is_greetings")
        var arrays: List<String> = newbie.split(",")
        // Membership is an exact match on whole split entries, so uid 12 does not match a stored
        // entry 123.
        if (arrays.contains(item?.uid.toString())) {
            tv_hello?.text = "继续聊天"
            tv_hello?.setBackgroundResource(R.drawable.bg_task_completed)
            tv_hello?.setTextColor(Color.parseColor("#FF000000"))
        } else {
            tv_hello?.text = "打招呼"
            tv_hello?.setBackgroundResource(R.drawable.bg_task_pending)
            tv_hello?.setTextColor(Color.parseColor("#FFFFFFFF"))
        }
        tv_hello?.setOnClickListener {
            // A zero uid ends the click with no request and no navigation.
            if (item?.uid == 0) {
                return@setOnClickListener
            }
            // The button's current text is the click state: the label set during bind or by the
            // callbacks below decides whether to send a greeting or open the chat, so the label
            // strings and this comparison must stay identical.
            if (TextUtils.equals("打招呼",tv_hello.text.toString())) {
                PersonalHttpUtil.newbieCall(item?.uid!!, object : HttpCallback() {
                    override fun onSuccess(code: Int, data: Any?) {
                        var newbie = SpUtil.getInstance().getStringValue("newbie_is_greetings")
                        SpUtil.getInstance().setStringValue("newbie_is_greetings", newbie + "," + item?.uid.toString())
                        val event = UpdateNewbieEvent()
                        EventBus.getDefault().post(event)
                        tv_hello?.text = "继续聊天"
                        tv_hello?.setBackgroundResource(R.drawable.bg_task_completed)
                        tv_hello?.setTextColor(Color.parseColor("#FF000000"))
                    }

                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                        // Error code 50033 gets the same bookkeeping as success and also opens the
                        // chat with that uid; any other error only shows the message in a long
                        // toast.
                        if (code == 50033) {
                            var newbie = SpUtil.getInstance().getStringValue("newbie_is_greetings")
                            SpUtil.getInstance().setStringValue("newbie_is_greetings", newbie + "," + item?.uid.toString())
                            val event = UpdateNewbieEvent()
                            EventBus.getDefault().post(event)
                            tv_hello?.text = "继续聊天"
                            tv_hello?.setBackgroundResource(R.drawable.bg_task_completed)
                            tv_hello?.setTextColor(Color.parseColor("#FF000000"))
                            Navigator.navToChatActivity(mContext,item?.uid.toString())
                        }else {
                            ToastManager.showLong(msg)
                        }
                    }
                })
            } else {
                NativeDataHolder.saveData("is_say_hello","1")
                Navigator.navToChatActivity(mContext,item?.uid.toString())
            }

        }
    }

    fun dpToPx(dp: Int, context: Context): Int {
        // Truncates toward zero, e.g. 14dp at density 2.625 gives 36.75, returned as 36.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

}
