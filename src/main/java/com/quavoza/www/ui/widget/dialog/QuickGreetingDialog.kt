/*
 * Shows a bottom dialog that lists the user's greeting shortcuts from the server and lets them
 * add, edit or delete entries. init registers the dialog on EventBus, finds the views, builds a
 * RecyclerView into the list container, wires the add button and loads the list. Adding and
 * editing open QuickCreateDialog, which posts a NewbieUpdateEvent on success; this dialog receives
 * that event and reloads from the server. A delete removes the row locally first, then calls the
 * server and reloads whatever the outcome. greetingList is the single source the adapter reads,
 * and it is rebuilt or changed before each adapter notify call.
 */
package com.quavoza.www.ui.widget.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.quavoza.www.R
import com.quavoza.www.eventbus.NewbieUpdateEvent
import com.quavoza.www.net.bean.resp.NewbieQuickManagerBean
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.PersonalHttpUtil
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog
import com.quavoza.www.util.DpUtil
import com.quavoza.www.util.ToastManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuickGreetingDialog : BaseBottomAnimDialog() {

    private lateinit var llListContainer: LinearLayout
    private lateinit var llTotal: LinearLayout
    private lateinit var llListEmpty: LinearLayout
    private lateinit var btnAdd: Button
    private lateinit var tvQuickManager: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * The same instance is passed to the adapter, so every change here is what the adapter sees
     * once notified.
     */
    private val greetingList = mutableListOf<GreetingItem>()
    private lateinit var adapter: GreetingAdapter
    private var outsideClickListener: OnOutsideClickListener? = null
    val TAG = "QuickGreetingDialog"
    fun setOnOutsideClickListener(listener: OnOutsideClickListener) {
        this.outsideClickListener = listener
    }

    override fun getLayout(): Int = R.layout.dialog_quick_greeting

    override fun init() {
        // Registering the same subscriber twice makes EventBus throw, so the check guards repeated
        // init calls; onDestroyView removes the registration.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        // 初始化视图
        initViews()
        // 初始化RecyclerView
        initRecyclerView()
        // 初始化事件监听
        initListeners()
        // 加载打招呼数据
        loadGreetingList()
    }

    private fun initViews() {
        llListContainer = mRootView.findViewById(R.id.ll_list_container)
        llTotal = mRootView.findViewById(R.id.ll_total)
        llListEmpty = mRootView.findViewById(R.id.ll_list_empty)
        btnAdd = mRootView.findViewById(R.id.btn_add)
        tvQuickManager = mRootView.findViewById(R.id.tv_quick_manager)

    }

    private fun initRecyclerView() {
        // 清空之前的子视图，确保只有一个RecyclerView
        if (llListContainer.childCount > 0) {
            val childView = llListContainer.getChildAt(0)
            if (childView is RecyclerView) {
                llListContainer.removeView(childView)
            }
        }

        // 创建新的RecyclerView
        recyclerView = RecyclerView(requireContext())

        // 设置布局管理器
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // This passes greetingList itself rather than a copy, which is why clear/add/removeAt on
        // greetingList change what the adapter shows.
        adapter = GreetingAdapter(greetingList)
        recyclerView.adapter = adapter

        // 设置NestedScrollingEnabled为true，允许嵌套滚动
        recyclerView.isNestedScrollingEnabled = true

        // 添加到容器
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DpUtil.dp2px(375)
        )
        llListContainer.addView(recyclerView, layoutParams)
    }

    fun showQuickDialog(id: Int?, content: String) {
        // If the dialog has no fragmentManager, nothing is shown.
        fragmentManager?.let { manager ->
            val dialog = QuickCreateDialog().apply {
                val bundle = Bundle()
                // A null id leaves the key out, so QuickCreateDialog reads -1 and creates. The add
                // button passes -1, which leads to the same create mode.
                id?.let { bundle.putInt("id", it) }
                bundle.putString("content",content)
                arguments = bundle
            }
            dialog.show(manager, "QuickCreateDialog")
        }
    }

    private fun initListeners() {
        // 新增文案按钮
        btnAdd.setOnClickListener {
            // The check blocks at 10 or more entries: 9 entries opens the dialog, 10 shows the
            // toast. The count is the local list, so it reflects the last load plus any local
            // deletions.
            if (greetingList.size > 9) {
                ToastManager.showShort("最多添加10条快捷语")
            } else {
                showQuickDialog(-1, "")
            }

        }
    }

    private fun loadGreetingList() {
        tvQuickManager.text = "快捷打招呼管理"
        PersonalHttpUtil.shortcutsList(object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                Log.e(TAG,data.toString())
                // The list is cleared first so that each load replaces the entries instead of
                // appending duplicates.
                greetingList.clear()
                val newbieQuickManagerBeans =
                    JSON.parseArray(data.toString(), NewbieQuickManagerBean::class.java)
                // The empty state and the list are toggled as a pair, so exactly one of them is
                // visible after each load.
                if (newbieQuickManagerBeans.size > 0){
                    llListEmpty.visibility = View.GONE
                    llListContainer.visibility = View.VISIBLE
                }else{
                    llListEmpty.visibility = View.VISIBLE
                    llListContainer.visibility = View.GONE
                }
                for (newbieQuickManagerBean in newbieQuickManagerBeans) {
                    val greetingItem = GreetingItem(newbieQuickManagerBean.id,newbieQuickManagerBean.content)
                    greetingList.add( greetingItem)

                }
                // A full refresh is used because the whole list was replaced, not individual rows.
                adapter.notifyDataSetChanged()
            }

            override fun onError(code: Int, msg: String) {
                ToastManager.showShort(msg)
            }

        })




    }

    /**
     * By the time this runs, the row is already gone locally. Both callbacks reload, so a failed
     * delete brings the row back and a successful one syncs with the server.
     */
    private fun deleteGreeting(id:Int){
        PersonalHttpUtil.deleteShortcuts(id, object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                Log.e(TAG,data.toString())
                ToastManager.showShort("删除成功")
                loadGreetingList()
            }

            override fun onError(msg: String) {
                ToastManager.showShort(msg)
                loadGreetingList()
            }

        })
    }

    /**
     * Unlike QuickCreateDialog, this reloads the list directly instead of going through
     * NewbieUpdateEvent.
     */
    private fun updateGreeting(id:Int,content: String) {
        PersonalHttpUtil.editShortcuts(id, content,object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                Log.e(TAG,data.toString())
                ToastManager.showShort("修改成功")
                loadGreetingList()
            }

            override fun onError(code: Int, msg: String) {
                ToastManager.showShort(msg)
            }

        })
    }

    /**
     * Delivery happens on the main thread because loadGreetingList changes view visibility and
     * notifies the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewbieUpdateEvent(newbieUpdateEvent: NewbieUpdateEvent) {
        Log.e(TAG, "接收到NewbieUpdateEvent事件，执行loadGreetingList")
        loadGreetingList()
    }

    /**
     * This pairs with the registration in init, so a destroyed view no longer receives events.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    // 数据类
    public data class GreetingItem(
        val id:Int,
        val content: String,
    )

    // 适配器
    inner class GreetingAdapter(
        private val list: List<GreetingItem>
    ) : RecyclerView.Adapter<GreetingAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_quick_greeting, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            holder.tvGreetingContent.text = item.content

            // 编辑操作
            holder.ivCheck.setOnClickListener {
                // The edit dialog gets this row's id and text; its result comes back through
                // NewbieUpdateEvent, not through a return value.
                showQuickDialog(item.id,item.content)
            }

            // 删除操作
            holder.ivDelete.setOnClickListener {
                // The position is read at click time because earlier deletions shift rows without
                // rebinding, which would make the bound position stale. NO_POSITION means the row
                // is no longer in the adapter's data, so the click is ignored.
                val itemPosition = holder.adapterPosition
                if (itemPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The item is read before removeAt, because list and greetingList are the same
                // object and the removal would shift the index.
                val removedItem = list[itemPosition]
                greetingList.removeAt(itemPosition)
                adapter.notifyItemRemoved(itemPosition)
                deleteGreeting(removedItem.id)
            }
        }

        override fun getItemCount(): Int = list.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvGreetingContent: TextView = itemView.findViewById(R.id.tv_greeting_content)
            val ivCheck: ImageView = itemView.findViewById(R.id.iv_check)
            val ivDelete: ImageView = itemView.findViewById(R.id.iv_delete)
        }
    }


    public interface OnOutsideClickListener {
        public fun onOutsideClick()
    }
}
