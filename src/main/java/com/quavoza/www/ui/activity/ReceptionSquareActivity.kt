/*
 * Shows a pull-to-refresh list of reception entries loaded from the server and lets the user greet
 * one by opening a chat with that user. A hello tap stores the entry's reception id under a key
 * built from the user's uid and remembers that uid; onResume later removes the key again. The
 * refresh gesture and an incoming ReceptionRoomInviteEvent both reload the list through initData,
 * which calls loadData.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavoza.www.R
import com.quavoza.www.databinding.ActiivityReceptionSquareBinding
import com.quavoza.www.eventbus.ReceptionRoomInviteEvent
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.room.NativeDataHolder
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.base.BaseActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReceptionSquareActivity : BaseActivity() {

    private lateinit var binding: ActiivityReceptionSquareBinding
    private val adapter by lazy { ReceptionSquareAdapter() }
    /**
     * Uid of the last greeted user. It stays empty until the first hello tap, so a resume before
     * any tap removes the key "_reception_id".
     */
    private var toReceptionId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActiivityReceptionSquareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.initHeight()
        val emptyView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null, false)
        adapter.emptyView = emptyView
        adapter.listener = object : ReceptionSquareAdapter.OnBtnHelloClickListener {
            override fun onBtnHelloClick(uid: String, receptionId: Long) {

                toReceptionId = uid

                // The key is per user. For uid "42" the id is stored under "42_reception_id", and
                // onResume rebuilds the same key from toReceptionId.
                NativeDataHolder.saveData(uid + "_reception_id", receptionId)

                Navigator.navToChatActivity(this@ReceptionSquareActivity, uid)
            }
        }
        binding.recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView?.adapter = adapter
        binding.layoutRefresh.setEnableLoadMore(false)
        binding.layoutRefresh.setOnRefreshListener { initData() }
    }

    override fun initView() {

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from the chat opened above. This clears the
        // value saved in the hello handler.
        NativeDataHolder.removeData(toReceptionId + "_reception_id")
    }

    override fun initData() {
        loadData()
    }

    /**
     * A successful response replaces the whole list with it.data. Both the success and the failure
     * callbacks call finishRefresh, so the refresh indicator stops either way.
     */
    fun loadData() {
        request({
            userRequestCoroutine.getReceptionSquare()
        }, {
            adapter.setNewData(it.data)
            binding.layoutRefresh.finishRefresh()
        }, {
            binding.layoutRefresh.finishRefresh()
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceptionRoomInviteEvent(event: ReceptionRoomInviteEvent) {
        // The list is reloaded only if callUser succeeds. Failures are ignored.
        request({ userRequestCoroutine.callUser(event.receptionId.toString()) }, {
            initData()
        }, {

        })
    }

}
