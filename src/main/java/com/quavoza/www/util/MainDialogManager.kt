/*
 * Runs the home-screen startup prompts as one chained WorkFlow: guide, app update, teen mode, room
 * recommendation and daily sign-in, in that order. Each step asks the server through
 * PersonalHttpUtil whether to show something. It then either completes its Node at once, or shows
 * a dialog and completes the Node from that dialog's dismiss or destroy callback, so the next step
 * waits for it. rootView must be set before showDialog so fragments can be attached to its dialog
 * manager, and release clears it. Teen mode stores a per-user time limit in MMKVProvider, and the
 * knight flag is written to SpUtil.
 */
package com.quavoza.www.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.quavoza.www.app.AppContext
import com.quavoza.www.bean.RecommendRoomBean
import com.quavoza.www.dialog.RoomActivityWebDialogV2
import com.quavoza.www.eventbus.ChangeSignStateEvent
import com.quavoza.www.http.Urls
import com.quavoza.www.net.bean.UserBean
import com.quavoza.www.net.bean.resp.RespApkUpdate
import com.quavoza.www.net.presenter.view.ViewMainDialogManager
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.PersonalHttpUtil
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.guide.event.GuideShowHomeOne
import com.quavoza.www.ui.widget.RecommendRoomFragment
import com.quavoza.www.ui.widget.UpdateApkDialogFragment
import com.quavoza.www.ui.widget.dialog.TeenModeDialogFragment
import com.quavoza.www.ui.workflow.Node
import com.quavoza.www.ui.workflow.WorkFlow
import com.quavoza.www.ui.workflow.WorkNode
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow
import java.util.Calendar

object MainDialogManager {

    /**
     * Supplies the fragment manager that dialogs are shown on; while it is null, the
     * fragment-based dialogs are built but never shown.
     */
    var rootView: ViewMainDialogManager? = null

    /**
     * Holds the flow from the latest showDialog call and is replaced on each call.
     */
    var workFlow: WorkFlow? = null

    fun showDialog() {
        // The numbers passed to WorkNode.build in the step builders (0 to 4) follow the same order
        // as these withNode calls.
        workFlow = WorkFlow.Builder()
            .withNode(isShowGuide())
            .withNode(showUpdateDialog())
            .withNode(showChildMode())
            .withNode(showRecommendDialog())
            .withNode(showSignDialog())
            .create()
        workFlow?.start()
    }

    fun isShowGuide(): WorkNode {
        return WorkNode.build(0) { node: Node ->
            PersonalHttpUtil.checkIsShowGuide(1, object : HttpCallback() {
                override fun onSuccess(code: Int, data: Any?) {
                    // A null body counts as "do not show", and the step ends.
                    if (data == null) {
                        node.onCompleted()
                        return
                    }
                    // toBoolean is true only for "true", in any letter case; in that case the node
                    // is handed on inside GuideShowHomeOne instead of being completed here.
                    if (data.toString().toBoolean()) {
                        EventBus.getDefault().post(GuideShowHomeOne(node))
                    } else {
                        node.onCompleted()
                    }
                }

                // A failed request completes the step, so the later prompts still run.
                override fun onError(msg: String?) {
                    super.onError(msg)
                    node.onCompleted()
                }
            })
        }
    }

    fun showRecommendDialog(): WorkNode {
        return WorkNode.build(3) { node: Node ->
            PersonalHttpUtil.checkIsShowRecommendDialog(object : HttpCallback() {
                override fun onSuccess(code: Int, data: Any) {
                    // A body that is not a JSON object skips the recommendation dialog.
                    if (data !is JSONObject) {
                        node.onCompleted()
                        return
                    }
                    val bean = JSON.toJavaObject(data, RecommendRoomBean.DataBean::class.java)
                    if (bean == null) {
                        node.onCompleted()
                    } else {
                        showRecommendDialog(bean, node)
                    }
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    node.onCompleted()
                }
            })
        }
    }

    fun showSignDialog(): WorkNode {
        return WorkNode.build(4) { node: Node ->
            PersonalHttpUtil.checkIsShowSignCall(object : HttpCallback() {
                override fun onSuccess(code: Int, data: Any) {
                    showSignNewDialog(data.toString(), node)
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    node.onCompleted()
                }
            })
        }
    }

    private fun showUpdateDialog(): WorkNode {
        return WorkNode.build(2) { node: Node ->
            PersonalHttpUtil.apkUpdate(object : HttpCallback() {
                override fun onSuccess(code: Int, data: Any) {
                    if (data !is JSONObject) {
                        node.onCompleted()
                        return
                    }
                    val bean = JSON.toJavaObject(data, RespApkUpdate.DataBean::class.java)
                    if (bean == null) {
                        node.onCompleted()
                    } else {
                        updateVersion(bean, node)
                    }
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    node.onCompleted()
                }
            })
        }
    }

    private fun showChildMode(): WorkNode {
        return WorkNode.build(1) { node: Node? ->
            PersonalHttpUtil.getBaseInfo(object : HttpCallback() {
                override fun onSuccess(code: Int, data: Any) {
                    // Teenager status 2 leads to the teen password screen; any other status, or a
                    // missing teenager object, falls through to the daily time check.
                    val bean = JSON.toJavaObject(data as JSONObject, UserBean::class.java)
                    if (bean != null && bean.teenager?.status == 2) {
                        showTeenModePwd(node)
                    } else {
                        val currentTimeMillis = System.currentTimeMillis()
                        // The key is per IM user; with no stored value getLong returns 0, so the
                        // current time is larger and the teen-mode dialog shows.
                        val teenTime = MMKVProvider.getLong(String.format("teen_time_%s", CommonInfoProvider.getImId()))
                        if (currentTimeMillis > teenTime!!) {
                            showTeenMode(node)
                        } else {
                            node?.onCompleted()
                        }
                    }
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    node?.onCompleted()
                }
            })
        }
    }

    internal fun showTeenModePwd(current: Node?) {

        // Skips navigation when the dialog manager reports that it is destroyed.
        if (rootView?.getDialogManager()?.isDestroyed == true) {
            return
        }
        Navigator.navToTeenHomeActivity(AppContext.mContext)
    }

    internal fun showTeenMode(current: Node?) {
        // 设置标记，今天已经展示过了 VIP王位弹窗提示
        setIsShowkinght()

        if (rootView?.getDialogManager()?.isDestroyed == true) {
            return
        }
        val fragment = TeenModeDialogFragment()

        rootView?.getDialogManager()?.let {
            fragment.show(it, "TeenModeDialogFragment")
        }

        // The moment returned by getMillisNextEarlyMorning is stored under the user's teen_time
        // key, which showChildMode compares against, so the dialog stays hidden until that moment
        // passes.
        val millisNextEarlyMorning = StringUtil.getMillisNextEarlyMorning(0,23,59,59)
        MMKVProvider.put(String.format("teen_time_%s", CommonInfoProvider.getImId()), millisNextEarlyMorning)
        // 添加直到当前弹窗被关闭，才会执行下一个任务
        fragment.setDissMissLisnter {
            current?.onCompleted()
        }
    }


    fun showSignNewDialog(isShow: String, current: Node?) {
        // A server answer of "true" skips the sign-in popup and completes the step at once; any
        // other text shows the web popup.
        if (isShow.toBoolean()) {
            current?.onCompleted()
        } else {
            val dialog = RoomActivityWebDialogV2(AppContext.mContext, Urls.QIANDAO_URL)
            dialog.showPopupWindow()
            // 添加直到当前弹窗被关闭，才会执行下一个任务
            dialog.onDismissListener = object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // The sign-state event is posted on every dismissal, before the step is
                    // completed.
                    EventBus.getDefault().post(ChangeSignStateEvent())
                    current?.onCompleted()
                }
            }
        }
    }

    fun showRecommendDialog(dataBean: RecommendRoomBean.DataBean?, current: Node?) {
        // Returns early, before the fragment is created, if the dialog manager reports that it is
        // destroyed.
        if (rootView?.getDialogManager()?.isDestroyed == true) {
            return
        }
        val fragment = RecommendRoomFragment()
        fragment.setDataBean(dataBean)
        rootView?.getDialogManager()?.let {
            fragment.show(it, "RecommendRoomFragment")
        }
        // 添加直到当前弹窗被关闭，才会执行下一个任务
        fragment.setDissMissLisnter {
            current?.onCompleted()
        }
    }

    /**
     * Completion follows the fragment's own lifecycle rather than a dismiss listener, and
     * ON_DESTROY fires once per fragment instance, so the node is completed at most once from
     * here.
     */
    fun updateVersion(dataBean: RespApkUpdate.DataBean?, current: Node?) {
        if (rootView?.getDialogManager()?.isDestroyed == true) {
            return
        }
        val fragment = UpdateApkDialogFragment()
        fragment.setDataBean(dataBean)
        rootView?.getDialogManager()?.let {
            fragment.show(it, "UpdateApkDialogFragment")
        }
        // 添加直到当前弹窗被关闭，才会执行下一个任务
        // UpdateApkDialogFragment is a plain DialogFragment: its destruction marks the dismissal.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) current?.onCompleted()
        })
    }

    fun setIsShowkinght() {
        val calendar = Calendar.getInstance()
        // The key joins the IM id with year, zero-based month and day of month, so the flag covers
        // one calendar day per user; the first month, for example, contributes 0.
        val key = String.format("knight_show%s_%s_%s_%s", CommonInfoProvider.getImId(), calendar[Calendar.YEAR],
            calendar[Calendar.MONTH], Calendar.getInstance()[Calendar.DAY_OF_MONTH])
        // The flag value 1 is written through SpUtil, not MMKVProvider.
        SpUtil.getInstance().setIntValue(key, 1)
    }

    fun release() {
        // Afterwards, the show helpers find no dialog manager, so their fragments are not shown.
        rootView = null
    }

}
