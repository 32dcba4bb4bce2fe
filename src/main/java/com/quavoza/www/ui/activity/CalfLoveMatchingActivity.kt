/*
 * Shows a waiting screen with a looping SVGA animation while a match or a call back is pending,
 * and closes it on success, cancellation, failure or timeout. initData reads the isReCall and
 * isCancel extras to pick the texts and how cancelling works. It also creates the presenter and
 * starts a delayed job that calls showErrorDialog. The cancel text, the title's back action and
 * the system back key all go through onBackPressed, whose confirm dialog asks the presenter to
 * cancel using the id extra. EventBus events and the presenter's cancel callback finish the
 * screen, and onDestroy stops the animation and cancels the pending job.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityCalfLoveMatchingBinding
import com.quavoza.www.eventbus.EventCalfLoveMatchSuccess
import com.quavoza.www.eventbus.EventCalfLoveRecallError
import com.quavoza.www.net.bean.resp.CalfLoveRemindFragmentDialog
import com.quavoza.www.net.presenter.PresenterCalfLoveMatching
import com.quavoza.www.net.presenter.view.ViewCalfLoveMatching
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.ToastManager
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CalfLoveMatchingActivity : BaseActivity(), View.OnClickListener, ViewCalfLoveMatching,
    TitleView.OnActionClickListener {
    private lateinit var binding: ActivityCalfLoveMatchingBinding
    /**
     * Handle to the delayed timeout job; it is cancelled and cleared in onDestroy so
     * showErrorDialog cannot run after the screen is gone.
     */
    var launch: Job? = null
    /**
     * True when waiting for the other side to answer a call back rather than matching; set from
     * the isReCall extra (default false), it picks the texts and how showErrorDialog behaves.
     */
    var isReCall = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityCalfLoveMatchingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.systembar?.initHeight()
        binding.tvCancel?.setOnClickListener(this)
        binding.titleview?.setOnActionClickListener(this)
    }

    var presenter: PresenterCalfLoveMatching? = null

    override fun initData() {
        isReCall = intent.getBooleanExtra("isReCall",false)
        // isCancel defaults to true, so the cancel text is shown unless a caller passes false
        // explicitly.
        binding.tvCancel?.visibility = if (intent.getBooleanExtra("isCancel", true)) View.VISIBLE else View.GONE
        // The title's left image is swapped only when the cancel text exists and is shown;
        // otherwise the title keeps its own image.
        if (binding.tvCancel != null && intent.getBooleanExtra("isCancel", true)) binding.titleview?.setLeftImgaeRes(com.tencent.qcloud.tim.uikit.R.drawable.trans_bg)
        binding.titleview?.setTitleText(if (isReCall) "" else "匹配中")
        if(isReCall){
            binding.tvDesc?.text = "等待对方接听…"
            binding.tvCancel?.text = "取消"
        }else{
            binding.tvDesc?.text = "足以与你相匹配的灵魂，正在加载中…"
            binding.tvCancel?.text = "取消匹配"
        }
        presenter = PresenterCalfLoveMatching(this)
        // Shows the no-match dialog once the matching timeout elapses
        launch = CoroutinesUtil.launchMain(this, this, 30000L) {
            showErrorDialog()
        }
        // A failed parse is ignored, so the view just stays without animation.
        SVGAParser(this).decodeFromAssets("calf_love_match_anim.svga", object : SVGAParser.ParseCompletion {
            override fun onError() {}
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.animview?.setVideoItem(videoItem)
                binding.animview?.startAnimation()
            }
        })

    }

    /**
     * Never calls super, so back never closes the screen directly: with isCancel false it is
     * ignored, otherwise the animation pauses and a confirmation dialog decides.
     */
    override fun onBackPressed() {
        if (!intent.getBooleanExtra("isCancel", true)) return
        binding.animview?.stopAnimation()
        val dialog = CalfLoveRemindFragmentDialog()
        dialog.arguments = Bundle().apply {
            putString("title", "提示")
            putString("desc", if(isReCall)"还未连线成功，确定取消吗？" else "还未匹配成功，确定取消匹配吗？")
            putString("left", "取消")
            putString("right", "确定")
        }.also { dialog.isCancelable = false }
        dialog.setListener(object : CalfLoveRemindFragmentDialog.OnClickLister {
            override fun onClickCancel() {
                // Resumes the animation that was paused before the dialog appeared.
                binding.animview?.startAnimation()
                dialog.dismiss()
            }

            override fun onClickConfirm() {
                dialog.dismiss()
                // A missing id extra falls back to an empty string; the screen stays open here and
                // closing is left to the presenter's callbacks.
                presenter?.cancelMatching(intent.getStringExtra("id") ?: "")
            }
        })
        dialog.show(supportFragmentManager, "CalfLoveRemindDialog")
    }

    /**
     * In call-back mode a toast and finish replace the dialog; in matching mode the user picks
     * between leaving and going to the main activity, and both choices finish this screen.
     */
    fun showErrorDialog() {
        if(isReCall){
            ToastManager.showShort("对方正忙，请稍后再试")
            finishActivity()
            return
        }
        binding.animview?.stopAnimation()
        val dialog = CalfLoveRemindFragmentDialog()
        dialog.arguments = Bundle().apply {
            putString("title", "提示")
            putString("desc", "当前无与你相匹配的灵魂，我们为你精选了一批符合你气质的小哥哥/小姐姐")
            putString("left", "取消")
            putString("right", "立即前往")
        }.also { dialog.isCancelable = false }
        dialog.setListener(object : CalfLoveRemindFragmentDialog.OnClickLister {
            override fun onClickCancel() {
                dialog.dismiss()
                finishActivity()
            }

            override fun onClickConfirm() {
                dialog.dismiss()
                Navigator.navToMainActivity(this@CalfLoveMatchingActivity)
                finishActivity()
            }
        })
        dialog.show(supportFragmentManager, "CalfLoveRemindDialog")
    }

    override fun onDestroy() {
        binding.animview?.stopAnimation()
        binding.animview?.clear()
        // Cancelling here keeps the timeout from firing on a destroyed activity.
        launch?.cancel()
        launch = null
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventCalfLoveMatchSuccess) {
        finishActivity()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventCalfLoveRecallError) {
        ToastManager.showShort("对方正忙，请稍后再试")
        finishActivity()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Routes the cancel text through the same confirmation as the back key.
            R.id.tv_cancel -> onBackPressed()
        }
    }

    /**
     * Callback from ViewCalfLoveMatching; closes the screen without showing any dialog.
     */
    override fun cancel() {
        finishActivity()
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun onBackClick(view: View?) {
        onBackPressed()
    }

    override fun onExtraClick(view: View?) {}
}
