/*
 * Lets the user rename a fans team that arrives as the serializable "team" intent extra. initView
 * draws the team's nameplate bitmap and fills the name field. The field is read-only when
 * edit_name_status is 2 and editable otherwise. Tapping the status view validates the input. A
 * valid name goes to PresenterFansTeam.editTeamName, directly on a first rename or after a
 * diamond-cost confirmation dialog. The presenter reports success through bindData, which updates
 * the shared team flags and locks the field.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityEditTeamNameBinding
import com.quavoza.www.net.bean.resp.FansTeam
import com.quavoza.www.net.bean.resp.FansTeamBean
import com.quavoza.www.net.bean.resp.RespFansTeam
import com.quavoza.www.net.presenter.PresenterFansTeam
import com.quavoza.www.net.presenter.view.ViewFansTeam
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil

class EditTeamNameActivity : BaseActivity(), ViewFansTeam {

    private lateinit var binding: ActivityEditTeamNameBinding
    /**
     * Team read from the intent. bindData changes its flags, so later taps on the status view see
     * the updated state.
     */
    var team: FansTeam? = null
    /**
     * Created in initData. While it is null, a tap that passes validation sends nothing.
     */
    var presenter: PresenterFansTeam? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityEditTeamNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.titleview.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onBackClick(view: View) {
                finish()
            }

            override fun onExtraClick(view: View) {
            }
        })
        binding.titleview.initHeight()
        val team = intent.getSerializableExtra("team") as FansTeam
        this.team = (intent.getSerializableExtra("team") as FansTeam?)
        // Builds a level-1, status-1 bean carrying only the team name to get the nameplate image
        // from CommonInfoProvider. A null result hides the view.
        var bean = FansTeamBean()
        bean.name = this.team?.name
        bean.level =1
        bean.status = 1
        var nameBitmap = CommonInfoProvider.getFansTeamIcon(bean)
        nameBitmap?.let {
            val height = it.height
            val width = it.width
            val newHeight =
                ViewUtil.convertDIP2PX(mContext, 18)
            // Keeps the bitmap's aspect ratio at an 18dp height. The 0.01 * 100 factor is 1, so a
            // 200x80 bitmap with newHeight 54px gets 54 / 80 * 200 = 135, truncated by toInt.
            val newWidth = (newHeight * 0.01 * 100 / height * width).toInt()
            // Reuses the view's existing layout params and creates new ones only when it has none.
            val params: ViewGroup.LayoutParams =
                binding.tvNameplate.getLayoutParams()
                ?: ViewGroup.LayoutParams(newWidth, newHeight)
            params.height = newHeight
            params.width = newWidth
            binding.tvNameplate.setLayoutParams(params)
            binding.tvNameplate.setImageBitmap(it)
            binding.tvNameplate.setVisibility(View.VISIBLE)
        } ?: binding.tvNameplate.setVisibility(View.GONE)
        // Status 2 is the value bindData sets after a submission, so the pending edit_name is
        // shown read-only. Any other status shows the current name as editable.
        if (this.team != null && 2 == this.team?.edit_name_status) {
            binding.tvStatus.setText("审核中")
            binding.etName.setFocusable(false)
            binding.etName.setEnabled(false)
            binding.etName.setText(this.team?.edit_name)
            // Moves the cursor to the end of the prefilled text.
            if(this.team != null && this.team?.edit_name != null)  binding.etName.setSelection(this.team?.edit_name?.length!!)
        } else {
            binding.etName.setFocusable(true)
            binding.etName.setEnabled(true)
            binding.etName.setText(this.team?.name)
            if(this.team != null && this.team?.name != null)  binding.etName.setSelection(this.team?.name!!.length)
        }
        binding.tvStatus.setOnClickListener { view ->
            if (this@EditTeamNameActivity.team != null && 1 == this@EditTeamNameActivity.team!!.edit_name_status) {
                if (TextUtils.isEmpty(
                        binding.etName.text.toString().trim()
                    )
                ) {
                    ToastManager.showShort("粉团名不能为空!")
                    return@setOnClickListener
                }
                // The trimmed name must pass at least one of the three StringUtil checks. Length
                // caps follow: 4 characters for either English check and 3 for the Chinese one.
                // For example, a 5-character name that passes isEnglishStr is rejected.
                if (!StringUtil.isEnglishStr(
                        binding.etName.text.toString().trim())
                    && !StringUtil.isEnglishAndNumberStr(
                        binding.etName.text.toString().trim())
                    && !StringUtil.isChineseStr(
                        binding.etName.text.toString().trim())
                ) {
                    ToastManager.showShort("粉团名称格式不符，请重新填写!")
                    return@setOnClickListener
                }
                if (StringUtil.isEnglishAndNumberStr(
                        binding.etName.text.toString().trim())
                ) {
                    if (binding.etName.text.toString().trim().length > 4) {
                        ToastManager.showShort("粉团名称格式不符，2~4个英文字母或数字!")
                        return@setOnClickListener
                    }
                }
                if (StringUtil.isEnglishStr(
                        binding.etName.text.toString().trim())
                ) {
                    if (binding.etName.text.toString().trim().length > 4) {
                        ToastManager.showShort("粉团名称格式不符，2~4个英文字母或数字!")
                        return@setOnClickListener
                    }
                }
                if (StringUtil.isChineseStr(
                        binding.etName.text.toString().trim())
                ) {
                    if (binding.etName.text.toString().trim().length > 3) {
                        ToastManager.showShort("粉团名称格式不符，2~3个汉字!")
                        return@setOnClickListener
                    }
                }
                // A first rename (is_first_name 1) submits directly. Any other value first shows a
                // dialog with the edit_diamond cost and submits only on confirm.
                if (this@EditTeamNameActivity.team != null && 1== this@EditTeamNameActivity.team!!.is_first_name) {
                    if (null != presenter) {
                        presenter!!.editTeamName(
                            binding.etName.text.toString().trim())
                    }
                } else {
                    DialogUtil.showEditTeamNameDialog(
                        mContext,
                        "非首次修改团名需消费\n" + this@EditTeamNameActivity.team?.edit_diamond + "钻",
                        object : DialogUtil.SexCallback1 {
                            // The callback's sex arguments are ignored, and the field is read
                            // again at confirm time.
                            override fun onConfirmClick(sex: Int, sexString: String) {
                                if (null != presenter) {
                                    presenter!!.editTeamName(
                                        binding.etName.text.toString().trim())
                                }

                            }

                            override fun onCancelClick() {}
                        }).show()
                }
            }
        }
    }

    override fun initData() {
        presenter  = PresenterFansTeam(this)
    }

    /**
     * Gives the presenter this activity's lifecycle.
     */
    override fun lifecycle(): Lifecycle  = lifecycle

    /**
     * Success callback for editTeamName; the list argument is ignored. Setting is_first_name to 2
     * sends a later rename through the cost dialog, and setting edit_name_status to 2 blocks
     * further taps.
     */
    override fun bindData(fansBean: List<FansTeam>, isRefresh: Boolean) {
        ToastManager.showShort("粉团名已提交审核!")
        if (team != null) {
            team!!.is_first_name = 2
        }
        if (team != null) {
            team!!.edit_name_status = 2
        }
        binding.tvStatus.setText("审核中")
        binding.etName.setFocusable(false)
        binding.etName.setEnabled(false)

    }

    /**
     * The remaining ViewFansTeam callbacks are left empty on this screen.
     */
    override fun bindFans(fansBean: RespFansTeam.DataBean, isRefresh: Boolean) {
    }

    override fun stopRefresh() {
    }

    override fun stopLoadmore() {
    }

    override fun loadNoMoreData() {
    }

}
