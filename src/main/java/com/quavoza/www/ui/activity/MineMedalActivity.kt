/*
 * Lists the medals of one user: the current user, or the one named by the to_uid intent extra.
 * initView reads to_uid, sets the title to match, and binds a vertical list to MineMedalAdapter.
 * initData creates the presenter and requests that user's medals, and onResume repeats the request
 * so the list refreshes on return. showMineMedal fills the adapter from the response.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityMineMedalBinding
import com.quavoza.www.net.bean.resp.RespMedalDetail
import com.quavoza.www.net.bean.resp.RespMedalTab
import com.quavoza.www.net.bean.resp.RespMineMedal
import com.quavoza.www.net.presenter.PresenterMedalWall
import com.quavoza.www.net.presenter.view.ViewMedalWall
import com.quavoza.www.ui.adapter.MineMedalAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView

class MineMedalActivity : BaseActivity(), ViewMedalWall {
    private lateinit var binding:ActivityMineMedalBinding
    var presenter: PresenterMedalWall?=null
    var mAdapter: MineMedalAdapter? = null
    /**
     * Null or empty means the current user's own medals; otherwise it is the target user's id. It
     * is passed to the adapter and to every request.
     */
    var to_uid:String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding=ActivityMineMedalBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        to_uid=intent.getStringExtra("to_uid")
        if(TextUtils.isEmpty(to_uid))
        {
            binding.titleview.setTitleText("我的勋章")
        }else{
            binding.titleview.setTitleText("TA的勋章")
        }
        binding.titleview.setBackSrc(R.mipmap.ic_room_back)
        binding.titleview.setTitleStyle(true)
        binding.titleview.initHeight()
        binding.titleview.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onBackClick(view: View?) {
                finish()
            }

            override fun onExtraClick(view: View?)  {
            }
        })

        mAdapter = MineMedalAdapter(to_uid)
        binding.rvMedeal.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rvMedeal.adapter = mAdapter
    }

    override fun initData() {
        presenter= PresenterMedalWall(this)
        // The !! relies on the presenter being assigned on the line above.
        presenter!!.users_medals(to_uid)
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun showMedalTab(data: RespMedalTab) {
    }

    override fun showMedalDetail(data: RespMedalDetail) {
    }

    override fun showMineMedal(data: RespMineMedal) {
        // An empty response changes nothing: the empty-state layout and the previous list stay as
        // they were.
        data.let {
            if (it.data.size > 0) {
                data.data.size.let {it ->
                    if (it > 1){
                        binding.layoutNo.visibility = View.GONE
                    }else{
                        binding.layoutNo.visibility = View.VISIBLE
                    }
                }
                mAdapter?.setNewData(data.data)
            }
        }
    }

    override fun showWear(status: Int) {
    }

    override fun onResume() {
        super.onResume()
        // The null-safe call skips the request if initData has not yet created the presenter.
        presenter?.users_medals(to_uid)
    }

}
