/*
 * Builds the app's modal Android dialogs. Each static factory creates a Dialog in a shared style,
 * sets one layout, sizes the window through WindowManager.LayoutParams, and wires button listeners
 * that report back through one of the nested callback interfaces. Most factories return the dialog
 * without showing it, so the caller decides when to call show(). showSimpleLogout, showDelMessage,
 * showStringArrayDialog and showDatePickerDialog show their dialog themselves. Many widths are the
 * screen width from ScreenDimenUtil less a dp margin, which keeps a fixed gutter on any screen.
 * The nested Builder stores plain-dialog or input-dialog options in fields and applies them only
 * when build() runs.
 */
package com.quavoza.www.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.quavoza.common.glide.GlideApp;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.http.Urls;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.net.bean.VipCharmBean;
import com.quavoza.www.net.bean.resp.RespChatVistor;
import com.quavoza.www.net.bean.resp.RespGetRedPacket;
import com.quavoza.www.net.bean.resp.RespLottery;
import com.quavoza.www.net.bean.resp.SignHomeVip;
import com.quavoza.www.net.bean.resp.RespRedPacket;
import com.quavoza.www.net.bean.resp.RespPopDialog;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.activity.WebViewActivity;
import com.quavoza.www.ui.widget.view.PayPwdCode;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * 常用弹窗
 */

public class DialogUtil {


    /**
     * Codes for Builder.setInputType. build() maps each code to an InputType flag combination. Any
     * other value, including the default 0, keeps the input type declared in the layout.
     */
    public static final int INPUT_TYPE_NUMBER = 1;
    public static final int INPUT_TYPE_NUMBER_PASSWORD = 2;
    public static final int INPUT_TYPE_TEXT_PASSWORD = 3;

    /**
     * Sentinel for Builder.setCancelString. When passed, build() hides the cancel button instead
     * of using the string as its label.
     */
    public static final String GONE = "@GONE";

    /**
     * 加载弹窗
     */
    public static Dialog loadingDialog(Context context, String text) {
        // The Dialog is created before the destroyed-activity check, so a non-null Dialog comes
        // back either way. On a destroyed context it is returned with no content view set.
        Dialog dialog = new Dialog(context, R.style.dialog);
        if (AppUtil.checkActivityDestroy(context)) {
            return dialog;
        }
        dialog.setContentView(R.layout.dialog_loading);
        // Neither the back key nor an outside touch closes this dialog, so whoever shows it must
        // also dismiss it when the work ends.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ImageView tv_dynamic = dialog.findViewById(R.id.iv_img);
        // findViewById returns null when the layout has no iv_img view; the Glide load of the
        // loading image is skipped in that case.
        if (tv_dynamic != null){
            GlideApp.with(context)
                    .load(R.mipmap.ic_app_loading)
                    .into(tv_dynamic);
        }

        return dialog;
    }
    /**
     * Same as the two-argument form, with an empty text.
     */
    public static Dialog loadingDialog(Context context) {
        return loadingDialog(context, "");
    }
    /**
     * Parameter roles follow their use: cancet fills the body text, cantext labels the cancel
     * button, and contentText labels both confirm buttons. The dialog is cancelable and is shown
     * before returning. callback is called without a null check, so it must be non-null.
     */
    public static void showSimpleLogout(Context context,String title,String cancet,String cantext, String contentText, final SimpleCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_log_out);
        TextView tvTitle=dialog.findViewById(R.id.tv_title);


        TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        TextView btnConfirm = dialog.findViewById(R.id.btn_confirm);
        // Two confirm buttons exist. btn_confirm_2 is used alone, while btn_confirm is used
        // together with cancel inside the layout_bottom row; the cantext check below decides which
        // set is visible.
        TextView btnConfirm2 = dialog.findViewById(R.id.btn_confirm_2);
        LinearLayout cf= dialog.findViewById(R.id.layout_bottom);


        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the screen width less 90dp. For example, on a 1080px-wide screen where
        // dp2px(90) returns 270, the window is 810px wide. Height wraps the content.
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(90);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        // The changed params reach the window only through setAttributes, so the size and gravity
        // above take effect here.
        window.setAttributes(params);

        btnCancel.setText(cantext);
        btnConfirm.setText(contentText);
        btnConfirm2.setText(contentText);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);


        // An empty body argument leaves the layout's default content text in place.
        if (!TextUtils.isEmpty(cancet)) {
            TextView typeView = dialog.findViewById(R.id.content);
            typeView.setText(cancet);
        }
        // With no cancel label, the two-button row is hidden and the lone confirm button is shown;
        // otherwise the row is shown and the lone button is hidden. showSimpleTipDialog1 passes a
        // cancel label, so it gets the row.
        if(TextUtils.isEmpty(cantext)){
            cf.setVisibility(View.GONE);
            btnConfirm2.setVisibility(View.VISIBLE);
        }else {
            cf.setVisibility(View.VISIBLE);
            btnConfirm2.setVisibility(View.GONE);
        }
        tvTitle.setText(title);

        // Both confirm paths report (null, null) first and then dismiss. The callback therefore
        // runs while the dialog is still showing.
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConfirmClick(null, null);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button reports only when its label equals 确认注销. It then passes
                // content "1", which lets the callback tell it apart from a confirm, where content
                // is null. With any other label, cancel only dismisses.
                if (TextUtils.equals("确认注销",cantext)) {
                    callback.onConfirmClick(null, "1");
                }
                dialog.dismiss();

            }
        });

        btnConfirm2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConfirmClick(null, null);
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * Same layout and visibility logic as showSimpleLogout, on dialog_common_1. Here content fills
     * the body, and cancel never calls back.
     */
    public static void showDelMessage(Context context,String title,String content,String cantext, String contentText, final SimpleCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_common_1);
        TextView tvTitle=dialog.findViewById(R.id.tv_title);


        TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        TextView btnConfirm = dialog.findViewById(R.id.btn_confirm);
        TextView btnConfirm2 = dialog.findViewById(R.id.btn_confirm_2);
        LinearLayout cf= dialog.findViewById(R.id.layout_bottom);


        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(90);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        btnCancel.setText(cantext);
        btnConfirm.setText(contentText);
        btnConfirm2.setText(contentText);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);


        if (!TextUtils.isEmpty(content)) {
            TextView typeView = dialog.findViewById(R.id.content);
            typeView.setText(content);
        }
        // As in showSimpleLogout, an empty cantext switches to the single confirm button
        // btn_confirm_2.
        if(TextUtils.isEmpty(cantext)){
            cf.setVisibility(View.GONE);
            btnConfirm2.setVisibility(View.VISIBLE);
        }else {
            cf.setVisibility(View.VISIBLE);
            btnConfirm2.setVisibility(View.GONE);
        }
        tvTitle.setText(title);

        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConfirmClick(null, null);
                dialog.dismiss();
            }
        });

        // Cancel only dismisses; the callback is not told.
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        btnConfirm2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConfirmClick(null, null);
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * Uses the dimmed R.style.dialog style; the dialog is shown at once.
     */
    public static void showStringArrayDialog(Context context, Integer[] strings, final StringArrayDialogCallback callback) {
        showStringArrayDialog(context, strings, true, callback);
    }

    /**
     * Builds the dialog with getStringArrayDialog and shows it immediately.
     */
    public static void showStringArrayDialog(Context context, Integer[] strings, boolean backgroundDimEnabled, final StringArrayDialogCallback callback) {
        getStringArrayDialog(context, strings, backgroundDimEnabled, callback).show();
    }

    /**
     * Builds a bottom sheet with one 50dp row per string resource id and a 1dp divider between
     * rows, then returns it without showing it. backgroundDimEnabled selects R.style.dialog when
     * true and R.style.dialog2 when false.
     */
    public static Dialog getStringArrayDialog(Context context, Integer[] strings, boolean backgroundDimEnabled, final StringArrayDialogCallback callback) {
        final Dialog dialog = new Dialog(context, backgroundDimEnabled ? R.style.dialog : R.style.dialog2);
        dialog.setContentView(R.layout.dialog_string_array);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width, wrapped height, pinned to the bottom of the screen, with the
        // bottom-to-top window animation.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        LinearLayout container = dialog.findViewById(R.id.container);
        // One listener serves every row. The row's tag holds its resource id, which is passed as
        // position, and the text passed is the string already resolved from that id. A row tap
        // dismisses the dialog even when callback is null.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView textView = (TextView) view;
                if (callback != null) {
                    callback.onItemClick(textView.getText().toString(), (Integer) view.getTag());
                }
                dialog.dismiss();
            }
        };
        int textColor = ContextCompat.getColor(context, R.color.global);
        int lineColor = 0xfff0f0f0;
        int textSize = 16;
        int dp50 = DpUtil.dp2px(50);
        int dp1 = DpUtil.dp2px(1);
        // An empty array produces no rows, leaving only the cancel button.
        int length = strings.length;
        for (int i = 0; i < length; i++) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp50));
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            textView.setGravity(Gravity.CENTER);
            // setText receives an Integer, which unboxes to setText(int). Each entry is therefore
            // looked up as a string resource id and must be a valid one.
            textView.setText(strings[i]);
            // The tag keeps the boxed id so the click listener can cast it back to Integer.
            textView.setTag(strings[i]);
            textView.setOnClickListener(listener);
            container.addView(textView);
            // Dividers go only between rows, so n rows get n - 1 dividers. For 3 ids the container
            // holds row, line, row, line, row.
            if (i != length - 1) {
                View view = new View(context);
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp1));
                view.setBackgroundColor(lineColor);
                container.addView(view);
            }
        }
        // Cancel only dismisses; no callback method runs.
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
    /**
     * A top-anchored card, 75dp narrower than the screen, showing the visitor's avatar, nickname
     * and desc. tv_hello reports (1, uid) and dismisses. With a null visitor the views keep their
     * layout defaults and the tap only dismisses.
     */
    public static Dialog showVisitLook(Context context,RespChatVistor roomBean, SexCallback1 sexCallback1) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_show_visit);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.TopToCenterAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(75);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        window.setAttributes(params);
        TextView tv_name=dialog.findViewById(R.id.tv_name);
        TextView tv_desc=dialog.findViewById(R.id.tv_desc);
        FixCircleImageView avatar=dialog.findViewById(R.id.avatar);
        if(roomBean!=null){
            // The last argument is a query suffix passed to ImgLoader2 along with the avatar url.
            ImgLoader2.INSTANCE.loadImg(context,roomBean.avatar,avatar,"?imageMogr2/format/webp/thumbnail/200x200/iradius/100");
            tv_name.setText(roomBean.nickname);
            tv_desc.setText(roomBean.desc);
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String,String> map=new HashMap<>();
                map.put("buttonId","visitor_notification_chat_up");
                // The null check guards uid access; when a visitor is present, sexCallback1 must
                // be non-null.
                if (roomBean != null) {
                    sexCallback1.onConfirmClick(1,roomBean.uid);
                }
                dialog.dismiss();
            }
        };
        dialog.findViewById(R.id.tv_hello).setOnClickListener(listener);

        return dialog;
    }
    /**
     * A non-cancelable image pop-up fixed at 290 by 430dp. Only iv_close or a tap on the image
     * closes it, and find must be non-null because find.image is read at once.
     */
    public static Dialog showPopDialog(Context context, RespPopDialog.DateBean find, SexCallback1 sexCallback1) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_show_pop);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DpUtil.dp2px(290);
        params.height = DpUtil.dp2px(430);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        ImageView iv_bg=dialog.findViewById(R.id.iv_bg);
        ImgLoader2.INSTANCE.loadImg(context,find.image,iv_bg);
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        iv_bg.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // link_type 1 joins the live room find.room_num, passing "13" and an empty string.
                // link_type 2 opens find.url in WebViewActivity with is_full as the type extra.
                // Any other value only dismisses.
                if (1 == find.link_type) {
                    Navigator.navToJoinLiveChatRoom(AppContext.mContext,find.room_num,"13","");
                } else if (2 == find.link_type) {
                    // Urls not starting with http are not opened, but the dialog is still
                    // dismissed below.
                    if (find.url.startsWith("http") || find.url.startsWith("https")) {
                        Intent intent = new Intent(AppContext.mContext, WebViewActivity.class);
                        intent.putExtra("url", find.url);
                        intent.putExtra("type", find.is_full);
                        // The activity is started from AppContext.mContext rather than the passed
                        // context, and a start from a non-Activity context needs
                        // FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppContext.mContext.startActivity(intent);
                    }
                }
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * Announces a level-up. level_type 2 selects the charm images, highlight colour, level field
     * and page URL; any other value selects the wealth set. The title highlights the user's name,
     * and the dialog is returned without being shown.
     */
    public static Dialog showRightLevelDialog(Context context,VipCharmBean bean) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_right_level);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(392);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        ImageView iv_bg=dialog.findViewById(R.id.iv_bg);
        SVGAImageView ivAnim=dialog.findViewById(R.id.iv_anim);
        TextView tvTitle=dialog.findViewById(R.id.tv_title);
        TextView tvLevel=dialog.findViewById(R.id.tv_level);
        ImageView ivGoto=dialog.findViewById(R.id.iv_goto_tequan);
        StringBuffer title = new StringBuffer("恭喜");
        // A null name becomes empty. Names longer than 5 characters are cut to 5 plus "...", so
        // "abcdefg" shows as "abcde...".
        String showName = bean.user_name == null ? "" : bean.user_name;
        if (!TextUtils.isEmpty(showName)) {
            if (showName.length() > 5) {
                showName = showName.substring(0, 5) + "...";
            }
        }
        title.append(showName);
        // The SVGA file decodes asynchronously from assets, and the animation starts only on
        // completion. A decode error leaves ivAnim without a video item.
        SVGAParser svgaParser = new SVGAParser(context);

        String filePath = "charm_level_anim.svga";
        svgaParser.decodeFromAssets(filePath, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                ivAnim.setVideoItem(videoItem);
                ivAnim.startAnimation();
            }

            @Override
            public void onError() {

            }

        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> file) {
            }
        });
        ImageView ivTop=dialog.findViewById(R.id.iv_bg_top);
        ForegroundColorSpan color;
        if (bean.level_type == 2) {
            ivTop.setImageResource(R.mipmap.img_level_shengji_bg_2);
            tvLevel.setBackgroundResource(R.mipmap.icon_level_bg_2);
            ivGoto.setImageResource(R.mipmap.icon_level_to_look_2);
            title.append(" 魅力等级升级为");
            color = new ForegroundColorSpan(Color.parseColor("#FF9DDA"));
        } else {
            ivTop.setImageResource(R.mipmap.img_level_shengji_bg);
            tvLevel.setBackgroundResource(R.mipmap.icon_level_bg);
            ivGoto.setImageResource(R.mipmap.icon_level_to_look);
            title.append(" 财富等级升级为");
            color = new ForegroundColorSpan(Color.parseColor("#FEF160"));
        }

        // indexOf finds the name just after the 2-character prefix 恭喜. For the name "abcde..." it
        // returns 2, and the span colours characters 2 to 10. An empty name gives start 0 and a
        // zero-length span.
        SpannableString ss= new SpannableString(title.toString());
      int start=  title.toString().indexOf(showName);
      ss.setSpan(
              color,
             start,
              showName.length()+start,
              0
      );
        tvTitle.setText(ss);
        // bean.anim, when set, is loaded by Glide into the background image; otherwise the
        // layout's image stays.
        if (!TextUtils.isEmpty(bean.anim)) {
            GlideApp.with(context).load(bean.anim).into(iv_bg);
        }
        // Level text is set only when bean.name is present. For example, name "X" with level_type
        // 2 and charm_level 5 reads "X  5级"; other types use vip_level instead.
        if (!TextUtils.isEmpty(bean.name)) {
            if (bean.level_type == 2) {
                tvLevel.setText(bean.name + "  " + bean.charm_level + "级");
            } else {
                tvLevel.setText(bean.name + "  " + bean.vip_level + "级");
            }
        }
        ivGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, then the full-screen page for the matching level
                // type opens.
                dialog.dismiss();
                if (bean.level_type == 2) {
                    Navigator.navToHtmlFull(context, Urls.USER_CHARM_URL);
                } else {
                    Navigator.navToHtmlFull(context, Urls.USER_WEALTH_URL);
                }
            }
        });

        return dialog;
    }

    /**
     * A bottom sheet with two avatar choices and a remaining count. Avatar 0 loads selectAvatar
     * through loadImg, and avatar 1 loads avatarUrl through loadImgGifUrl. Taps report codes 0 to
     * 3 through sexCallback1, and only some of them dismiss.
     */
    public static Dialog showChangeAvatar(Context context, String selectAvatar , int num, String avatarUrl, int isGif, SexCallback1 sexCallback1) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_change_avatar);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim2);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(307);
        params.gravity = Gravity.BOTTOM;
        FixCircleImageView avatar0 = dialog.findViewById(R.id.avatar_0);
        FixCircleImageView avatar1 = dialog.findViewById(R.id.avatar_1);
        ImageView iv0 = dialog.findViewById(R.id.iv_0);
        ImageView iv1 = dialog.findViewById(R.id.iv_1);
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        TextView mNum = dialog.findViewById(R.id.tv_num);
        TextView know = dialog.findViewById(R.id.tvKnow);
        CheckBox cb_selec_0 = dialog.findViewById(R.id.cb_selec_0);
        CheckBox cb_selec_1 = dialog.findViewById(R.id.cb_selec_1);
        // isGif equal to 1 pre-checks cb_selec_0; any other value pre-checks cb_selec_1.
        if (1 == isGif) {
            cb_selec_0.setChecked(true);
            cb_selec_1.setChecked(false);
        } else {
            cb_selec_1.setChecked(true);
            cb_selec_0.setChecked(false);
        }
        // Applies the full-width, 307dp, bottom-gravity params set up above.
        window.setAttributes(params);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };

        // num is shown with a suffix, so 3 reads "3次机会".
        mNum.setText(num + "次机会");
        ImgLoader2.INSTANCE.loadImg(context, selectAvatar, avatar0,"?imageMogr2/format/webp/thumbnail/200x200/iradius/100");

        // With an empty avatarUrl, avatar1 keeps whatever the layout shows.
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImgLoader2.INSTANCE.loadImgGifUrl(context, avatarUrl, avatar1);
        }
        // The two checkboxes act as a radio pair. Each box, and its label (tv_name for 0, tv_gif
        // for 1), checks one box and clears the other. Setting the clicked box back to true undoes
        // the toggle a CheckBox applies to its own click, so tapping an already checked box cannot
        // leave both clear.
        cb_selec_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_selec_1.setChecked(false);
                cb_selec_0.setChecked(true);
            }
        });
        dialog.findViewById(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_selec_1.setChecked(false);
                cb_selec_0.setChecked(true);
            }
        });

        dialog.findViewById(R.id.tv_gif).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_selec_0.setChecked(false);
                cb_selec_1.setChecked(true);
            }
        });
        cb_selec_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_selec_0.setChecked(false);
                cb_selec_1.setChecked(true);
            }
        });
        // Tapping avatar 0 or iv0 reports code 0 and dismisses. Both happen only with a non-null
        // callback; with null, the dialog stays open.
        avatar0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sexCallback1 != null) {
                    sexCallback1.onConfirmClick(0, "");
                    dialog.dismiss();
                }
            }
        });
        iv0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sexCallback1 != null) {
                    sexCallback1.onConfirmClick(0, "");
                    dialog.dismiss();
                }
            }
        });


        // Avatar 1 and iv1 report code 3 and leave the dialog open, so the caller decides whether
        // to close it.
        avatar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sexCallback1 != null) {
                    sexCallback1.onConfirmClick(3, "");

                }
            }
        });
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sexCallback1 != null) {
                    sexCallback1.onConfirmClick(3, "");
                }
            }
        });

        // Confirm reports 1 when cb_selec_0 is checked and 2 otherwise. It does not dismiss, which
        // leaves closing to the caller or to the cancel button.
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sexCallback1 != null) {
                    if (cb_selec_0.isChecked()) {
                        sexCallback1.onConfirmClick(1, "");
                    } else {
                        sexCallback1.onConfirmClick(2, "");
                    }
                }
            }
        });

        // Cancel only dismisses, without calling back.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }
    /**
     * A centred notice 190dp tall and 90dp narrower than the screen. tvKnow, the back key and an
     * outside touch all just dismiss it.
     */
    public static Dialog showSoundIntro(Context context,  SexCallback1 sexCallback1) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_sounds_intro);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim2);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(90);
        params.height = DpUtil.dp2px(190);
        params.gravity = Gravity.CENTER;

        window.setAttributes(params);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        dialog.findViewById(R.id.tvKnow).setOnClickListener(listener);
        return dialog;
    }
    /**
     * Shows the closed room's avatar and name, so roomBean must be non-null. tvKnow only
     * dismisses.
     */
    public static Dialog showCloseRoom(Context context, RoomBean roomBean, SexCallback1 sexCallback1) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_room_destory);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim2);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(75);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;

        window.setAttributes(params);
        TextView tvRoomName=dialog.findViewById(R.id.tvRoomName);
        RoundedImageView avatar=dialog.findViewById(R.id.avatar);
        ImgLoader2.INSTANCE.loadImg(context,roomBean.getAvatar(),avatar,"?imageMogr2/format/webp/thumbnail/200x200/iradius/100");
        tvRoomName.setText(roomBean.getName());
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        dialog.findViewById(R.id.tvKnow).setOnClickListener(listener);
        return dialog;
    }
    /**
     * A non-cancelable confirm dialog. btnConfirm reports (1, "") and btnCancel calls
     * onCancelClick, each then dismissing. These two buttons are the only ways to close it, and
     * sexCallback1 must be non-null.
     */
    public static Dialog showSounDel(Context context, String msg, SexCallback1 sexCallback1) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_sound_del);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim2);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(90);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        TextView tvCancel=dialog.findViewById(R.id.btnCancel);
        TextView tvCheck=dialog.findViewById(R.id.btnConfirm);

        TextView tvContent = dialog.findViewById(R.id.tv_content);
        // msg is set as given, even when empty.
        tvContent.setText(msg);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexCallback1.onConfirmClick(1, "");
                dialog.dismiss();
            }
        };

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexCallback1.onCancelClick();
                dialog.dismiss();
            }
        });
        tvCheck.setOnClickListener(listener);
        return dialog;

    }
    /**
     * Same two-button, non-cancelable pattern as showSounDel, on dialog_in_room.
     */
    public static Dialog showErroInRoom(Context context,String msg, SexCallback1 sexCallback1) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_in_room);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim2);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(90);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        TextView tvCancel=dialog.findViewById(R.id.btnCancel);
        TextView tvCheck=dialog.findViewById(R.id.btnConfirm);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        // A non-empty msg replaces the body text. An empty msg keeps the layout's body and
        // relabels the confirm button 确定切换 instead.
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }else {
            tvCheck.setText("确定切换");
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexCallback1.onConfirmClick(1, "");
                dialog.dismiss();
            }
        };

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexCallback1.onCancelClick();
                dialog.dismiss();
            }
        });
        tvCheck.setOnClickListener(listener);
        return dialog;


    }
    /**
     * Same non-cancelable confirm pattern as showSounDel, on dialog_comment_del, with msg always
     * set as the body.
     */
    public static Dialog showCommentDel(Context context,String msg, SexCallback1 sexCallback1) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_comment_del);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim2);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(90);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        TextView tvCancel=dialog.findViewById(R.id.btnCancel);
        TextView tvCheck=dialog.findViewById(R.id.btnConfirm);

        TextView tvContent = dialog.findViewById(R.id.tv_content);
        tvContent.setText(msg);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexCallback1.onConfirmClick(1, "");
                dialog.dismiss();
            }
        };

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexCallback1.onCancelClick();
                dialog.dismiss();
            }
        });
        tvCheck.setOnClickListener(listener);
        return dialog;
    }
    /**
     * A non-cancelable 240dp confirm dialog. Besides the cancel and confirm buttons, which report
     * as in showSounDel, iv_close offers a third way out.
     */
    public  static Dialog showInviteSeat(Context context, SexCallback1 sexCallback1){
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_invite_seat);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim2);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(90);
        params.height = DpUtil.dp2px(240);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        TextView tvCancel=dialog.findViewById(R.id.btnCancel);
        TextView tvCheck=dialog.findViewById(R.id.btnConfirm);


        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexCallback1.onConfirmClick(1, "");
                dialog.dismiss();
            }
        };

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexCallback1.onCancelClick();
                dialog.dismiss();
            }
        });
        tvCheck.setOnClickListener(listener);
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing through iv_close writes -1 to the shared RoomDataCenter instance and
                // dismisses; neither callback method runs on this path.
                RoomDataCenter.getInstance().setInviteSeatNum(-1);
                dialog.dismiss();
            }
        });
        return dialog;

    }
    /**
     * cantext and contentText label the cancel and confirm buttons, and msg fills the body. All
     * three are set even when empty, unlike closeRoom, which keeps the layout text for an empty
     * msg. Back and outside touch close the dialog without any callback.
     */
    public  static Dialog showCommonDialog(Context context,String cantext,String contentText, String msg, SexCallback1 sexCallback1){
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_post_dynamic);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim2);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(84);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        TextView tvCancel=dialog.findViewById(R.id.btnCancel);
        tvCancel.setText(cantext);
        TextView tvCheck=dialog.findViewById(R.id.btnConfirm);
        tvCheck.setText(contentText);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        tvContent.setText(msg);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexCallback1.onConfirmClick(1, "");
                dialog.dismiss();
            }
        };

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexCallback1.onCancelClick();
                dialog.dismiss();
            }
        });
        tvCheck.setOnClickListener(listener);
        return dialog;

    }
    /**
     * A 300 by 139dp password pad. Only a 6-character PayPwdCode entry confirms, and the close
     * icon reports onCancelClick. Back or an outside touch dismisses without any callback.
     */
    public static Dialog showPayPWD(Context context, SexCallback1 sexCallback1) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_pay_pwd);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim2);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DpUtil.dp2px(300);
        params.height = DpUtil.dp2px(139);
        window.setAttributes(params);
        ImageView iv_close=dialog.findViewById(R.id.iv_close);
        PayPwdCode pay_pwd_code=dialog.findViewById(R.id.pay_pwd_code);
        pay_pwd_code.setOnTextFinishListener(new PayPwdCode.OnTextFinishListener(){

            @Override
            public void onTextFinish(CharSequence s, int count) {
                // count is the number of characters entered; nothing happens until it reaches 6.
                if (count == 6) {
                    //输入6位密码之后获取text
                    sexCallback1.onConfirmClick(1, pay_pwd_code.getText().toString().trim());
                    dialog.dismiss();

                }
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexCallback1.onCancelClick();
                dialog.dismiss();
            }
        });
        return dialog;
    }
    /**
     * A cancelable 170dp confirm dialog, also used by showHotTopMsg and showEditTeamNameDialog.
     * Back or an outside touch dismisses it with no callback.
     */
    public static Dialog closeRoom(Context context,  String msg,SexCallback1 sexCallback1) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_room_close);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim2);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(90);
        params.height = DpUtil.dp2px(170);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        TextView tvCancel=dialog.findViewById(R.id.btnCancel);
        TextView tvCheck=dialog.findViewById(R.id.btnConfirm);

        TextView tvContent = dialog.findViewById(R.id.tv_content);
        // An empty msg keeps the layout's body text.
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexCallback1.onConfirmClick(1, "");
                dialog.dismiss();
            }
        };

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexCallback1.onCancelClick();
                dialog.dismiss();
            }
        });
        tvCheck.setOnClickListener(listener);
        return dialog;


    }
    /**
     * A date picker limited to 1970-01-01 GMT through now. It opens on ageStr, or on January 1st
     * eighteen years back when ageStr is "0". Confirm reports a yyyy-MM-dd string only for a date
     * that is not in the future and whose year is at most the current year minus 18. ageStr must
     * be non-null because it is trimmed without a check.
     */
    public static void showDatePickerDialog(Context context, String ageStr, final DataPickerCallback1 callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_date_picker);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        DatePicker picker = dialog.findViewById(R.id.datePicker);
        Date date2 = new Date();
        // The lower bound is parsed in GMT, so the minimum is epoch 0 whatever the device time
        // zone. The fallback new Date() is used only if parsing fails.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            date2 = format.parse("1970-01-01");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        picker.setMinDate(date2.getTime());
        picker.setMaxDate(new Date().getTime());
        Calendar c = Calendar.getInstance();
        // ageTime is the latest birth year allowed. With current year Y, any year above Y - 18 is
        // refused on confirm.
        int ageTime = c.get(Calendar.YEAR) - 18;


        String ageStr2 = ageStr.trim();
        // "0" marks an unset age. It becomes "(Y - 18)-01-01", so the picker opens on January 1st
        // of the oldest allowed year.
        if ("0".equals(ageStr2)) {

            ageStr2 = String.valueOf(c.get(Calendar.YEAR) - 18);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(ageStr2);
            stringBuilder.append("-01-01");
            ageStr2 = stringBuilder.toString();
        }
        Date now = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // This parse uses the device time zone. An ageStr that does not parse leaves now as the
        // current moment, so the picker opens on today.
        try {
            now = simpleDateFormat.parse(ageStr2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // c is both the initial picker date and the running selection: onDateChanged writes each
        // change into it, and confirm reads it back.
        c.setTime(now);
        picker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, the same as Calendar.MONTH, so it passes straight
                // into set().
                c.set(year, monthOfYear, dayOfMonth);
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_confirm) {
                    if (callback != null) {
                        // The future check runs first; it toasts and the dialog stays open,
                        // because dismiss is only reached in the last branch.
                        if (c.getTime().getTime() > new Date().getTime()) {
                            ToastManager.showShort(WordUtil.getString(R.string.edit_profile_right_date));
                        } else if (c.get(Calendar.YEAR) > ageTime) {
                            ToastManager.showShort("年龄暂时只能设置18岁以上!");

                            return;
                        } else {
                            // DateFormat reads the Calendar's fields and prints the month
                            // one-based. A Calendar at MONTH 0, day 5 of year N gives "N-01-05".
                            String date = DateFormat.format("yyyy-MM-dd", c).toString();
                            callback.onConfirmClick(date);
                            dialog.dismiss();
                        }
                    }
                } else {
                    // Any view other than btn_confirm, here the cancel button, just dismisses.
                    dialog.dismiss();
                }
            }
        };
        // One listener serves both buttons and tells them apart by view id.
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(listener);
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(listener);

        dialog.show();
    }

    /**
     * A tip with cancel and confirm; only confirm reports, with (null, null).
     */
    public static void showSimpleTipDialog1(Context context, String content, final SimpleCallback callback) {
        // Passes the cancel label 取消, which is not 确认注销, so cancel only dismisses, and the
        // two-button row is shown.
        showSimpleLogout(context, "提示", content, "取消", "确定", callback);
    }

    /**
     * What a grabbed red packet gave: its sender and first gift. Close dismisses and reports
     * onCancelClick. The caller shows the returned dialog.
     */
    public static Dialog gunRedPacket(Context context, RespGetRedPacket.DataBean data, int type, SexCallback1 sexCallback1) {
        // data must be non-null, since from_name is read without a check. The type argument does
        // not affect the layout.
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_gun_sucess);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(90);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        TextView tvDesc = dialog.findViewById(R.id.tv_desc);
        // from_name goes into tv_desc as given.
        tvDesc.setText(data.from_name);
        // Only the first gift is shown; a gift with num 3 shows "x3". A null or empty gift_list
        // leaves the gift views at their layout defaults.
        if (data.gift_list != null && !data.gift_list.isEmpty()) {
            RespRedPacket.RedGiftBean gift = data.gift_list.get(0);
            ImgLoader2.INSTANCE.loadImg(context, gift.icon, (ImageView) dialog.findViewById(R.id.iv_gift));
            ((TextView) dialog.findViewById(R.id.tv_gift)).setText(gift.name);
            ((TextView) dialog.findViewById(R.id.tv_num)).setText("x" + gift.num);
        }
        // Back or an outside touch also closes the dialog, but without the onCancelClick that
        // ivClose reports.
        dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexCallback1.onCancelClick();
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * A confirm dialog for sending a headline at its changed price.
     */
    public static Dialog showHotTopMsg(Context context, String content, SexCallback1 sexCallback1) {
        // Delegates to closeRoom, so an empty content keeps that layout's text.
        return closeRoom(context, content, sexCallback1);
    }

    /**
     * A confirm dialog for a team name change that costs diamonds.
     */
    public static Dialog showEditTeamNameDialog(Context context, String content, SexCallback1 sexCallback1) {
        // Delegates to closeRoom, with the same buttons and callback codes as showHotTopMsg.
        return closeRoom(context, content, sexCallback1);
    }

    /**
     * Shared base for the dialogs below: cancelable, centred, screen width less 90dp, height
     * wrapping content. Callers add text and listeners, and the returned dialog is still unshown.
     */
    private static Dialog centerDialog(Context context, int layout) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(90);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        return dialog;
    }

    /**
     * A notice with one button; the button reports (1, "").
     */
    public static Dialog showOpenSign(Context context, String content, SexCallback1 sexCallback1) {
        // Because centerDialog makes it cancelable, back or an outside touch also closes it,
        // without calling back.
        final Dialog dialog = centerDialog(context, R.layout.dialog_open_sign);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(content);
        dialog.findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            sexCallback1.onConfirmClick(1, "");
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * The headline editor at this price; confirm reports the entered text, and empty text is
     * refused.
     */
    public static Dialog showRoomRapHead(Context context, String price, String hint, SexCallback1 sexCallback1) {
        // hint goes to the empty edit field. price is put into tv_diamond as given, so any
        // formatting is the caller's job.
        final Dialog dialog = centerDialog(context, R.layout.dialog_room_rap_head);
        EditText etContent = dialog.findViewById(R.id.et_content);
        etContent.setHint(hint);
        ((TextView) dialog.findViewById(R.id.tv_diamond)).setText(price);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            sexCallback1.onCancelClick();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The text is trimmed, so whitespace-only input counts as empty: it shows a toast and
            // keeps the dialog open for another try.
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastManager.showShort("请输入内容");
                return;
            }
            sexCallback1.onConfirmClick(1, content);
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Asks to confirm a diamond transfer to this user.
     */
    public static Dialog showTransConfirm(Context context, String nickname, String userId, String diamond, SexCallback1 sexCallback1) {
        // The content line reads nickname(userId), for example "Ann(123)". diamond is shown as
        // given.
        final Dialog dialog = centerDialog(context, R.layout.dialog_trans_account);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(nickname + "(" + userId + ")");
        ((TextView) dialog.findViewById(R.id.tv_diamond)).setText(diamond);
        // Cancel and confirm each report before dismissing. Back or an outside touch dismisses
        // without reporting.
        dialog.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            sexCallback1.onCancelClick();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            sexCallback1.onConfirmClick(1, "");
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Today's sign-in result: the first prize of the sign-in list, with the day count.
     */
    public static Dialog showHasSign(Context context, SignHomeVip.SignHome data, SexCallback1 sexCallback1) {
        final Dialog dialog = centerDialog(context, R.layout.dialog_has_sign);
        // With null data the dialog still builds, with every view at its layout default.
        if (data != null) {
            ((TextView) dialog.findViewById(R.id.tv_bottom)).setText(data.sign_in_day);
            // Only the first prize is shown; a null or empty prize_list leaves the prize views
            // unchanged.
            if (data.prize_list != null && !data.prize_list.isEmpty()) {
                SignHomeVip.PrizeList prize = data.prize_list.get(0);
                ((TextView) dialog.findViewById(R.id.tv_prize)).setText(prize.prize);
                ImgLoader2.INSTANCE.loadImg(context, prize.icon, (ImageView) dialog.findViewById(R.id.iv_prize));
            }
        }
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
            sexCallback1.onCancelClick();
            dialog.dismiss();
        });
        // tv_get reports (1, "") and dismisses; iv_close reports onCancelClick instead.
        dialog.findViewById(R.id.tv_get).setOnClickListener(v -> {
            sexCallback1.onConfirmClick(1, "");
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * The prize drawn; "get" reports the prize type and its room number.
     */
    public static Dialog showLotterySuccess(Context context, RespLottery.Lottery data, SexCallback1 sexCallback1) {
        // data must be non-null, since name and icon are read without a check.
        final Dialog dialog = centerDialog(context, R.layout.dialog_lottery_success);
        ((TextView) dialog.findViewById(R.id.tv_name)).setText(data.name);
        ImgLoader2.INSTANCE.loadImg(context, data.icon, (ImageView) dialog.findViewById(R.id.iv_lottery));
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
            sexCallback1.onCancelClick();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_get).setOnClickListener(v -> {
            // data.type and data.room_num pass through unchanged as code and code1, so the caller
            // branches on the prize type.
            sexCallback1.onConfirmClick(data.type, data.room_num);
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Receives the clicked row's resolved text, and its string resource id as position.
     */
    public interface StringArrayDialogCallback {
        void onItemClick(String str, int position);
    }


    /**
     * dialog is null from showSimpleLogout and showDelMessage but is the live dialog from Builder.
     * content is null, "1", typed text, "" or 取消, depending on the caller and the button pressed.
     */
    public interface SimpleCallback {
        void onConfirmClick(Dialog dialog, String content);
    }
    /**
     * code is a per-dialog result, such as 0, 1, 2 or 3 in showChangeAvatar or the prize type in
     * showLotterySuccess. code1 carries text such as a uid, a password, entered content or a room
     * number.
     */
    public interface SexCallback1 {
        void onCancelClick();

        void onConfirmClick(int code, String code1);

    }
    /**
     * Receives the confirmed date formatted as yyyy-MM-dd.
     */
    public interface DataPickerCallback1 {
        void onConfirmClick(String date);
    }
    /**
     * When Builder's callback implements this interface, cancel calls onCancelClick instead of
     * onConfirmClick(dialog, 取消).
     */
    public interface SimpleCallback2 extends SimpleCallback {
        void onCancelClick();

    }

    /**
     * Chained setters store options that only build() reads, so a setter called after build() does
     * not change a dialog already built. Defaults are: not cancelable, no input, title INVISIBLE,
     * and dimmed background.
     */
    public static class Builder {

        private Context mContext;
        private String mTitle;
        private String mContent;
        /**
         * Maximum input length. 0 or less adds no filter.
         */
        private int mLength;
        private String mConfrimString;
        private String mCancelString;
        private boolean mCancelable;
        private boolean mInput;
        private String mHint;
        /**
         * One of the INPUT_TYPE_ codes; 0 keeps the layout's own type.
         */
        private int mInputType;
        private boolean mShowTitle;
        /**
         * The only option that defaults to true; false selects R.style.dialog2.
         */
        private boolean mBackgroundDimEnabled = true;
        private SimpleCallback mClickCallback;

        /**
         * mConfirmColor and mCancelColor are colour resource ids; 0 keeps the layout colour.
         */
        private int mConfirmColor;
        private int mCancelColor;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder showTitle(boolean showTitle) {
            mShowTitle = showTitle;
            return this;
        }

        public Builder setCancelColor(int mCancelColor) {
            this.mCancelColor = mCancelColor;
            return this;
        }

        public Builder setConfirmColor(int mConfirmColor) {
            this.mConfirmColor = mConfirmColor;
            return this;
        }

        public Builder setContent(String content) {
            mContent = content;
            return this;
        }

        public Builder setConfrimString(String confrimString) {
            mConfrimString = confrimString;
            return this;
        }

        public Builder setCancelString(String cancelString) {
            mCancelString = cancelString;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setBackgroundDimEnabled(boolean backgroundDimEnabled) {
            mBackgroundDimEnabled = backgroundDimEnabled;
            return this;
        }

        public Builder setInput(boolean input) {
            mInput = input;
            return this;
        }

        public Builder setHint(String hint) {
            mHint = hint;
            return this;
        }

        public Builder setInputType(int inputType) {
            mInputType = inputType;
            return this;
        }

        public Builder setLength(int length) {
            mLength = length;
            return this;
        }

        public Builder setClickCallback(SimpleCallback clickCallback) {
            mClickCallback = clickCallback;
            return this;
        }

        public Dialog build() {
            // mInput chooses dialog_input over dialog_simple. Both layouts are read through the
            // same view ids below.
            final Dialog dialog = new Dialog(mContext, mBackgroundDimEnabled ? R.style.dialog : R.style.dialog2);
            dialog.setContentView(mInput ? R.layout.dialog_input : R.layout.dialog_simple);
            // mCancelable governs both the back key and outside touch together.
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable);
            TextView title = dialog.findViewById(R.id.title);
            if (!TextUtils.isEmpty(mTitle)) {
                title.setText(mTitle);
            }
            // INVISIBLE keeps the title's space in the layout, unlike GONE.
            if (mShowTitle)
                title.setVisibility(View.VISIBLE);
            else title.setVisibility(View.INVISIBLE);
            final TextView content = dialog.findViewById(R.id.content);
            // A hint is applied when set, and mContent is set as the initial text. In an input
            // dialog that text is what confirm reports unless the user edits it.
            if (!TextUtils.isEmpty(mHint)) {
                content.setHint(mHint);
            }
            if (!TextUtils.isEmpty(mContent)) {
                content.setText(mContent);
            }
            if (mInputType == INPUT_TYPE_NUMBER) {
                content.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (mInputType == INPUT_TYPE_NUMBER_PASSWORD) {
                content.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            } else if (mInputType == INPUT_TYPE_TEXT_PASSWORD) {
                content.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // A length filter is added only when a positive length is set and content is an
            // EditText.
            if (mLength > 0 && content instanceof EditText) {
                ((EditText) content).setFilters(new InputFilter[]{new InputFilter.LengthFilter(mLength)});
            }
            TextView confirm = dialog.findViewById(R.id.btn_confirm);
            if (!TextUtils.isEmpty(mConfrimString)) {
                confirm.setText(mConfrimString);
            }
            TextView cancel = dialog.findViewById(R.id.btn_cancel);

            // GONE is checked before emptiness, so the sentinel hides the button instead of
            // becoming its label. A null or empty cancel string keeps the layout's label.
            if (mCancelString != null && mCancelString.equals(GONE)) {
                cancel.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(mCancelString)) {
                cancel.setText(mCancelString);
            }
            // A non-zero id is resolved through the context's resources before being applied.
            if (mCancelColor != 0) {
                cancel.setTextColor(mContext.getResources().getColor(mCancelColor));
            }
            if (mConfirmColor != 0) {
                confirm.setTextColor(mContext.getResources().getColor(mConfirmColor));
            }
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With input, confirm reports the typed text and does not dismiss, so the
                    // callback must close the dialog it receives, for example after validating the
                    // text. Without input, confirm dismisses first and then reports "". With no
                    // callback, confirm just dismisses.
                    if (v.getId() == R.id.btn_confirm) {
                        if (mClickCallback != null) {
                            if (mInput) {
                                mClickCallback.onConfirmClick(dialog, content.getText().toString());
                            } else {
                                dialog.dismiss();
                                mClickCallback.onConfirmClick(dialog, "");
                            }
                        } else {
                            dialog.dismiss();
                        }
                    } else {
                        // Cancel always dismisses first. A SimpleCallback2 then gets
                        // onCancelClick, while a plain SimpleCallback gets onConfirmClick with 取消,
                        // so plain callbacks must check content to tell cancel from confirm.
                        dialog.dismiss();
                        if (mClickCallback instanceof SimpleCallback2) {
                            ((SimpleCallback2) mClickCallback).onCancelClick();
                        } else if (mClickCallback != null) {
                            mClickCallback.onConfirmClick(dialog, "取消");
                        }
                    }
                }
            };
            // Both buttons share one listener, which tells them apart by view id, so any view id
            // other than btn_confirm is treated as cancel.
            confirm.setOnClickListener(listener);
            cancel.setOnClickListener(listener);
            return dialog;
        }

    }
}
