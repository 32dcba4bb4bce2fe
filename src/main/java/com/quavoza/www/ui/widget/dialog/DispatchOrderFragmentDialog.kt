/*
 * Shows a dialog for publishing a dispatch order in a voice room: the user picks an order type, a
 * game or singer category and a sex, types a description, and sends it for whoever sits on the
 * boss seat. In `init` a presenter loads the order types. `bindOrderType` then preselects the
 * first type and asks for that type's game list. Picker rows open a shared popup list through
 * `showPop`; each choice writes the matching id field, and `tv_dispatch` checks the form and sends
 * those ids. Room callbacks arrive through the registered listener, and `showBossEntity` keeps the
 * boss avatar and `boss_uid` current.
 */
package com.quavoza.www.ui.widget.dialog

import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavoza.www.R
import com.quavoza.www.databinding.DialogDispatchOrderBinding
import com.quavoza.www.net.bean.resp.RespDispatch
import com.quavoza.www.net.bean.resp.RespDispatchType
import com.quavoza.www.net.presenter.PresenterDispatchOrder
import com.quavoza.www.net.presenter.view.ViewRoomDispatch
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomOrderListener
import com.quavoza.www.ui.adapter.RoomOrderTypeAdapter
import com.quavoza.www.ui.widget.dialog.base.BaseFragmentDialog
import com.quavoza.www.ui.widget.view.RoomSettingEditText
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.DpUtil
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.ToastManager

class DispatchOrderFragmentDialog: BaseFragmentDialog(), ViewRoomDispatch, View.OnClickListener,
    RoomOrderListener, RoomSettingEditText.OnTextChagneListener {

    private var _binding: DialogDispatchOrderBinding? = null
    private val binding get() = _binding!!
    private var room_num: String? = null
    private var tpye_id: String? = null //类型
    private var topic: String? = null //内容
    /**
     * Starts empty rather than null, so dispatch is refused until `showBossEntity` has supplied a
     * seated user's id.
     */
    private var boss_uid: String? = "" //老板uid
    private var game_id: String? = null //游戏id
    /**
     * Holds the `sex` value of the chosen row from the three-entry list built on `con_2`/`iv_2`,
     * or -1 after a cancel with nothing chosen.
     */
    private var sex: Int? = null //性别
    private var presenter: PresenterDispatchOrder? = null
    private var orderTypeList: List<RespDispatchType.DataBean>? = null
    private var gameList: List<RespDispatchType.DataBean>? = null
    private var sexList: List<RespDispatchType.DataBean>? = null
    /**
     * Inflated once in `init` and reused by every popup; each `showPop` call wraps it in a new
     * `PopupWindow` and gives its list a new adapter.
     */
    private var popView: View? = null
    private var popWindow: PopupWindow? = null
    /**
     * Mirrors the description field through `afterTextChanged`; it stays empty until the user
     * types, which blocks dispatch.
     */
    private var desc: String = ""

    fun getRoom_num(): String? {
        return room_num
    }

    fun setRoom_num(room_num: String?) {
        this.room_num = room_num
    }

    fun getTopic(): String? {
        return topic
    }

    fun setTopic(topic: String?) {
        this.topic = topic
    }

    fun getSex(): Int? {
        return sex
    }

    fun setSex(sex: Int?) {
        this.sex = sex
    }

    fun getTpye_id(): String? {
        return tpye_id
    }

    fun setTpye_id(tpye_id: String?) {
        this.tpye_id = tpye_id
    }

    fun getGame_id(): String? {
        return game_id
    }

    fun setGame_id(game_id: String?) {
        this.game_id = game_id
    }

    fun getBoss_uid(): String? {
        return boss_uid
    }

    fun setBoss_uid(boss_uid: String?) {
        this.boss_uid = boss_uid
    }

    fun getPresenter(): PresenterDispatchOrder? {
        return presenter
    }

    fun setPresenter(presenter: PresenterDispatchOrder?) {
        this.presenter = presenter
    }

    fun getOrderTypeList(): List<RespDispatchType.DataBean>? {
        return orderTypeList
    }

    fun setOrderTypeList(orderTypeList: List<RespDispatchType.DataBean>?) {
        this.orderTypeList = orderTypeList
    }

    fun getGameList(): List<RespDispatchType.DataBean>? {
        return gameList
    }

    fun setGameList(gameList: List<RespDispatchType.DataBean>?) {
        this.gameList = gameList
    }

    fun getSexList(): List<RespDispatchType.DataBean>? {
        return sexList
    }

    fun setSexList(sexList: List<RespDispatchType.DataBean>?) {
        this.sexList = sexList
    }

    /**
     * Supplies the layout the base dialog inflates; `init` then binds to that inflated view.
     */
    override fun getLayout(): Int {
        return R.layout.dialog_dispatch_order
    }

    /**
     * Order matters: the binding must exist before listeners are attached, and the presenter gets
     * the room number before `order_type()` runs. That request's answer comes back through
     * `bindOrderType` with type 0.
     */
    override fun init(view: View) {
        _binding = DialogDispatchOrderBinding.bind(requireView())
        room_num = arguments?.getString("room_num").toString()

        popView = LayoutInflater.from(context).inflate(R.layout.pop_order_type, null)
        // Passing true registers this dialog for room order callbacks such as `hideDispathIcon`
        // and `showBossEntity`; `onDestroyView` passes false to undo it.
        RoomDataObserver.registerRoomOrderListener(this, true)
        binding.run {
            con0.setOnClickListener(this@DispatchOrderFragmentDialog);
            con1.setOnClickListener(this@DispatchOrderFragmentDialog);
            con2.setOnClickListener(this@DispatchOrderFragmentDialog);
            tvCancel.setOnClickListener(this@DispatchOrderFragmentDialog);
            tvDispatch.setOnClickListener(this@DispatchOrderFragmentDialog);
            view0.setOnClickListener(this@DispatchOrderFragmentDialog);
            view1.setOnClickListener(this@DispatchOrderFragmentDialog);
            iv0.setOnClickListener(this@DispatchOrderFragmentDialog);
            iv1.setOnClickListener(this@DispatchOrderFragmentDialog);
            iv2.setOnClickListener(this@DispatchOrderFragmentDialog);
        }
        presenter = PresenterDispatchOrder(this)
        presenter?.run {
            setRoom_num(this@DispatchOrderFragmentDialog.room_num)
            order_type()
        }
        binding.etDesc.setListener(this)
    }

    override fun onClick(v: View?) {
        // `ClickUtil.canClick()` gates every click, so a tap that fails it is dropped, whichever
        // view it hits.
        if (ClickUtil.canClick()) {
            when (v?.id) {
                R.id.view_1, R.id.view_0 -> {
                    dismissAllowingStateLoss()
                }
                R.id.con_0 -> {
                    binding.run {
                        // While the room's current order has status 1, the picker stays shut and
                        // the check icons keep their state. The same guard repeats in every picker
                        // branch and in dispatch.
                        if (RoomDataCenter.getInstance().liveBean != null && RoomDataCenter.getInstance().liveBean!!.order != null) {
                            if (1 == RoomDataCenter.getInstance().liveBean!!.order.status) {
                                return
                            }
                        }

                        iv0.isChecked = true
                        iv1.isChecked = false
                        iv2.isChecked = false

                        // Opens the order type list. Picking a row there runs the type-0 branch of
                        // `showPop`, which can reset the game choice.
                        showPop(orderTypeList, 0, iv0)
                    }
                }
                R.id.iv_0 -> {
                    binding.run {
                        // The iv_0, iv_1 and iv_2 branches act only when the icon already reads
                        // checked at click time; otherwise the tap does nothing.
                        if (iv0.isChecked) {
                            if (RoomDataCenter.getInstance().liveBean != null && RoomDataCenter.getInstance().liveBean!!.order != null) {
                                if (1 == RoomDataCenter.getInstance().liveBean!!.order.status) {
                                    return
                                }
                            }

                            iv1.isChecked = false
                            iv2.isChecked = false

                            showPop(orderTypeList, 0, iv0)
                        }
                    }
                }
                R.id.con_1 -> {
                    binding.run {
                        if (RoomDataCenter.getInstance().liveBean != null && RoomDataCenter.getInstance().liveBean!!.order != null) {
                            if (1 == RoomDataCenter.getInstance().liveBean!!.order.status) {
                                return
                            }
                        }

                        iv0.isChecked = false
                        iv2.isChecked = false

                        // Shows whatever `gameList` holds. It is null until a type-1
                        // `bindOrderType` has delivered a non-empty list.
                        showPop(gameList, 1, iv1)
                    }
                }
                R.id.iv_1 -> {
                    binding.run {
                        if (iv1.isChecked) {
                            if (RoomDataCenter.getInstance().liveBean != null && RoomDataCenter.getInstance().liveBean!!.order != null) {
                                if (1 == RoomDataCenter.getInstance().liveBean!!.order.status) {
                                    return
                                }
                            }

                            iv0.isChecked = false
                            iv2.isChecked = false

                            showPop(gameList, 1, iv1)
                        }
                    }
                }
                R.id.con_2 -> {
                    binding.run {
                        // The sex options are rebuilt on every open as new objects, so a previous
                        // selection mark is not carried over. They keep fixed sex values 1, 2 and
                        // 3.
                        val list = ArrayList<RespDispatchType.DataBean>()
                        sexList = list
                        list.add(RespDispatchType.DataBean(1, "男"))
                        list.add(RespDispatchType.DataBean(2, "女"))
                        list.add(RespDispatchType.DataBean(3, "男女不限"))

                        if (RoomDataCenter.getInstance().liveBean != null && RoomDataCenter.getInstance().liveBean!!.order != null) {
                            if (1 == RoomDataCenter.getInstance().liveBean!!.order.status) {
                                return
                            }
                        }

                        iv0.isChecked = false
                        iv1.isChecked = false
                        iv2.isChecked = true

                        showPop(sexList, 2, iv2)
                    }
                }
                R.id.iv_2 -> {
                    binding.run {
                        if (iv2.isChecked) {
                            val list = ArrayList<RespDispatchType.DataBean>()
                            sexList = list
                            list.add(RespDispatchType.DataBean(1, "男"))
                            list.add(RespDispatchType.DataBean(2, "女"))
                            list.add(RespDispatchType.DataBean(3, "男女不限"))
                            if (RoomDataCenter.getInstance().liveBean != null && RoomDataCenter.getInstance().liveBean!!.order != null) {
                                if (1 == RoomDataCenter.getInstance().liveBean!!.order.status) {
                                    return
                                }
                            }

                            iv0.isChecked = false
                            iv1.isChecked = false

                            showPop(sexList, 2, iv2)
                        }
                    }
                }
                R.id.tv_cancel -> {
                    // Turns an unset sex into -1, so `getSex()` reads -1 rather than null after a
                    // cancel with nothing chosen.
                    if (sex == null) {
                        sex = -1
                    }
                    dismissAllowingStateLoss()
                }
                R.id.tv_dispatch -> {
                    if (RoomDataCenter.getInstance().liveBean != null && RoomDataCenter.getInstance().liveBean!!.order != null) {
                        if (1 == RoomDataCenter.getInstance().liveBean!!.order.status) {
                            return
                        }
                    }
                    // The checks run in this order and the first failure shows a toast and stops:
                    // type label, game label, sex label, description, boss uid. For example, a
                    // filled form with no one on the boss seat passes the first four and stops at
                    // the empty `boss_uid`. An empty game label with a type id other than "1" or
                    // "2" stops with no toast.
                    if (TextUtils.isEmpty(binding.tvType.text.toString().trim())) {
                        ToastManager.showShort("请选择派单类型!")
                        return
                    }
                    if (TextUtils.isEmpty(binding.tvSelect.text.toString().trim())) {
                        if (TextUtils.equals("1", tpye_id)) {
                            ToastManager.showShort("请选择游戏类型!")
                        } else if (TextUtils.equals("2", tpye_id)) {
                            ToastManager.showShort("请选择歌手类型!")
                        }
                        return
                    }
                    if (TextUtils.isEmpty(binding.tvSex.text.toString().trim())) {
                        ToastManager.showShort("请选择性别!")
                        return
                    }
                    if (TextUtils.isEmpty(desc)) {
                        ToastManager.showShort("请输入要求描述!")
                        return
                    }
                    if (TextUtils.isEmpty(boss_uid)) {
                        ToastManager.showShort("老板麦上无用户，暂无法派单!")
                        return
                    }
                    // Nothing is sent until the confirm dialog is accepted. Its callback's own
                    // `sex` parameter is ignored; the request uses the dialog's `sex` field,
                    // qualified with `this@`.
                    DialogUtil.showSounDel(context, "请确认发布派单信息",object : DialogUtil.SexCallback1 {
                        override fun onCancelClick() {

                        }

                        override fun onConfirmClick(sex: Int, sexString: String?) {
                            presenter?.serviceOrder(desc, this@DispatchOrderFragmentDialog.sex, tpye_id, boss_uid, game_id)
                        }

                    }).show()
                }
            }
        }
    }

    /**
     * Success callback for `serviceOrder`: it toasts and closes the dialog.
     */
    override fun dispathOrder(msessage: String?) {
        ToastManager.showShort("派单成功!")
        dismissAllowingStateLoss()
    }

    /**
     * Type 0 answers `order_type()`. The first entry becomes the current type, is marked selected
     * (select = 1), and its game list is requested; that list arrives here as type 1. For example,
     * a first entry with id "1" sets `tpye_id` to "1" and calls `gameItem("1")`. An empty list
     * leaves every field unchanged.
     */
    override fun bindOrderType(data: RespDispatchType, type: Int) {
        if (0 == type) {
            if (data != null && data.data.isNotEmpty()) {
                tpye_id = data.data[0].id
                binding.tvType.text = data.data[0].name
                data.data[0].select = 1
                orderTypeList = data.data
                presenter?.gameItem(data.data[0].id)
            }
        } else if (1 == type) {
            if (data != null && data.data.isNotEmpty()) {
                gameList = data.data
            }
        }
    }

    override fun bindData(data: RespDispatchType) {

    }

    /**
     * Hands the fragment's own lifecycle to the presenter through the view interface.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun hideDispathIcon() {
        // The entry for the current user's IM id is looked up in the seat map. If that user is on
        // seat 0, the dialog stays open. Otherwise, including when the user has no seat entry, it
        // closes unless the user is the room creator or an admin.
        val seatEntity =
            RoomDataQueueCenter.mOnSeatUsers[CommonInfoProvider.getImId()]
        if (seatEntity?.seatNum == 0) {
            return
        }
        if (!RoomDataCenter.getInstance().isCreator && !RoomDataCenter.getInstance().isAdmin) {
            dismissAllowingStateLoss()
        }
    }

    override fun showOrderNum(orderNum: String?) {

    }

    override fun dispathOver(msessage: String?) {

    }

    override fun dispathOrderInfo(resp: RespDispatch) {

    }

    override fun showBossEntity(seatEntity: VoiceRoomSeatEntity?) {
        // Both branches update the views on the main thread. boss_uid therefore changes only when
        // that block runs, not at the moment of the call. The block is tied to the dialog's view,
        // so a block still pending when the dialog closes is cancelled with it.
        if (seatEntity != null && !TextUtils.isEmpty(seatEntity?.userAvatar)) {
            CoroutinesUtil.launchMain(
                viewLifecycleOwner,
                context
            ) {
                binding.avatarBoss.visibility = View.VISIBLE
                binding.layoutBoss.visibility = View.VISIBLE
                ImgLoader2.loadImg(
                    context,
                    seatEntity?.userAvatar,
                    binding.avatarBoss,
                    "?imageMogr2/format/webp/thumbnail/100x100/iradius/50"
                )
                binding.tvBossName.text = seatEntity?.userName
                boss_uid = seatEntity?.userId
            }
        } else {
            CoroutinesUtil.launchMain(
                viewLifecycleOwner,
                context
            ) {
                binding.avatarBoss.visibility = View.INVISIBLE
                binding.layoutBoss.visibility = View.GONE
                binding.tvBossName.text = ""
                boss_uid = ""
            }
        }
    }

    /**
     * The popup and its adapter are rebuilt on every call, while the inflated `popView` and its
     * RecyclerView are reused. `type` picks the field a tap writes: 0 for the order type, 1 for
     * the game, and any other value for sex.
     */
    fun showPop(typeList: List<RespDispatchType.DataBean>?, type: Int, view: View) {
        popWindow =
            PopupWindow(popView, DpUtil.dp2px(150), ViewGroup.LayoutParams.WRAP_CONTENT)
        val adapter = RoomOrderTypeAdapter()
        if (adapter != null) {
            val rv_new_type = popView?.findViewById<RecyclerView>(R.id.rv_new_type)
            rv_new_type?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rv_new_type?.adapter = adapter
            adapter.setNewData(typeList)
            adapter.onItemClickListener(object : RoomOrderTypeAdapter.onItemClickListener {
                override fun onItemClick(item: RespDispatchType.DataBean?) {
                    when (type) {
                        0 -> {
                            // Changing type clears `game_id` and the game label, so a game from
                            // the old type cannot be sent with the new one. Re-picking the current
                            // type keeps them.
                            if (!TextUtils.equals(tpye_id, item?.id)) {
                                game_id = ""
                                binding.tvSelect.text = ""
                            }
                            tpye_id = item?.id
                            // Marks rows in place: the matching id gets select 1 and every other
                            // row 2. Choosing id "2" from rows "1" and "2" leaves the flags as 2
                            // and 1.
                            typeList?.forEach {
                                if (TextUtils.equals(tpye_id, it?.id)) {
                                    it?.select = 1
                                } else {
                                    it?.select = 2
                                }
                            }
                            binding.tvType.text = item?.name
                            // Reloads the game list for the new type; it replaces `gameList` once
                            // the type-1 answer arrives.
                            item?.id?.let { presenter?.gameItem(it) }
                            // The sex row label depends on the type: id "1" gets the first string,
                            // and any other id gets the second.
                            if (TextUtils.equals("1", tpye_id)) {
                                binding.tvOrderType.text = "大神性别"
                            } else {
                                binding.tvOrderType.text = "歌手性别"
                            }
                        }
                        1 -> {
                            game_id = item?.id
                            typeList?.forEach {
                                if (TextUtils.equals(game_id, it?.id)) {
                                    it?.select = 1
                                } else {
                                    it?.select = 2
                                }
                            }
                            binding.tvSelect.text = item?.name
                        }
                        else -> {
                            sex = item?.sex
                            typeList?.forEach {
                                // Matches rows on the `sex` number rather than on id, so exactly
                                // one of the three options ends up marked.
                                if (sex == it?.sex) {
                                    it?.select = 1
                                } else {
                                    it?.select = 2
                                }
                            }
                            binding.tvSex.text = item?.name
                        }
                    }
                    // Refreshes the list so the new select flags show before the popup closes.
                    adapter?.setNewData(typeList);
                    popWindow?.dismiss()
                }
            })
        }
        showPop(view)
    }

    /**
     * Configures and shows whatever `popWindow` holds, so the list-building overload must run
     * first.
     */
    fun showPop(v: View) {
        popWindow?.isFocusable = true
        popWindow?.isOutsideTouchable = true
        // Giving the window a background, together with outside-touchable, is what lets a touch
        // outside the popup close it.
        popWindow?.setBackgroundDrawable(BitmapDrawable())
        popWindow?.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        popWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        // Every way of closing the popup, whether by picking a row or tapping outside, unchecks
        // all three picker icons.
        popWindow?.setOnDismissListener {
            binding.iv0.isChecked = false
            binding.iv1.isChecked = false
            binding.iv2.isChecked = false
        }
        // The x offset of -150dp equals the popup width set in the list-building overload,
        // shifting the list left by its own width from the anchor.
        popWindow?.showAsDropDown(v, DpUtil.dp2px(-150), 0, Gravity.BOTTOM)
    }

    /**
     * Unregisters the room listener before clearing the binding. After this point any access
     * through `binding` throws, because its getter force-unwraps `_binding`.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RoomDataObserver.registerRoomOrderListener(this, false)
        _binding = null
    }

    /**
     * Stores the raw text with no trimming, so a description of only spaces is not empty and
     * passes the dispatch check.
     */
    override fun afterTextChanged(v: RoomSettingEditText, s: Editable?) {
        desc = s.toString()
    }
}
