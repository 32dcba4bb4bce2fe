/*
 * Shows a fixed-width dialog that lists eight account fields taken from a JSON object. On
 * confirmation it records a flag in MMKV, closes the login and JiChengActivity screens and opens
 * the main screen. Callers must pass the data through setAccountData before the view is created.
 * onSaveInstanceState stores that data as a JSON string and onCreate parses it back, so it
 * survives recreation. onCreateView builds the list with an empty adapter, and onViewCreated fills
 * it.
 */
package com.quavoza.www.hebing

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
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tencent.mmkv.MMKV
import com.quavoza.www.R
import com.quavoza.www.chat.utils.ScreenUtil
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.login.LoginAccountNewActivity
import com.quavoza.www.ui.login.LoginNewPhoneActivity
import com.quavoza.www.util.task.ActivityTaskManager

class UpdateDialogFragment : DialogFragment(), View.OnClickListener {

    var typeMore=true
    private lateinit var rootView: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var sure: TextView
    /**
     * Lateinit: reading it in onViewCreated throws UninitializedPropertyAccessException if neither
     * setAccountData nor the saved state supplied it.
     */
    private lateinit var jsonObject: JSONObject
    fun setXmlTypeMore(more:Boolean){
        typeMore=more
    }
    fun setAccountData(jsonObject: JSONObject){
        this.jsonObject=jsonObject
    }
    private lateinit var accountDataAdapter:JiChengInfoAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only after recreation, and the key exists only if the field had been set before the
        // state was saved.
        savedInstanceState?.getString("account_data")?.let { jsonObject = JSON.parseObject(it) }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized check avoids the lateinit exception when a dialog that never received
        // data is saved.
        if (::jsonObject.isInitialized) outState.putString("account_data", jsonObject.toJSONString())
    }
    override fun onStart() {
        super.onStart()
        if (dialog != null && dialog?.window != null) {
            val window = dialog?.window
            // Width is 95% of the first value from ScreenUtil.getScreenSize(), truncated to Int,
            // so 1080 gives 1026. Height follows the content.
            window?.setLayout((ScreenUtil.getScreenSize()[0] * 0.95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.CENTER)
        }
        // Back presses and taps outside the dialog no longer dismiss it.
        setCancelable(false)
    }
    private var close: ImageView? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent background removes the default dialog frame, so only the inflated layout
        // is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        val xml = R.layout.activity_jicheng_update_more
        // Inflated without a parent, so the root's own layout params are dropped and the size set
        // in onStart applies instead.
        rootView=inflater.inflate(xml, null)
        recyclerView=rootView.findViewById(R.id.userInfoRv)
        recyclerView.layoutManager=LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        sure=rootView.findViewById(R.id.sure)
        sure.setOnClickListener(this)
        val updateList:ArrayList<String> = ArrayList()
        // Starts empty; updateUI replaces the data once the view exists.
        accountDataAdapter=JiChengInfoAdapter(updateList)
        recyclerView.adapter=accountDataAdapter
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI(jsonObject)
    }
    private fun updateUI(jsonObject:JSONObject) {
        val charmLevel=jsonObject.get("charm_level")
        val charmValues=jsonObject.get("charm_values")
        val memberNo=jsonObject.get("member_no")
        val nike=jsonObject.get("nike")
        val remainingCharm=jsonObject.get("remaining_charm")
        val remainingCurrency=jsonObject.get("remaining_currency")
        val wealthLevel=jsonObject.get("wealth_level")
        val wealthValues=jsonObject.get("wealth_values")
        // A missing key yields null from get, which the string templates below turn into the text
        // "null".
        val dataList:MutableList<String> = ArrayList<String>()
        // Entries are positional, so the adapter shows them in this order: member number, nike,
        // wealth values and level, charm values and level, remaining currency, remaining charm.
        dataList.add("$memberNo")
        dataList.add("$nike")
        dataList.add("$wealthValues")
        dataList.add("$wealthLevel")
        dataList.add("$charmValues")
        dataList.add("$charmLevel")
        dataList.add("$remainingCurrency")
        dataList.add("$remainingCharm")
        accountDataAdapter.setNewData(dataList)
    }
    override fun onClick(v: View) {
        when(v.id){
            R.id.sure -> {
                // Stores true under once_show_hebing in the default MMKV instance before leaving.
                MMKV.defaultMMKV().putBoolean("once_show_hebing",true)
                // Closes the three screens that led here, then opens the main screen with the
                // hosting activity as context.
                ActivityTaskManager.finishActivity(LoginAccountNewActivity::class.java)
                ActivityTaskManager.finishActivity(LoginNewPhoneActivity::class.java)
                ActivityTaskManager.finishActivity(JiChengActivity::class.java)
                Navigator.navToMainActivity(activity)
            }
        }
    }
}
