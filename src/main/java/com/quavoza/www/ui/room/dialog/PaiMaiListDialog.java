/*
 * Shows the room's mic queue in a popup that slides up from the bottom, filled from
 * queue_seat_list for the room id held by RoomDataCenter. The apply button and the row buttons all
 * go through upSeat, which calls up_queue_seat. When that call succeeds, apply and cancel post an
 * "apply_seat" room message, a toast is shown, and the queue is reloaded. The mode passed as type
 * hides the apply button for 1; for 2 it shows the button unless the current user is already
 * queued.
 */
package com.quavoza.www.ui.room.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.bean.PaiMaiListBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.TRTCVoiceRoomManager;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.model.TRTCVoiceRoomCallback;
import com.quavoza.www.ui.room.adapter.RoomPaimaiListAdapter;
import com.quavoza.www.util.ToastManager;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 排麦弹窗
 */
public class PaiMaiListDialog extends BasePopupWindow implements View.OnClickListener {

	private TextView tvUpSeat;
	private RecyclerView recycler;
	private RoomPaimaiListAdapter roomPaimaiListAdapter;
	/**
	 * Also passed to the row adapter, so the rows can vary with the same mode.
	 */
	private int type;  //1 时隐藏上麦按钮，2 时按自己是否在列表中显示上麦按钮

	public PaiMaiListDialog(Context context, int type) {
		super(context);
		this.type = type;
		setContentView(R.layout.dialog_room_paimai_list);

		recycler = findViewById(R.id.recycler);
		tvUpSeat = findViewById(R.id.tv_up_seat);
		tvUpSeat.setOnClickListener(this);

		// initView must run before getData; otherwise the adapter null check in the load callback
		// would drop the loaded list.
		initView();
		getData();
	}

	private void initView() {
		if (type == 1) {
			tvUpSeat.setVisibility(View.GONE);
		} else {
			tvUpSeat.setVisibility(View.VISIBLE);
		}
		recycler.setLayoutManager(new LinearLayoutManager(getContext()));
		roomPaimaiListAdapter = new RoomPaimaiListAdapter(R.layout.room_paimai_adapter_item, type);
		// Handed to the adapter as its empty view, shown when the loaded list has no entries.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view, null);
		TextView textView = view.findViewById(R.id.tv_content);
		textView.setText("暂无人员排麦");
		textView.setTextColor(Color.parseColor("#FFFFFF"));
		roomPaimaiListAdapter.setEmptyView(view);

		recycler.setAdapter(roomPaimaiListAdapter);

		// Row buttons reuse upSeat with that row's im_id: 4 brings the user onto a seat, and 2
		// cancels their queue entry.
		roomPaimaiListAdapter.setOnViewClickListener(new RoomPaimaiListAdapter.OnViewClickListener() {
			@Override
			public void onUpSeatClick(PaiMaiListBean bean) {
				//上麦
				upSeat(4, String.valueOf(bean.getIm_id()));
			}

			@Override
			public void onCancelClick(PaiMaiListBean bean) {
				//取消排麦
				upSeat(2, String.valueOf(bean.getIm_id()));
			}
		});
	}

	@Override
	public void onDismiss() {
		super.onDismiss();
		ChatRoomHttpUtil.cancel("user_attention");
	}

	private void getData() {
		String roomId = RoomDataCenter.getInstance().getRoomId();
		// Without a room id there is nothing to load, so the dialog closes itself instead.
		if (TextUtils.isEmpty(roomId)) {
			dismiss();
			return;
		}
		ChatRoomHttpUtil.queue_seat_list(Integer.parseInt(roomId), new HttpCallback() {
			@Override
			public void onSuccess(int code, Object data) {
				if (data == null) return;
				List<PaiMaiListBean> list = JSONObject.parseArray(data.toString(), PaiMaiListBean.class);
				if (list == null) return;
				if (roomPaimaiListAdapter != null) {
					if (type == 2) {
						// The button is reset to visible and then hidden if any entry is the
						// current user, so in mode 2 it ends visible only when the user is absent
						// from the new list; mode 1 leaves it hidden from initView.
						tvUpSeat.setVisibility(View.VISIBLE);
					}
					for (int i = 0; i < list.size(); i++) {
						if (type == 2) {
							if (list.get(i).isSelf()) {
								tvUpSeat.setVisibility(View.GONE);
							}
						}
					}
					roomPaimaiListAdapter.setNewData(list);
				}
			}
		});
	}

	@Override
	protected Animation onCreateShowAnimation() {
		return AnimationHelper.asAnimation()
				.withTranslation(TranslationConfig.FROM_BOTTOM)
				.toShow();
	}

	@Override
	protected Animation onCreateDismissAnimation() {
		return AnimationHelper.asAnimation()
				.withTranslation(TranslationConfig.TO_BOTTOM)
				.toDismiss();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tv_up_seat) {
			//申请上麦
			upSeat(1, null);
		}
	}


	/**
	 * type 1 排麦
	 * type 2 取消排麦
	 * type 4 抱上麦
	 */
	private void upSeat(int type, String im_id) {
		// The parameter type shadows the field: here and in the callback it is the action code,
		// and the dialog mode is reached as PaiMaiListDialog.this.type.
		String roomId = RoomDataCenter.getInstance().getRoomId();
		if (TextUtils.isEmpty(roomId)) return;
		ChatRoomHttpUtil.up_queue_seat(Integer.parseInt(roomId), type, im_id, -3, new HttpCallback() {
			@Override
			public void onSuccess(int code, Object data) {
				if (type == 1) {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("userid", im_id);
					// The room message is fire-and-forget; the empty callback ignores its result
					// code.
					TRTCVoiceRoomManager.getInstance().sendRoomCustomMsg("apply_seat", jsonObject.toJSONString(), new TRTCVoiceRoomCallback.ActionCallback() {
						@Override
						public void onCallback(int code, String msg) {
						}
					});
					ToastManager.showShort("已申请上麦");
				} else if (type == 2) {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("userid", im_id);
					TRTCVoiceRoomManager.getInstance().sendRoomCustomMsg("apply_seat", jsonObject.toJSONString(), new TRTCVoiceRoomCallback.ActionCallback() {
						@Override
						public void onCallback(int code, String msg) {
						}
					});
					if (PaiMaiListDialog.this.type == 2) {
						// After a cancel in mode 2 the apply button comes back right away, before
						// the reload confirms the new state.
						tvUpSeat.setVisibility(View.VISIBLE);
					}
					ToastManager.showShort("已取消申请上麦");
				} else {
					ToastManager.showShort("已抱上麦");
				}
				// Every successful action reloads the queue, so the list and the button follow the
				// server after an apply, a cancel or a bring-up.
				getData();
			}
		});
	}
}
