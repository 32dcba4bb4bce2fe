/*
 * Shows one ranking board as a podium for the first three entries, a scrolling list for the rest,
 * and a footer row for the current user's own entry. initView reads the board type and period from
 * the fragment arguments and binds the views. initData labels the period tabs, picks the podium
 * background and builds the list adapter, then calls setDayOrYesterday, which styles the selected
 * tab and requests data. getData posts the three enum values and splits the returned rank list
 * into topListBean and bottomListBean, which the adapter and the click handlers share. Podium and
 * list taps open a live room for HONOR entries, a user home page for other types, and nothing for
 * PRESTIGE.
 */
package com.quavoza.www.ui.rank;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.HttpClient;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.util.ImgLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜列表fragment
 */
public class HomeRankListFragment extends BaseFragmentV2 implements View.OnClickListener {
	private TextView tvYesterday;
	private TextView tvDay;
	private FixCircleImageView ivRankHeadOne;
	private ImageView ivRankIsRoomOne;
	private TextView tvRankNameOne;
	private TextView tvRankIdOne;
	private FixCircleImageView ivRankHeadTwo;
	private ImageView ivRankIsRoomTwo;
	private TextView tvRankNameTwo;
	private TextView tvRankIdTwo;
	private FixCircleImageView ivRankHeadThree;
	private ImageView ivRankIsRoomThree;
	private TextView tvRankNameThree;
	private TextView tvRankIdThree;
	private RecyclerView recyclerView;
	//选择是昨天/今天
	private String currentEnum = "DAY";
	/**
	 * Board kind from the arguments, default "HONOR"; it picks the podium background, is passed to
	 * the list adapter, chooses ID text or icon rows on the podium, and decides where a tap
	 * navigates.
	 */
	private String typeEnum;
	/**
	 * Period from the arguments, default "DAY"; only "DAY", "WEEK" and "MONTH" relabel the tabs,
	 * and any other value leaves the layout's own text.
	 */
	private String dateEnum;
	/**
	 * At most the first three entries in rank order: index 0 is the center slot, 1 the left slot
	 * and 2 the right slot, matching onClick.
	 */
	private ArrayList<RankListBean.RankBean> topListBean = new ArrayList<>();
	/**
	 * Entries from the fourth onward; this same list instance is handed to the adapter, so it is
	 * cleared and refilled in place and the adapter notified, never replaced.
	 */
	private ArrayList<RankListBean.RankBean> bottomListBean = new ArrayList<>();
	private HomeRankBottomAdapter homeRankBottomAdapter;
	private LinearLayout llBottomMine;
	private TextView tvNumber;
	private FixCircleImageView ivBottomHead;
	private ImageView ivBottomIsRoom;
	private TextView tvName;
	private RecyclerView bottomRecycler;
	private TextView tvRightTop;
	private TextView tvRightNum;
	private TextView tvRightBottom;

	/**
	 * Uid of the last self entry received; 0 means none yet, and the footer tap then does nothing.
	 */
	private int bottomUid;
	private ImageView ivTopDiZuo;
	private RecyclerView rvRankOne;
	private RecyclerView rvRankTwo;
	private RecyclerView rvRankThree;

	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fragment_home_rank_list, null, false);
	}

	@Override
	protected void initView(View view) {

		// getArguments must not be null here; missing keys fall back to "HONOR" and "DAY".
		Bundle arguments = getArguments();
		typeEnum = arguments.getString("typeEnum", "HONOR");
		dateEnum = arguments.getString("dateEnum", "DAY");

		tvYesterday = view.findViewById(R.id.tv_yesterday);
		tvYesterday.setOnClickListener(this);
		tvDay = view.findViewById(R.id.tv_day);
		tvDay.setOnClickListener(this);

		// The center slot is first place and maps to topListBean index 0 in onClick.
		view.findViewById(R.id.ll_top_center).setOnClickListener(this);
		ivRankHeadOne = view.findViewById(R.id.iv_rank_head_one);
		ivRankIsRoomOne = view.findViewById(R.id.iv_rank_is_room_one);
		tvRankNameOne = view.findViewById(R.id.tv_rank_name_one);
		tvRankIdOne = view.findViewById(R.id.tv_rank_id_one);

		// The left slot is second place, topListBean index 1.
		view.findViewById(R.id.ll_top_left).setOnClickListener(this);
		ivRankHeadTwo = view.findViewById(R.id.iv_rank_head_two);
		ivRankIsRoomTwo = view.findViewById(R.id.iv_rank_is_room_two);
		tvRankNameTwo = view.findViewById(R.id.tv_rank_name_two);
		tvRankIdTwo = view.findViewById(R.id.tv_rank_id_two);

		// The right slot is third place, topListBean index 2.
		view.findViewById(R.id.ll_top_right).setOnClickListener(this);
		ivRankHeadThree = view.findViewById(R.id.iv_rank_head_three);
		ivRankIsRoomThree = view.findViewById(R.id.iv_rank_is_room_three);
		tvRankNameThree = view.findViewById(R.id.tv_rank_name_three);
		tvRankIdThree = view.findViewById(R.id.tv_rank_id_three);

		recyclerView = view.findViewById(R.id.recycler);
		llBottomMine = view.findViewById(R.id.ll_bottom_mine);
		llBottomMine.setOnClickListener(this);
		tvNumber = view.findViewById(R.id.tv_number);
		ivBottomHead = view.findViewById(R.id.iv_head);
		ivBottomIsRoom = view.findViewById(R.id.iv_is_room);
		tvName = view.findViewById(R.id.tv_name);
		bottomRecycler = view.findViewById(R.id.bottom_recycler);
		tvRightTop = view.findViewById(R.id.tv_right_top);
		tvRightNum = view.findViewById(R.id.tv_right_num);
		tvRightBottom = view.findViewById(R.id.tv_right_bottom);

		rvRankOne = view.findViewById(R.id.rv_rank_one);
		rvRankTwo = view.findViewById(R.id.rv_rank_two);
		rvRankThree = view.findViewById(R.id.rv_rank_three);

		view.findViewById(R.id.iv_rule).setOnClickListener(this);
		ivTopDiZuo = view.findViewById(R.id.iv_top_dizuo);
	}

	@Override
	protected void initData() {
		// Only the tab labels depend on the period; the request still sends currentEnum as "DAY"
		// or "YESTERDAY" and lets dateEnum carry the period.
		if (dateEnum.equals("DAY")) {
			tvDay.setText("今日");
			tvYesterday.setText("昨日");
		} else if (dateEnum.equals("WEEK")) {
			tvDay.setText("本周");
			tvYesterday.setText("上周");
		} else if (dateEnum.equals("MONTH")) {
			tvDay.setText("本月");
			tvYesterday.setText("上月");
		}

		//设置顶部的地座
		if (typeEnum.equals("HONOR")) {
			ivTopDiZuo.setImageResource(R.mipmap.img_rank_top_one_bg);
		} else if (typeEnum.equals("CELEBRITY")) {
			ivTopDiZuo.setImageResource(R.mipmap.img_rank_top_two_bg);
		} else if (typeEnum.equals("PRESTIGE")) {
			ivTopDiZuo.setImageResource(R.mipmap.img_rank_top_three_bg);
		}

		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		homeRankBottomAdapter = new HomeRankBottomAdapter(R.layout.home_rank_bottom_list_item, bottomListBean, typeEnum);
		// The empty view appears whenever bottomListBean is empty, which also happens when the
		// server returns three or fewer entries, since those all go to the podium.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view, null);
		homeRankBottomAdapter.setEmptyView(view);
		recyclerView.setAdapter(homeRankBottomAdapter);
		homeRankBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// PRESTIGE list rows ignore taps.
				if (typeEnum.equals("PRESTIGE")) {
					return;
				}
				RankListBean.RankBean item = (RankListBean.RankBean) adapter.getItem(position);
				if (item == null) {
					return;
				}
				// HONOR rows open the entry's live room by room number with fixed "2" and ""
				// arguments; other types open the user's home page by uid.
				if (typeEnum.equals("HONOR")) {
					Navigator.navToJoinLiveChatRoom(getContext(), item.getRoom_num(), "2", "");
				} else {
					Navigator.navToUserHome(getContext(), item.getUid() + "");
				}

			}
		});
		// setDayOrYesterday ends by calling getData, so this triggers the first fetch.
		setDayOrYesterday();
	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		// Refetches on each visibility callback, in addition to the fetch started from initData.
		getData();
	}

	private void getData() {
		HttpClient.getInstance().postTest("/activity/newRankSub/rankingInfo", "Rank")
				.params("typeEnum", typeEnum)
				.params("dateEnum", dateEnum)
				.params("currentEnum", currentEnum).execute(new HttpCallback() {
			@Override
			public void onSuccess(int code, Object data) {
				// Null data or a failed parse returns silently, leaving the previous board on
				// screen.
				if (data == null) {
					return;
				}
				RankListBean rankListBean = JSONObject.parseObject(data.toString(), RankListBean.class);
				if (rankListBean == null) {
					return;
				}

				RankListBean.SelfBean self = rankListBean.getSelf();
				// The footer is updated before the rank list is checked, so it still reflects the
				// self entry when the list is empty.
				setBottomMineView(self);
				List<RankListBean.RankBean> rankList = rankListBean.getRank();

				//判断当前是否有数据
				if (rankList == null || rankList.isEmpty()) {
					setTopOneEmpty();
					setTopTwoEmpty();
					setTopThreeEmpty();
					topListBean.clear();
					bottomListBean.clear();
					if (homeRankBottomAdapter != null) {
						homeRankBottomAdapter.notifyDataSetChanged();
					}
					return;
				}
				// Example: with five entries, indexes 0 to 2 go to the podium and indexes 3 and 4
				// go to the list.
				topListBean.clear();
				bottomListBean.clear();
				if (!rankList.isEmpty()) {
					topListBean.add(rankList.get(0));
				}
				if (rankList.size() > 1) {
					topListBean.add(rankList.get(1));
				}
				if (rankList.size() > 2) {
					topListBean.add(rankList.get(2));
				}
				if (rankList.size() > 3) {
					bottomListBean.addAll(rankList.subList(3, rankList.size()));
				}
				if (homeRankBottomAdapter != null) {
					homeRankBottomAdapter.notifyDataSetChanged();
				}
				// The podium is filled from topListBean after the list adapter has been refreshed.
				setTopData(topListBean);
			}

			@Override
			public void onError(String msg) {
				// Errors go only to the base handler; the board keeps whatever it showed before.
				super.onError(msg);
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tv_yesterday) {
			// Switching tabs changes the period sent to the server and reloads through
			// setDayOrYesterday.
			currentEnum = "YESTERDAY";
			setDayOrYesterday();
		} else if (v.getId() == R.id.tv_day) {
			currentEnum = "DAY";
			setDayOrYesterday();
		} else if (v.getId() == R.id.ll_top_center) {
			// PRESTIGE podium slots are not tappable.
			if (typeEnum.equals("PRESTIGE")) {
				return;
			}
			// The size guard makes taps on unfilled slots do nothing; with two entries, for
			// example, the right slot ignores taps.
			if (topListBean.size() > 0) {
				if (typeEnum.equals("HONOR")) {
					Navigator.navToJoinLiveChatRoom(getContext(), topListBean.get(0).getRoom_num(), "2", "");
				} else {
					Navigator.navToUserHome(getContext(), topListBean.get(0).getUid() + "");
				}
			}
		} else if (v.getId() == R.id.ll_top_left) {
			if (typeEnum.equals("PRESTIGE")) {
				return;
			}
			if (topListBean.size() > 1) {
				if (typeEnum.equals("HONOR")) {
					Navigator.navToJoinLiveChatRoom(getContext(), topListBean.get(1).getRoom_num(), "2", "");
				} else {
					Navigator.navToUserHome(getContext(), topListBean.get(1).getUid() + "");
				}
			}
		} else if (v.getId() == R.id.ll_top_right) {
			if (typeEnum.equals("PRESTIGE")) {
				return;
			}
			if (topListBean.size() > 2) {
				if (typeEnum.equals("HONOR")) {
					Navigator.navToJoinLiveChatRoom(getContext(), topListBean.get(2).getRoom_num(), "2", "");
				} else {
					Navigator.navToUserHome(getContext(), topListBean.get(2).getUid() + "");
				}
			}
		} else if (v.getId() == R.id.ll_bottom_mine) {
			//去个人的首页
			if (bottomUid == 0) {
				// No self entry has been received, so there is no user to open.
				return;
			}
			Navigator.navToUserHome(getContext(), bottomUid + "");
		} else if (v.getId() == R.id.iv_rule) {
			showRuleDialog();
		}
	}

	private void showRuleDialog() {
		// A new dialog is built on every tap of the rule icon.
		RankRuleDialog rankRuleDialog = new RankRuleDialog(getContext());
		rankRuleDialog.showPopupWindow();
	}

	/**
	 * Hides the footer when there is no self entry, otherwise fills rank, points, avatar, room
	 * badge, name and icon row from it.
	 */
	private void setBottomMineView(RankListBean.SelfBean selfBean) {
		if (selfBean == null) {
			llBottomMine.setVisibility(View.GONE);
		} else {
			llBottomMine.setVisibility(View.VISIBLE);
			bottomUid = selfBean.getUid();
			// A rank of -1 is shown as "100+"; any other value is shown as is, e.g. 7 becomes "7".
			if (selfBean.getRank() == -1) {
				tvNumber.setText("100+");
			} else {
				tvNumber.setText(selfBean.getRank() + "");
			}
			// Rank 1 shows tvRightBottom alone; every other rank shows the tvRightTop and
			// tvRightNum pair instead.
			if (selfBean.getRank() == 1) {
				tvRightTop.setVisibility(View.GONE);
				tvRightNum.setVisibility(View.GONE);
				tvRightBottom.setVisibility(View.VISIBLE);
			} else {
				tvRightTop.setVisibility(View.VISIBLE);
				tvRightNum.setVisibility(View.VISIBLE);
				tvRightBottom.setVisibility(View.GONE);
			}
			tvRightNum.setText(selfBean.getPoint());
			// An empty avatar skips loading, so the image view keeps whatever it showed before;
			// the suffix asks for a 100x100 WebP thumbnail with radius 50.
			if (!TextUtils.isEmpty(selfBean.getAvatar())) {
				ImgLoader2.INSTANCE.loadImg(getContext(), selfBean.getAvatar(), ivBottomHead,
						"?imageMogr2/format/webp/thumbnail/100x100/iradius/50");
			}
			// Only an is_in_room value of 2 hides the room badge; every other value shows it.
			if (selfBean.getIs_in_room() == 2) {
				ivBottomIsRoom.setVisibility(View.GONE);
			} else {
				ivBottomIsRoom.setVisibility(View.VISIBLE);
			}
			tvName.setText(selfBean.getNickname());
			// A new layout manager and adapter are attached each time the footer is bound.
			bottomRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
			List<String> icon_list = selfBean.getIcon_list();
			UserTabListAdapter userTabListAdapter =	new UserTabListAdapter(R.layout.user_tab_list_item_adapter, icon_list);
			bottomRecycler.setAdapter(userTabListAdapter);
		}
	}

	/**
	 * Resets the first slot to its empty look: placeholder image, name and ID kept INVISIBLE so
	 * they still take space, badge and icon row removed with GONE.
	 */
	private void setTopOneEmpty() {
		ivRankHeadOne.setImageResource(R.mipmap.img_rank_empty_hint);
		ivRankIsRoomOne.setVisibility(View.GONE);
		tvRankNameOne.setVisibility(View.INVISIBLE);
		tvRankIdOne.setVisibility(View.INVISIBLE);
		rvRankOne.setVisibility(View.GONE);
	}

	private void setTopTwoEmpty() {
		ivRankHeadTwo.setImageResource(R.mipmap.img_rank_empty_hint);
		ivRankIsRoomTwo.setVisibility(View.GONE);
		tvRankNameTwo.setVisibility(View.INVISIBLE);
		tvRankIdTwo.setVisibility(View.INVISIBLE);
		rvRankTwo.setVisibility(View.GONE);
	}

	private void setTopThreeEmpty() {
		ivRankHeadThree.setImageResource(R.mipmap.img_rank_empty_hint);
		ivRankIsRoomThree.setVisibility(View.GONE);
		tvRankNameThree.setVisibility(View.INVISIBLE);
		tvRankIdThree.setVisibility(View.INVISIBLE);
		rvRankThree.setVisibility(View.GONE);
	}

	private void setDayOrYesterday() {
		if (currentEnum.equals("DAY")) {
			// Background resource 0 clears the unselected tab's background; the two branches swap
			// the highlight, text color and bold between the tabs.
			tvDay.setBackgroundResource(R.mipmap.icon_rank_top_right_select);
			tvDay.setTextColor(Color.parseColor("#1A1A1A"));
			tvDay.getPaint().setFakeBoldText(true);
			tvYesterday.setBackgroundResource(0);
			tvYesterday.setTextColor(Color.parseColor("#E59313"));
			tvYesterday.getPaint().setFakeBoldText(false);
		} else {
			tvDay.setBackgroundResource(0);
			tvDay.setTextColor(Color.parseColor("#E59313"));
			tvDay.getPaint().setFakeBoldText(false);
			tvYesterday.setBackgroundResource(R.mipmap.icon_rank_top_right_select);
			tvYesterday.setTextColor(Color.parseColor("#1A1A1A"));
			tvYesterday.getPaint().setFakeBoldText(true);
		}
		getData();
	}

	/**
	 * Fills the podium slots in order, and each filled slot first resets the slots below it. With
	 * two entries, slot one is set, slots two and three are reset, slot two is set, and slot three
	 * is reset again; with three entries all are set.
	 */
	private void setTopData(List<RankListBean.RankBean> topData) {
		if (topData == null) {
			return;
		}
		if (!topData.isEmpty()) {
			RankListBean.RankBean rankBeanOne = topData.get(0);
			// A null entry or null user leaves this slot's views unchanged from the previous bind.
			if (rankBeanOne != null) {
				RankListBean.RankBean.UserBean rankUserBeanOne = rankBeanOne.getUser();
				if (rankUserBeanOne != null) {
					String avatarOne = rankUserBeanOne.getAvatar();
					if (!TextUtils.isEmpty(avatarOne)) {
						ImgLoader2.INSTANCE.loadImg(getContext(), avatarOne, ivRankHeadOne,
								"?imageMogr2/format/webp/thumbnail/100x100/iradius/50");
					}
					if (rankBeanOne.getIs_in_room() == 2) {
						ivRankIsRoomOne.setVisibility(View.GONE);
					} else {
						ivRankIsRoomOne.setVisibility(View.VISIBLE);
					}
					tvRankNameOne.setVisibility(View.VISIBLE);
					tvRankNameOne.setText(rankUserBeanOne.getNickname());
					// HONOR shows the member number in the ID line; other types hide it and show
					// the user's icon row instead.
					if (typeEnum.equals("HONOR")) {
						tvRankIdOne.setVisibility(View.VISIBLE);
						rvRankOne.setVisibility(View.GONE);
						tvRankIdOne.setText("ID：" + rankBeanOne.getMember_no());
					} else {
						tvRankIdOne.setVisibility(View.GONE);
						rvRankOne.setVisibility(View.VISIBLE);
						// A new layout manager and adapter are attached on every bind of this
						// slot.
						rvRankOne.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
						List<String> icon_list = rankUserBeanOne.getIcon_list();
						UserTabListAdapter userTabListAdapter =	new UserTabListAdapter(R.layout.user_tab_list_item_adapter, icon_list);
						rvRankOne.setAdapter(userTabListAdapter);
					}
				}
			}
			setTopTwoEmpty();
			setTopThreeEmpty();
		}
		if (topData.size() > 1) {
			RankListBean.RankBean rankBeantwo = topData.get(1);
			if (rankBeantwo != null) {
				RankListBean.RankBean.UserBean rankUserBeanTwo = rankBeantwo.getUser();
				if (rankUserBeanTwo != null) {
					String avatartwo = rankUserBeanTwo.getAvatar();
					if (!TextUtils.isEmpty(avatartwo)) {
						ImgLoader2.INSTANCE.loadImg(getContext(), avatartwo, ivRankHeadTwo,
								"?imageMogr2/format/webp/thumbnail/100x100/iradius/50");
					}
					if (rankBeantwo.getIs_in_room() == 2) {
						ivRankIsRoomTwo.setVisibility(View.GONE);
					} else {
						ivRankIsRoomTwo.setVisibility(View.VISIBLE);
					}
					tvRankNameTwo.setVisibility(View.VISIBLE);
					tvRankNameTwo.setText(rankUserBeanTwo.getNickname());
					if (typeEnum.equals("HONOR")) {
						tvRankIdTwo.setVisibility(View.VISIBLE);
						tvRankIdTwo.setText("ID：" + rankBeantwo.getMember_no());
						rvRankTwo.setVisibility(View.GONE);
					} else {
						tvRankIdTwo.setVisibility(View.GONE);
						rvRankTwo.setVisibility(View.VISIBLE);
						rvRankTwo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
						List<String> icon_list = rankUserBeanTwo.getIcon_list();
						UserTabListAdapter userTabListAdapter =	new UserTabListAdapter(R.layout.user_tab_list_item_adapter, icon_list);
						rvRankTwo.setAdapter(userTabListAdapter);
					}
				}
			}
			// Slot three is cleared here so that a list with exactly two entries leaves it empty.
			setTopThreeEmpty();
		}
		// Nothing follows slot three, so it needs no reset after being filled.
		if (topData.size() > 2) {
			RankListBean.RankBean rankBeanThree = topData.get(2);
			if (rankBeanThree != null) {
				RankListBean.RankBean.UserBean rankUserBeanThree = rankBeanThree.getUser();
				if (rankUserBeanThree != null) {
					String avatarThree = rankUserBeanThree.getAvatar();
					if (!TextUtils.isEmpty(avatarThree)) {
						ImgLoader2.INSTANCE.loadImg(getContext(), avatarThree, ivRankHeadThree,
								"?imageMogr2/format/webp/thumbnail/100x100/iradius/50");
					}
					if (rankBeanThree.getIs_in_room() == 2) {
						ivRankIsRoomThree.setVisibility(View.GONE);
					} else {
						ivRankIsRoomThree.setVisibility(View.VISIBLE);
					}
					tvRankNameThree.setVisibility(View.VISIBLE);
					tvRankNameThree.setText(rankUserBeanThree.getNickname());
					if (typeEnum.equals("HONOR")) {
						tvRankIdThree.setVisibility(View.VISIBLE);
						tvRankIdThree.setText("ID：" + rankBeanThree.getMember_no());
						rvRankThree.setVisibility(View.GONE);
					} else {
						tvRankIdThree.setVisibility(View.GONE);
						rvRankThree.setVisibility(View.VISIBLE);
						rvRankThree.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
						List<String> icon_list = rankUserBeanThree.getIcon_list();
						UserTabListAdapter userTabListAdapter =	new UserTabListAdapter(R.layout.user_tab_list_item_adapter, icon_list);
						rvRankThree.setAdapter(userTabListAdapter);
					}
				}
			}
		}
	}

}
