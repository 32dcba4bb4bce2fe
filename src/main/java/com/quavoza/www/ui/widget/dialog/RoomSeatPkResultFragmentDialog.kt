/*
 * Shows the outcome of a seat PK from the parcelable "data" argument: a pair of win/lose status
 * icons with a matching background, plus both avatars and their scores. The choice among three
 * backgrounds comes from comparing win_uid with the two sides' uids. A coroutine started in init
 * closes the dialog after three seconds; onDismiss cancels it and onDestroyView drops the binding.
 */
package com.quavoza.www.ui.widget.dialog

import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomSeatPkResultBinding
import com.quavoza.www.net.bean.RoomSeatPkEntity
import com.quavoza.www.ui.widget.dialog.base.BaseFragmentDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomSeatPkResultFragmentDialog : BaseFragmentDialog() {

    override fun getLayout(): Int = R.layout.dialog_room_seat_pk_result

    private var _binding: DialogRoomSeatPkResultBinding? = null
    private val binding get() = _binding!!

    var job: Job? = null

    override fun init(view: View?) {
        _binding = DialogRoomSeatPkResultBinding.bind(requireView())
        arguments?.getParcelable<RoomSeatPkEntity?>("data")?.let { data ->
            if (!TextUtils.isEmpty(data.win_uid) && !TextUtils.equals("0", data.win_uid)) {
                // Example: win_uid equal to from.uid marks the left side as winner with style 1;
                // equal to to.uid marks the right side with style 2; a value matching neither
                // leaves the icons and background as inflated.
                when(data.win_uid) {
                    data.from?.uid -> {
                        binding.ivStatusLeft.setImageResource(R.mipmap.ic_seat_pk_status_win)
                        binding.ivStautsRight.setImageResource(R.mipmap.ic_seat_pk_status_loser)
                        binding.layoutContent.setBackgroundResource(R.mipmap.bg_room_seat_pk_result_style_1)
                    }
                    data.to?.uid -> {
                        binding.ivStautsRight.setImageResource(R.mipmap.ic_seat_pk_status_win)
                        binding.ivStatusLeft.setImageResource(R.mipmap.ic_seat_pk_status_loser)
                        binding.layoutContent.setBackgroundResource(R.mipmap.bg_room_seat_pk_result_style_2)
                    }
                }
            } else {
                binding.ivStatusLeft.setImageResource(R.mipmap.ic_seat_pk_status_normal)
                binding.ivStautsRight.setImageResource(R.mipmap.ic_seat_pk_status_normal)
                binding.layoutContent.setBackgroundResource(R.mipmap.bg_room_seat_pk_result_style_3)
            }

            Glide.with(binding.avatarLeft)
                .load(data.from.avatar)
                .into(binding.avatarLeft)
            binding.tvNumLeft.text = "${data.from.num}"

            Glide.with(binding.avatarRight)
                .load(data.to.avatar)
                .into(binding.avatarRight)
            binding.tvNumRight.text = "${data.to.num}"
        }
        // Closes the result dialog automatically after three seconds
        job = GlobalScope.launch {
            delay(3000)
            withContext(Dispatchers.Main) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the pending auto-close once the dialog is dismissed by any route.
        job?.cancel()
        job = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
