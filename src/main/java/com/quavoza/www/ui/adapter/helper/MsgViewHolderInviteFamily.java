/*
 * Shows a family invitation with accept and decline buttons and keeps the answer in a local cache,
 * so it survives rebinds. bindData parses the custom element JSON, builds a cache key for each
 * user and invitation, and looks it up in MMKVProvider. With no cached text it shows the title and
 * wires both buttons to CommonHttpUtil.inviteFamily; otherwise it hides the buttons and shows the
 * cached result. A successful request writes its result text to the cache first. It touches the
 * views only while boundKey still holds the same key, because the holder may have been rebound to
 * another message while the request was in flight.
 */
package com.quavoza.www.ui.adapter.helper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavoza.www.R;
import com.quavoza.www.net.util.CommonHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.MMKVProvider;
import com.quavoza.www.util.WordUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgViewHolderInviteFamily extends TViewHolder {

    private TextView mTvContent;
    private TextView mBtnCancel;
    private TextView mBtnConfirm;
    private LinearLayout mLayoutBottom;
    private View view_1;
    /**
     * Key of the message currently bound. It is reset to null at the start of each bind, so
     * callbacks from an earlier bind, or from a bind whose JSON failed, never update these views.
     */
    private String boundKey;

    public MsgViewHolderInviteFamily(ViewGroup vg) {
        super(vg);
    }

    @Override
    protected int getResId() {
        return R.layout.item_p2p_msg_invite_family;
    }

    @Override
    protected void inflate() {
        mTvContent = findViewById(R.id.content);
        mBtnCancel = findViewById(R.id.btn_cancel);
        mBtnConfirm = findViewById(R.id.btn_confirm);
        mLayoutBottom = findViewById(R.id.layoutBottom);
        view_1 = findViewById(R.id.view_1);
    }

    @Override
    public void bindData() {
        boundKey = null;
        // getCustomElem is used without a null check, so this holder expects to be bound only to
        // custom messages.
        String json = new String(v2TIMMessage.getCustomElem().getData());

        try {
            JSONObject jsonObject = new JSONObject(json);
            // getString throws JSONException when a key is missing, which skips the rest of the
            // bind and leaves boundKey null and the views as a previous bind left them.
            String title = jsonObject.getString("title");
            String family_name = jsonObject.getString("family_name");
            String family_id = jsonObject.getString("family_id");
            String apply_id = jsonObject.getString("invite_id");

            // The current IM id prefix keeps results apart for each logged-in user; for IM id u1
            // and invite_id 42 the key is u1_invite_family_apply_id_42.
            String key = String.format("%s_invite_family_apply_id_%s", CommonInfoProvider.getImId(), apply_id);
            boundKey = key;
            String localContent = MMKVProvider.INSTANCE.getString(key);
            if (TextUtils.isEmpty(localContent)) {
                mTvContent.setText(title);
                mBtnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirm button sends 1 and the cancel button sends 2. Only onSuccess
                        // is overridden, so after a failed request the buttons stay visible for
                        // another try.
                        CommonHttpUtil.inviteFamily(apply_id, 1, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, Object info) {
                                // Cache the result so a rebind after scrolling shows it instead
                                // of the buttons, then hide the buttons and divider.
                                String content = WordUtil.getString(R.string.invite_tip, family_name, family_id);
                                MMKVProvider.INSTANCE.put(key, content);
                                // The cache is written before this check, so an answer that
                                // arrives after the holder was rebound still shows when this
                                // message is bound again.
                                if (!key.equals(boundKey)) {
                                    return;
                                }
                                mLayoutBottom.setVisibility(View.GONE);
                                view_1.setVisibility(View.GONE);
                                mTvContent.setText(content);
                            }
                        });
                    }
                });
                mBtnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonHttpUtil.inviteFamily(apply_id, 2, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, Object info) {
                                // The decline path mirrors the accept path but formats
                                // invite_tip_2 with the same family name and id.
                                String content = WordUtil.getString(R.string.invite_tip_2, family_name, family_id);
                                MMKVProvider.INSTANCE.put(key, content);
                                if (!key.equals(boundKey)) {
                                    return;
                                }
                                mLayoutBottom.setVisibility(View.GONE);
                                view_1.setVisibility(View.GONE);
                                mTvContent.setText(content);
                            }
                        });
                    }
                });
            } else {
                // Cached text means the invitation was already answered, so the buttons and
                // divider are hidden and the stored text replaces the title.
                mLayoutBottom.setVisibility(View.GONE);
                view_1.setVisibility(View.GONE);
                mTvContent.setText(localContent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void getLeftBackGround(DrawableListener listener) {
        // Both sides use the same mipmap, so the bubble looks the same whichever user sent the
        // invitation.
        listener.getDrawable(ContextCompat.getDrawable(mContext, R.mipmap.bg_exchange_cion));
    }

    @Override
    protected void getRightBackGround(DrawableListener listener) {
        listener.getDrawable(ContextCompat.getDrawable(mContext, R.mipmap.bg_exchange_cion));
    }

    @Override
    public void onClick(View v) {

    }
}
