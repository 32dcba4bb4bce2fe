/*
 * Shows a four-column grid of device videos and images, newest first, and hands back the one the
 * user taps. The video and image scans both report through one ScanHandler. Each batch is added to
 * the running list, which is sorted again and given to the adapter, so the grid fills in as each
 * scan finishes, in either order. A tap posts a SelectMediaEvent on the default EventBus and
 * closes the activity.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivitySelectMediaBinding
import com.quavoza.www.ui.adapter.PrevImgAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.data.MediaData
import com.quavoza.www.util.ProcessImageUtil
import com.quavoza.www.util.scan.ImageScanHelper
import com.quavoza.www.util.scan.VideoScanHelper
import org.greenrobot.eventbus.EventBus

class SelectMediaActivity : BaseActivity() {

    private lateinit var binding : ActivitySelectMediaBinding
    private var mediaAdapter : PrevImgAdapter? = null

    private var mediaList = ArrayList<MediaData>()
    private var dataList = ArrayList<MediaData>()

    private var isInit = true

    private val imageUtil by lazy {
        ProcessImageUtil(this)
    }

    private val cameraData by lazy {
        MediaData(null, System.currentTimeMillis(), null, null, null, null, null, null, null, null, null, 0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        setupSystemBar(R.color.transparent)
        binding.titleView.initHeight()
        mediaAdapter = PrevImgAdapter()
        mediaAdapter?.showIndex = false
        mediaAdapter?.setOnItemClickListener(object : PrevImgAdapter.OnItemClickListener {
            override fun onItemClick(item: MediaData, position: Int) {
                //点击 资源发送出去
                EventBus.getDefault().post(SelectMediaEvent(item))
                finishActivity()
            }
        })
        binding.recycler.apply {
            layoutManager = GridLayoutManager(mContext,4)
            adapter = mediaAdapter
        }
    }

    override fun initData() {
        // Both scans share this handler, so both of their results come back to this activity.
        val handler = ScanHandler(this)
        VideoScanHelper.start(this,handler)
        ImageScanHelper.start(this,handler)
    }

    fun onVideoScanDone(list: MutableList<MediaData>) {

        setData(list)
    }

    fun onImageScanDone(list: MutableList<MediaData>) {

        setData(list)
    }

    private fun setData(list : MutableList<MediaData>){
        // Batches are appended with no duplicate check. For example, 3 videos followed by 5 images
        // give 8 items ordered by createTime, largest first, and a batch delivered twice would
        // show up twice.
        mediaList.addAll(list)
        //按创建时间倒序
        mediaList =
            mediaList.sortedByDescending {data->
                data.createTime
            }.toMutableList() as ArrayList<MediaData>
        // The adapter receives the newly sorted list object after each batch.
        mediaAdapter?.setNewData(mediaList)
    }

}
