/*
 * Shows a horizontally scrolling carousel of voice samples, plays the chosen sample with a seconds
 * countdown, and starts a paid voice connection. init wires the carousel listeners and asks the
 * presenter for data, and the presenter answers through bindData, navToCalfLoveMatching and
 * showExitRoomDialog. The call button runs a microphone permission check, then a confirm dialog
 * with the price, then presenter.match(). mediaPlayer and job are shared by startPlay, the
 * item-changed listener and onDestroyView, each of which stops or releases them and sets them to
 * null.
 */
package com.quavoza.www.ui.widget.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.opensource.svgaplayer.SVGAImageView
import com.quavoza.www.ui.widget.view.rcycview.DiscreteScrollView
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogCalfLoveGuideBinding
import com.quavoza.www.net.bean.resp.CalfLoveRemindFragmentDialog
import com.quavoza.www.net.bean.resp.RespCalfLoveGuide
import com.quavoza.www.net.presenter.PresenterCalfLoveGuide
import com.quavoza.www.net.presenter.view.ViewCalfLoveGuide
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.base.PermissionInterceptor
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.adapter.CalfLoveGuideAdapter
import com.quavoza.www.ui.widget.dialog.base.BaseFragmentDialog
import com.quavoza.www.ui.widget.view.CalfLoveAudioView
import com.quavoza.www.ui.widget.view.rcycview.DSVOrientation
import com.quavoza.www.ui.widget.view.transform.DiscreteScrollItemTransformer
import com.quavoza.www.ui.widget.view.transform.Pivot
import com.quavoza.www.ui.widget.view.transform.ScaleTransformer
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.ToastManager

import java.io.IOException
import java.lang.ref.WeakReference

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

/**
 * Dialog fragment that acts as the presenter's view and as an item-changed listener for the
 * carousel.
 */
class CalfLoveGuideFragmentDialog : BaseFragmentDialog(), ViewCalfLoveGuide,
    DiscreteScrollView.OnItemChangedListener<CalfLoveGuideAdapter.ViewHolder> {

    private var _binding: DialogCalfLoveGuideBinding? = null

    /**
     * Throws if read before init or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    //MARK: Data
    val list = ArrayList<RespCalfLoveGuide.VoiceBean>()
    /**
     * Kept from bindData so showMatchDialog can read the price config later.
     */
    var data: RespCalfLoveGuide? = null
    var presenter: PresenterCalfLoveGuide? = null

    //MARK: View
    var adapter: CalfLoveGuideAdapter? = null
    //播放器
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Countdown coroutine started by startPlay; it is cancelled and nulled whenever the player is
     * torn down.
     */
    var job: Job? = null
    var position: Int = 0

    override fun getLayout(): Int = R.layout.dialog_calf_love_guide

    override fun init(view: View) {
        // Must run before any listener below reads binding.
        _binding = DialogCalfLoveGuideBinding.bind(requireView())

        binding.rv.setSlideOnFling(true)
        binding.rv.setOrientation(DSVOrientation.HORIZONTAL)
        // Items away from the centre shrink to 85% of their size around their horizontal centre.
        binding.rv.setItemTransformer(
            ScaleTransformer.Builder()
                .setMinScale(0.85f)
                .setPivotX(Pivot.X.CENTER)
                .build() as DiscreteScrollItemTransformer
        )
        adapter = CalfLoveGuideAdapter(list)
        // Tapping a side item centres it, and tapping the centred item opens the calf love screen
        // with an empty argument.
        adapter?.setListener {
            if (it != binding.rv.currentItem) {
                binding.rv.smoothScrollToPosition(it)
            } else {
                Navigator.navToCalfLove(context, "")
            }
        }
        binding.rv.adapter = adapter

        // The new centred holder shows the view hidden in onScrollStart; a playing sample is
        // stopped and released and its countdown cancelled so audio does not carry over to another
        // item.
        binding.rv.addOnItemChangedListener { viewHolder, adapterPosition ->
            (viewHolder as? CalfLoveGuideAdapter.ViewHolder)?.showView()
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
            job?.cancel()
            job = null
        }

        binding.rv.addScrollStateChangeListener(object :
            com.quavoza.www.ui.widget.view.rcycview.DiscreteScrollView.ScrollStateChangeListener<CalfLoveGuideAdapter.ViewHolder> {
            override fun onScrollStart(
                currentItemHolder: CalfLoveGuideAdapter.ViewHolder,
                adapterPosition: Int,
                previousHolder: CalfLoveGuideAdapter.ViewHolder?,
                newCurrent: CalfLoveGuideAdapter.ViewHolder?
            ) {
                // Hidden while moving and shown again by the item-changed listener once a new item
                // settles.
                currentItemHolder.hideView()
            }

            override fun onScroll(
                scrollPosition: Float,
                currentPosition: Int,
                newPosition: Int,
                previousHolder: CalfLoveGuideAdapter.ViewHolder?,
                currentHolder: CalfLoveGuideAdapter.ViewHolder?,
                newCurrent: CalfLoveGuideAdapter.ViewHolder?
            ) {
            }

            override fun onScrollEnd(
                currentItemHolder: CalfLoveGuideAdapter.ViewHolder,
                adapterPosition: Int,
                previousHolder: CalfLoveGuideAdapter.ViewHolder?,
                newCurrent: CalfLoveGuideAdapter.ViewHolder?
            ) {

            }

        })
        // Playback and animation in the audio views are stopped on every scroll step, found among
        // the attached child views.
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only attached children are visited, so recycled views outside the screen are not
                // reached.
                val count = binding.rv.childCount
                for (i in 0 until count) {
                    binding.rv.getChildAt(i)
                        ?.findViewById<CalfLoveAudioView>(R.id.calf_love_audio)
                        ?.let { item ->
                            item.stopPlay()
                            item.stopAnim()
                        }
                }

            }
        })

        presenter = PresenterCalfLoveGuide(this)
        presenter?.loadData()

        // Strike-through is on by default, and bindData clears it when there is no discount.
        binding.tvCallPrice.paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }

        binding.ivClose.setOnClickListener {
            // Dismisses even if the fragment state is already saved, where a plain dismiss would
            // throw.
            dismissAllowingStateLoss()
        }

        binding.btnCall.setOnClickListener {
            checkPermission()
        }
    }

    //发起连线时候确认权限，申请权限
    private fun checkPermission() {
        // The !! throws if the fragment has no context, for example after it is detached.
        val isGranted = context?.let { XXPermissions.isGranted(it, Manifest.permission.RECORD_AUDIO) }!!
        if (!isGranted) {
            // Only RECORD_AUDIO is requested, so onGranted goes on to the confirm dialog without
            // checking allGranted, and a denial shows a toast.
            XXPermissions.with(this)
                .permission(Manifest.permission.RECORD_AUDIO)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        showMatchDialog()
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        ToastManager.showShort("请打开相关权限后再试～")
                    }

                })
        } else {
            showMatchDialog()
        }
    }

    //开始播放模板音频
    @Throws(IOException::class)
    fun startPlay(
        url: String?,
        svga: WeakReference<SVGAImageView>?,
        duration: WeakReference<TextView>?
    ) {
        // A second call while audio is playing acts as stop: it ends animation, player and
        // countdown and returns without playing the new url.
        if (mediaPlayer?.isPlaying == true) {
            svga?.get()?.stopAnimation()
            svga?.clear()
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            job?.cancel()
            job = null
            return
        }
        // Reuses an existing idle player and creates one only when none exists.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        mediaPlayer?.run {
            // On completion the label resets to the full length in whole seconds, for example
            // 15400 ms gives "15", and then the player and countdown are torn down.
            setOnCompletionListener {
                svga?.get()?.stopAnimation()
                svga?.clear()
                duration?.get()?.text = ((mediaPlayer?.duration ?: 0) / 1000).toString()
                duration?.clear()
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
                job?.cancel()
                job = null
            }
        }
        // prepare() is synchronous and blocks the caller until the source is ready; on IOException
        // the player is released and the error is rethrown to the caller.
        try {
            mediaPlayer?.setDataSource(url)
            mediaPlayer?.prepare()
        } catch (e: IOException) {
            mediaPlayer?.release()
            mediaPlayer = null
            throw e
        }
        mediaPlayer?.start()


        // Counts down on an IO coroutine and posts each label update to the main thread. For 3500
        // ms the label reads 3, 2, 1 and 0 a second apart; the value then drops to -500, the loop
        // exits and the total "3" is shown again.
        job = CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(context), context) {
            var tempDuration = mediaPlayer?.duration ?: 0
            while (tempDuration > 0) {
                CoroutinesUtil.launchMain(
                    LifeCycleUtil.getLifecycleOwner(context),
                    context
                ) {
                    duration?.get()?.text = (tempDuration / 1000).toString()
                }
                delay(1000)
                tempDuration -= 1000
            }
            CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
                mediaPlayer?.let { duration?.get()?.text = (it.duration / 1000).toString() }
            }
            // Cancels this coroutine's own scope after the final label update.
            cancel()
        }
    }

    //MARK: ViewCalfLoveGuide
    @SuppressLint("NotifyDataSetChanged")
    override fun bindData(data: RespCalfLoveGuide) {
        // Items are added to the list the adapter already holds, without clearing it first.
        this.data = data
        if (data.list.isNullOrEmpty().not()) {
            list.addAll(data.list.orEmpty())
            adapter?.notifyDataSetChanged()
            // With two or more items the second one is centred, so there is a neighbour on each
            // side.
            if (data.list?.size ?: 0 > 1) {
                binding.rv.scrollToPosition(1)
            }
        }
        // A discount_status of 1 strikes through the normal price and shows the discount price;
        // any other value clears the strike-through flag bit and hides the discount label.
        if (data.price_config.discount_status == 1) {
            binding.tvCallPrice.paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
            binding.tvDiscountStatus.visibility = View.VISIBLE
            binding.tvDiscountStatus.text = "${data.price_config.discount_price}钻石"
        } else {
            binding.tvCallPrice.paint.let { it.flags = it.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv() }
            binding.tvDiscountStatus.visibility = View.GONE
        }
        binding.tvCallPrice.text = "${data.price_config.price}钻石"
    }

    fun showMatchDialog() {
        val priceConfig = data?.price_config
        // Uses the same rule as bindData, so with discount_status 1 and a discount_price of 20 the
        // text reads "本次连线需20钻石".
        val price = if (priceConfig?.discount_status == 1) priceConfig?.discount_price
            else priceConfig?.price
        val dialog = CalfLoveRemindFragmentDialog()
        val bundle = Bundle()
        bundle.putString("title", "提示")
        bundle.putString("desc", "本次连线需${price}钻石")
        bundle.putString("left", "取消")
        bundle.putString("right", "立即连线")
        dialog.arguments = bundle
        dialog.setListener(object : CalfLoveRemindFragmentDialog.OnClickLister {
            override fun onClickCancel() {
                dialog.dismiss()
            }

            override fun onClickConfirm() {
                dialog.dismiss()
                presenter?.match()
            }

        })
        // The child fragment manager ties the confirm dialog to this dialog's lifecycle.
        dialog.show(this.childFragmentManager, "CalfLoveRemindDialog")
    }

    /**
     * Called by the presenter after a match succeeds; it opens the matching screen and then closes
     * this dialog.
     */
    override fun navToCalfLoveMatching(id: String) {
        Navigator.navToCalfLoveMatching(context, id, false, true)
        dismissAllowingStateLoss()
    }

    /**
     * Called by the presenter when the user has to leave the current room before connecting;
     * confirming leaves the room and then retries the match only on success.
     */
    override fun showExitRoomDialog() {
        val dialog = CalfLoveRemindFragmentDialog()
        val bundle = Bundle()
        bundle.putString("title", "提示")
        bundle.putString("desc", "退出房间才可进行连线")
        bundle.putString("left", "取消")
        bundle.putString("right", "立即连线")
        dialog.arguments = bundle
        dialog.setListener(object : CalfLoveRemindFragmentDialog.OnClickLister {
            override fun onClickCancel() {
                dialog.dismiss()
            }

            override fun onClickConfirm() {
                dialog.dismiss()
                RoomDataCenter.instance.controller
                    .exitRoom(false, object : HttpCallback() {
                        override fun onSuccess(code: Int, data: Any?) {
                            presenter?.match()
                        }
                    })
            }

        })
        dialog.show(this.childFragmentManager, "CalfLoveRemindDialog")
    }

    /**
     * Gives the presenter this fragment's lifecycle.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    /**
     * Does nothing; item changes are handled by the lambda registered in init.
     */
    override fun onCurrentItemChanged(viewHolder: CalfLoveGuideAdapter.ViewHolder?, adapterPosition: Int) {

    }

    /**
     * The countdown and the player are stopped before the views go away, and the binding is
     * cleared last, after super, so later reads of binding fail at once.
     */
    override fun onDestroyView() {
        job?.cancel()
        job = null
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroyView()
        _binding = null
    }

}
