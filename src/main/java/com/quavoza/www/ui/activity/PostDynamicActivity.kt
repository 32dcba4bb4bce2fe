/*
 * Lets the user compose and publish a post made of text, up to nine pictures or one video, and an
 * optional location. Picked media from the gallery (request 188) fill mGridDataList and
 * photoAdapter, and emptyContent keeps the post button enabled only while there is text or media.
 * Tapping tv_post takes one of three paths: a single mp4 goes to LubanUpVideo, pictures go to
 * LubanImg, and text alone calls postDynamic directly with type 3. Upload callbacks collect
 * ReqDynamicPhoto entries in upList, then on the main handler serialize them with fastjson and
 * call presenter.postDynamic. The flags clickFast and uploading together keep a post from being
 * started twice and decide when loading is cleared.
 */
package com.quavoza.www.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle
import com.tencent.bugly.crashreport.CrashReport
import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.databinding.ActivityPostDynamicBinding
import com.quavoza.www.interfaces.CommonCallback
import com.quavoza.www.net.bean.req.ReqDynamicPhoto
import com.quavoza.www.net.bean.resp.RespCommentBean
import com.quavoza.www.net.bean.resp.RespDynamicDetail
import com.quavoza.www.net.bean.resp.RespMeetFollowBean
import com.quavoza.www.net.presenter.PresenterMeetTab
import com.quavoza.www.net.presenter.view.ViewMeetTab
import com.quavoza.www.net.util.UploadBean
import com.quavoza.www.other.PictureGlideEngine
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.PostNewPhotoAdapter
import com.quavoza.www.ui.adapter.PrevImgAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.data.MediaData
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.L
import com.quavoza.www.util.LocationUtils
import com.quavoza.www.util.LubanSmallUtil
import com.quavoza.www.util.ProcessImageUtil
import com.quavoza.www.util.ProcessResultUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * Implements ViewMeetTab so the PresenterMeetTab built in initView can report back; of its
 * callbacks only lifecycle, bindComment() and bindZan do anything here.
 */
class PostDynamicActivity : BaseActivity(), View.OnClickListener, ViewMeetTab {
    private lateinit var binding: ActivityPostDynamicBinding
    var mImageUtil: ProcessImageUtil? = null
    var gridAdapter: PrevImgAdapter? = null //顶部预览图
    var photoAdapter: PostNewPhotoAdapter? = null //选中后的照片和视频
    /**
     * Its order is the upload order, so upload callbacks read width and height from it by the same
     * index; its emptiness also feeds emptyContent and the back-press check.
     */
    var mGridDataList: ArrayList<LocalMedia> = ArrayList() //发布用的数据
    /**
     * An empty string means no location chosen; each postDynamic call in this class is skipped
     * when this is null.
     */
    var mAddress: String? = "" //省市
    var presenter: PresenterMeetTab? = null
    /**
     * Cleared at the start of LubanImg and filled by upload callbacks, then serialized into the
     * item_list string sent to postDynamic.
     */
    var upList: ArrayList<ReqDynamicPhoto> = ArrayList()
    val TAG = "PostDynamicActivity"

    // 0.1 声明一个结果处理的变量
    var mProcessResultUtil: ProcessResultUtil? = null

    /**
     * Indexed by the values in positionList and videPosition; edited entries are written back with
     * set and handed to gridAdapter.
     */
    private val mPhotoList: ArrayList<MediaData> = ArrayList()

    /**
     * Binds the layout and wires click listeners; adapters, presenter and the text watcher are
     * created in initView, not here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //界面主体颜色
        setupSystemBar(R.color.transparent)
        binding = ActivityPostDynamicBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //初始化控件
        binding.tvFinish?.setOnClickListener(this)
        binding.tvPost?.setOnClickListener(this)
        binding.ivUpArrow?.setOnClickListener(this)
        binding.ivUp?.setOnClickListener(this)
        binding.ivDel?.setOnClickListener(this)
        binding.lyaoutVideo?.setOnClickListener(this)
        binding.tvAddress?.setOnClickListener(this)
        mProcessResultUtil = ProcessResultUtil(this)

        // When a district is already known it becomes the address, the chip switches to a white
        // 12sp style and the clear icon appears; otherwise the chip keeps its layout defaults.
        if (CommonInfoProvider.district!=null){
            mAddress = CommonInfoProvider.district
            binding.tvAddress?.text = mAddress
            binding.tvAddress?.setBackgroundColor(Color.parseColor("#ffffff"))
            binding.tvAddress?.textSize = 12F
            binding.ivNoAddress.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the two three-column grids, the back handling, the removal of picked items, the
     * presenter and the text watcher that drives the post button.
     */
    override fun initView() {
        mImageUtil = ProcessImageUtil(this)
        //顶部图
        gridAdapter = PrevImgAdapter()
        binding.rvVideo?.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvVideo?.adapter = gridAdapter
        binding.rvVideo?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                newStates = newState
            }
        })


        //选择后照片列表
        photoAdapter = PostNewPhotoAdapter()
        binding.rvImg?.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvImg?.adapter = photoAdapter
        binding.titleview?.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onBackClick(view: View) {
                // Mirrors onBackPressed: a confirmation dialog only when text or media would be
                // lost, otherwise the screen closes at once.
                if (!TextUtils.isEmpty(binding.etContent.text.toString())
                    || mGridDataList.isNotEmpty()
                ) {
                    showDialog()
                } else {
                    finish()
                }
            }

            override fun onExtraClick(view: View) {
            }
        })
        photoAdapter?.setOnItemClickListener(object :
            PostNewPhotoAdapter.OnItemClickListener {
            // Removes the tapped media, drops the first positionList index whose mPhotoList entry
            // is no longer selected, then renumbers the rest from 1. Example: positionList [4,1,7]
            // with entry 1 deselected becomes [4,7], giving entry 4 number 1 and entry 7 number 2.
            override fun onItemClick(item: LocalMedia, position: Int) {
                //删除选中项，并重新给剩余的选中项编号
                mGridDataList.remove(item)
                for (i in 0 until positionList.size) {
                    //找到第一个已不再选中的position，并删除
                    val select = mPhotoList[positionList[i]]
                    if (select.isSelect == false) {
                        positionList.remove(positionList[i])
                        // The break is needed because the list was just shortened while being
                        // walked by index; continuing would read past its new end.
                        break
                    }
                }
                //用剩下的position重新给选中项编号
                for (i in 0 until positionList.size) {
                    val select = mPhotoList[positionList[i]]
                    select.selectPosition = i + 1
                    //写回列表
                    mPhotoList.set(positionList[i], select)
                }
                // With the last item gone the grid's video flag is reset and the post button is
                // re-evaluated, which disables it if the text is empty too.
                if (mGridDataList.size == 0) {
                    gridAdapter?.setVideoSelect(0)
                    emptyContent()
                }
                gridAdapter?.setNewData(mPhotoList)
                photoAdapter?.setNewData(mGridDataList)
            }
        })

        binding.titleview?.initHeight()  //修复ui高度
        presenter = PresenterMeetTab(this)

        //点击事件
        binding.tvAddress?.setOnClickListener(this)
        binding.ivNoAddress?.setOnClickListener(this)
        binding.etContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit re-evaluates the post button, so clearing the text with no media disables
            // it.
            override fun afterTextChanged(s: Editable?) {
                emptyContent()
            }

        })

    }

    /**
     * 检查权限，有就执行定位
     */
    fun checkPermissions() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        mProcessResultUtil?.requestPer(permissions, object : CommonCallback<Int>() {
            override fun callback(result: Int?) {
                if (result != null && result == 1) {
                    //用户同意定位权限之后
                    LocationUtils.getInstance(this@PostDynamicActivity)
                        .setAddressCallback(AddressCallbackImpl(this@PostDynamicActivity))

                }
            }
        })
    }


    var newSHeetStates: Int? = 4
    /**
     * Does not call super: the screen closes only through finish, either at once when nothing is
     * entered or from the dialog's confirm button.
     */
    override fun onBackPressed() {
        if (!TextUtils.isEmpty(binding.etContent.text.toString())
            || mGridDataList.isNotEmpty()

        ) {
            showDialog()
        } else {
            finish()
        }
    }

    var newStates = 0


    /**
     * 鲁班压缩
     */
    fun LubanImg(file: List<File>?, isVideo: Boolean, fileList: List<UploadBean>?) {
        var position: Int = 0
        var length = 0
        upList.clear()
        uploading = true
        // A non-empty fileList takes the uploadAvatarFile path; otherwise file must be non-null,
        // because it is dereferenced with !! and each element goes through toLanban with the
        // "/dynamic/image" folder.
        if (!fileList.isNullOrEmpty()) { //oss上传
            length = fileList.size
            LubanSmallUtil.getInstance()
                .uploadAvatarFile(fileList[position])
        } else { //普通上传
            length = file!!.size
            LubanSmallUtil.getInstance().toLanban(
                file[position],
                mContext,
                0,
                "/dynamic/image"
            )
        }
        // The listener is set on the object returned by LubanSmallUtil.getInstance(), which is
        // also what LubanUpVideo registers its own listener on.
        LubanSmallUtil.getInstance().setLubanImg(object : LubanSmallUtil.getLubanImg {
            override fun onOCRa(ossFile: List<File>) {

            }

            override fun getLubanFile(accessUrl: String) {
                var item_list:String=""
                // With isVideo the first result alone produces one type 2 entry using the first
                // media's size, and the post is sent without waiting for further files.
                if (isVideo) { //视频
                    //创建对象，不需要封面，所以给XXXXXXXX
                    val itemPhoto = if (mGridDataList[0] != null) {
                        ReqDynamicPhoto(
                            2,
                            accessUrl,
                            "XXXXXXXX",
                            mGridDataList[0].width,
                            mGridDataList[0].height
                        )
                    } else {
                        null
                    }
                    if (itemPhoto != null) {
                        upList.add(itemPhoto)
                    }
                    //发布动态
                    ViewUtil.getMainHandler().post {
                        uploading = false
                        item_list = JSON.toJSONString(upList)
                        L.e("item_list$item_list")
                        val address = mAddress
                        if (address!=null){
                            presenter?.postDynamic(
                                2,
                                binding.etContent?.text.toString(),
                                address, item_list
                            )
                        }

                    }
                } else { //图片
                    //创建对象
                    upList.add(
                        ReqDynamicPhoto(
                            1,
                            accessUrl,
                            "",
                            mGridDataList[position].width,
                            mGridDataList[position].height
                        )
                    )
                    //还没完，接着上传
                    position++
                    if (position < length) {
                        if (!fileList.isNullOrEmpty()) {
                            LubanSmallUtil.getInstance()
                                .uploadAvatarFile(fileList[position])
                        } else {
                            LubanSmallUtil.getInstance().toLanban(
                                file!![position],
                                mContext,
                                0,
                                "/dynamic/image"
                            )
                        }
                    } else {
                        //获取完链接了
                        ViewUtil.getMainHandler().post {
                            uploading = false
                            item_list = JSON.toJSONString(upList)
                            L.e("item_list$item_list")
                            val address = mAddress
                            if (address!=null){
                                presenter?.postDynamic(
                                    1,
                                    binding.etContent?.text.toString(),
                                    address, item_list
                                )
                            }
                        }
                    }
                }
            }

            // Failure clears uploading, hides loading and re-arms clickFast so tv_post can be
            // tapped again; any partial upList entries stay until the next LubanImg clears them.
            override fun onFail() {
                uploading = false
                hideLoading()
                clickFast = true
            }
        })
    }

    /**
     * 上传视频
     */
    fun LubanUpVideo(fileList: List<UploadBean>, thumb: String) {
        uploading = true
        LubanSmallUtil.getInstance().uploadVideoToOSS(fileList)
        LubanSmallUtil.getInstance().setLubanImg(object : LubanSmallUtil.getLubanImg {
            override fun getLubanFile(accessUrl: String) {
                //创建对象
                val itemPhoto = if (mGridDataList[0] != null) {
                    ReqDynamicPhoto(
                        2,
                        accessUrl,
                        thumb,
                        mGridDataList[0].width,
                        mGridDataList[0].height
                    )
                } else {
                    null
                }
                if (itemPhoto != null) {
                    upList.add(itemPhoto)
                }
                //获取完链接了
                ViewUtil.getMainHandler().post {
                    uploading = false
                    val item_list = JSON.toJSONString(upList)
                    L.e("item_list$item_list")
                    val address = mAddress
                    if (address!=null){
                        presenter?.postDynamic(
                            2,
                            binding.etContent?.text.toString(),
                            address, item_list
                        )
                    }
                }
            }

            // Same recovery as the picture path: the loading state ends and the post button is
            // re-armed.
            override fun onFail() {
                uploading = false
                hideLoading()
                clickFast = true
            }

            override fun onOCRa(file: List<File>) {

            }

        })
    }

    /**
     * 取消处理
     */
    fun showDialog() {
        DialogUtil.showCommonDialog(
            mContext,
            "取消",
            "确认",
            "返回将清除所有编辑内容，\n确定返回吗", object : DialogUtil.SexCallback1 {
                override fun onConfirmClick(sex: Int, sexString: String) {
                    finish()
                }

                override fun onCancelClick() {

                }

            }).show()
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the screen, for example from the picker or the preview, clears any
        // loading state and re-arms the post button unless an upload chain is still running.
        if (!uploading) {
            hideLoading()
            clickFast = true
        }
    }

    //上传链进行中
    private var uploading = false


    /**
     * This acts as a re-entry guard for tv_post. It is set false when a post starts and set true
     * again on failure, on resume while no upload chain runs, and in bindComment.
     */
    var clickFast:Boolean? =true
    /**
     * ClickUtil.canClick throttles every button before the id is matched.
     */
    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) { //防止快速点击
            return
        }
        when (v?.id) {
            R.id.tv_address->{
            // Tapping the address chip only starts the permission request; the address itself is
            // filled later by AddressCallbackImpl once permission is granted.
            checkPermissions()
        }
        // Clears the location back to "" and restores the grey 10sp placeholder style, after
        // calling checkPermissions as the address chip does.
        R.id.iv_no_address->{
            checkPermissions()
            binding.ivNoAddress.visibility = View.GONE
            mAddress = ""
            binding.tvAddress?.text = "显示当前位置"
            binding.tvAddress?.background =
                ContextCompat.getDrawable(mContext, R.drawable.shape_e6e6e6_r10)
            binding.tvAddress?.textSize = 10F
        }
        // Opens the preview for the first picked item, so it relies on mGridDataList holding the
        // video at index 0.
        R.id.lyaout_video->{
            Navigator.navToShowImageOrVideo(
                mContext,
                true,
                mGridDataList[0]!!.path,
                0,
                null
            )
        }
        // Drops all picked media and the first positionList index, and if a video was marked in
        // mPhotoList (videPosition >= 0) unmarks it before resetting videPosition to -1.
        R.id.iv_del->{
            mGridDataList.clear()
            photoAdapter?.setNewData(mGridDataList)
            if (positionList.isNotEmpty()) {
                positionList.remove(positionList[0]) //重置下标
            }
            binding.lyaoutVideo.visibility = View.GONE
            emptyContent()
            if (videPosition!!>=0){
                var data=mPhotoList[videPosition!!]
                data.isSelect=false
                mPhotoList.set(videPosition!!,data)
                gridAdapter?.setVideoSelect(0)
                gridAdapter?.setNewData(mPhotoList)
            }
            videPosition=-1
        }
        // The picker caps the choice at nine items, one video, twenty seconds, with no mixing of
        // video and pictures; its result comes back to onActivityResult under request code 188.
        R.id.iv_up->{
            //上传图片和视频
                PictureSelector.create(this)
                    .openGallery(0)//图片和视频
                    .setSelectorUIStyle(PictureSelectorStyle())//设置ui样式
                    .setMaxSelectNum(9)//视频和书面 最大 9张
                    .setImageEngine(PictureGlideEngine.createGlideEngine())//设置加载库
                    .setMaxVideoSelectNum(1)//最多一个视频
                    .setFilterVideoMaxSecond(20)//最大选择20s
                    .isPreviewImage(true)//预览图
                    .isPreviewVideo(true)//预览视频
                    .isWithSelectVideoImage(false)//不支持视频和照片同时选择
                    .isPreviewFullScreenMode(false)
                    .setCompressEngine(OnClickCompressEngine())
                    .forResult(188)
        }
        // clickFast lets only one post start; it stays false until a failure, bindComment() or
        // onResume with no upload chain running sets it back to true.
        R.id.tv_post->{
            if (clickFast == true){
                clickFast=false
            }else{
                return
            }
            val item_list = ArrayList<File>()
            val fileList= ArrayList<UploadBean>()
            // Only exactly one item with mimeType "video/mp4" takes the video path; any other
            // selection, including other video types, goes through the picture upload.
            if (mGridDataList.size == 1 && mGridDataList[0]!!.mimeType.equals("video/mp4")) {
                    showLoading("上传中")
                    fileList.add(
                        UploadBean(
                            File(
                                mGridDataList[0].realPath
                            ), "/dynamic/image"
                        )
                    )
                //上传视频文件
                LubanUpVideo(fileList, "XXXXXXXX")
            } else {
                showLoading("上传中")
                //非视频链接->分别上传文件到OSS
                if (mGridDataList.isNotEmpty()) {
                    for (i in mGridDataList.indices) {
                        item_list.add(File(mGridDataList[i].realPath))
                        fileList.add(
                            UploadBean(
                                File(
                                    mGridDataList[i].realPath
                                ), "/dynamic/image"
                            )
                        )
                    }
                    LubanImg(item_list, false, fileList)
                } else {
                    // Text with no media is posted at once as type 3, with fastjson turning the
                    // empty list into "[]".
                    if (!TextUtils.isEmpty(binding.etContent?.text.toString())) {
                        if ( mGridDataList.isEmpty()) {
                            val address = mAddress
                            if (address != null) {
                                val item_lists = JSON.toJSONString(arrayListOf<ReqDynamicPhoto>())
                                presenter?.postDynamic(
                                    3,
                                    binding.etContent?.text.toString(),
                                    address, item_lists
                                )
                            }
                        }
                    }
                }
            }
        }
        }
    }

    /**
     * Only an OK result for request 188 is handled; a cancelled picker leaves the earlier
     * selection and button state as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 188) {
            var imageList = PictureSelector.obtainSelectorList(data)
            photoAdapter?.setNewData(imageList)
            // A returned pick enables the post button directly, without going through
            // emptyContent.
            binding.tvPost?.isEnabled=true
            binding.tvPost?.setBackgroundResource(R.drawable.shape_ff3381_ff4291_r12)
            // Each pick replaces the publish list, so it matches what the adapter shows.
            mGridDataList.clear()
            for (res in imageList) {
                mGridDataList.add(res)
            }

        }

    }


    override fun onDestroy() {
        super.onDestroy()
    }


    override fun stopRefresh() {

    }

    override fun stopLoadMore() {

    }

    override fun loadNoMoreData() {

    }

    override fun updateAttention() {

    }

    override fun bindData(data: RespMeetFollowBean?, isRefresh: Boolean) {

    }

    override fun showFollowDialog(toUid: String) {

    }

    override fun initData() {

    }

    /**
     * Hands the activity's own Lifecycle to the presenter.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun bindDetail(data: RespDynamicDetail?, isRefresh: Boolean) {

    }

    override fun bindComment(data: RespCommentBean?) {

    }

    override fun bindCommentDel() {

    }

    /**
     * Ends the loading state and re-arms clickFast so the user can try posting again.
     */
    override fun bindComment() {
        hideLoading()
        clickFast = true
    }

    /**
     * Shows the success toast and closes the screen.
     */
    override fun bindZan() {
        ToastManager.showShort("发布动态成功！")
        finish()
    }

    override fun dynamicDel() {

    }

    /**
     * Writes the bitmap as quality-100 JPEG bytes into the files directory under "/qumi" with the
     * fixed name post_dynamic_img.png, so each call overwrites the last.
     */
    fun compressImage(bitmap: Bitmap): File {
        val path = AppContext.mContext.getFilesDir().getAbsolutePath() + "/qumi"
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos) //Quality compression method, where 100 means no compression, and store the compressed data in the baos
        val file = File(path, "post_dynamic_img.png")
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            try {
                fos.write(baos.toByteArray())
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                com.quavoza.core.log.L.info(TAG, e)
                e.printStackTrace()
                CrashReport.postCatchedException(e)
            }
        } catch (e: FileNotFoundException) {
            CrashReport.postCatchedException(e)
            e.printStackTrace()
        }
        // The bitmap is recycled here, so callers must not use it after this returns.
        recycleBitmap(bitmap)
        return file
    }

    /**
     * Skips null entries and bitmaps already recycled, so passing the same bitmap twice is
     * harmless.
     */
    fun recycleBitmap(vararg bitmaps: Bitmap?) {
        for (i in bitmaps.indices) {
            val bitmap = bitmaps[i]
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle()
            }
        }
    }

    /**
     * Enables tv_post when either text or media exist. Example: empty text and one picture gives
     * enabled; empty text and no media gives disabled with the grey background.
     */
    fun emptyContent() {
        L.e("et_content.text.toString()" + binding.etContent.text)
        if (TextUtils.isEmpty(binding.etContent.text.toString())&&mGridDataList.isEmpty()) {
            binding.tvPost?.isEnabled = false
            binding.tvPost?.setBackgroundResource(R.drawable.shape_c8c8c8_r12)
        } else {
            binding.tvPost?.isEnabled = true
            binding.tvPost?.setBackgroundResource(R.drawable.shape_ff3381_ff4291_r12)
        }
    }


    /**
     * Holds indices into mPhotoList in selection order; an index at list position i gets
     * selectPosition i + 1.
     */
    private var positionList:ArrayList<Int> =arrayListOf()
    //已选视频在预览列表中的位置，-1为没有
    private var videPosition: Int? = -1

}
