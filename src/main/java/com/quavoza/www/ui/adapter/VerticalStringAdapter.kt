/*
 * Supplies VerticalBannerView rows, one per lottery prize record. Each row's text is the record's
 * content with its "<nickname>" placeholder filled from the nickname, and the nickname is
 * shortened so that the finished line stays near 21 characters.
 */
package com.quavoza.www.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespLotteryIndex
import com.quavoza.www.ui.widget.VerticalBannerView
import com.quavoza.www.util.L

class VerticalStringAdapter(datas: List<RespLotteryIndex.LotteryPrize>?) :
    BaseBannerAdapter<RespLotteryIndex.LotteryPrize>(datas) {

    override fun getView(parent: VerticalBannerView?): View {
        return LayoutInflater.from(parent!!.context).inflate(R.layout.item_vertical_str, null)
    }

    override fun setItem(view: View?, data: RespLotteryIndex.LotteryPrize?) {
        val tv_desc = view?.findViewById<TextView>(R.id.tv_desc)
        // userName is the content with the placeholder removed; replaceName is the nickname
        // followed by that text and is used only to measure length.
        var userName = data?.content?.replace("<nickname>", "")
        var replaceName = data?.nickname+userName
        var content = ""
        // If the remaining text alone reaches 21 characters, the nickname is replaced entirely by
        // "...".
        if (userName != null && userName.length >= 21){
            content = data?.content?.replace("<nickname>", "...")!!
        }else if (userName != null && replaceName.length >= 21) {
            // Otherwise, when nickname plus text reaches 21 characters, the nickname is cut to the
            // room that is left. For example, 15 characters of text leave 6, so split is the first
            // 6 characters of the nickname.
            var split = data?.nickname?.substring(0, 21 - userName!!.length)
            // 计算截取的长度,如果只剩几个字,就不做省略处理
            if (split?.length!! <= 3){
                content = data?.content?.replace("<nickname>", split.toString())!!
            }else{
                // Longer cuts drop three characters to make room for "..."; each branch keeps
                // split.length - 3 characters, so a 6-character cut becomes 3 characters plus
                // "...".
                var newNickname = if (1 == split?.length!! -3){
                    data?.nickname?.substring(0, 1) + "..."
                }else if (2 == split?.length!! -3){
                    data?.nickname?.substring(0, 2) + "..."
                } else{
                    data?.nickname?.substring(0, split?.length!! -3) + "..."
                }
                content = data?.content?.replace("<nickname>", newNickname)!!
            }
        }else{
            // Lines that are short enough get the full nickname; null content gives an empty
            // string.
            content = if (data?.content != null) data?.content?.replace("<nickname>", data?.nickname!!)!! else ""
        }
        L.e("content" + content?.length)
        tv_desc?.text = content
        view?.setOnClickListener {}
    }



}
