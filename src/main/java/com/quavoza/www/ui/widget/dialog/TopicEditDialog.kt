/*
 * Bottom dialog for editing a room's topic. It reads the room number and current topic from its
 * arguments and prefills a field with a live length counter. On submit it sends the trimmed text
 * through PresenterTopicEdit, which is handed this dialog as its ViewRoomTopic. bindData is that
 * callback: it passes the entered topic to each RoomDataObserver.roomTopInfoListener and closes
 * the dialog. The binding exists only between init and onDestroyView.
 */
package com.quavoza.www.ui.widget.dialog

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.databinding.DialogTopicEditBinding
import com.quavoza.www.net.bean.resp.RespRoomTopic
import com.quavoza.www.net.presenter.PresenterTopicEdit
import com.quavoza.www.net.presenter.view.ViewRoomTopic
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.ToastManager

class TopicEditDialog : BaseBottomAnimDialog(), ViewRoomTopic, View.OnClickListener {
    private var _binding: DialogTopicEditBinding? = null
    /**
     * Throws IllegalStateException if read before init binds the view or after onDestroyView
     * clears it.
     */
    private val binding get() = checkNotNull(_binding)
    var presenter: PresenterTopicEdit? = null
    var room_num: String? = ""
    var topic: String? = ""

    override fun getLayout(): Int = R.layout.dialog_topic_edit

    override fun init() {
        _binding = DialogTopicEditBinding.bind(requireView())

        // A missing argument becomes the text "null" here, because toString on a null String?
        // returns that text, so these fields never stay Kotlin null.
        room_num = arguments?.getString("room_num").toString()
        topic = arguments?.getString("topic").toString()

        // The watcher is attached before setText so that prefilling the topic already updates the
        // counter and the submit styling.
        numTach(binding.etTitle, 15, binding.count)
        binding.etTitle.setText(topic)

        binding.tvSubmit.setOnClickListener(this)
        presenter = PresenterTopicEdit(this)
        presenter?.room_num = room_num
        presenter?.topic = topic
    }

    override fun bindData(data: RespRoomTopic) {
        if(data==null) return
        // Captured as a plain string so the coroutine below never touches the binding, which
        // onDestroyView clears once the dismissal tears the view down.
        val newTopic = binding.etTitle.text.toString()
        CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(context),context){
            for (listener in RoomDataObserver.roomTopInfoListener) {
                listener.updateRoomTopic(newTopic)
            }
        }
        dismissAllowingStateLoss()

    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }
    override fun onClick(v: View?) {
        // The blank check runs before the id switch, so whitespace-only input only shows a short
        // toast and sends nothing.
        if (TextUtils.isEmpty(binding.etTitle.text.toString().trim())) {
            ToastManager.showShort("请输入房间话题!")
            return
        }
        when (v?.id) {
            R.id.tv_submit -> {
                presenter?.topic = binding.etTitle.text.toString().trim()
                presenter?.editTopic()
            }
        }
    }

    fun numTach(editText: EditText, num: Int, tvCount: TextView) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                // The count uses trimmed text, so "  ab " shows "2/15" when num is 15; blank text
                // resets to the fixed "0/15" and the muted button look.
                if (!TextUtils.isEmpty(editText.text.toString().trim())) {
                    val number = editText.text.toString().trim().length
                    tvCount.text = "$number/$num"
                    binding.tvSubmit.setBackgroundResource(R.mipmap.ic_btn_topic)
                    binding.tvSubmit.setTextColor(ContextCompat.getColor(AppContext.mContext, R.color.white))
                } else {
                    binding.tvSubmit.setTextColor(Color.parseColor("#CAC7D6"))
                    binding.tvSubmit.setBackgroundResource(R.mipmap.ic_btn_topic_nomal)
                    tvCount.text = "0/15"
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
