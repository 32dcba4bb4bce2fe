/*
 * Shows a red-versus-blue team PK with two horizontal member lists, each side's charm total, a
 * leader icon and a countdown label. updateTeamPk fills all of these from a TeamPkBean and stores
 * it for the timer. The bean is either the one cached in RoomDataCenter when initView runs or a
 * later one passed in by callers. Between updates, the shared CountDownTimer calls onTimer, which
 * re-renders only the countdown on the main thread from the stored bean. initView registers with
 * the timer, and release undoes that registration and drops both adapters.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavoza.www.R
import com.quavoza.www.databinding.ViewRoomTeamPkBinding
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.adapter.RoomPkUserAdapter
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.TeamPkBean
import com.quavoza.www.room.widget.BaseConstraintLayout
import com.quavoza.www.util.HttpUrlProvider
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ViewUtil
import com.quavoza.www.util.task.CountDownTimer
import kotlin.math.abs

class RoomTeamPkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BaseConstraintLayout(context, attrs, defStyleAttr), CountDownTimer.OnTimerListener {

    private val binding = ViewRoomTeamPkBinding.inflate(LayoutInflater.from(context), this, true)
    var bean: TeamPkBean? = null

    var redAdapter: RoomPkUserAdapter? = null
    var blueAdapter: RoomPkUserAdapter? = null

    override suspend fun initView() {
        CountDownTimer.registerTimer(this@RoomTeamPkView)
        // Reverse layout makes the red list fill from the far end, mirroring the blue list.
        binding.rvRed?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
        binding.rvBlue?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        redAdapter = RoomPkUserAdapter()
        blueAdapter = RoomPkUserAdapter()
        binding.rvRed?.adapter = redAdapter
        binding.rvBlue?.adapter = blueAdapter

        // Tapping the countdown opens the PK rules page full screen.
        binding.tvCountdown?.setOnClickListener {
            Navigator.navToHtmlFull(getContext(), HttpUrlProvider.getRoomPkRule())
        }
        // A PK that is already running when the view appears is shown right away.
        RoomDataCenter.instance.teamPkBean?.apply {
            updateTeamPk(this)
        }
    }

    fun updateTeamPk(bean: TeamPkBean) {
        this.bean = bean
        // Lists are replaced, not merged, so a bean with a null or empty team empties that side.
        redAdapter?.list?.clear()
        if (!bean.redTeam.isNullOrEmpty()) {
            redAdapter?.list?.addAll(bean.redTeam)
        }
        redAdapter?.notifyDataSetChanged()
        blueAdapter?.list?.clear()
        if (!bean.blueTeam.isNullOrEmpty()) {
            blueAdapter?.list?.addAll(bean.blueTeam)
        }
        blueAdapter?.notifyDataSetChanged()
        binding.tvLeftCharm?.text = StringUtil.charm2Wan(bean.redTeamNum).toString()
        binding.tvRightCharm?.text = StringUtil.charm2Wan(bean.blueTeamNum).toString()
        // Totals are compared as Long. The plain status icons apply while the PK runs, and
        // configEndTime swaps in the result icons once it has ended.
        binding.ivWinIcon?.setImageResource( if (bean.redTeamNum.toLong() < bean.blueTeamNum.toLong()) {
            R.drawable.ic_team_pk_status_blue_win
        } else if (bean.redTeamNum.toLong() > bean.blueTeamNum.toLong()) {
            R.drawable.ic_team_pk_status_red_win
        } else R.drawable.ic_room_pk_status_draw)
        configEndTime()
    }

    fun release() {
        CountDownTimer.unRegisterTimer(this)
        redAdapter?.list?.clear()
        blueAdapter?.list?.clear()
        redAdapter = null
        blueAdapter = null
    }

    override fun onTimer() {
        // Ticks that arrive before any bean has been set do nothing.
        if (bean != null) {
            ViewUtil.getMainHandler().post {
                configEndTime()
            }
        }
    }

    private fun configEndTime(){
        // This gives the remaining milliseconds, and a missing endTime counts as 0, so the PK is
        // treated as ended.
        val timer = (bean?.endTime?:0) - System.currentTimeMillis()
        val sb= StringBuilder()
        if (timer > 0) {
            sb.append("PK ")
            // For example, 754000 ms left gives second 754, minute 12 and mSecond 34, shown as PK
            // 12:34, and minutes are never folded into hours.
            val second = timer / 1000
            val minute = second / 60
            if (minute < 10) {
                sb.append("0")
            }
            sb.append(minute)
            sb.append(":")
            val mSecond = second % 60
            if (mSecond < 10) {
                sb.append("0")
            }
            sb.append(mSecond)
        }
        else {
            // Once the PK has ended, this branch shows the result icons and a two-digit countdown.
            bean?.apply {
                binding.ivWinIcon?.setImageResource( if (redTeamNum.toLong() < blueTeamNum.toLong()) {
                    R.drawable.ic_team_pk_status_blue_win_result
                } else if (redTeamNum.toLong() > blueTeamNum.toLong()) {
                    R.drawable.ic_team_pk_status_red_win_result
                } else R.drawable.ic_room_pk_status_draw)
            }
            // seconds left of the 15 s result display after the PK has ended
            var mSecond = (15000 - abs(timer)) / 1000 % 60
            // For example, 4000 ms past the end gives (15000 - 4000) / 1000 = 11, shown as 11
            // followed by the fixed suffix.
            if (mSecond < 10) {
                sb.append("0")
            }
            sb.append(mSecond)
            sb.append("后关闭")
        }
        // The label is rewritten on every call, so the running countdown and the result countdown
        // share tvCountdown.
        binding.tvCountdown?.text = sb
    }
}
