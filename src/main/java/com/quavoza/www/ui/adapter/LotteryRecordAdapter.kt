/*
 * Binds lottery records into item_lottery_record rows, showing each prize name and a shortened
 * created_at time.
 */
package com.quavoza.www.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespLotteryRecord

class LotteryRecordAdapter : BaseQuickAdapter<RespLotteryRecord.Lottery, BaseViewHolder>(R.layout.item_lottery_record, mutableListOf()) {
    override fun convert(helper: BaseViewHolder?, item: RespLotteryRecord.Lottery?) {
        val mTvTime = helper?.getView<TextView>(R.id.tv_time)
        val mTvName = helper?.getView<TextView>(R.id.tv_record)
        mTvName?.text = item?.name
        // The time drops everything up to and including the first '-', so "aaaa-bb-cc" shows
        // "bb-cc". With no '-', indexOf gives -1 and the whole string is shown; a null created_at
        // sets null text.
        val index = item?.created_at?.indexOf("-")
        mTvTime?.text = item?.created_at?.subSequence(index?.plus(1)!!, item.created_at.length)
    }
}
