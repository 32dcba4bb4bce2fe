/*
 * Binds sign-in day rows, each holding a grid of its prize_list drawn by a nested
 * SignInChildAdapter. The caller sets sign_in_day and is_sign through setSignDay, and convert
 * compares each row's position against them to choose a highlighted or plain background. The
 * resulting has_sign_select flag is handed to the child adapter together with the row's status and
 * day.
 */
package com.quavoza.www.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.SignHomeVip

import java.util.ArrayList

class TaskSignInAdapter :
    BaseQuickAdapter<SignHomeVip.DataBean, BaseViewHolder>(R.layout.item_sign_task, ArrayList()) {
    /**
     * has_sign_select is rewritten on each bind for the row being drawn; the other two fields
     * change only through setSignDay.
     */
    var sign_in_day:Int? = 0
    var has_sign_select:Boolean? = false
    var is_sign: Int? = 0
    override fun convert(helper: BaseViewHolder?, item: SignHomeVip.DataBean?) {
        val rvSign = helper?.getView<RecyclerView>(R.id.rv_sign)
        val con0 = helper?.getView<ConstraintLayout>(R.id.con_0)
        // The span count equals the number of prizes, so all prizes sit on one line; a null list
        // falls back to one column.
        rvSign?.layoutManager = GridLayoutManager(mContext,item?.prize_list?.size?:1)
        val mAdapter = SignInChildAdapter()
        rvSign?.adapter = mAdapter
        // 选中的签到项使用高亮背景
        if ( item?.status == 1){
            has_sign_select = true
            con0?.setBackgroundResource(R.drawable.shape_ff5f4f_r6)
        }else{
            // When status is not 1, a row is highlighted only if is_sign is 2 and its position
            // equals sign_in_day. For example, sign_in_day 3 highlights the fourth row, because
            // positions start at 0.
            if (is_sign == 2){
                if (helper?.layoutPosition == this.sign_in_day){
                    has_sign_select = true
                    con0?.setBackgroundResource(R.drawable.shape_ff5f4f_r6)
                }else{
                    has_sign_select = false
                    con0?.setBackgroundResource(R.drawable.shape_ffffff_r6)
                }
            }else{
                has_sign_select = false
                con0?.setBackgroundResource(R.drawable.shape_ffffff_r6)
            }
        }
        mAdapter.setDayAndStatus(item?.status,item?.day.toString(),item?.prize_list?.size,has_sign_select,2)
        mAdapter.setNewData(item?.prize_list)
    }

    /**
     * convert reads these values at bind time, so rows already drawn keep their old highlight
     * until they bind again.
     */
    fun setSignDay(sign_in_day:Int,is_sign:Int){
        this.sign_in_day = sign_in_day
        this.is_sign = is_sign
    }

}
