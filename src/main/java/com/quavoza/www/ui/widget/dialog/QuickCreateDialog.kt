/*
 * Shows a bottom dialog where the user types a greeting shortcut and saves it, either as a new
 * entry or as an edit of an existing one, depending on the "id" argument. init reads the
 * arguments, fills the text field and wires the listeners. The save button then validates the
 * trimmed text and calls the add or the edit request. On success it posts a NewbieUpdateEvent so
 * any subscriber can reload its list, then dismisses itself. On error it shows the message and
 * stays open, so the user can retry.
 */
package com.quavoza.www.ui.widget.dialog

import android.content.DialogInterface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.quavoza.www.R
import com.quavoza.www.eventbus.NewbieUpdateEvent
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.PersonalHttpUtil
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog
import com.quavoza.www.util.ToastManager
import org.greenrobot.eventbus.EventBus

public class QuickCreateDialog : BaseBottomAnimDialog() {

    private lateinit var llInputContainer: LinearLayout
    private lateinit var llTotal: LinearLayout
    private lateinit var tvQuickManager: TextView
    private lateinit var btnSave: Button
    private lateinit var etGreetingContent: EditText
    private lateinit var tvCharCount: TextView


    private var outsideClickListener: OnOutsideClickListener? = null
    val TAG = "QuickCreateDialog"
    /**
     * A negative value means save creates a new entry; zero or above means save edits the entry
     * with that id. It stays -1 when the bundle has no "id" key.
     */
    var quickId:Int = -1
    /**
     * This only holds the prefill text; the save handler reads the field directly and shadows this
     * name with its own local.
     */
    var content:String = ""
    fun setOnOutsideClickListener(listener: OnOutsideClickListener) {
        this.outsideClickListener = listener
    }

    override fun getLayout(): Int = R.layout.dialog_create_greeting

    override fun init() {
        // 初始化视图
        initViews()
        // 初始化RecyclerView

        initRecyclerView()
        // 初始化事件监听
        initListeners()
    }

    private fun initViews() {
        llInputContainer = mRootView.findViewById(R.id.ll_input_container)
        llTotal = mRootView.findViewById(R.id.ll_total)
        tvQuickManager = mRootView.findViewById(R.id.tv_quick_manager)
        btnSave = mRootView.findViewById(R.id.btn_save)
        etGreetingContent = mRootView.findViewById(R.id.et_greeting_content)
        tvCharCount = mRootView.findViewById(R.id.tv_char_count)
        tvQuickManager.text = "编辑打招呼文案"
        // Arguments must be set before the views are built, or the non-null assertion throws;
        // showQuickDialog in QuickGreetingDialog always sets a bundle.
        arguments!!.apply {
            quickId = getInt("id",-1)
            content = getString("content","")
            // An empty string leaves the field untouched.
            if (!TextUtils.isEmpty(content)){
                etGreetingContent.setText(content)
            }
        }
    }



    private fun initListeners() {
        // 文本变化监听
        etGreetingContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The counter shows the raw, untrimmed length, so "  hi" shows 4/100 while save sends
            // "hi". The 100 is only displayed here; this code does not cut longer input.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                tvCharCount.text = "$length/100"
            }
        })


        // 保存按钮
        btnSave.setOnClickListener {
            // Trimming makes whitespace-only input count as empty, so it never reaches the server.
            val content = etGreetingContent.text.toString().trim()
            if (content.isEmpty()) {
                ToastManager.showShort("请输入打招呼文案")
                return@setOnClickListener
            }
            // The request is chosen by the sentinel: quickId -1 calls addShortcuts(content), while
            // quickId 5 calls editShortcuts(5, content).
            if (quickId <0){
                addGreeting(content)
            }else{
                updateGreeting(quickId,content)
            }

        }

    }

    private fun updateGreeting(id: Int, content: String) {
        PersonalHttpUtil.editShortcuts(id, content,object :HttpCallback(){
            // The event is posted before dismiss so that the list dialog reloads and shows the
            // edited text.
            override fun onSuccess(code: Int, data: Any?) {
                val newbieUpdateEvent = NewbieUpdateEvent()
                EventBus.getDefault().post(newbieUpdateEvent)
                ToastManager.showShort("修改成功")
                dismiss()
            }

            override fun onError(code: Int, msg: String) {
                ToastManager.showShort(msg)
            }

        })
    }

    private fun addGreeting(content: String) {
        // This follows the same success path as updateGreeting: post the event, show a toast, then
        // dismiss.
        PersonalHttpUtil.addShortcuts(content,object : HttpCallback(){
            override fun onSuccess(code: Int, data: Any?) {
                Log.e(TAG,data.toString())
                val newbieUpdateEvent = NewbieUpdateEvent()
                EventBus.getDefault().post(newbieUpdateEvent)
                ToastManager.showShort("添加成功")
                dismiss()
            }

            override fun onError(code: Int, msg: String) {
                ToastManager.showShort(msg)
            }

        })


    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }
    private fun initRecyclerView() {


    }
    public interface OnOutsideClickListener {
        public fun onOutsideClick()
    }
}
