/*
 * Fills a two-section task dialog from a network response. init looks up the section views and
 * calls PersonalHttpUtil.getTaskList. On success the JSON payload is parsed into a list of
 * NewbieSquareTaskBean groups: the first group fills the daily container and the second fills the
 * weekly one. Each task becomes an inflated row showing its name, description, a completed or
 * pending badge and an icon picked by task_type. Errors are shown as a short toast.
 */
package com.quavoza.www.ui.widget.dialog

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.NewbieSquareTaskBean
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.PersonalHttpUtil
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog
import com.quavoza.www.util.ToastManager

/**
 * 新人流量卡任务中心弹窗
 */
class FlowCardTaskDialogFragment : BaseBottomAnimDialog(), View.OnClickListener {
    /**
     * Log tag built from the class name.
     */
    val TAG = FlowCardTaskDialogFragment::class.java.simpleName
    private lateinit var dailyTaskContainer: LinearLayout
    private lateinit var weeklyTaskContainer: LinearLayout
    private var dayNewbieTitle: TextView? = null
    private var dayNewbieDesc: TextView? = null
    private var weekNewbieTitle: TextView? = null
    private var weekNewbieDesc: TextView? = null
    private var closeButton: View? = null

    override fun getLayout(): Int {
        return R.layout.dialog_flow_card_task
    }

    override fun init() {
        // 初始化视图
        dailyTaskContainer = mRootView.findViewById(R.id.container_daily_tasks)
        weeklyTaskContainer = mRootView.findViewById(R.id.container_weekly_tasks)
        dayNewbieTitle = mRootView.findViewById(R.id.day_newbie_title)
        dayNewbieDesc = mRootView.findViewById(R.id.day_newbie_desc)
        weekNewbieTitle = mRootView.findViewById(R.id.week_newbie_title)
        weekNewbieDesc = mRootView.findViewById(R.id.week_newbie_desc)

        // 设置任务数据
        PersonalHttpUtil.getTaskList(object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                // Skips empty responses and responses that arrive after the fragment has left its
                // host, since building rows needs resources and layoutInflater.
                if (data == null || !isAdded) return
                Log.e(TAG, data.toString())
                // The payload must be a JSON array with at least two groups: index 0 is daily and
                // index 1 is weekly.
                var list: List<NewbieSquareTaskBean> =
                    JSON.parseArray(data.toString(), NewbieSquareTaskBean::class.java)

                setupTasks(list[0])
                setWeekTask(list[1])
            }

            // Runs the base handling first, then shows the message as a short toast.
            override fun onError(msg: String?) {
                super.onError(msg)
                ToastManager.showShort(msg)
            }

        })

    }

    /**
     * Appends one row per task to the daily container with a dp_6 top margin. Rows are added
     * without clearing, so calling this twice duplicates them. The title and description are set
     * inside the loop, so an empty task_list leaves them unchanged.
     */
    private fun setupTasks(item: NewbieSquareTaskBean) {
        // 添加任务项
        for (task in item.task_list) {
            val taskView = createTaskItemView(task)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dayNewbieTitle?.text = item.task_title
            dayNewbieDesc?.text = item.task_desc
            layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.dp_6)
            dailyTaskContainer.addView(taskView, layoutParams)
        }
    }

    /**
     * Same as setupTasks, but for the weekly container and its title and description.
     */
    private fun setWeekTask(item: NewbieSquareTaskBean) {
        for (task in item.task_list) {
            val taskView = createTaskItemView(task)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            weekNewbieTitle?.text = item.task_title
            weekNewbieDesc?.text = item.task_desc
            layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.dp_6)
            weeklyTaskContainer.addView(taskView, layoutParams)
        }
    }

    private fun createTaskItemView(task: NewbieSquareTaskBean.TaskList): View {
        // Inflating with a null parent ignores the item root's own layout params; the callers
        // supply MATCH_PARENT width and WRAP_CONTENT height when adding the row.
        val view = layoutInflater.inflate(R.layout.item_flow_card_task, null)
        val taskName: TextView = view.findViewById(R.id.tv_task_name)
        val taskReward: TextView = view.findViewById(R.id.tv_task_reward)
        val taskStatus: TextView = view.findViewById(R.id.tv_task_status)
        val taskIcon: ImageView = view.findViewById(R.id.iv_task_icon)
        // 设置任务信息
        taskName.text = task.task_name
        taskReward.text = task.task_desc
        // 设置状态
        if (task.isIs_completed) {
            taskStatus.text = "已完成"
            taskStatus.setBackgroundResource(R.drawable.bg_task_completed) // 已完成背景
            taskStatus.setTextColor(resources.getColor(R.color.black))
        } else {
            taskStatus.text = "未完成"
            taskStatus.setBackgroundResource(R.drawable.bg_task_pending) // 未完成背景
            taskStatus.setTextColor(resources.getColor(R.color.white))
        }
        // task_type 1 and 2 get their own icons; any other value, including 0 or a negative, falls
        // back to the type3 icon.
        if (task.task_type == 1) {
            taskIcon.setBackgroundResource(R.mipmap.newbie_taskday_type1)
        } else if (task.task_type == 2) {
            taskIcon.setBackgroundResource(R.mipmap.newbie_taskday_type2)
        } else {
            taskIcon.setBackgroundResource(R.mipmap.newbie_taskday_type3)
        }
        return view
    }

    // 数据类
    data class TaskItem(
        val name: String,
        val reward: String,
        val isCompleted: Boolean
    )

    override fun onClick(v: View) {
    }
}
