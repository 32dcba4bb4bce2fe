/*
 * Fetches one account's data over the network and shows it in a top-aligned dialog that back press
 * cannot dismiss. The request starts in onCreate. onCreateView builds an empty list with
 * JiChengUpdatedDataAdapter, and the success callback passes the response to updateUIData, which
 * replaces the adapter's data. The sure and close buttons share one click handler, and both
 * dismiss the dialog.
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
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.quavoza.www.R
import com.quavoza.www.chat.utils.ScreenUtil
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.MainHttpUtil

class ShowHeBingDataFragment : DialogFragment(), View.OnClickListener {
    private lateinit var recyclerView: RecyclerView
    private lateinit var rootView: View
    private lateinit var accountDataAdapter: JiChengUpdatedDataAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request starts before any view exists. updateUIData uses accountDataAdapter, which
        // is assigned only in onCreateView, so it relies on the view having been created by the
        // time the callback runs.
        getMergeInspectionShowData()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null && dialog!!.window != null) {
            var dm2 = ScreenUtil.getScreenSize()
            dialog!!.window?.setLayout((dm2[0] * 0.95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            // Anchored to the top of the screen, unlike the centered JiChengDuoDialogFragment.
            dialog!!.window?.setGravity(Gravity.TOP)
        }

        // Back press and outside touches do not dismiss, so the sure and close buttons are the way
        // out.
        this.setCancelable(false)
    }

    private lateinit var close: ImageView
    private lateinit var sure: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        rootView = inflater.inflate(R.layout.activity_jicheng_updated_showdata, null)

        recyclerView = rootView.findViewById(R.id.userInfoRv)
        close = rootView.findViewById(R.id.close)
        sure = rootView.findViewById(R.id.sure)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Starts empty. The rows appear only after a successful response.
        val contents: ArrayList<Any> = ArrayList()

        accountDataAdapter =
                JiChengUpdatedDataAdapter(contents as java.util.ArrayList<Any>)
        recyclerView.adapter = accountDataAdapter
        sure.setOnClickListener(this)
        close.setOnClickListener(this)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    private fun getMergeInspectionShowData() {

        MainHttpUtil.getMergeInspectionShowData(object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {

                // A data value that is not a JSONObject makes this cast throw.
                var jsonObject: JSONObject = data as JSONObject //数据
                updateUIData(jsonObject)
            }

            // Errors are ignored, and the list stays empty.
            override fun onError(code: Int, msg: String?) {
            }
        })

    }

    private fun updateUIData(jsonObject: JSONObject) {
        val uid = jsonObject.get("uid")
        val charmLevel = jsonObject.get("charm_level")
        val charmValues = jsonObject.get("charm_values")
        val no = jsonObject.get("member_no")
        val nike = jsonObject.get("nike")
        val remainingCharm = jsonObject.get("remaining_charm")
        val remainingCurrency = jsonObject.get("remaining_currency")
        val wealthLevel = jsonObject.get("wealth_level")
        val wealthValues = jsonObject.get("wealth_values")
        val charm_icon = jsonObject.get("charm_icon")
        val wealth_icon = jsonObject.get("wealth_icon")

        // Order must match the adapter positions 0–7: member_no, nike, wealth_values, wealth_icon,
        // charm_values, charm_icon, remaining_currency, remaining_charm. The level rows therefore
        // get the icon values. A missing key becomes the text "null".
        val contentList: ArrayList<Any> = ArrayList()
        contentList.add(no.toString())
        contentList.add(nike.toString())
        contentList.add(wealthValues.toString())
        contentList.add(wealth_icon.toString())
        contentList.add(charmValues.toString())
        contentList.add(charm_icon.toString())
        contentList.add(remainingCurrency.toString())
        contentList.add(remainingCharm.toString())

        accountDataAdapter.setNewData(contentList)
    }


    override fun onClick(v: View) {
        if (v.id == R.id.sure) {
            // dismissAllowingStateLoss dismisses even after the host's state is saved, where plain
            // dismiss would throw.
            dismissAllowingStateLoss()
        } else if (v.id == R.id.close) {
            dismissAllowingStateLoss()
        }
    }
}
