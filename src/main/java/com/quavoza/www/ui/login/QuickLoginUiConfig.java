/*
 * Builds the two ShanYan one-tap authorization screen configurations: one for login and one for
 * phone binding. Each static builder creates or inflates extra views and wires their clicks to
 * EventBus events or Navigator screens. It then appends an app-name query parameter to the privacy
 * and user agreement URLs and feeds everything into a ShanYanUIConfig.Builder. Both builders pass
 * their privateState argument to setPrivacyState. thirdLogin serves only the login builder: it
 * attaches click listeners to the alternative-login row before that row is added as a custom view.
 */
package com.quavoza.www.ui.login;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.quavoza.www.R;
import com.quavoza.www.eventbus.ChangeBindMethodEvent;
import com.quavoza.www.eventbus.OtherLoginMethedEvent;
import com.quavoza.www.http.Urls;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.util.DpUtil;

import org.greenrobot.eventbus.EventBus;

public class QuickLoginUiConfig {

    /**
     * Plain numbers handed to the builder's size and offset setters; the number field at 339 sits
     * above the login button at 385.
     */
    private static final int LOGO_WIDTH = 88;
    private static final int LOGO_HEIGHT = 120;
    private static final int LOGO_TO_TOP = 63;
    private static final int MASK_NUM_SIZE = 26;
    private static final int MASK_NUM_TO_TOP = 339;
    private static final int LOGIN_BTN_TO_TOP = 385;
    private static final int LOGIN_BTN_HEIGHT = 49;

    /**
     * Places the slogan 12 below the login button's bottom edge: 385 + 49 + 12 = 446.
     */
    private static final int SLOGAN_TO_TOP = LOGIN_BTN_TO_TOP + LOGIN_BTN_HEIGHT + 12;
    private static final int SLOGAN_SIZE = 13;
    /**
     * Creates the one-tap login page config; it is package-private, so only this package can call
     * it. Each call inflates a fresh alternative-login row and creates a new help label, so each
     * returned config carries its own view instances.
     */
    static ShanYanUIConfig getUIConfig(Context context, boolean privateState) {
        //动态适配登录按钮宽度
        final DisplayMetrics dm = context.getResources()
                .getDisplayMetrics();
        // The value 50 is used only as the total horizontal margin subtracted from the screen
        // width below.
        final int logBtnImgWidth = 50;
        final int logBtnMargin = logBtnImgWidth;
        // Turns the screen width minus a 50 dp margin back into dp, rounding to nearest. Example:
        // a 1080 px screen at density 3 makes 50 dp equal 150 px, and (1080 - 150) / 3 + 0.5 =
        // 310.5, which truncates to 310.
        int logBtnWidth = (int) ((dm.widthPixels - (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        logBtnMargin, dm)) / dm.density + 0.5f);

        // Inflated with a null parent, so placement comes from the RelativeLayout params built
        // below rather than from the layout's root attributes.
        LinearLayout otherLoginView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.one_login_other_methed,null);
        RelativeLayout.LayoutParams rllayoutParami = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // Pins the row to the bottom center with a 120 dp bottom margin and 50 dp left and top
        // margins.
        rllayoutParami.setMargins(DpUtil.dp2px(50),DpUtil.dp2px(50),0,DpUtil.dp2px(120));
        rllayoutParami.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rllayoutParami.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        otherLoginView.setLayoutParams(rllayoutParami);
        // The row is added to the builder with a null ShanYanCustomInterface, so its clicks rely
        // only on the listeners thirdLogin sets here.
        thirdLogin(context, otherLoginView);

        // Help label in the top-right corner, 15 dp from the right edge; its click goes through
        // the custom view callback below, not through a view listener.
        TextView helpTxt = new TextView(context);
        helpTxt.setText("帮助");
        helpTxt.setTextColor(Color.parseColor("#000000"));
        helpTxt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        helpTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        RelativeLayout.LayoutParams rllayoutParam00 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rllayoutParam00.setMargins(0,0,DpUtil.dp2px(15),0);
        rllayoutParam00.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rllayoutParam00.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        helpTxt.setLayoutParams(rllayoutParam00);
        // Uses '&' when the URL already has a query and '?' otherwise. So a URL ending in /privacy
        // gets ?appname=..., while one ending in /privacy?lang=1 gets &appname=... added after it.
        String protocol = Urls.PRIVATE_AGREEMENT_URL;
        if (protocol.contains("?")) {
            protocol += "&appname=YOIO";
        } else {
            protocol += "?appname=YOIO";
        }
        // Same query-parameter rule, applied to the user agreement URL.
        String userProtocol = Urls.USER_AGREEMENT_URL;
        if (userProtocol.contains("?")) {
            userProtocol += "&appname=YOIO";
        } else {
            userProtocol += "?appname=YOIO";
        }
        // Builder order: background and status bar, help label, navigation bar with hidden return
        // button, hidden logo, masked number, login button, slogan, then agreement text and
        // checkbox. The alternative-login row is added last.
        return new ShanYanUIConfig.Builder()
                //授权页背景图
                .setAuthBGImgPath(ContextCompat.getDrawable(context, R.mipmap.img_login_bg))
                //状态栏颜色
                .setStatusBarColor(Color.WHITE)

                .addCustomView(helpTxt, false, false, new ShanYanCustomInterface() {
                    // Opens the help page in an HTML screen, using the Context the SDK hands to
                    // the callback rather than the one passed to getUIConfig.
                    @Override
                    public void onClick(Context mContext, View mView) {
                        Navigator.navToHtml(mContext, Urls.HELP_URL, "0");
                    }
                })
                //虚拟按键颜色
                .setLightColor(false)
                //授权页导航栏文字内容
                .setNavText("")
                //授权页导航栏文字颜色
                .setNavTextColor(Color.parseColor("#222222"))
                //授权页导航栏文字大小
                .setNavTextSize(14)
                //授权页导航栏文字是否加粗
                .setNavTextBold(false)
                //授权页标题栏背景颜色
                .setNavColor(Color.WHITE)
                //授权页返回按钮图标
                .setNavReturnImgPath(ContextCompat.getDrawable(context, R.mipmap.icon_back_black))
                //授权页返回按钮宽度
                .setNavReturnBtnWidth(24)
                //授权页返回按钮高度
                .setNavReturnBtnHeight(24)
                //授权页返回按钮X偏移量
                .setNavReturnBtnOffsetX(8)
                //授权页返回按钮是否隐藏
                .setNavReturnImgHidden(true)

                .setLogoImgPath(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
                //授权页logo 宽、高、相对于  parent 的Y偏移量
                .setLogoWidth(LOGO_WIDTH).setLogoHeight(LOGO_HEIGHT).setLogoOffsetY(LOGO_TO_TOP)
                //授权页logo是否隐藏
                .setLogoHidden(true)

                .setNumberColor(Color.parseColor("#1A1A1A"))
                .setNumberSize(MASK_NUM_SIZE).setNumFieldOffsetY(MASK_NUM_TO_TOP)
                .setNumberBold(true)
                .setLogBtnText(context.getString(R.string.one_tab_login_with_local_phone))
                .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                //授权页登陆按钮图片
                .setLogBtnImgPath(ContextCompat.getDrawable(context, R.mipmap.img_login_one_click_bg))
                //授权页登陆按钮宽、高、距离parent的Y偏移量
                .setLogBtnWidth(logBtnWidth).setLogBtnHeight(LOGIN_BTN_HEIGHT).setLogBtnTextSize(16)
                .setLogBtnOffsetY(LOGIN_BTN_TO_TOP)
                .setLogBtnTextBold(true)
                //slogan 相对于parent的Y轴偏移量
                .setSloganTextSize(SLOGAN_SIZE).setSloganTextColor(Color.parseColor("#AAAAAA")).setSloganOffsetY(SLOGAN_TO_TOP)
                .setPrivacyText("我已阅读并同意", "YOIO语音", "和", "", "并授权YOIO语音获取手机号")
                .setAppPrivacyOne("《隐私政策》", protocol)
                .setAppPrivacyTwo("《用户协议》", userProtocol)
                //协议颜色
                .setAppPrivacyColor(Color.parseColor("#3D3D3D"), Color.parseColor("#FFB376"))
                .setCheckBoxHidden(false)
                //距离parent的左偏移
                .setPrivacyState(privateState).setPrivacyOffsetX(25)
                .setPrivacyTextSize(13).setPrivacyTextLineSpacing(0.f,1.1f)
                //协议  按钮大小
                .setCheckBoxWH(14, 14).setCheckBoxMargin(0,3,0,0)
                .setPrivacyOffsetBottomY(40)
                //协议页导航栏title
                .setPrivacyNavReturnImgPath(ContextCompat.getDrawable(context, R.mipmap.icon_back_black))
                .setPrivacyNavTextColor(Color.parseColor("#222222"))
                .setPrivacyNavColor(Color.WHITE)
                .setPrivacySmhHidden(true)
                .setPrivacyNavTextBold(true)
                .setCheckedImgPath(ContextCompat.getDrawable(context, R.mipmap.ic_agreement_select_v2))
                .setUncheckedImgPath(ContextCompat.getDrawable(context, R.mipmap.ic_agreement_default_v2))
                .addCustomView(otherLoginView, false, false, null)
                .build();

    }

    /**
     * Creates the phone-binding page config. It hides the SDK's own navigation bar and adds an
     * inflated title view instead. Both the title's back action and the label for binding a
     * different number post ChangeBindMethodEvent, leaving the reaction to subscribers. Button
     * size and offsets are fixed values here, not derived from the screen as on the login page.
     */
    public static ShanYanUIConfig getBindConfig(Context context, boolean privateState) {

        // Title row pinned to the top with a 14 dp left margin.
        LinearLayout bindTitleView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.bind_title_view,null);
        RelativeLayout.LayoutParams rllayoutParami = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        rllayoutParami.setMargins(DpUtil.dp2px(14),0,0,0);
        rllayoutParami.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        bindTitleView.setLayoutParams(rllayoutParami);
        TitleView titleView = bindTitleView.findViewById(R.id.titleview);
        // Back press posts ChangeBindMethodEvent; the extra action is left empty.
        titleView.setOnActionClickListener(new TitleView.OnActionClickListener() {

            @Override
            public void onBackClick(View v) {
                EventBus.getDefault().post(new ChangeBindMethodEvent());
            }

            @Override
            public void onExtraClick(View v) {

            }
        });


        // Label for binding another phone number, centered horizontally 250 dp below the top.
        TextView otherBindTxt = new TextView(context);
        otherBindTxt.setText("其他手机号绑定");
        otherBindTxt.setTextColor(Color.parseColor("#6973FF"));
        otherBindTxt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        otherBindTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        RelativeLayout.LayoutParams rllayoutParam00 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rllayoutParam00.setMargins(0,DpUtil.dp2px(250),0,0);
        rllayoutParam00.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherBindTxt.setLayoutParams(rllayoutParam00);

        // Same '?' or '&' choice as the login page when appending the app name.
        String protocol = Urls.PRIVATE_AGREEMENT_URL;
        if (protocol.contains("?")) {
            protocol += "&appname=YOIO";
        } else {
            protocol += "?appname=YOIO";
        }
        String userProtocol = Urls.USER_AGREEMENT_URL;
        if (userProtocol.contains("?")) {
            userProtocol += "&appname=YOIO";
        } else {
            userProtocol += "?appname=YOIO";
        }

        // Differs from the login page in its background, a drawable shape rather than an image.
        // The number sits at offset 100, above the slogan at 150 and the button at 200. The
        // agreement block matches the login page.
        return new ShanYanUIConfig.Builder()
                //授权页背景图
                .setAuthBGImgPath(ContextCompat.getDrawable(context, R.drawable.shape_d7e6ff_ffffff_bg))
                //状态栏颜色
                .setStatusBarColor(Color.WHITE)
                //授权页标题栏  是否隐藏
                .setAuthNavHidden(true)
                .addCustomView(otherBindTxt, false, false, new ShanYanCustomInterface() {

                    // Posts the same event as the title's back action.
                    @Override
                    public void onClick(Context context, View view) {
                        EventBus.getDefault().post(new ChangeBindMethodEvent());
                    }
                })
                .addCustomView(bindTitleView, false, false, null)
                //虚拟按键颜色
                .setLightColor(false)
                //授权页导航栏文字内容
                .setNavText("")
                //授权页导航栏文字颜色
                .setNavTextColor(Color.parseColor("#222222"))
                //授权页导航栏文字大小
                .setNavTextSize(14)
                //授权页导航栏文字是否加粗
                .setNavTextBold(false)
                //授权页标题栏背景颜色
                .setNavColor(Color.WHITE)
                //授权页返回按钮是否隐藏
                .setNavReturnImgHidden(true)

                //授权页logo是否隐藏
                .setLogoHidden(true)

                .setNumberColor(Color.parseColor("#1A1A1A"))
                .setNumberSize(MASK_NUM_SIZE).setNumFieldOffsetY(100)
                .setNumberBold(true)
                .setLogBtnText("一键安全绑定")
                .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                //授权页登陆按钮图片
                .setLogBtnImgPath(ContextCompat.getDrawable(context, R.mipmap.img_bind_phone_btn))
                //授权页登陆按钮宽、高、距离parent的Y偏移量
                .setLogBtnWidth(168).setLogBtnHeight(40).setLogBtnTextSize(16)
                .setLogBtnOffsetY(200).setLogBtnTextBold(true)
                //slogan 相对于parent的Y轴偏移量
                .setSloganTextSize(SLOGAN_SIZE).setSloganTextColor(Color.parseColor("#AAAAAA")).setSloganOffsetY(150)
                .setPrivacyText("我已阅读并同意", "YOIO语音", "和", "", "并授权YOIO语音获取手机号")
                .setAppPrivacyOne("《隐私政策》", protocol)
                .setAppPrivacyTwo("《用户协议》", userProtocol)
                //协议颜色
                .setAppPrivacyColor(Color.parseColor("#3D3D3D"), Color.parseColor("#FFB376"))
                .setCheckBoxHidden(false)
                //距离parent的左偏移
                .setPrivacyState(privateState).setPrivacyOffsetX(25)
                .setPrivacyTextSize(13).setPrivacyTextLineSpacing(0.f,1.1f)
                //协议  按钮大小
                .setCheckBoxWH(14, 14).setCheckBoxMargin(0,3,0,0)
                .setPrivacyOffsetBottomY(40)
                //协议页导航栏title
                .setPrivacyNavReturnImgPath(ContextCompat.getDrawable(context, R.mipmap.icon_back_black))
                .setPrivacyNavTextColor(Color.parseColor("#222222"))
                .setPrivacyNavColor(Color.WHITE)
                .setPrivacySmhHidden(true)
                .setPrivacyNavTextBold(true)
                .setCheckedImgPath(ContextCompat.getDrawable(context, R.mipmap.ic_agreement_select_v2))
                .setUncheckedImgPath(ContextCompat.getDrawable(context, R.mipmap.ic_agreement_default_v2))
                .build();

    }

    /**
     * Wires the three entries of the inflated alternative-login row. Two of them post
     * OtherLoginMethedEvent with codes 1 and 2 for a subscriber to act on; the third opens the
     * account login screen directly. It relies on one_login_other_methed containing all three ids.
     */
    private static void thirdLogin(Context context, LinearLayout otherLoginView) {
        LinearLayout accountLogin = otherLoginView.findViewById(R.id.ll_account_login);
        LinearLayout wxLoginLayout = otherLoginView.findViewById(R.id.ll_wx_login);
        LinearLayout qqLoginLayout = otherLoginView.findViewById(R.id.ll_qq_login);
        wxLoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new OtherLoginMethedEvent(1));
            }
        });
        qqLoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new OtherLoginMethedEvent(2));
            }
        });
        accountLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the context passed to getUIConfig, captured by this anonymous listener.
                Navigator.navToAccountLogin(context);
            }
        });
    }
}
