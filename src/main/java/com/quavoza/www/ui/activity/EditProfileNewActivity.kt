/*
 * Shows and edits the current user's profile. Each onResume asks PresenterMineCenter for the
 * profile. bindInfo and showData then fill the header, completion bar, text rows and voice status,
 * and bindphoto builds a draggable photo grid. Text and date edits go through editInfo, which
 * sends one key to MainHttpUtil.updateUserInfo and redraws from the object the server returns.
 * Avatar and gallery files are uploaded through RemoteStorage, which first gets a token and then
 * uploads the files. The resulting URLs go to editInfo or into itemList, and onItemFinish sends
 * the whole ordered photo list to presenter.savePhoto. The lists fileList, pathList and itemList
 * are shared between uploads; each is cleared or changed in place through an ArrayList cast.
 */
package com.quavoza.www.ui.activity

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper

import com.alibaba.fastjson.JSON
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityEditProfileNewBinding
import com.quavoza.www.dialog.UserInfoChangeSexDialog
import com.quavoza.www.eventbus.EventAvatar
import com.quavoza.www.interfaces.CommonCallback
import com.quavoza.www.interfaces.ImageResultCallback
import com.quavoza.www.interfaces.UploadTencentCallback
import com.quavoza.www.interfaces.UploadTokenCallback
import com.quavoza.www.net.bean.PhotoBean
import com.quavoza.www.net.bean.Voice
import com.quavoza.www.net.bean.req.ReqPhoto
import com.quavoza.www.net.bean.resp.RespMineInfo
import com.quavoza.www.net.bean.resp.RespPhotoBean
import com.quavoza.www.net.bean.resp.RespResultString
import com.quavoza.www.net.bean.resp.RespUserInfo
import com.quavoza.www.net.bean.resp.RespWall
import com.quavoza.www.net.presenter.PresenterMineCenter
import com.quavoza.www.net.presenter.view.ViewUserCenter
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.MainHttpUtil
import com.quavoza.www.net.util.RemoteStorage
import com.quavoza.www.net.util.UploadBean
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.base.PermissionInterceptor
import com.quavoza.www.room.model.TRTCVoiceRoom
import com.quavoza.www.ui.adapter.DragAdapter
import com.quavoza.www.ui.adapter.helper.ItemDragHelperCallback
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.CommonAppConfig
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.DateFormatUtil
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.DpUtil
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.ProcessImageUtil
import com.quavoza.www.util.ScreenDimenUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil

import java.io.File

import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the click listener for every profile row and as the ViewUserCenter target for presenter
 * results (bindInfo, bindphoto, bindResultMsg). It is also the DragAdapter.FinishItem receiver for
 * grid delete, click, reorder and permission events.
 */
class EditProfileNewActivity : BaseActivity(), View.OnClickListener, ViewUserCenter,
    DragAdapter.FinishItem {
    /**
     * Inflated once and reused as the content view of each PopupWindow that showpopw creates.
     */
    var questView: View? = null
    /**
     * Holds the avatar-choice dialog. It is dismissed after a successful editInfo, in
     * bindResultMsg, and when an EventAvatar arrives.
     */
    var dialog: Dialog? = null
    var mSelf = false
    /**
     * Created in onCreate and again in initView. bindInfo sets its uid and onItemFinish sets its
     * photo before the matching calls.
     */
    var presenter: PresenterMineCenter? = null
    var mTRTCVoiceRoom: TRTCVoiceRoom? = null
    var mLoading: Dialog? = null
    /**
     * Cleared and refilled before each upload. It starts as an ArrayList, which is what the
     * in-place casts below rely on.
     */
    var fileList: List<UploadBean>? = ArrayList()
    var remoteStorage: RemoteStorage? = null
    /**
     * Copy of is_record_voice. onClick on layout_2 branches on it: 1 shows a toast, 2 opens the
     * sound intro dialog, and any other value asks for RECORD_AUDIO.
     */
    var status: Int? = 0
    /**
     * Photo cap from moduleBean.user_photo_num. While it is 0, the size checks against it never
     * pass, so no add slot is appended.
     */
    var maxLength: Int? = 0
    var mImageUtil: ProcessImageUtil? = null
    /**
     * Grid data. The same list instance is given to DragAdapter, so in-place edits followed by
     * notifyDataSetChanged redraw the grid. A trailing entry with an empty thumb acts as the add
     * slot.
     */
    var itemList: List<PhotoBean>? = ArrayList()
    /**
     * URLs collected in one uploadImage batch. Its size plus the failure count shows when every
     * file has reported.
     */
    var pathList: List<String>? = ArrayList()
    var adapter: DragAdapter? = null
    var voice: Voice? = null
    /**
     * This field and those below it copy avatar state from the last showData. They are passed on
     * to DialogUtil.showChangeAvatar and Navigator.navToUploadAvatar.
     */
    var headAvatar: String? = ""
    var gif_avatar: String? = ""
    var gif_num: Int? = 0
    var gif_avatar_num_pull: Int? = 0
    var static_avatar: String? = ""
    var type: Int? = 1

    private var binding: ActivityEditProfileNewBinding? = null
    /**
     * Kept so bindphoto can detach the previous helper before it attaches a new one.
     */
    private var touchHelper: ItemTouchHelper? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any binding!! access below.
        binding = ActivityEditProfileNewBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.getRoot())
        setupSystemBar(R.color.transparent)
        binding!!.titleview.setTitleStyle(false)
        binding!!.titleview.setOnActionClickListener(object :
            TitleView.OnActionClickListener {
            override fun onBackClick(v: View) {
                finish()
            }

            override fun onExtraClick(v: View) {
            }
        })
        binding!!.titleview.initHeight()
        val moduleBean = CommonAppConfig.getInstance().moduleBean
        // toInt throws NumberFormatException if user_photo_num is not an integer string.
        if (!TextUtils.isEmpty(moduleBean.user_photo_num)) {
            maxLength = moduleBean.user_photo_num.toInt()
        }
        // The photo grid uses five columns.
        binding!!.rvPhoto.setLayoutManager(GridLayoutManager(mContext, 5))
        questView = LayoutInflater.from(mContext).inflate(R.layout.pop_user_quet, null)
        binding!!.con1.setOnClickListener(this)
        binding!!.ivQuset.setOnClickListener(this)
        binding!!.layout2.setOnClickListener(this)
        binding!!.layout3.setOnClickListener(this)
        binding!!.layoutSex.setOnClickListener(this)
        binding!!.layout4.setOnClickListener(this)
        binding!!.layout5.setOnClickListener(this)
        binding!!.layout7.setOnClickListener(this)
        binding!!.layout8.setOnClickListener(this)
        presenter = PresenterMineCenter(this)
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this)
        // A picked or shot image is shown in the avatar view at once. It then becomes the only
        // entry of fileList and is uploaded, and its URL is saved through editInfo("avatar").
        mImageUtil?.setImageResultCallback(object : ImageResultCallback {
            override fun onSuccess(file: File) {
                ImgLoader2.loadImg(mContext, file, binding!!.avatar)
                (fileList as ArrayList<UploadBean>).clear()
                (fileList as ArrayList<UploadBean>).add(UploadBean(file))
                uploadAvatarImage(fileList as ArrayList<UploadBean>)
            }

            override fun onFailure() {
            }

            override fun beforeCamera() {
            }
        })
    }

    override fun initView() {
        // Creates mImageUtil and remoteStorage. editAvatar calls mImageUtil, and uploadAvatarImage
        // calls remoteStorage with !!.
        mImageUtil = ProcessImageUtil(this)
        remoteStorage = RemoteStorage.getInstance()
        binding!!.titleview.setTitleStyle(false)
        binding!!.titleview.setOnActionClickListener(object :
            TitleView.OnActionClickListener {
            override fun onBackClick(v: View) {
                finish()
            }

            override fun onExtraClick(v: View) {
            }
        })
        binding!!.titleview.initHeight()
        binding!!.rvPhoto.setLayoutManager(GridLayoutManager(mContext, 5))
        questView = LayoutInflater.from(mContext).inflate(R.layout.pop_user_quet, null)
        binding!!.con1.setOnClickListener(this)
        binding!!.ivQuset.setOnClickListener(this)
        binding!!.layout2.setOnClickListener(this)
        binding!!.layout3.setOnClickListener(this)
        binding!!.layoutSex.setOnClickListener(this)
        binding!!.layout4.setOnClickListener(this)
        binding!!.layout5.setOnClickListener(this)
        binding!!.layout7.setOnClickListener(this)
        binding!!.layout8.setOnClickListener(this)
        presenter = PresenterMineCenter(this)
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this)
        mImageUtil?.setImageResultCallback(object : ImageResultCallback {
            override fun onSuccess(file: File) {
                ImgLoader2.loadImg(mContext, file, binding!!.avatar)
                (fileList as ArrayList<UploadBean>).clear()
                (fileList as ArrayList<UploadBean>).add(UploadBean(file))
                uploadAvatarImage(fileList as ArrayList<UploadBean>)
            }

            override fun onFailure() {
            }

            override fun beforeCamera() {
            }
        })
    }

    override fun initData() {

    }


    /**
     * Fetches the profile on every return to the foreground, so changes made in EditNameActivity,
     * EditSignActivity and the other editors show up afterwards.
     */
    override fun onResume() {
        super.onResume()
        presenter?.userEditProfile()
    }

    override fun bindInfo(data: RespUserInfo) {
        // uid is set before photoList, so the photos fetched belong to this profile's im_id.
        presenter?.uid = data.data.im_id
        presenter?.photoList()
        // mSelf compares the stored IM id with the profile's IM id. It controls the "add" slot and
        // dragging in the photo grid.
        mSelf = TextUtils.equals(CommonInfoProvider.getImId(), data.data.im_id)
        status = data.data.is_record_voice
        voice = data.data?.voice
        // Copies the status into the voice object, which is later passed to
        // Navigator.navToSoundsIntroduce.
        voice?.is_record_voice = status ?: 0
        // For 0 and 2 the placeholder text appears only when no voice URL exists; 1 shows red
        // text; 3 clears the text. Any other value leaves the text as it was.
        when (status) {
            0, 2 -> {
                if (voice != null && !TextUtils.isEmpty(voice?.voice)) {
                    binding!!.tvNewStatus.setText("")
                } else {
                    binding!!.tvNewStatus.setText("点击添加")
                }
                binding!!.tvNewStatus.setTextColor(Color.parseColor("#93949D"))
            }

            1 -> {
                binding!!.tvNewStatus.setText("审核中")
                binding!!.tvNewStatus.setTextColor(Color.parseColor("#FF2C55"))
            }

            3 -> {
                binding!!.tvNewStatus.setText("")
                binding!!.tvNewStatus.setTextColor(Color.parseColor("#93949D"))
            }
        }
        showData(data.data)
    }

    /**
     * Called both from bindInfo and from editInfo's success path, with the object the server
     * returned.
     */
    private fun showData(u: RespUserInfo.DataBean) {
        headAvatar = u.avatar
        gif_avatar = u.gif_avatar
        static_avatar = u.static_avatar
        type = u.avatar_type
        gif_num = u.gif_avatar_num
        gif_avatar_num_pull = u.gif_avatar_num_pull
        //头像为审核中显示
        if (!TextUtils.isEmpty(u.temp_avatar)) {
            ImgLoader2.loadImg(mContext, u.temp_avatar, binding!!.avatar)
            binding!!.tvHead.setVisibility(View.VISIBLE)
        } else {
            binding!!.tvHead.setVisibility(View.GONE)
            ImgLoader2.loadImgGifUrl(mContext, u.avatar, binding!!.avatar)
        }
        // Below 100 the finish bar shows, and tvJust appears only for values 80 to 99.
        if (u.complete < 100) {
            binding!!.layoutFinish.setVisibility(View.VISIBLE)
            if (u.complete >= 80) {
                binding!!.tvJust.setVisibility(View.VISIBLE)
            } else {
                binding!!.tvJust.setVisibility(View.GONE)
            }
            if (u.complete == 0) {
                binding!!.tvCompete.setText("0%")
            } else {
                val params = binding!!.tvCompete.getLayoutParams()
                if (params != null) {
                    // Scales the bar to a 180dp track with integer math. For example, complete 45
                    // gives 45*180/100 = 81dp, and 33 gives 5940/100 = 59dp.
                    params.width = DpUtil.dp2px(u.complete * 180 / 100)
                }
                if (params != null) {
                    params.height = DpUtil.dp2px(19)
                }
                binding!!.tvCompete.setLayoutParams(params)
                binding!!.tvCompete.setText(u.complete.toString() + "%")
                binding!!.tvCompete.setTextColor(resources.getColor(R.color.white))
            }
        } else {
            binding!!.layoutFinish.setVisibility(View.GONE)
            binding!!.tvJust.setVisibility(View.GONE)
        }
        // The progress view is updated for every value, including 100 and above.
        binding!!.progress.setCurrentCount(u.complete)
        // A nickname equal to the default one is shown as empty grey text, so EditNameActivity
        // then receives an empty string.
        if (TextUtils.equals(u.nickname, u.default_nickname)) {
            binding!!.nickname.setTextColor(Color.parseColor("#93949D"))
            binding!!.nickname.setText("")
        } else {
            binding!!.nickname.setTextColor(Color.parseColor("#000000"))
            binding!!.nickname.setText(u.nickname)
        }

        // A signature equal to this fixed text is treated as unset and shown empty.
        if (TextUtils.equals("主人很懒,还没有设置签名~", u.signature)) {
            binding!!.sign.setTextColor(Color.parseColor("#93949D"))
            binding!!.sign.setText("")
        } else {
            binding!!.sign.setTextColor(Color.parseColor("#000000"))
            binding!!.sign.setText(u.signature)
        }
        // A sex value other than 1 or 2 leaves the previous text in place.
        if (u.sex == 1) {
            binding!!.tvSex.setText("男")
        } else if (u.sex == 2) {
            binding!!.tvSex.setText("女")
        }
        binding!!.birthday.setText(DateFormatUtil.stampTotime(u.birthday))
        binding!!.hometown.setText(u.hometown)
        binding!!.constellation.setText(u.vogue)
        // Comma-separated interests are shown with slashes, so "a,b" becomes "a/b".
        if (u.interest != null && !TextUtils.isEmpty(u.interest)) {
            binding!!.tvhobby.setText(u.interest.replace(",", "/"))
        }
    }


    override fun bindData(data: RespMineInfo) {
    }

    /**
     * 填充数据
     */
    override fun bindphoto(it: RespPhotoBean) {
        itemList = ArrayList()
        itemList = it.data.data
        val size = it.data.data.size
        if (size < (maxLength ?: 0) && mSelf) {
            (itemList as ArrayList<PhotoBean>).add(PhotoBean("", 6))
        }
        // No adapter is built when maxLength is null.
        adapter = maxLength?.let { max ->
            DragAdapter(
                mContext, itemList,
                max, mSelf
            )
        }
        // Long-press dragging is enabled only for the user's own profile.
        val callback: ItemTouchHelper.Callback = object : ItemDragHelperCallback() {
            override fun isLongPressDragEnabled(): Boolean {
                return mSelf
            }
        }
        // Detaching the old helper stops repeated bindphoto calls from stacking several helpers on
        // the same RecyclerView.
        touchHelper?.attachToRecyclerView(null)
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(binding!!.rvPhoto)
        touchHelper = helper
        binding!!.rvPhoto.setAdapter(adapter)
        adapter?.setFinshItem(this)
    }

    override fun bindWallGift(data: RespWall) {
    }

    override fun stopLoadMore() {
    }

    override fun loadNoMoreData() {
    }

    override fun stopRefresh() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.con_1 ->                 // avatar
                if (binding!!.tvHead.getVisibility() == View.GONE) {
                    // When gif_avatar_num_pull is exactly 1, a choice dialog opens; any other
                    // value, null included, opens the camera/album picker directly.
                    if (gif_avatar_num_pull == null || gif_avatar_num_pull != 1) {
                        editAvatar()
                    } else {
                        dialog = DialogUtil.showChangeAvatar(
                            mContext,
                            static_avatar, gif_num ?: 1,
                            gif_avatar,
                            type ?: 1,
                            object : DialogUtil.SexCallback1 {
                                override fun onConfirmClick(selectId: Int, vipItemBean: String?) {
                                    // selectId 0 opens the picker and 3 opens the upload screen.
                                    // Any other id goes to presenter.changeAvatar, whose result
                                    // reaches bindResultMsg.
                                    when (selectId) {
                                        0 -> editAvatar()
                                        3 -> Navigator.navToUploadAvatar(
                                            mContext,
                                            gif_num ?: 0,
                                            gif_avatar
                                        )

                                        else -> {
                                            presenter?.changeAvatar(selectId)
                                        }
                                    }
                                }

                                override fun onCancelClick() {
                                }
                            })
                        dialog?.show()
                    }
                } else {
                    ToastManager.showShort("头像正在审核中!")
                }

            R.id.iv_quset -> showpopw(binding!!.ivQuset)
            R.id.layout_2 -> if (status == 1) {
                ToastManager.showShort("语音正在审核中!")
            } else if (status == 2) {
                val dialog1 = DialogUtil.showSoundIntro(
                    mContext,
                    object : DialogUtil.SexCallback1 {
                        override fun onConfirmClick(
                            selectId: Int,
                            vipItemBean: String?
                        ) {
                        }

                        override fun onCancelClick() {
                        }
                    }
                )
                dialog1.show()
            } else {
                // The voice editor opens only after RECORD_AUDIO is granted; a denial shows a
                // toast.
                XXPermissions.with(mContext)
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .interceptor(PermissionInterceptor())
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: List<String?>,
                            all: Boolean
                        ) {
                            Navigator.navToSoundsIntroduce(mContext, voice)
                        }

                        override fun onDenied(
                            permissions: List<String?>,
                            never: Boolean
                        ) {
                            ToastManager.showShort("请您打开录音权限哦~")
                        }
                    })
            }

            // Passes the text currently shown, which is empty when the nickname equals the
            // default.
            R.id.layout_3 -> EditNameActivity.forward(
                mContext,
                binding!!.nickname.getText().toString().trim()
            )

            R.id.layout_4 -> EditSignActivity.forward(
                mContext, binding!!.sign.getText().toString().trim())

            R.id.layout_5 -> chooseBirthday()
            R.id.layout_sex -> showSelectDialog()
            R.id.layout_7 -> EditAddrActivity.forward(
                mContext,
                binding!!.hometown.getText().toString().trim())

            R.id.layout_8 -> SelectHobbyActivity.forward(mContext)
        }
    }

    private fun showSelectDialog() {
        // Only choices 1 and 2 trigger a request, sent with editType 0 so the value goes out
        // unchanged.
        val changeSexDialog = UserInfoChangeSexDialog(this)
        changeSexDialog.showPopupWindow()
        changeSexDialog.setOnChangeSexListener(object : UserInfoChangeSexDialog.OnChangeSexListener {
            override fun onChangeSex(i: Int) {
                when (i) {
                    1 -> {
                        editInfo("sex", "1", 0)
                    }

                    2 -> {
                        editInfo("sex", "2", 0)
                    }
                }
            }
        })
    }


    /**
     * Passes "0" to the picker when no birthday is shown. The picked date is written to the view
     * first, then sent with editType 1 so editInfo turns it into a timestamp.
     */
    private fun chooseBirthday() {
        DialogUtil.showDatePickerDialog(
            this,
            if (TextUtils.isEmpty(binding!!.birthday.getText().toString())) "0" else binding!!.birthday.getText().toString()
        ) { date: String? ->
            binding!!.birthday.setText(date)
            editInfo(
                "birthday", "" + binding!!.birthday.getText().toString(),
                1
            )
        }
    }

    /**
     * editType 1 converts value with DateFormatUtil.timeToStamp; any other editType sends it as
     * given. A response starting with "{" counts as success; any other response text is shown as a
     * toast.
     */
    fun editInfo(key: String?, value: String, editType: Int) {
        // Read before the request and used after it to set the voice room profile level.
        val userLevel = CommonAppConfig.getInstance().imLevel
        MainHttpUtil.updateUserInfo(
            key, if (1 == editType) DateFormatUtil.timeToStamp(value) else value,
            object : HttpCallback() {
                override fun onSuccess(code: Int, data: Any) {
                    if (data.toString().startsWith("{")) {
                        ToastManager.showShort("设置成功")
                        if (dialog != null) {
                            dialog!!.dismiss()
                        }
                        val u = JSON.parseObject(
                            data.toString(),
                            RespUserInfo.DataBean::class.java
                        )
                        // Only the sex, birthday and avatar keys are copied into the cached user
                        // bean, which is then stored back.
                        if (CommonAppConfig.getInstance().getUserBean() != null) {
                            val bean = CommonAppConfig.getInstance().getUserBean()
                            if ("sex" == key) {
                                bean.setSex(u.sex)
                            } else if ("birthday" == key) {
                                bean.setBirthday(u.birthday)
                            } else if ("avatar" == key) {
                                bean.setAvatar(u.avatar)
                            }
                            CommonAppConfig.getInstance().setUserBean(bean)
                        }
                        var userLevel1 = 0

                        if (!TextUtils.isEmpty(userLevel)) {
                            // imLevel is parsed as a JSON array and its first element is cast to
                            // Int, so "[3]" gives level 3.
                            userLevel1 = JSON.parseArray(userLevel)[0] as Int
                        }
                        // Pushes the returned nickname and level to the voice room before the view
                        // is redrawn.
                        mTRTCVoiceRoom?.setSelfProfile(u.nickname, "", userLevel1, null)
                        showData(u)
                    } else {
                        ToastManager.showShort(data.toString())
                    }
                }
            })
    }


    /**
     * The loading dialog is created once and reused. The upload runs in two steps, token and then
     * files, and each failure path dismisses the dialog.
     */
    private fun uploadAvatarImage(fileList: List<UploadBean>) {
        if (mLoading == null) {
            mLoading = DialogUtil.loadingDialog(mContext)
        }
        mLoading?.show()
        remoteStorage!!.createUploadImpl(mContext, object : UploadTokenCallback() {
            override fun onSuccess() {
                remoteStorage!!.uploadFiles(fileList, object : UploadTencentCallback<Any>() {
                    override fun onSuccess(accessUrl: String) {
                        mLoading?.dismiss()
                        // The URL from the file upload is saved as the avatar with editType 0.
                        editInfo("avatar", accessUrl, 0)
                    }

                    override fun onFail() {
                        mLoading?.dismiss()
                    }
                })
            }

            override fun onError() {
                mLoading?.dismiss()
            }
        })
    }

    fun setPhoto(data: Intent) {
        // Does nothing when the "data" string list is missing or empty. Otherwise its paths
        // replace fileList and are uploaded as gallery photos.
        if (data.getStringArrayListExtra("data") == null) return
        val images = ArrayList<Any>()
        images.addAll(data.getStringArrayListExtra("data")!!)
        if (images.isEmpty()) {
            return
        }
        (fileList as ArrayList<UploadBean>).clear()
        for (item in images) {
            (fileList as ArrayList<UploadBean>).add(UploadBean(File(item as String)))
        }
        uploadImage(fileList as ArrayList<UploadBean>)
    }

    /**
     * Each file reports on its own, and fails is captured by both callbacks. The batch ends when
     * successes plus failures equal fileList.size. For example, with 3 files where 2 succeed and 1
     * fails, the last of the three callbacks sees 2+1 = 3.
     */
    private fun uploadImage(fileList: List<UploadBean>) {
        (pathList as ArrayList<String>).clear()
        var fails: Int? = 0
        if (mLoading == null) {
            mLoading = DialogUtil.loadingDialog(mContext)
        }
        mLoading?.show()
        remoteStorage?.createUploadImpl(
            mContext,
            object : UploadTokenCallback() {
                override fun onSuccess() {
                    if (remoteStorage != null) {
                        remoteStorage!!.uploadFiles(fileList, object : UploadTencentCallback<Any>() {
                            override fun onSuccess(accessUrl: String) {
                                (pathList as ArrayList<String>).add(accessUrl)
                                // Removes the trailing add slot so the new photo lands before it.
                                // The slot is re-added when the batch ends if the grid is still
                                // below the cap.
                                if (itemList != null && itemList!!.size > 0) {
                                    if (TextUtils.isEmpty(itemList!![itemList!!.size - 1].getThumb())) {
                                        (itemList as ArrayList<PhotoBean>).removeAt(itemList!!.size - 1)
                                    }
                                }
                                (itemList as ArrayList<PhotoBean>).add(PhotoBean(accessUrl, 1))
                                if (pathList!!.size + fails!! == fileList.size) {
                                    // With maxLength 6 and 6 entries after the appends, no add
                                    // slot is added.
                                    if (itemList!!.size < (maxLength ?: 0)) {
                                        (itemList as ArrayList<PhotoBean>).add(PhotoBean("", 6))
                                    }
                                    // The dialog dismissal and grid refresh are posted to the main
                                    // handler.
                                    val mainHandler = ViewUtil.getMainHandler()
                                    mainHandler.post {
                                        mLoading?.dismiss()
                                        adapter?.notifyDataSetChanged()
                                    }
                                    // Saves the updated order and URLs through the presenter.
                                    onItemFinish()
                                }
                            }

                            override fun onFail() {
                                fails = fails?.plus(1)
                                if (pathList!!.size + fails!! == fileList.size) {
                                    // Adds the slot only when it is missing, meaning the list is
                                    // empty or its last entry has a thumb, and the list is below
                                    // the cap.
                                    if ((itemList!!.isEmpty() || !TextUtils.isEmpty(itemList!![itemList!!.size - 1].getThumb()))
                                        && itemList!!.size < (maxLength ?: 0)) {
                                        (itemList as ArrayList<PhotoBean>).add(PhotoBean("", 6))
                                    }
                                    val mainHandler = ViewUtil.getMainHandler()
                                    mainHandler.post {
                                        mLoading?.dismiss()
                                        adapter?.notifyDataSetChanged()
                                    }
                                    onItemFinish()
                                }
                            }
                        })
                    }
                }

                override fun onError() {
                    mLoading?.dismiss()
                }
            })
    }

    fun showpopw(v: View) {
        // The popup is the screen width minus 32dp wide and 64dp tall.
        val topWindow = PopupWindow(
            questView,
            ScreenDimenUtil.getInstance().screenWdith - DpUtil.dp2px(32),
            DpUtil.dp2px(64)
        )
        showPop(v, topWindow)
    }

    fun showPop(v: View?, popWindow: PopupWindow) {
        // Focus, outside touch and a background drawable together let a tap outside dismiss the
        // popup.
        popWindow.isFocusable = true
        // 设置允许在外点击消失
        popWindow.isOutsideTouchable = true
        popWindow.setBackgroundDrawable(BitmapDrawable())
        popWindow.setOnDismissListener(DynamicDetailActivity.poponDismissListener())
        // Measures questView with unspecified size before it is shown 16dp to the left of the
        // anchor.
        questView?.measure(0, 0)
        popWindow.showAsDropDown(v, -DpUtil.dp2px(16), 0)
        popWindow.update()
    }

    private fun editAvatar() {
        // The camera string tag starts a camera capture; any other tag opens the album. The result
        // reaches the ImageResultCallback set earlier.
        DialogUtil.showStringArrayDialog(
            mContext, arrayOf(R.string.camera, R.string.alumb),
            object : DialogUtil.StringArrayDialogCallback {
                override fun onItemClick(text: String, tag: Int) {
                    if (tag == R.string.camera) {
                        mImageUtil?.getImageByCamera()
                    } else {
                        mImageUtil?.getImageByAlumb()
                    }
                }
            })
    }

    /**
     * Collects every entry that has a thumb, in current list order, so the add slot is skipped and
     * a dragged order is kept. A null id becomes "". The list is sent to savePhoto as JSON.
     */
    override fun onItemFinish() {
        val ids = ArrayList<ReqPhoto>()
        for (i in 0 until (itemList?.size ?: 0)) {
            val thumb = itemList?.get(i)?.getThumb()
            if (!TextUtils.isEmpty(thumb)) {
                ids.add(
                    ReqPhoto(
                        itemList?.get(i)?.getId() ?: "",
                        thumb
                    )
                )
            }
        }
        presenter?.photo = JSON.toJSONString(ids)
        presenter?.savePhoto()
    }

    override fun onItemDelete(bean: PhotoBean?) {
        delDialog(mContext, bean)
    }

    override fun onItemClick(pos: Int) {
        navToImageShow(pos)
    }

    override fun onPermission(commonCallback: CommonCallback<Boolean>?) {
        // Below API 33 this asks for WRITE_EXTERNAL_STORAGE and CAMERA; from 33 on,
        // READ_MEDIA_IMAGES and CAMERA. The callback runs only on a grant, with the all flag; a
        // denial does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(this) //申请存储卡权限
                .permission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: List<String?>,
                        all: Boolean
                    ) {
                        commonCallback?.callback(all)
                    }

                    override fun onDenied(
                        permissions: List<String?>,
                        never: Boolean
                    ) {
                    }
                })
        } else {
            XXPermissions.with(this)
                .permission(
                    Manifest.permission.READ_MEDIA_IMAGES,   //相册权限 33以上版本
                    Manifest.permission.CAMERA             //相机权限
                )
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: List<String?>,
                        all: Boolean
                    ) {
                        commonCallback?.callback(all)
                    }

                    override fun onDenied(
                        permissions: List<String?>,
                        never: Boolean
                    ) {
                    }
                })
        }
    }

    private fun navToImageShow(pos: Int) {
        // Only entries with thumbs are passed on. Because the add slot sits last, pos indexes the
        // same photo in both lists.
        val strings = ArrayList<String>()
        for (bean in itemList!!) {
            if (!TextUtils.isEmpty(bean.getThumb())) {
                strings.add(bean.getThumb())
            }
        }
        Navigator.navToShowImage(mContext, strings, pos)
    }

    fun delDialog(mContext: Context?, bean: PhotoBean?) {
        val builder = AlertDialog.Builder(mContext)
        val dialog =
            builder.setMessage("确定要删除此形象照么")
                .setNegativeButton("取消", null)
                .setPositiveButton(
                    "确定",
                 { dialog1, which ->
                        (itemList as ArrayList<PhotoBean>).remove(bean)
                        if (itemList != null && itemList!!.size > 0) {
                            if (!TextUtils.isEmpty(itemList!![itemList!!.size - 1].getThumb())) {
                                (itemList as ArrayList<PhotoBean>).add(PhotoBean("", 6))
                            }
                        }
                        adapter?.notifyDataSetChanged()
                        onItemFinish()
                    })
                .create()
        dialog.show()
        val resources = mContext?.resources
        if (resources != null) {
            // The buttons are colored after show(), because AlertDialog creates its buttons when
            // it is shown.
            val buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            buttonPositive.setTextColor(resources.getColor(R.color.global))
            buttonNegative.setTextColor(resources.getColor(R.color.global))
        }
    }

    @Subscribe
    fun onEventMainThread(e: EventAvatar) {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. An empty selection clears fileList and starts no
        // upload.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // PictureSelector selection result
                188 -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    (fileList as ArrayList<UploadBean>).clear()
                    if (!selectList.isEmpty()) {
                        for (media in selectList) {
                            (fileList as ArrayList<UploadBean>).add(UploadBean(File(media.realPath)))
                        }
                        uploadImage(fileList as ArrayList<UploadBean>)
                    }
                }
            }
        }
    }

    /**
     * Fetches the profile again so the change shows, then displays the server message.
     */
    override fun bindResultMsg(msg: RespResultString) {
        presenter?.userEditProfile()
        ToastManager.showShort(msg.data)
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    /**
     * Returns this activity's own Lifecycle to the presenter view contract.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }
}
