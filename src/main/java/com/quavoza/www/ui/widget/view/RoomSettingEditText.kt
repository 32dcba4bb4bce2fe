/*
 * A text box for room settings that inflates its own layout and reads its hint, max length and
 * bottom margin from XML attributes. It shows a live "length/max" counter beside the input. On
 * each text change, the registered OnTextChagneListener is called first and the counter is updated
 * after. Enter key presses are consumed by the editor action listener.
 */
package com.quavoza.www.ui.widget.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavoza.www.R
import com.quavoza.www.databinding.LayoutEditInputBinding
import com.quavoza.www.util.SpaceFilter

class RoomSettingEditText@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    private lateinit var binding: LayoutEditInputBinding

    init {
        binding = LayoutEditInputBinding.inflate(
            LayoutInflater.from(context), this
        )
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        binding.root.setBackgroundResource(R.drawable.shape_dffffff_r11)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoomSettingEditText)

        val hintText = typedArray.getString(R.styleable.RoomSettingEditText_et_hint_text)
        // A missing et_max_length gives 0, which is passed to SpaceFilter and also shown as the
        // counter's denominator.
        val maxLength = typedArray.getInt(R.styleable.RoomSettingEditText_et_max_length, 0)
        val paddingBtm = typedArray.getDimension(R.styleable.RoomSettingEditText_et_padding_btm, 0F)
        typedArray.recycle()

        binding.etInput?.hint = hintText

        var layoutParams = binding.etInput?.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            // The bottom margin is applied only when the input's parent is a ConstraintLayout; any
            // other kind of layout params keeps its existing margins.
            layoutParams.setMargins(0, 0, 0, paddingBtm.toInt())
        }

        // Assigning the layout params back makes the view lay out again, so the new margin takes
        // effect.
        binding.etInput?.layoutParams = layoutParams

        binding.etInput?.filters = arrayOf<InputFilter>(SpaceFilter(maxLength))

        binding.etInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                listener?.afterTextChanged(this@RoomSettingEditText, s)
                binding.tvNum?.run {
                    text = "${binding.etInput?.text?.length}/$maxLength"
                }

            }

        })

        // Sets the counter once at startup, because afterTextChanged only runs on later edits; for
        // example, an empty input with max 20 shows "0/20".
        binding.tvNum?.text = "${binding.etInput?.text?.length}/$maxLength"
        // Consume Enter key presses
        binding.etInput?.setOnEditorActionListener{_,  _, event ->
           event?.keyCode == KeyEvent.KEYCODE_ENTER
        }
    }

    /**
     * Setting text here fires the TextWatcher, so the listener is called and the counter is
     * refreshed too.
     */
    fun setText(text: String?) {
        binding.etInput?.setText(text)
    }

    private var listener: OnTextChagneListener? = null

    fun setListener(listener: OnTextChagneListener?) {
        this.listener = listener
    }

    interface OnTextChagneListener {
        fun afterTextChanged(v: RoomSettingEditText, s: Editable?)
    }
}
