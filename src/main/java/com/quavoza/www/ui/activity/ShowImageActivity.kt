/*
 * Full-screen preview screen that shows either a swipeable gallery of images or a single video
 * played with the GSY player. initView picks the content from intent extras: a "data" list comes
 * first, then a video path when "isVideo" is set, then a "photos" list or a list stored under
 * "imgList" in WeakDataHolder. Each image gets its own ImageShowFragment in the ViewPager, and the
 * title shows the position as "n/total". A video goes through startPlay, which configures the
 * option builder made in initView and opens fullscreen. Leaving fullscreen finishes the activity,
 * and onDestroy pauses and releases the player.
 */
package com.quavoza.www.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityPhotoPreviewBinding
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.fragment.ImageShowFragment
import com.quavoza.www.ui.widget.WeakDataHolder
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.ToastManager

class ShowImageActivity : BaseActivity() {

    private lateinit var binding:ActivityPhotoPreviewBinding

    /**
     * Zero-based index of the page on screen, updated only by the page listener.
     */
    var selectPosition = 0
    /**
     * Nullable because it is read through a safe call on intent, so checks compare against true.
     */
    var isVideo: Boolean? = false
    /**
     * Created in initView before startPlay runs; startPlay reaches it through safe calls, so while
     * it is null the player is left unconfigured.
     */
    var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)

        binding = ActivityPhotoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override  fun initData(){}

    override  fun initView() {
        binding.titleview.setBackSrc(R.mipmap.tab_back_black, "#ffffff")
        binding.titleview.initHeight()
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        // Zero-based page to open on, defaulting to the first image.
        val index = intent?.getIntExtra("index", 0)?:0
        val fragments: ArrayList<ImageShowFragment> = ArrayList<ImageShowFragment>()
        isVideo = intent?.getBooleanExtra("isVideo", false)
        val videoPath = intent?.getStringExtra("video_path") //网络/本地 视频地址
        var imgList2 = ArrayList<String>()
        val dataEx = intent?.extras?.get("data")
        // Unchecked cast. When this list is present, the video-path and "photos" fallbacks below
        // are skipped.
        if(dataEx!=null) imgList2= dataEx as ArrayList<String>
        binding.titleview.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onBackClick(view: View) {
                onBackPressed()
            }

            override fun onExtraClick(view: View) {}
        })
        binding.titleview.initHeight()
        binding.titleview.setTitleTextColor(Color.WHITE)
        // Only with no "data" list does the source depend on isVideo. For images, the "photos"
        // extra wins over the WeakDataHolder entry.
        if(imgList2.isEmpty()){
            if (isVideo == true) {
                binding.viewpager.visibility = View.GONE
                if (!TextUtils.isEmpty(videoPath)) {
                    // The path is added so the emptiness check below passes. The list is never
                    // shown as pages for a video.
                    imgList2.add(videoPath!!)
                }
            } else {
                binding.viewpager.visibility = View.VISIBLE
                if (intent.getStringArrayListExtra("photos") != null) {
                    imgList2 = intent.getStringArrayListExtra("photos")!!
                } else {
                    if (WeakDataHolder.getInstance().getData("imgList") != null) {
                        imgList2 = WeakDataHolder.getInstance().getData("imgList") as ArrayList<String>
                    }
                }
            }
        }else{
            binding.viewpager.visibility = View.VISIBLE
        }

        // Nothing found from any source, so the screen closes. The return stops the views below
        // from being built.
        if (imgList2.isEmpty()) {
            ToastManager.showShort("图片预览加载失败")
            finish()
            return
        }
        // A video plays only when its path is non-empty, and its thumbnail is loaded from that
        // same path.
        if (isVideo == true) {
            binding.titleview.setTitleText("")
            if (!TextUtils.isEmpty(videoPath)) {
                val imageView = ImageView(mContext)
                ImgLoader2.loadImg(mContext, videoPath ?: "", imageView)
                binding.videoView.setThumbImageView(imageView)
                binding.videoView.setShowPauseCover(true)
                binding.videoView.backButton?.visibility = View.GONE
                binding.videoView.titleTextView?.visibility = View.GONE
                binding.videoView.setThumbPlay(true)
                if (videoPath != null) {
                    startPlay(videoPath)
                }
            }
        } else {
            // Title is one-based, e.g. index 2 with five images shows "3/5".
            binding.titleview.setTitleText((index + 1).toString() + "/" + imgList2.size)
            // Each path reaches its fragment under the "image" argument key.
            for (imagePath in imgList2) {
                val imageShowFragment = ImageShowFragment()
                val bundle = Bundle()
                bundle.putString("image", imagePath)
                imageShowFragment.arguments = bundle
                fragments.add(imageShowFragment)
            }
            val pagerAdapter =
                BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments)
            binding.viewpager.adapter = pagerAdapter
            binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    selectPosition = position
                    binding.titleview.setTitleText((selectPosition + 1).toString() + "/" + imgList2.size)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(position: Int) {}
            })
            // Set after the listener is attached, so a nonzero index also runs onPageSelected and
            // syncs selectPosition. For index 0 the title from above stays.
            binding.viewpager.currentItem = index
        }
    }

    fun startPlay(videoPath: String) {
        // Options are applied to videoView by build. Play position starts at 0 and controls hide
        // after 1000 ms.
        gsyVideoOptionBuilder
            ?.setAutoFullWithSize(false)
            ?.setIsTouchWiget(false)
            ?.setUrl(videoPath)
            ?.setVideoTitle("")
            ?.setCacheWithPlay(false)
            ?.setPlayTag(videoPath)
            ?.setShowFullAnimation(true) //打开动画
            ?.setNeedLockFull(true)
            ?.setPlayPosition(0)
            ?.setDismissControlTime(1000)
            ?.setRotateViewAuto(false)
            ?.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    // Leaving fullscreen mutes playback and closes the screen, since the video is
                    // only viewed in fullscreen.
                    GSYVideoManager.instance().setNeedMute(true)
                    finish()
                }

                override fun onEnterFullscreen(url: String, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                    // Sound is on only while fullscreen, and the player's title text is cleared.
                    GSYVideoManager.instance().setNeedMute(false)
                    binding.videoView.currentPlayer?.titleTextView?.setText("")
                }
            })
            ?.build(binding.videoView)
        binding.videoView.startPlayLogic()
        // Playback starts first, then the view goes fullscreen. Quitting that fullscreen triggers
        // onQuitFullscreen above.
        binding.videoView.startWindowFullscreen(mContext, true, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pauses the shared manager, then releases this view, then releases every video the
        // manager holds.
        GSYVideoManager.onPause()
        binding.videoView.release()
        GSYVideoManager.releaseAllVideos()
    }
}
