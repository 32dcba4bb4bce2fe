/*
 * Builds PlanetView items from matched users for a planet-style layout. Each item shows the user's
 * nickname as its sign and tag as its match text, with two star colors alternating by position and
 * a fixed dp-based size. getItem returns null, so users reach the layout only through the views.
 * Popularity cycles from 0 to 9 by index. Two private helpers build random text by decoding random
 * two-byte GBK sequences.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quavoza.www.net.bean.resp.RespUserMatch;
import com.quavoza.www.ui.widget.view.planet.adapter.PlanetAdapter;
import com.quavoza.www.ui.widget.view.planet.utils.SizeUtils;
import com.quavoza.www.ui.widget.view.planet.view.PlanetView;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Random;

public class SoulAdapter extends PlanetAdapter {

    private List<RespUserMatch.DataBean.UsersBean> mList;
    public SoulAdapter(List<RespUserMatch.DataBean.UsersBean> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        // A new view is created on every call; no view is reused.
        PlanetView planetView = new PlanetView(context);
        RespUserMatch.DataBean.UsersBean usersBean = mList.get(position);
        planetView.setSign(usersBean.nickname);
        // Even positions get the first color and odd ones the second; for example, position 3 gets
        // 0xc1f1f2.
        int starColor = position % 2 == 0 ? 0xfbd8d8 : 0xc1f1f2;
        planetView.setStarColor(starColor);
        planetView.setHasShadow(false);
        planetView.setMatch(usersBean.tag, "");
        planetView.setMatchColor(0xffffff);
        // dp2px scales by screen density, so each item is 50 by 85 dp with 20 dp of top padding on
        // any screen.
        int width = SizeUtils.dp2px(context, 50);
        int height = SizeUtils.dp2px(context, 85);
        int topPadding = SizeUtils.dp2px(context, 20);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, height);
        planetView.setPadding(0, topPadding, 0, 0);
        planetView.setLayoutParams(lp);
        return planetView;
    }

    private String getRandomNick() {
        // nextInt(12) + 1 gives a length from 1 to 12 characters.
        int nameLength = new Random().nextInt(12) + 1;
        StringBuilder nameBuilder = new StringBuilder();
        for (int j = 0; j < nameLength; j++) {
            nameBuilder.append(getRandomSingleCharacter());
        }

        return nameBuilder.toString();
    }

    private String getRandomSingleCharacter() {
        Random random = new Random();
        // The first byte falls in 176 to 214 and the second in 161 to 253. Math.abs changes
        // nothing, because nextInt with a bound never returns a negative number.
        int hightPos = (176 + Math.abs(random.nextInt(39)));//区码，0xB0 + 39是常用汉字区码的范围
        int lowPos = (161 + Math.abs(random.nextInt(93)));//位码，0xA1 + 93

        byte[] teas = new byte[2];
        teas[0] = Integer.valueOf(hightPos).byteValue();
        teas[1] = Integer.valueOf(lowPos).byteValue();
        String st = "";
        try {
            st = new String(teas, "GBK");//将区码和位码组合就能得到一个随机的汉字
        } catch (UnsupportedEncodingException e) {
            // If GBK decoding is unavailable, the empty string is returned, so the text comes out
            // shorter.
            e.printStackTrace();
        }

        return st;
    }


    @Override
    public void onThemeColorChanged(View view, int themeColor) {

    }

    @Override
    public int getPopularity(int index) {
        // Index 23 gives 3; values repeat every ten indexes.
        return index % 10;
    }
}
