/*
 * Bottom sheet that shows a voice room's mic queue, reloading it from the server each time it
 * starts and editing it through up_queue_seat. Callers call setRole before showing it, because
 * getList and every edit send the stored room number. The dialog and its ListAdapter share one
 * list object, so updates change its contents in place and then notify the adapter. The role and
 * the own user id are static fields, shared by all instances and read directly by the nested
 * adapter's view holders. Role 5 hides the clear button and each row's invite and remove buttons.
 */
package com.quavoza.www.room.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.TRTCVoiceRoomManager;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.model.TRTCVoiceRoomCallback;
import com.quavoza.www.util.DialogUtil;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.WordUtil;

import java.util.ArrayList;
import java.util.List;

public class QueueSeatView extends BottomSheetDialog {
    private Context mContext;
    private RecyclerView mPusherListRv;
    private LinearLayout layout_no_data;
    private TextView mTvTitle;
    private TextView mTvClear;
    private List<UserBean> mUserBeanList;
    /**
     * Compared with each queued id to find the current user's own entry.
     */
    private static String mSelfUserId;
    /**
     * Index of the current user's entry, written by getList when the user is not seated and by
     * type 1 edits.
     */
    private int current_pos;
    private ListAdapter mListAdapter;
    /**
     * Static so the static nested ListAdapter can read it while binding rows.
     */
    private static int mRole;
    private int room_num;
    /**
     * When true, getList drops the current user's own entry from the shown list.
     */
    private boolean isSeat;

    public QueueSeatView(@NonNull Context context) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        setContentView(R.layout.trtcvoiceroom_view_select);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // This same list object is handed to the adapter below, so it is only ever cleared and
        // refilled, never replaced.
        mUserBeanList = new ArrayList<>();
        mTvClear = findViewById(R.id.tv_clear);
        mTvTitle = findViewById(R.id.room_theme_title);
        layout_no_data = findViewById(R.id.layout_no_data);
        mPusherListRv = findViewById(R.id.rv_pusher_list);
        if (mPusherListRv != null)
            mPusherListRv.setLayoutManager(new LinearLayoutManager(mContext));

        mListAdapter = new ListAdapter(mContext, mUserBeanList, new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Only a user with a non-empty nickname is passed to the controller's seat picker;
                // the dialog closes either way.
                UserBean userBean = mUserBeanList.get(pos);
                if (!TextUtils.isEmpty(userBean.getNickname())) {
                    RoomDataCenter.getInstance().getController().showSeatNumSelect(userBean.getId());
                }
                QueueSeatView.this.dismiss();
            }

            @Override
            public void onDelClick(int pos) {
                // The server removal (type 2) runs first; the local entry goes only when the call
                // succeeds.
                up_queue_seat(pos, 2, mUserBeanList.get(pos).getId());
            }
        });
        mPusherListRv.setAdapter(mListAdapter);
        mTvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.showSimpleTipDialog1(mContext, WordUtil.getString(R.string.trtcvoiceroom_toast_queue_clear_tip), new DialogUtil.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        // After confirmation, type 3 clears the whole queue. pos is not read for
                        // that type, and an empty user id is sent.
                        up_queue_seat(0, 3, "");
                    }
                });
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set on each start so it reflects the role from the latest setRole call.
        if (mRole == 5) {
            mTvClear.setVisibility(View.GONE);
        } else {
            mTvClear.setVisibility(View.VISIBLE);
        }
        // The queue is fetched again on every start, so reopening the dialog shows fresh server
        // data.
        getList();
    }

    /**
     * Removes the first entry whose id matches userId and refreshes the rows; nothing happens if
     * the list is empty or has no match.
     */
    public void changedList(String userId) {
        if (mUserBeanList != null && mUserBeanList.size() > 0) {
            if (mListAdapter != null) {
                for (int i = 0, size = mUserBeanList.size(); i < size; i++) {
                    UserBean userBean = mUserBeanList.get(i);
                    if (userBean.getId().equals(userId)) {
                        mUserBeanList.remove(i);
                        mListAdapter.notifyDataSetChanged();
                        // The break is needed: after remove the list shrinks but the loop's cached
                        // size does not, so continuing would read past the end.
                        break;
                    }
                }
            }
        }
    }

    /**
     * 判断是否在排麦中
     */
    public boolean isQueue(String userId) {
        // Linear scan of the last loaded list; returns false before any load has finished.
        if (mUserBeanList != null && mUserBeanList.size() > 0) {
            for (UserBean userBean : mUserBeanList) {
                if (userBean.getId().equals(userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setRole(int role, int room_num, String userId, boolean isSeat) {
        // Stores the values that getList and up_queue_seat read. Role and user id go to static
        // fields, so a later call on any instance overwrites them for all instances.
        mRole = role;
        this.room_num = room_num;
        this.isSeat = isSeat;
        mSelfUserId = userId;
    }


    /**
     * 排麦列表
     */
    public void getList() {
        // Asynchronous: the list, the title count and the empty-state views change only when the
        // server call succeeds.
        ChatRoomHttpUtil.queue_seat_list(room_num, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                mUserBeanList.clear();
                // The response text is parsed as a JSON array of UserBean.
                mUserBeanList.addAll(JSON.parseArray(obj.toString(), UserBean.class));
                mListAdapter.notifyDataSetChanged();
                mTvTitle.setText(mContext.getString(R.string.trtcvoiceroom_room_queue_list, String.valueOf(mUserBeanList.size())));
                if (mUserBeanList.size() > 0) {
                    layout_no_data.setVisibility(View.GONE);
                    mPusherListRv.setVisibility(View.VISIBLE);
                    // The loop stops at the first entry that matches the current user.
                    for (int i = 0, size = mUserBeanList.size(); i < size; i++) {
                        UserBean userBean = mUserBeanList.get(i);
                        if (userBean.getId().equals(mSelfUserId)) {
                            if (!isSeat) {
                                current_pos = i;
                                break;
                            } else {
                                // Seated users are dropped from the queue view; for example, a
                                // response of three users including the current one shows a title
                                // count of 2.
                                mUserBeanList.remove(mUserBeanList.get(i));
                                mListAdapter.notifyDataSetChanged();
                                mTvTitle.setText(mContext.getString(R.string.trtcvoiceroom_room_queue_list, String.valueOf(mUserBeanList.size())));
                                if (mUserBeanList.isEmpty()) {
                                    layout_no_data.setVisibility(View.VISIBLE);
                                    mPusherListRv.setVisibility(View.GONE);
                                }
                                break;
                            }
                        }
                    }
                } else {
                    layout_no_data.setVisibility(View.VISIBLE);
                    mPusherListRv.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 排麦编辑
     */
    public void up_queue_seat(int pos, int type, String user_no) {
        // type selects the edit: 1 replaces the list with the server's response and announces it
        // to the room, 2 removes the entry at pos, and 3 clears everything. Local changes happen
        // only in the success callback.
        ChatRoomHttpUtil.up_queue_seat(room_num, type, user_no, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                if (type == 1) {
                    mUserBeanList.clear();
                    mUserBeanList.addAll(JSON.parseArray(obj.toString(), UserBean.class));
                    mListAdapter.notifyDataSetChanged();
                    // Sends an "apply_seat" room message with an empty JSON object as its body;
                    // the result is ignored.
                    TRTCVoiceRoomManager.getInstance().getSharedInstance().sendRoomCustomMsg("apply_seat", new JSONObject().toJSONString(), new TRTCVoiceRoomCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {

                        }
                    });
                    mTvTitle.setText(mContext.getString(R.string.trtcvoiceroom_room_queue_list, String.valueOf(mUserBeanList.size())));
                    if (mUserBeanList.size() > 0) {
                        for (int i = 0, size = mUserBeanList.size(); i < size; i++) {
                            UserBean userBean = mUserBeanList.get(i);
                            if (userBean.getId().equals(mSelfUserId)) {
                                current_pos = i;
                                // Returning here skips the title update at the end, which was
                                // already done above for type 1.
                                return;
                            }
                        }
                    }
                } else if (type == 2) {
                    // Guards pos against a list that has shrunk, for example after a reload,
                    // before the server answered.
                    if (mUserBeanList.size() > pos) {
                        mUserBeanList.remove(pos);
                        mListAdapter.notifyDataSetChanged();
                    }
                } else if (type == 3) {
                    mUserBeanList.clear();
                    mListAdapter.notifyDataSetChanged();
                }
                mTvTitle.setText(mContext.getString(R.string.trtcvoiceroom_room_queue_list, String.valueOf(mUserBeanList.size())));
            }
        });
    }

    /**
     * Binds the list it is given directly, so once notified it shows whatever the owning dialog
     * has put into that list.
     */
    public static class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {

        private Context context;
        private List<UserBean> list;
        private ListAdapter.OnItemClickListener onItemClickListener;

        public ListAdapter(Context context, List<UserBean> list, ListAdapter.OnItemClickListener onItemClickListener) {
            this.context = context;
            this.list = list;
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trtcvoiceroom_item_select, viewGroup, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            viewHolder.bind(position, list.get(position), onItemClickListener);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView mTvPos;
            private TextView mUserIdTv;
            private TextView mUserNameTv;
            private TextView mButtonInvite;
            private ImageView mButtonCancel;
            private ImageView mImageAvatar;

            ViewHolder(View itemView) {
                super(itemView);
                initView(itemView);
            }

            private void initView(View itemView) {
                mTvPos = itemView.findViewById(R.id.tv_pos);

                mUserIdTv = itemView.findViewById(R.id.tv_user_id);
                mUserNameTv = itemView.findViewById(R.id.tv_user_name);
                mButtonInvite = itemView.findViewById(R.id.btn_invite_anchor);
                mButtonCancel = itemView.findViewById(R.id.btn_cancel);
                mImageAvatar = itemView.findViewById(R.id.iv_avatar);
            }

            public void bind(int position, UserBean user, ListAdapter.OnItemClickListener listener) {
                // A null entry leaves the row's views as they were.
                if (user == null) {
                    return;
                }
                // Positions are shown one-based.
                mTvPos.setText(String.valueOf(position + 1));
                mUserIdTv.setText("ID：" + user.getMember_no());
                mUserNameTv.setText(user.getNickname());
                if (!TextUtils.isEmpty(user.getAvatar())) {
                    // Loads through ImgLoader2 with an image-processing suffix appended; when
                    // there is no avatar, the default head drawable is shown.
                    ImgLoader2.INSTANCE.loadImg(context, user.getAvatar(), mImageAvatar, "?imageMogr2/format/webp/thumbnail/100x100/iradius/50");
                } else {
                    mImageAvatar.setImageResource(R.drawable.trtcvoiceroom_ic_head);
                }

                // Reads the dialog's static role, so every row follows the last setRole call.
                if (mRole == 5) {
                    mButtonInvite.setVisibility(View.GONE);
                    mButtonCancel.setVisibility(View.GONE);
                } else {
                    mButtonInvite.setVisibility(View.VISIBLE);
                    mButtonCancel.setVisibility(View.VISIBLE);
                }

                mButtonInvite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLayoutPosition is read at click time, so the click maps to the row's
                        // current place even if rows have moved since binding.
                        listener.onItemClick(getLayoutPosition());
                    }
                });

                mButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onDelClick(getLayoutPosition());
                    }
                });
            }
        }

        public interface OnItemClickListener {
            void onItemClick(int pos);

            void onDelClick(int pos);
        }
    }


}
