/*
 * Collects a feedback text, shown against a 300-character counter, plus up to three images or
 * videos, and passes them to FeedBackManager on confirm. photoList feeds a horizontal RecyclerView
 * and keeps a non-media plus entry at the end while fewer than three items are attached. Tapping
 * the plus entry requests media-read permissions and then opens SelectMediaActivity. The picked
 * file comes back as a SelectMediaEvent on the main thread, passes a size check and then a type
 * check, and is inserted before the plus entry. mediaType records whether images or videos were
 * picked first, so the two kinds are kept from mixing.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.quavoza.core.log.L
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivitySuggestBackBinding
import com.quavoza.www.net.util.UploadBean
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.base.PermissionInterceptor
import com.quavoza.www.service.FeedBackManager
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.data.MediaData
import com.quavoza.www.ui.widget.FileSizeUtil
import com.quavoza.www.ui.widget.WeakDataHolder
import com.quavoza.www.ui.widget.view.ItemDecoration
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.ToastManager
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description:  建议反馈
 */
class SuggestionBackActivity : BaseActivity(), ISuggestionBack {
    private lateinit var binding: ActivitySuggestBackBinding
    var presenter: SuggestionBackPresenter? = null
    var photoAdapter: PhotoAdapter? = null
    var photoList = arrayListOf<PhotoData>()
    /**
     * 0 means nothing is picked yet, 1 means images and 2 means videos; checkMediaType sets it,
     * and onItemDelete resets it to 0 once only the plus entry remains.
     */
    private var mediaType = 0
    var dataList = arrayListOf<MediaData>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivitySuggestBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.titleView.initHeight()
        // recyclerView适配器
        photoAdapter = PhotoAdapter()
        photoAdapter?.setOnItemClickListener(object : PhotoAdapter.OnItemClickListener {
            override fun onItemClick(item: PhotoData?, position: Int) {
                // Media entries open a preview; the non-media plus entry starts the permission
                // request and the picker.
                if (item?.isMedia == true) {
                    val mediaData = item.media
                    if (mediaData?.isVideo() == true) {
                        Navigator.navToShowImageOrVideo(
                            this@SuggestionBackActivity, true,
                            item.path, 0, null
                        )
                    } else if (mediaData?.isImage() == true) {
                        val list: MutableList<String> = ArrayList()
                        list.add(item.path)
                        // The image preview reads its list from WeakDataHolder under "imgList", so
                        // the list is stored before navigating and the path argument is left
                        // empty; videos pass their path directly instead.
                        WeakDataHolder.getInstance().saveData("imgList", list)
                        Navigator.navToShowImageOrVideo(
                            this@SuggestionBackActivity, false,
                            "", 0, null
                        )
                    }
                } else {
                    // 判断权限
                    checkPermissions()
                }
            }

            override fun onItemDelete(item: PhotoData?, position: Int) {
                // position indexes photoList directly; for example, deleting b from [a, b, c]
                // leaves [a, c], which is under three, so a plus is appended: [a, c, plus].
                photoList.removeAt(position)
                // 媒体资源不足3个时，要保留加号
                if (photoList.size < 3) {
                    // 先移除掉加号，再添加加号，保证只有一个加号且在列表最后
                    removeAddTag()
                    addAddTag()
                }
                // For example, deleting the image from [image, plus] gives [plus] after the re-add
                // above, size 1, so the type lock is cleared and either kind may be picked next.
                if (photoList.size == 1) {
                    mediaType = 0
                }

                photoAdapter?.notifyDataSetChanged()
            }

        })
        binding.recycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recycler.addItemDecoration(ItemDecoration(this, 0, 12f, 0f))
        binding.recycler.adapter = photoAdapter
        // 添加不可删除的选择媒体文件的加号按钮
        addAddTag()
        photoAdapter?.setNewData(photoList)
        // 添加文本改变事件
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val content = binding.etContent.text.toString().trim()
                // Counts the trimmed text, so "  hi " trims to 2 characters and shows 298.
                binding.tvCount?.text = (300 - content.length).toString()
                // Text made only of whitespace keeps the confirm button disabled.
                binding.btnConfirm?.isEnabled = content.isNotEmpty()
            }
        })
        binding.btnConfirm?.setOnClickListener { view ->
            if (!ClickUtil.canClick(1000)) {
                return@setOnClickListener
            }
            uploadFiles()
            ToastManager.showShort("反馈成功")
            finishActivity()
        }
    }

    // 上传文件
    private fun uploadFiles() {
        val uploadBeans = arrayListOf<UploadBean>()
        photoList.forEach {
            // The plus entry has isMedia false and is skipped, as is any picked file no longer on
            // disk; the text is still sent when no files remain.
            if (it.isMedia) {
                val file = File(it.path)
                if (file.exists()) {
                    uploadBeans.add(UploadBean(file))
                }
            }
        }
        // 开始上传
        val content = binding.etContent.text.toString().trim()
        FeedBackManager.instance.feedBack(content, uploadBeans)
    }

    // 选择图片或者视频
    private fun checkPermissions() {
        // Asks for READ_MEDIA_IMAGES and READ_MEDIA_VIDEO through PermissionInterceptor; onGranted
        // opens the picker, and onDenied only shows a toast.
        XXPermissions.with(this)
            .permission("android.permission.READ_MEDIA_IMAGES")
            .permission("android.permission.READ_MEDIA_VIDEO")
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        navToSelectActivity()
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        ToastManager.showShort("请先打开文件读写的权限")
                    }
                })
    }

    // 跳转到选择媒体文件的界面
    private fun navToSelectActivity() {
        Navigator.navToActivity(this, SelectMediaActivity::class.java, null)
    }

    // 请注意这个注解中threadMode属性，我们希望在主线程中执行更新UI的逻辑
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectMediaEvent(selectMediaEvent: SelectMediaEvent) {
        // 验证媒体进行大小 10M 50M
        if (!checkMediaSize(selectMediaEvent.data)) {
            return
        }
        // 验证选择的是视频还是图片
        if (!checkMediaType(selectMediaEvent.data)) {
            return
        }

        if (photoList.size > 3) {
            ToastManager.showShort("最多3张")
        }
        // 先去除加号，再添加加号的原因：保留加号在列表的最后
        removeAddTag()
        photoList.add(
            PhotoData(
                null, selectMediaEvent.data.filePath ?: "",
                selectMediaEvent.data, true
            )
        )
        if (photoList.size < 3) {
            addAddTag()
        }
        // Refreshes rows 0 to size-1 of the rebuilt list.
        photoAdapter?.notifyItemRangeChanged(0, photoList.size)

    }

    /**
     * 视频默认最大不超过50M
     * 照片默认10M
     */
    private fun checkMediaSize(mediaData: MediaData): Boolean {
        // The result is logged as MB and compared against 10 for images and 50 for videos; media
        // that is neither image nor video passes without a limit.
        val mediaSize = FileSizeUtil.getFileOrFilesSize(mediaData.filePath, 3)
        L.debug("SuggestionBackActivity", "media size = " + mediaSize + "MB")
        if (mediaData.isImage() && mediaSize > 10) {
            ToastManager.showShort("图片上传大小超过10M")
            return false
        } else if (mediaData.isVideo() && mediaSize > 50) {
            ToastManager.showShort("视频上传大小超过50M")
            return false
        }
        return true
    }

    // 选择图片后不能选择视频，反之亦然
    private fun checkMediaType(mediaData: MediaData): Boolean {
        // The first accepted pick fixes the kind; a pick that is neither image nor video leaves
        // mediaType at 0 and is accepted.
        if (mediaType == 0) {
            //当前没有选择任何类型媒体资源
            if (mediaData.isImage()) {
                mediaType = 1
            } else if (mediaData.isVideo()) {
                mediaType = 2
            }
        } else {
            if (mediaType == 1 && mediaData.isVideo()) {
                ToastManager.showShort("选中图片不能选择视频！")
                return false
            }
            if (mediaType == 2 && mediaData.isImage()) {
                ToastManager.showShort("选中视频不能选择图片！")
                return false
            }
        }
        return true
    }

    private fun removeAddTag() {
        // Iterator removal deletes every non-media entry during traversal without a
        // ConcurrentModificationException, so any extra plus entries are cleared too.
        val iterator = photoList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (!next.isMedia) {
                iterator.remove()
            }
        }
    }

    /**
     * 在最后一条数据后添加选择新媒体资源的加号按钮
     */
    private fun addAddTag() {
        // A drawable icon, an empty path, no MediaData and isMedia false mark the plus entry,
        // which the click, delete and upload code tell apart by isMedia.
        val photoData = PhotoData(R.drawable.icon_feed_back_add, "", null, false)
        photoList.add(photoData)
    }

    override fun initData() {
        presenter = SuggestionBackPresenter(this)
    }

    override fun lifecycle(): Lifecycle {
        // Refers to the activity's own lifecycle property, not this method, so the call does not
        // recurse.
        return lifecycle
    }
}
