/*
 * Shows a centered, cancelable dialog that lists several accounts. Each JSONObject in the content
 * array becomes a HomeDataBean, and JiChengInfoDuoAdapter draws it. The caller passes the array
 * through setContent before the view exists. onSaveInstanceState keeps it as a JSON string, so
 * onCreateView can parse it back after the fragment is recreated. onCreateView creates one list
 * and shares it with the adapter, then initData fills that list and hands it over.
 */
package com.quavoza.www.hebing

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.quavoza.www.R
import com.quavoza.www.chat.utils.ScreenUtil
import com.quavoza.www.net.bean.resp.RespMergeInspectionHomeData

class JiChengDuoDialogFragment : DialogFragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var userTabListAdapter: JiChengInfoDuoAdapter

    /**
     * Raw account array. It is lateinit, so the save and restore paths check isInitialized before
     * reading it, because reading it unset throws.
     */
    private lateinit var content: JSONArray

    /**
     * Must be called before the view is created. initData reads content during onCreateView; when
     * it was not set and no saved state holds it, the list is empty.
     */
    fun setContent(content: JSONArray) {
        this.content = content
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved when setContent was never called.
        if (::content.isInitialized) outState.putString("content", content.toJSONString())
    }


    override fun onStart() {
        super.onStart()
        if (dialog != null && dialog!!.window != null) {
            var dm2 = ScreenUtil.getScreenSize()
            // Width is dm2[0] times 0.95, truncated by toInt (1080 gives 1026). The height wraps
            // the content.
            dialog!!.window?.setLayout((dm2[0] * 0.95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog!!.window?.setGravity(Gravity.CENTER)
        }

        // Back press may dismiss this dialog, unlike ShowHeBingDataFragment.
        this.setCancelable(true)
    }

    private lateinit var close: ImageView

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Removes the default window background so only the inflated layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val rootView = inflater.inflate(R.layout.activity_account_more, null)
        close = rootView.findViewById(R.id.close)

        close.setOnClickListener {
            dismiss()
        }

        recyclerView = rootView.findViewById(R.id.userInfoRv)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The same list instance goes to the adapter and to initData.
        val contents: ArrayList<RespMergeInspectionHomeData.HomeDataBean> = ArrayList()

        userTabListAdapter =
                JiChengInfoDuoAdapter(contents as java.util.ArrayList<RespMergeInspectionHomeData.HomeDataBean>)
        recyclerView.adapter = userTabListAdapter

        // A value from setContent wins over saved state. With neither, an empty array gives an
        // empty list.
        if (!::content.isInitialized) {
            content = savedInstanceState?.getString("content")?.let { JSON.parseArray(it) } ?: JSONArray()
        }
        initData(contents)
        return rootView

    }

    /**
     * Every element must be a JSONObject or the cast throws. A missing key gives null, and
     * Kotlin's toString on null stores the text "null" in the bean.
     */
    private fun initData(contentList: ArrayList<RespMergeInspectionHomeData.HomeDataBean>) {
        for (i in 0 until content.size) {
            val jsonObject = content[i] as JSONObject
            val uid = jsonObject.get("uid")
            val charmLevel = jsonObject.get("charm_level")
            val charmValues = jsonObject.get("charm_values")
            val no = jsonObject.get("member_no")
            val nike = jsonObject.get("nike")
            val remainingCharm = jsonObject.get("remaining_charm")
            val remainingCurrency = jsonObject.get("remaining_currency")
            val wealthLevel = jsonObject.get("wealth_level")
            val wealthValues = jsonObject.get("wealth_values")

            var homeDataBean = RespMergeInspectionHomeData.HomeDataBean()
            homeDataBean.uid = uid.toString()
            homeDataBean.memberNo = no.toString()
            homeDataBean.charmLevel = charmLevel.toString()
            homeDataBean.charmValues = charmValues.toString()
            homeDataBean.nike = nike.toString()
            homeDataBean.remainingCharm = remainingCharm.toString()
            homeDataBean.remainingCurrency = remainingCurrency.toString()
            homeDataBean.wealthLevel = wealthLevel.toString()
            homeDataBean.wealthValues = wealthValues.toString()

            contentList.add(homeDataBean)
        }
        // Passes the filled list to the adapter as its new data so the rows are drawn.
        userTabListAdapter.setNewData(contentList)
    }

}
