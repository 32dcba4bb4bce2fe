/*
 * Shows a popup with the leaderboard rules. The close icon dismisses it, and the body is a fixed
 * Chinese text set in code rather than read from resources.
 */
package com.quavoza.www.ui.rank;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavoza.www.R;

import razerdp.basepopup.BasePopupWindow;

public class RankRuleDialog extends BasePopupWindow {
    public RankRuleDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_rank_rule);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView content = findViewById(R.id.content);
        // The text covers daily, weekly and monthly periods and what each of the three boards
        // counts. Ties go to whoever reached the value first.
        content.setText("1、排名根据全站所有用户自然日、自然周和自然月为单位。\n" +
                "\n" +
                "2、荣耀榜根据房间在周期内产生的魅力值、进房人数、互动等活跃行为进行统计，数值越高，排名越靠前。\n" +
                "\n" +
                "3、明星榜根据用户在周期内用户贡献值、在线时长、互动等活跃行为进行统计，数值越高，排名越靠前。\n" +
                "\n" +
                "4、威望榜根据用户在周期内用户魅力值、在线时长、关注等活跃行为进行统计，数值越高，排名越靠前。\n" +
                "\n" +
                "5、数值相同时，先达到该数值的用户排名靠前。");
    }
}
