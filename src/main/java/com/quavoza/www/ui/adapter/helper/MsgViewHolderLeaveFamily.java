/*
 * Shows a request to leave a family, with agree and refuse buttons, and keeps the answer in a
 * local cache, so it survives rebinds. bindData parses the custom element JSON and builds a cache
 * key from the current IM id and apply_id. With no cached text it shows the title and wires the
 * buttons to CommonHttpUtil.exitFamilyAgree and exitFamilyRefuse, each sent apply_id and user_id;
 * otherwise it hides the buttons and shows the stored text. On success a callback caches its
 * formatted result first. It updates the views only if boundKey still equals its key, so a holder
 * rebound to another message is left alone.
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

public class MsgViewHolderLeaveFamily extends TViewHolder {

    private TextView btn_cancel;
    private TextView btn_confirm;
    private TextView content;
    private LinearLayout layoutBottom;
    private TextView expired;
    private LinearLayout layout_0;
    private View view_1;
    /**
     * Key of the message currently bound. It is cleared at the start of each bind, so responses
     * from earlier binds, or from a bind whose JSON failed to parse, cannot change these views.
     */
    private String boundKey;

    public MsgViewHolderLeaveFamily(ViewGroup vg) {
        super(vg);
    }

    @Override
    protected int getResId() {
        return R.layout.item_p2p_msg_family;
    }

    @Override
    protected void inflate() {
        btn_cancel = itemView.findViewById(R.id.btn_cancel);
        btn_confirm = itemView.findViewById(R.id.btn_confirm);
        content = itemView.findViewById(R.id.content);
        layoutBottom = itemView.findViewById(R.id.layoutBottom);
        expired = itemView.findViewById(R.id.expired);
        layout_0 = itemView.findViewById(R.id.layout_0);
        view_1 = itemView.findViewById(R.id.view_1);
    }

    @Override
    public void bindData() {
        boundKey = null;
        // The custom element is read without a null check, so this holder must only be bound to
        // custom messages.
        String json = new String(v2TIMMessage.getCustomElem().getData());

        try {
            JSONObject jsonObject = new JSONObject(json);
            // Any missing field makes getString throw; the catch then skips the rest, leaving
            // boundKey null and no new listeners set.
            String title = jsonObject.getString("title");
            String nickname = jsonObject.getString("nickname");
            String number = jsonObject.getString("member_no");
            String apply_id = jsonObject.getString("apply_id");
            String user_id = jsonObject.getString("user_id");
            // For IM id u1 and apply_id 7 the key is u1_leave_family_apply_id_7. The middle
            // segment differs from the invitation holder's keys, so the two message kinds never
            // share a cache entry even when their ids are equal.
            String key = String.format("%s_leave_family_apply_id_%s", CommonInfoProvider.getImId(), apply_id);
            String localContent = MMKVProvider.INSTANCE.getString(key);
            boundKey = key;

            if (TextUtils.isEmpty(localContent)) {
                content.setText(title);

                btn_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Agreeing caches and shows exit_tip, formatted with the nickname and the
                        // member number.
                        CommonHttpUtil.exitFamilyAgree(apply_id, user_id, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, Object info) {
                                String content = WordUtil.getString(R.string.exit_tip, nickname, number);
                                MMKVProvider.INSTANCE.put(key, content);
                                // The cache write above still happens when the holder has moved to
                                // another message, so the result appears the next time this
                                // message is bound.
                                if (!key.equals(boundKey)) {
                                    return;
                                }
                                layoutBottom.setVisibility(View.GONE);
                                view_1.setVisibility(View.GONE);
                                // The local String named content hides the TextView field, so the
                                // qualified name is needed to reach the view.
                                MsgViewHolderLeaveFamily.this.content.setText(content);
                            }
                        });
                    }
                });
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refusing follows the same steps as agreeing but formats exit_tip_2; only
                        // onSuccess is overridden, so a failed call leaves the buttons in place.
                        CommonHttpUtil.exitFamilyRefuse(apply_id, user_id, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, Object info) {
                                String content = WordUtil.getString(R.string.exit_tip_2, nickname, number);
                                MMKVProvider.INSTANCE.put(key, content);
                                if (!key.equals(boundKey)) {
                                    return;
                                }
                                layoutBottom.setVisibility(View.GONE);
                                view_1.setVisibility(View.GONE);
                                MsgViewHolderLeaveFamily.this.content.setText(content);
                            }
                        });
                    }
                });
            } else {
                // A cached result marks the request as already answered, so the buttons and
                // divider are hidden.
                layoutBottom.setVisibility(View.GONE);
                view_1.setVisibility(View.GONE);
                content.setText(localContent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void getLeftBackGround(DrawableListener listener) {
        // Left and right use the same mipmap, giving the same bubble for either sender.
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
