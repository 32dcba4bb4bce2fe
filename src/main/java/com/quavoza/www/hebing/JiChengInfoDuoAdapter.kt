/*
 * Binds one HomeDataBean per row into an account card with eight value fields and a position-based
 * heading. JiChengDuoDialogFragment builds these beans from JSON and supplies the list. Each field
 * goes through toString before display, so bean values that were built from missing keys show as
 * the text "null".
 */
package com.quavoza.www.hebing

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespMergeInspectionHomeData

class JiChengInfoDuoAdapter(contentList: ArrayList<RespMergeInspectionHomeData.HomeDataBean>) :
    BaseQuickAdapter<RespMergeInspectionHomeData.HomeDataBean, BaseViewHolder>(
        R.layout.item_jicheng_userinfo_duo,
        contentList
    ) {

    /**
     * Keeps a reference to the same list given to the superclass.
     */
    var contentList: ArrayList<RespMergeInspectionHomeData.HomeDataBean>

    init {
        this.contentList = contentList
    }

    override fun convert(helper: BaseViewHolder, item: RespMergeInspectionHomeData.HomeDataBean) {

        val contentId = helper.getView<TextView>(R.id.tvContentId)
        val tvContentNickName = helper.getView<TextView>(R.id.tvContentNickName)
        val tvContentWealth = helper.getView<TextView>(R.id.tvContentWealth)
        val tvContentWealthLevel = helper.getView<TextView>(R.id.tvContentWealthLevel)
        val tvContentCharm = helper.getView<TextView>(R.id.tvContentCharm)
        val tvContentCharmLevel = helper.getView<TextView>(R.id.tvContentCharmLevel)
        val tvContentRemainMoney = helper.getView<TextView>(R.id.tvContentRemainMoney)
        val tvContentRemainCharm = helper.getView<TextView>(R.id.tvContentRemainCharm)

        // The ID box shows memberNo. The bean's uid is carried but not displayed here.
        contentId.text = item.memberNo.toString()
        tvContentNickName.text = item.nike.toString()
        tvContentWealth.text = item.wealthValues.toString()
        tvContentWealthLevel.text = item.wealthLevel.toString()
        tvContentCharm.text = item.charmValues.toString()
        tvContentCharmLevel.text = item.charmLevel.toString()
        tvContentRemainMoney.text = item.remainingCurrency.toString()
        tvContentRemainCharm.text = item.remainingCharm.toString()

        // Only positions 0 to 7 get an index heading, "账号一" through "账号八". From the ninth account
        // onward, this method clears the heading.
        when (helper.layoutPosition) {
            0 -> {
                helper.getView<TextView>(R.id.indexAccount).text = "账号一"
            }
            1 -> {
                helper.getView<TextView>(R.id.indexAccount).text = "账号二"
            }
            2 -> {
                helper.getView<TextView>(R.id.indexAccount).text = "账号三"
            }
            3 -> {
                helper.getView<TextView>(R.id.indexAccount).text = "账号四"
            }
            4 -> {
                helper.getView<TextView>(R.id.indexAccount).text = "账号五"
            }
            5 -> {
                helper.getView<TextView>(R.id.indexAccount).text = "账号六"
            }
            6 -> {
                helper.getView<TextView>(R.id.indexAccount).text = "账号七"
            }
            7 -> {
                helper.getView<TextView>(R.id.indexAccount).text = "账号八"
            }
            else -> {
                // Clearing matters because view holders are recycled. Without it, a later row
                // could keep a heading bound at an earlier position.
                helper.getView<TextView>(R.id.indexAccount).text = ""
            }
        }
    }
}
