/*
 * Fetches account data with MainHttpUtil.getMergeInspectionHomeData on create and lets the reply
 * drive the screen. The JSON fills an eight-row list, and its account_num decides whether the
 * see-all link shows or a welcome image and three tips appear instead. The stored count then
 * decides what the sure button does: above 1 it opens UpdateDialogFragment with the fetched JSON,
 * and exactly 1 records a flag and moves on to the main screen. The see-all link loads an account
 * array into JiChengDuoDialogFragment.
 */
package com.quavoza.www.hebing

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.mmkv.MMKV
import com.quavoza.www.R
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.MainHttpUtil
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.login.LoginAccountNewActivity
import com.quavoza.www.ui.login.LoginNewPhoneActivity
import com.quavoza.www.util.task.ActivityTaskManager

import me.jessyan.autosize.internal.CustomAdapt

class JiChengActivity : BaseActivity(), CustomAdapt, View.OnClickListener {
    private lateinit var ivAccountUpdateTip: ImageView
    private lateinit var sure: TextView
    private lateinit var tvTip1: TextView
    private lateinit var tvTip2: TextView
    private lateinit var tvTip3: TextView
    private lateinit var seeAllAccount: TextView
    private lateinit var rootView: ScrollView
    /**
     * Starts at 1, so a sure tap made before the home-data reply arrives takes the single-account
     * path.
     */
    private var accountNum: Int = 1
    /**
     * Assigned only in the home-data success callback, which is also the only place accountNum can
     * rise above 1; onClick reads it only in that case, so it is set whenever it is used.
     */
    private lateinit var jsonObject: JSONObject
    private lateinit var recyclerView: RecyclerView
    private lateinit var accountDataAdapter: JiChengInfoAdapter

    override fun initData() {
    }

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jicheng)

        // Issued before findViews, but the reply writes to the bound views and the adapter, so
        // those must be assigned before the callback runs.
        getMergeInspectionHomeData()

        findViews()

        initRecyclerView()

        initSetOnClickListener()
    }

    private fun initSetOnClickListener() {
        sure.setOnClickListener(this)
        seeAllAccount.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val dataList = ArrayList<String>()
        // The list starts empty; updateUI later swaps in the server values with setNewData.
        accountDataAdapter = JiChengInfoAdapter(dataList)
        recyclerView.adapter = accountDataAdapter
    }

    /**
     * With false, AutoSize scales this screen by height rather than width.
     */
    override fun isBaseOnWidth(): Boolean {
        return false
    }

    /**
     * Design height, in dp, that AutoSize maps to the screen height.
     */
    override fun getSizeInDp(): Float {
        return 812f
    }

    private fun findViews() {
        rootView = findViewById(R.id.rootView)
        sure = findViewById(R.id.sure)
        tvTip1 = findViewById(R.id.tip1)
        tvTip2 = findViewById(R.id.tip2)
        tvTip3 = findViewById(R.id.tip3)
        ivAccountUpdateTip = findViewById(R.id.ivAccountUpdateTip)
        seeAllAccount = findViewById(R.id.seeAllAccount)
        recyclerView = findViewById(R.id.userInfoRv)
    }

    private fun updateUI(jsonObj: JSONObject) {
        val charm_level = jsonObj["charm_level"]
        val charm_values = jsonObj["charm_values"]
        val member_no = jsonObj["member_no"]
        val nike = jsonObj["nike"]
        val remaining_charm = jsonObj["remaining_charm"]
        val remaining_currency = jsonObj["remaining_currency"]
        val wealth_level = jsonObj["wealth_level"]
        val wealth_values = jsonObj["wealth_values"]

        // Entries are positional, from member_no to remaining_charm; a missing key gives null,
        // which toString turns into the text "null" rather than failing.
        val list = ArrayList<String>()
        list.add(member_no.toString())
        list.add(nike.toString())
        list.add(wealth_values.toString())
        list.add(wealth_level.toString())
        list.add(charm_values.toString())
        list.add(charm_level.toString())
        list.add(remaining_currency.toString())
        list.add(remaining_charm.toString())
        accountDataAdapter.setNewData(list)
    }

    private fun getMergeInspectionHomeData() {
        MainHttpUtil.getMergeInspectionHomeData(object : HttpCallback() {
            override fun onSuccess(code: Int, obj: Any?) {
                jsonObject = obj as JSONObject
                // Needs account_num present and parsed as an Int, or the cast throws; for example,
                // 3 shows the see-all link and makes sure open the dialog.
                accountNum = jsonObject["account_num"] as Int
                if (accountNum > 1) {
                    seeAllAccount.visibility = View.VISIBLE
                } else {
                    seeAllAccount.visibility = View.GONE
                    ivAccountUpdateTip.setImageResource(R.mipmap.ic_hebing_welcome_title)
                    setTipContent()
                }
                updateUI(jsonObject)
            }

            // On error the account count is unknown, so the sure tap does nothing; the rest of the
            // screen keeps its defaults.
            override fun onError(code: Int, msg: String?) {
                accountNum = 0
            }

            // The message-only error path runs the base handling first, then stops the sure tap in
            // the same way.
            override fun onError(error: String?) {
                super.onError(error)
                accountNum = 0
            }
        })
    }

    /**
     * Reached only from the single-account branch of the home-data reply.
     */
    private fun setTipContent() {
        tvTip1.text = "1、当前账号财富等级、魅力等级更新为新版样式，可前往个人页面进行查看;"
        tvTip2.text = "2、所有账号内剩余的长装扮将会被清空，可通过后续活动进行获得新系统装扮;"
        tvTip3.text = "3、账号的靓号将在登录新系统版本后的24小时内进行发放，届时可进行使用;"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.seeAllAccount -> {
                getMergeAccountList()
            }
            R.id.sure -> {
                if (accountNum > 1) {
                    // Dims the screen behind the multi-account dialog.
                    rootView.alpha = 0.8f
                    val frag = UpdateDialogFragment()
                    frag.setAccountData(jsonObject)
                    frag.setXmlTypeMore(true)
                    frag.show(supportFragmentManager, "MyDialog")
                } else if (accountNum == 1) {
                    // Stores once_show_hebing as true in the default MMKV store before the login
                    // screens and this one are closed and the main screen opens.
                    MMKV.defaultMMKV().putBoolean("once_show_hebing", true)
                    ActivityTaskManager.finishActivity(LoginAccountNewActivity::class.java)
                    ActivityTaskManager.finishActivity(LoginNewPhoneActivity::class.java)
                    ActivityTaskManager.finishActivity(JiChengActivity::class.java)
                    Navigator.navToMainActivity(this)
                }
            }
        }
    }

    private fun getMergeAccountList() {
        MainHttpUtil.getMergeInspectionAccountList(object : HttpCallback() {
            override fun onSuccess(code: Int, obj: Any?) {
                val array = obj as JSONArray
                // An empty array shows no dialog and request errors are ignored, so in those cases
                // the tap has no visible effect.
                if (!array.isEmpty()) {
                    val frag = JiChengDuoDialogFragment()
                    frag.setContent(array)
                    frag.show(supportFragmentManager, "MyDialog")
                }
            }

            override fun onError(code: Int, msg: String?) {
            }
        })
    }
}
