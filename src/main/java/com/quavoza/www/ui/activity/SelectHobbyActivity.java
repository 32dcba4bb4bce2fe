/*
 * Lets the user choose up to five hobbies from categorised lists and saves them to the profile as
 * one comma-separated interest string. A vertical list of categories sits beside a three-column
 * grid of hobby names, and picking a category fetches that category's names into the grid. The
 * chosen names live in one list that is seeded from the cached user's interest and shared with the
 * grid adapter. Saving joins that list, sends it as the user's interest field, copies it into the
 * cached user on success and closes the screen.
 */
package com.quavoza.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.HobbyBean;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.ui.adapter.HobbyLeftAdapter;
import com.quavoza.www.ui.adapter.HobbyRightAdapter;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.util.ClickUtil;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.ToastManager;

import java.util.ArrayList;
import java.util.List;

public class SelectHobbyActivity extends BaseActivity implements View.OnClickListener {

    private TitleView titleview;
    private RecyclerView rvLeFt, rvRight;
    /**
     * Starts as the cached user's interest, is rebuilt as the joined selection on save, and is
     * read again in the save callback to update the cached user.
     */
    private String interest = "";
    private UserBean myUser = null;
    private HobbyLeftAdapter leftAdapter = null;
    private HobbyRightAdapter rightAdapter = null;
    private List<HobbyBean> leftHobby = new ArrayList<>();
    private List<String> rightHobby = new ArrayList<>();
    /**
     * Shared with the grid adapter, so adding or removing here is what the adapter sees when it
     * marks names as chosen.
     */
    private List<String> selectList = new ArrayList<>();
    /**
     * Index of the category shown in the grid; response handlers compare against it to drop
     * results for a category that is no longer selected.
     */
    private int parentPosition = 0;
    private String[] inte = null;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, SelectHobbyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSystemBar(R.color.transparent);
        setContentView(R.layout.actiivity_select_hobby);
    }

    @Override
    protected void initView() {
        findViewById(R.id.btn_save).setOnClickListener(this);
        rvLeFt = findViewById(R.id.rvLeFt);
        rvRight = findViewById(R.id.rvRight);
        myUser = CommonAppConfig.getInstance().getUserBean();
        if (myUser != null) {
            interest = myUser.getInterest();
            // Splitting "a,b" gives two entries; an empty or null interest is skipped so the
            // selection starts empty.
            if (!TextUtils.isEmpty(interest)) {
                inte = interest.split(",");
                for (int i = 0; i < inte.length; i++) {
                    selectList.add(inte[i]);
                }
            }
        }
        leftAdapter = new HobbyLeftAdapter(this, leftHobby);
        rightAdapter = new HobbyRightAdapter(this, rightHobby, selectList);
        rvLeFt.setLayoutManager(new LinearLayoutManager(this));
        rvRight.setLayoutManager(new GridLayoutManager(this, 3));
        rvLeFt.setAdapter(leftAdapter);
        rvRight.setAdapter(rightAdapter);
        leftAdapter.setOnItemClickListener(new HobbyLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                parentPosition = position;
                getHobbyList(leftHobby.get(position).getCategory_id());
                leftAdapter.setSelectPosition(position);
            }
        });

        rightAdapter.setOnItemClickListener(new HobbyRightAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, boolean isClick, CheckBox checkBox) {
                // The limit check runs before adding, so a sixth tick is undone by unchecking the
                // box and nothing is added.
                if (isClick) {
                    if (selectList.size() >= 5) {
                        ToastManager.showShort("对不起，兴趣爱好只可以选择5个");
                        checkBox.setChecked(false);
                    } else {
                        selectList.add(rightHobby.get(position));
                    }
                } else {
                    // Removes only the first entry equal to the name, so the list relies on names
                    // being unique.
                    selectList.remove(rightHobby.get(position));
                }
            }
        });

        titleview = (TitleView) findViewById(R.id.titleview);
        titleview.setOnActionClickListener(new TitleView.OnActionClickListener() {
            @Override
            public void onBackClick(View v) {
                SelectHobbyActivity.this.finish();
            }

            @Override
            public void onExtraClick(View v) {
            }
        });
        titleview.initHeight();
    }

    @Override
    protected void initData() {
        getHobbyCate();
    }


    public void getHobbyCate() {
        MainHttpUtil.hobbyCategory(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object _obj) {
                // Parsed categories are appended, and the first category's names are then
                // requested, which matches the initial parentPosition of 0.
                leftHobby.addAll(JSON.parseArray(_obj.toString(), HobbyBean.class));
                if (leftHobby != null && leftHobby.size() > 0) {
                    getHobbyList(leftHobby.get(0).getCategory_id());
                }
                if (null != leftAdapter) {
                    leftAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void getHobbyList(String category_id) {
        MainHttpUtil.hobbyList(category_id, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object _obj) {
                // Responses can arrive out of order when categories are tapped quickly; a reply is
                // applied only if its category id still matches the selected category, so an older
                // reply cannot overwrite the grid.
                if (parentPosition >= leftHobby.size()
                        || !TextUtils.equals(category_id, leftHobby.get(parentPosition).getCategory_id())) {
                    return;
                }
                // The grid list is cleared and refilled in place because the adapter holds this
                // same list instance.
                rightHobby.clear();
                rightHobby.addAll(JSON.parseArray(_obj.toString(), String.class));
                if (null != rightAdapter) {
                    rightAdapter.initInter(parentPosition);
                    rightAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {
            // Drops repeated taps that ClickUtil reports as too close together.
            if (!ClickUtil.INSTANCE.canClick()) {
                return;
            }
            // Guarding against an empty selection also keeps the substring below valid, since the
            // joined string is never empty.
            if (selectList.size() <= 0) {
                ToastManager.showShort("请选择您的兴趣爱好!");
                return;
            }
            interest = "";
            for (int i = 0; i < selectList.size(); i++) {
                interest += "," + selectList.get(i);
            }
            // Each name was prefixed with a comma, so removing the first character turns ",a,b"
            // into "a,b".
            interest = interest.substring(1, interest.length());
            editInfo();
        }
    }

    public void editInfo() {
        // Nothing is sent when there was no cached user at start.
        if (myUser != null) {
            MainHttpUtil.updateUserInfo("interest", interest, new HttpCallback() {
                @Override
                public void onSuccess(int code, Object _obj) {
                    ToastManager.showShort("设置成功");
                    // Keeps the cached user in step with the server so later screens read the new
                    // interest without reloading.
                    if (CommonAppConfig.getInstance().getUserBean() != null) {
                        UserBean mybean = CommonAppConfig.getInstance().getUserBean();
                        mybean.setInterest(interest);
                        CommonAppConfig.getInstance().setUserBean(mybean);
                    }
                    finish();
                }

            });
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests under the hobby_list tag before the activity is torn down.
        MainHttpUtil.cancel("hobby_list");
        super.onDestroy();
    }

}
