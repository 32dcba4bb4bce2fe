/*
 * A bottom-level dialog for finishing a room order: it asks the presenter for the order's
 * candidate users, lets the user tick some of them, choose a status from a two-entry popup and
 * submit. init builds the presenter and sends the service list request; the presenter answers
 * through bindData, which fills userList and the adapter. Ticks flip each item's select flag and
 * keep selectList in step. Search text filters what is shown without touching userList. The
 * dispatch button joins selectList into uid and calls orderSubmit, and a success comes back
 * through dispathOver, which toasts and closes the dialog.
 */
package com.quavoza.www.ui.widget.dialog

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomOderOverBinding
import com.quavoza.www.net.bean.resp.RespDispatch
import com.quavoza.www.net.bean.resp.RespDispatchType
import com.quavoza.www.net.presenter.PresenterDispatchOrder
import com.quavoza.www.net.presenter.view.ViewRoomDispatch
import com.quavoza.www.ui.adapter.RoomOrderAdapter
import com.quavoza.www.ui.adapter.RoomOrderTypeAdapter
import com.quavoza.www.ui.widget.dialog.base.BaseFragmentDialog
import com.quavoza.www.util.DpUtil
import com.quavoza.www.util.ToastManager

/**
 * The order is fixed when the dialog is built and reused for both the service list request and the
 * submit. It is kept in the arguments, so a dialog recreated with its screen has it too.
 */
class RoomOrderOverFragmentDialog() : BaseFragmentDialog(), ViewRoomDispatch {
    constructor(order_id: String) : this() {
        arguments = Bundle().apply { putString("order_id", order_id) }
    }

    /**
     * Falls back to an empty string when no arguments are set, and that value is still sent with
     * both requests.
     */
    private val order_id: String
        get() = arguments?.getString("order_id") ?: ""
    private var _binding: DialogRoomOderOverBinding? = null
    private var popView: View? = null

    /**
     * Non-null only between init and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: DialogRoomOderOverBinding
        get() = _binding!!
    var userList: List<RespDispatchType.DataBean>? = null

    var presenter: PresenterDispatchOrder? = null
    var mAdapter: RoomOrderAdapter? = null
    /**
     * Starts at 1, the id of the first popup option, and is later replaced by the id of the option
     * picked in the popup.
     */
    private var status: Int? =1
    /**
     * Replaced by a new list on every toggle rather than changed in place; the minus operator
     * drops only the first matching uid.
     */
    private var selectList: List<String> = mutableListOf()

    private var uid: String = ""
    private var popWindow: PopupWindow? = null

    /**
     * Holds the two fixed popup options with ids 1 and 2, and is filled during init.
     */
    var  booList: MutableList<RespDispatchType.DataBean> = mutableListOf()
    override fun getLayout(): Int {
        return R.layout.dialog_room_oder_over
    }

    override fun init(view: View) {
        _binding = DialogRoomOderOverBinding.bind(view)
        presenter = PresenterDispatchOrder(this);
        presenter!!.getServiceList(order_id)
        popView =
            LayoutInflater.from(context).inflate(R.layout.pop_order_type, null);
        booList.add(RespDispatchType.DataBean(1,"是"))
        booList.add(RespDispatchType.DataBean(2,"否"))
        mAdapter = RoomOrderAdapter()
        binding.rvMust.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvMust.adapter = mAdapter
        mAdapter?.setOnItemClickListener(object : RoomOrderAdapter.OnItemClickListener {
            override fun onItemClick(order: RespDispatchType.DataBean?, position: Int) {
                // A select value of 1 marks an item as chosen, and any other value becomes 1. For
                // example, a tap on an item with select 2 sets it to 1 and appends its uid, and a
                // second tap sets 2 and removes the uid. The redraw then shows the full userList
                // even while search text is entered.
                val item = order!!
                if(1 ==item.select){
                    item.select =2
                    selectList = selectList - item.uid
                }else{
                    item.select =1
                    selectList = selectList + item.uid
                }
                mAdapter?.setNewData(userList)
            }
        })
        binding.tvDispatch.setOnClickListener {
            // For example, chosen uids "a" and "b" give "a,b", and no choice gives an empty
            // string.
            uid = selectList.joinToString(separator = ",")
            // A null status submits at once, and so does any status other than 1, even with no
            // users chosen. Status 1 needs at least one chosen user; otherwise only the toast is
            // shown.
            if(null == status){
                presenter?.orderSubmit(order_id, status, uid)
            }else  if (1 !=status || selectList.size>0){
                presenter?.orderSubmit(order_id, status, uid)
            }else{
                ToastManager.showShort("请选择成功接单用户！")
            }
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.con0.setOnClickListener {
            showPop(booList,binding.iv0)
        }

        addFillter()

    }

    //赋值
    override fun bindData(data: RespDispatchType) {
        // A null or empty reply shows the empty layout and leaves the earlier userList and adapter
        // contents unchanged.
        if (data?.data.isNullOrEmpty()) {
            binding.layoutEmpty.visibility = View.VISIBLE
        } else {
            binding.layoutEmpty.visibility = View.GONE
            userList = data?.data
            mAdapter?.setNewData(userList)
        }
    }

    fun addFillter(){
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Keeps users whose member_no or nick_name contains the text as a case-sensitive
                // substring; empty text restores the whole list.
                if (!TextUtils.isEmpty(binding.etContent.getText().toString())) {
                    mAdapter?.setNewData(userList?.filter {
                        it?.member_no?.contains(binding.etContent.getText().toString()) == true ||
                                it?.nick_name?.contains(binding.etContent.getText().toString()) == true
                    })

                }else{
                    mAdapter?.setNewData(userList)
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

        })
        // Applies the same filter when the search key is pressed, and returns true for every
        // action, so the event is always consumed.
        binding.etContent.setOnEditorActionListener { v, actionId, event ->
            if (!TextUtils.isEmpty(binding.etContent.getText().toString())) {
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mAdapter?.setNewData(userList?.filter {
                    it?.member_no?.contains(binding.etContent.getText().toString()) == true ||
                            it?.nick_name?.contains(binding.etContent.getText().toString()) == true
                })
            }
            true
        }

    }

    fun showPop(typeList: List<RespDispatchType.DataBean>?, view: ImageView?) {
        // Builds a new 150dp-wide window on each call around the one popView inflated in init, so
        // the options list is rebound each time.
        popWindow = PopupWindow(popView, DpUtil.dp2px(150), ViewGroup.LayoutParams.WRAP_CONTENT);

        val mTypeAdapter = RoomOrderTypeAdapter()
        var rvRole: RecyclerView? = null
        rvRole = popView?.findViewById<RecyclerView>(R.id.rv_new_type)
        rvRole?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvRole?.adapter = mTypeAdapter
        mTypeAdapter.setNewData(typeList)
        mTypeAdapter.onItemClickListener(object : RoomOrderTypeAdapter.onItemClickListener {
            override fun onItemClick(item: RespDispatchType.DataBean?) {
                // Uses the option's sex field as the status. Picking the option with id 2 sets
                // status 2, so a submit no longer needs a chosen user.
                status = item?.sex
                binding.tvType.text =item?.name
                popWindow?.dismiss()
            }
        })

        showPop(view)
    }

    fun showPop(v: View?) {
        popWindow?.isFocusable = true
        popWindow?.isOutsideTouchable = true
        // A background drawable is set here together with outside touchability, so a touch outside
        // the popup closes it.
        popWindow?.setBackgroundDrawable(BitmapDrawable())
        popWindow?.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        popWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        popWindow?.setOnDismissListener(poponDismissListener())
        // The x offset of -150dp equals the popup width, so the popup is shifted left by its full
        // width relative to the anchor.
        popWindow?.showAsDropDown(v, DpUtil.dp2px(-150), 0, Gravity.BOTTOM)
    }

    override fun bindOrderType(data: RespDispatchType, type: Int) {

    }

    override fun dispathOrder(msessage: String?) {
    }


    override fun dispathOrderInfo(resp: RespDispatch) {
    }

    /**
     * Called after a successful submit: it shows the server message and closes the dialog.
     */
    override fun dispathOver(msessage: String?) {
        ToastManager.showShort(msessage)
        dismiss()
    }

    class poponDismissListener : PopupWindow.OnDismissListener {
        override fun onDismiss() {
        }
    }


    /**
     * Hands the fragment's own lifecycle to the presenter.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog holds no views after they are destroyed.
        _binding = null
    }
}
