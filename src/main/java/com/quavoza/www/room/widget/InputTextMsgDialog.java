/*
 * Bottom dialog for typing a room chat message, which can be addressed to one user. setAt stores
 * the target user, and onStart pre-fills "@name " or the saved draft. A text watcher copies each
 * edit into RoomDataCenter as the draft. The send button and the IME send action both pass a YIDun
 * check before sendMessage runs. sendMessage splits off the @name prefix, hands the text to the
 * room controller, clears the draft, dismisses and posts the text over HTTP. Quick-message items
 * send at once, and the dialog also closes on a tap outside the input or when the keyboard
 * listener reports the keyboard hidden.
 */
package com.quavoza.www.room.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.net.bean.UserInfo;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.net.util.YIDunCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.ui.RoomSmallMessageView;
import com.quavoza.www.server.RoomHeartHelperV2;
import com.quavoza.www.ui.adapter.RoomQuickAdapter;
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.KeyBoardShowListener;
import com.quavoza.www.util.MMKVProvider;
import com.quavoza.www.util.SpUtil;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.ViewUtil;
import com.quavoza.www.util.YIDunCheckUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 弹幕输入框
 */
public class InputTextMsgDialog extends BaseBottomAnimDialog implements KeyBoardShowListener.OnKeyboardVisibilityListener {

    private EditText mEditMessage;
    private String mUserName;
    /**
     * Target user passed unchanged to onTextSend, for both typed and quick messages.
     */
    private UserInfo mUserinfo;
    private boolean isAt;
    private RecyclerView mRv;
    public boolean isDanmu = false;
    private ImageView mIvDanmu;
    private TextView tvSend;
    private boolean mAtPrefixed;

    /**
     * Call before the dialog starts. Resetting mAtPrefixed lets the next onStart add the "@" and
     * trailing space to this new name.
     */
    public void setAt(UserInfo userinfo, String userName, boolean isAt) {
        this.mUserinfo = userinfo;
        this.isAt = isAt;
        this.mUserName = userName;
        this.mAtPrefixed = false;
    }

    @Override
    protected int getLayout() {
        return R.layout.trtcvoiceroom_dialog_input_text;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BaseBottomAnimDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        if (getDialog() != null && getDialog().getWindow() != null) {
            // ADJUST_RESIZE shrinks the dialog window above the keyboard, and STATE_VISIBLE asks
            // for the keyboard when the window gains focus.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return rootView;
    }

    @Override
    protected void init() {
        mIvDanmu = mRootView.findViewById(R.id.iv_danmu);
        mEditMessage = mRootView.findViewById(R.id.et_input_message);
        tvSend = mRootView.findViewById(R.id.tvSend);
        mRv = mRootView.findViewById(R.id.rv);
        // Quick messages come from RoomDataCenter. An empty or null list hides the strip instead
        // of showing an empty row.
        List<String> list = RoomDataCenter.getInstance().getQuickMsgList();
        if (!CollectionUtils.isEmpty(list)) {
            mRv.setVisibility(View.VISIBLE);
            mRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            RoomQuickAdapter adapter = new RoomQuickAdapter(list);

            // A tapped item is sent as is, skipping the YIDun check. It passes false for the two
            // flags that sendMessage fills from the @ match and the danmu toggle, then closes the
            // dialog.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                String msg = list.get(position);
                RoomDataCenter.getInstance().getController().onTextSend(mUserinfo, msg, false, false);
                dismiss();
            });
            mRv.setAdapter(adapter);
        } else {
            mRv.setVisibility(View.GONE);
        }
        mRootView.findViewById(R.id.rl_inputdlg_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing focus first takes the cursor out of the input before the dialog goes
                // away.
                mEditMessage.clearFocus();
                dismiss();
            }
        });


        RoomSmallMessageView smallMessage = mRootView.findViewById(R.id.messageview);
        RoomBean roombean = RoomDataCenter.getInstance().getLiveBean();
        // The small message view is shown only for a room whose game_id is above 0. With no room
        // bean, the layout's own visibility stays.
        if (roombean != null) {
            if (roombean.getGame_id() > 0) {
                smallMessage.setVisibility(View.VISIBLE);
            } else {
                smallMessage.setVisibility(View.GONE);
            }

        }


        mEditMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                    case KeyEvent.KEYCODE_ENTER:
                        if (mEditMessage.getText().length() > 0) {
                            ViewUtil.closeInputWindow(getContext(), mEditMessage);
                            dismiss();
                        } else {
                            ToastManager.showShort(R.string.trtcvoiceroom_warning_not_empty);
                        }
                        return true;
                    case EditorInfo.IME_ACTION_SEND:
                        dismiss();
                }
                return false;
            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the trimmed text as the room draft, so closing without sending
                // keeps it for next time.
                RoomDataCenter.getInstance().setMessageText(mEditMessage.getText().toString().trim());
                Log.e("log--->", "输入框" + RoomDataCenter.getInstance().getMessageText());

            }
        };

        mEditMessage.addTextChangedListener(textWatcher);
        mEditMessage.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                Log.d("My test", "onKey " + event.getCharacters());

                // Returning false lets every key event carry on to the EditText's normal handling.
                return false;
            }
        });

        mEditMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action triggers the check. sendMessage runs only in the
                // success callback.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    YIDunCheckUtil.checkYiDunDelay("YOUR_YIDUN_BUSINESS_ID", new YIDunCallback() {
                        @Override
                        public void success() {
                            sendMessage(getContext());
                        }
                    });
                }
                // Returning true marks every editor action as handled, including ones other than
                // send.
                return true;
            }
        });
        // Starts the room heart helper only when it is not already running, so opening the dialog
        // twice does not start it twice.
        if (!RoomHeartHelperV2.INSTANCE.isRunning()) {
            RoomHeartHelperV2.INSTANCE.startHeart(getContext());
        }
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YIDunCheckUtil.checkYiDunDelay("YOUR_YIDUN_BUSINESS_ID", new YIDunCallback() {
                    @Override
                    public void success() {
                        sendMessage(getContext());
                    }
                });
            }
        });

        // The activity is passed as a WeakReference, and the listener is removed again in
        // onDestroyView.
        WeakReference<Activity> reference = new WeakReference<Activity>(getActivity());

        KeyBoardShowListener.getInstance().setKeyboardListener(this, reference);

        //延迟弹出软键盘
        mRootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 200 ms delay gives the dialog time to be laid out before focus is taken and
                // the keyboard opens. The null check covers a view that has already been released.
                if (mEditMessage != null) {
                    mEditMessage.setFocusable(true);
                    mEditMessage.requestFocus();
                    // Without an @ target the draft is restored here. With a target, the "@name "
                    // text set in onStart is left alone.
                    if (TextUtils.isEmpty(mUserName)) {
                        mEditMessage.setText(RoomDataCenter.getInstance().getMessageText());
                    }
                    ViewUtil.showInputWindow(getContext(), mEditMessage);
                }
            }
        }, 200);
    }

    /**
     * Holds the last text built by sendMessage, which is also the text sent to sendMsgCall.
     */
    String msg = "";

    /**
     * Empty or blank input only shows a toast. Otherwise this sends the message, clears the input,
     * draft and mUserName, dismisses the dialog, then reports the text over HTTP.
     */
    public void sendMessage(Context mContext) {

        msg = mEditMessage.getText().toString().trim();
        if (!TextUtils.isEmpty(msg)) {

            int msgLength = msg.trim().length();
            int userNameLength;
            // userNameLength counts the trimmed name. For mUserName "@bob " that is 4, the length
            // of "@bob".
            if (TextUtils.isEmpty(mUserName)) {
                userNameLength = 0;
            } else {
                userNameLength = mUserName.trim().length();
            }

            // The text is treated as a mention only if isAt was set and the text still starts with
            // "@". Otherwise isAt is cleared and the whole text is sent. isAt keeps that false
            // value for later sends.
            if (!isAt || msg.indexOf("@") != 0) {
                isAt = false;
            } else {
                // The start of the text must still equal the trimmed name. If the user edited or
                // shortened it, the mention is dropped.
                if (msgLength < userNameLength || !msg.substring(0, userNameLength).equals(mUserName.trim())) {
                    isAt = false;
                } else {
                    isAt = true;
                    // If no space follows the name, one is added back. For example, "@bobhi"
                    // becomes "@bob " + "hi" = "@bob hi", so msgLength goes from 6 to 7.
                    if (userNameLength != msgLength && !TextUtils.equals(msg.substring(userNameLength, userNameLength + 1), " ")) {
                        msg = mUserName + msg.substring(userNameLength, msgLength);
                        msgLength = msg.length();
                    }
                }
            }

            if (isAt) {
                // Only the text after the name goes to the controller. For "@bob hi" with
                // userNameLength 4 that is " hi", keeping its leading space. A text that is only
                // "@bob" gives an empty body.
                RoomDataCenter.getInstance().getController().onTextSend(mUserinfo, msg.substring(userNameLength, msgLength), isAt, mIvDanmu.isSelected());
            } else {
                RoomDataCenter.getInstance().getController().onTextSend(mUserinfo, msg, isAt, mIvDanmu.isSelected());
            }

            ViewUtil.closeInputWindow(mContext, mEditMessage);
            mEditMessage.setText("");
            // Clearing mUserName makes the next onStart restore the draft, now empty, instead of
            // the @ prefix.
            mUserName = null;
            RoomDataCenter.getInstance().setMessageText("");
            dismiss();
            // The full text, including any "@name " prefix, is posted, not the body split off for
            // the controller.
            sendMsgCall(msg);
        } else {
            Toast.makeText(mContext, R.string.trtcvoiceroom_warning_not_empty, Toast.LENGTH_LONG).show();
        }

    }

    private void sendMsgCall(String message) {
        String room = RoomDataCenter.getInstance().getRoomId();
        // Nothing is posted when there is no current room id. The results of the request are
        // ignored.
        if (TextUtils.isEmpty(room)) return;
        PersonalHttpUtil.sendMsgCall(message, room, new HttpCallback() {
            @Override
            public void onError(String error) {

            }

            @Override
            public void onSuccess(int code, Object data) {

            }
        });

    }

    @Override
    public void onDestroyView() {
        // Closes the keyboard and unregisters the keyboard listener before the view goes away, so
        // no callback reaches a destroyed dialog.
        ViewUtil.closeInputWindow(getContext(), mEditMessage);
        KeyBoardShowListener.getInstance().removeKeyboardListener();
        super.onDestroyView();
    }

    private void updateDanMuStatus() {
        SpUtil.getInstance();
        String sp_danmu_key = String.format("is_danmu_%s", CommonInfoProvider.getImId());

        if (mIvDanmu.isSelected()) {
            if (!isDanmu) {
                mEditMessage.setHint("发送弹幕需消耗100钻石/条");
            } else {
                MMKVProvider.INSTANCE.put(sp_danmu_key, 1);
            }
            mEditMessage.setHintTextColor(Color.parseColor("#E45AFF"));
            mIvDanmu.setImageResource(R.mipmap.ic_danmu_status_check);
        } else {
            if (isDanmu) {
                MMKVProvider.INSTANCE.put(sp_danmu_key, 2);
            }
            mEditMessage.setHint("说点什么…");
            mEditMessage.setHintTextColor(Color.parseColor("#484848"));
            mIvDanmu.setImageResource(R.mipmap.ic_danmu_status_uncheck);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        /*@某人时预填用户名，否则恢复未发送的输入内容*/
        if (!TextUtils.isEmpty(mUserName)) {
            // When isAt is false the name is shown as given, without "@" or a trailing space.
            if (isAt && !mAtPrefixed) {
                mUserName = "@" + mUserName + " ";
                mAtPrefixed = true;
            }
            mEditMessage.setText(mUserName);
            mEditMessage.setSelection(mUserName.length());
        } else {
            mEditMessage.setText(RoomDataCenter.getInstance().getMessageText());
            mEditMessage.setSelection(RoomDataCenter.getInstance().getMessageText().length());
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Closing the keyboard closes the dialog. dismissAllowingStateLoss does not throw if the
        // activity has already saved its state.
        if (!visible) {
            dismissAllowingStateLoss();
        }
    }
}
