/*
 * Binds prize rows for a sign-in list, taking each row's icon and prize text from the item but its
 * styling from five adapter-wide fields that setDayAndStatus sets together. Every row then uses
 * the same state. The background is picked from whether status is 1, whether has_sign_select is
 * true, whether size is 1 and whether the row is at layoutPosition 0. The fields must be set
 * before rows bind, or before a rebind, for the change to show.
 */
package com.quavoza.www.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.SignHomeVip
import com.quavoza.www.util.ImgLoader2

class SignInChildAdapter : BaseQuickAdapter<SignHomeVip.PrizeList,BaseViewHolder>(R.layout.item_child_sign_home,ArrayList()) {

    /**
     * With the defaults (status 2, has_sign_select false), every row takes the unsigned path until
     * setDayAndStatus runs.
     */
    var status:Int?=2  //1是已签到
    var day:String?=""
    var size:Int?=1
    var has_sign_select:Boolean?=false
    var type_home:Int?=1
    override fun convert(helper: BaseViewHolder?, item: SignHomeVip.PrizeList?) {
        val tvPrize=helper?.getView<TextView>(R.id.tv_prize)
        val tvDay=helper?.getView<TextView>(R.id.tv_day)
        val ivIcon=helper?.getView<ImageView>(R.id.iv_icon)
        val ivBg=helper?.getView<ImageView>(R.id.iv_bg)

        ivIcon?.let { ImgLoader2.loadImg(mContext,item?.icon, it) } //图片
        tvPrize?.text = item?.prize         //标题

        // Any status other than 1, including null, falls to the else branch.
        when(status){
            1->{
                tvDay?.text=""
                ivBg?.visibility=View.VISIBLE
                tvDay?.setBackgroundResource(R.mipmap.ic_has_sign_gou)
                tvPrize?.setTextColor(Color.parseColor("#ffffff"))
                if(size==1){
                    tvPrize?.setBackgroundResource(R.drawable.shape_05dad5_r6_3)
                }else{
                    // When there is more than one row, layoutPosition 0 marks the first: with size
                    // 3, row 0 shows the day view with the check-mark background and rows 1 and 2
                    // hide it.
                    if(helper?.layoutPosition==0){
                        tvPrize?.setBackgroundResource(R.drawable.shape_05dad5_r6_4)
                        tvDay?.visibility=View.VISIBLE
                    }else{
                        tvPrize?.setBackgroundResource(R.drawable.shape_05dad5_r6_5)
                        tvDay?.visibility=View.GONE
                    }
                }
            }
            else->{
                tvPrize?.setTextColor(Color.parseColor("#181818"))
                ivBg?.visibility=View.GONE
                tvDay?.text=day
                // A true has_sign_select gives the same prize backgrounds as status 1. When it is
                // false, the day background depends on type_home, and only the value 1 selects
                // shape_ffe143_r6.
                if(has_sign_select==true){
                    tvDay?.setBackgroundResource(R.drawable.shape_05dad5_r6)
                    tvPrize?.setTextColor(Color.parseColor("#ffffff"))
                }else{
                    tvPrize?.setTextColor(Color.parseColor("#181818"))
                    if(type_home!=1){
                        tvDay?.setBackgroundResource(R.drawable.shape_ff2c55_r6)
                    }else{
                        tvDay?.setBackgroundResource(R.drawable.shape_ffe143_r6)
                    }
                }
                if(size==1){//只有一天
                    if(has_sign_select==true){
                        tvPrize?.setBackgroundResource(R.drawable.shape_05dad5_r6_3)
                    }else{
                        tvPrize?.setBackgroundResource(R.drawable.shape_b3cbcedc_r6)
                    }
                }else {
                    if(helper?.layoutPosition==0){ //第一天
                        tvDay?.visibility=View.VISIBLE
                        if(has_sign_select==true){
                            tvPrize?.setBackgroundResource(R.drawable.shape_05dad5_r6_4)
                        }else{
                            tvPrize?.setBackgroundResource(R.drawable.shape_b3cbcedc_r6_1)
                        }
                    }else{
                        tvDay?.visibility=View.GONE
                        if(has_sign_select==true){
                            tvPrize?.setBackgroundResource(R.drawable.shape_05dad5_r6_5)
                        }else{
                            tvPrize?.setBackgroundResource(R.drawable.shape_b3cbcedc_r6_2)
                        }
                    }
                }
            }
        }

    }

    /**
     * Replaces all five state fields at once but does not redraw, so a notify call has to follow
     * for rows already bound to change.
     */
    fun setDayAndStatus(status:Int?,day:String,size:Int?,has_sign_select:Boolean?,type_home:Int){
        this.status=status
        this.day=day
        this.size=size
        this.has_sign_select=has_sign_select
        this.type_home=type_home
    }

}
