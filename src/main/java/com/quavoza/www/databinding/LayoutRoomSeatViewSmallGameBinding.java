/*
 * Binds the small-game seat layout, whose root is a RoomSmallGameSeatView, to typed fields for its
 * child views. Both inflate overloads funnel into bind. bind checks nine child IDs in order and
 * builds the binding only if all of them are found; otherwise it throws, naming the first absent
 * ID. Unlike the default seat binding, it has no con, groupPk, tvCharm, tvNum or tvPkTime, and it
 * adds tvGameState.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.ui.room.RoomSmallGameSeatView;

@SuppressWarnings("all")
public final class LayoutRoomSeatViewSmallGameBinding implements ViewBinding {
	@NonNull
	private final RoomSmallGameSeatView rootView;

	@NonNull
	public final FrameLayout animLayout;

	@NonNull
	public final AvatarView imgHead;

	@NonNull
	public final ImageView ivMute;

	@NonNull
	public final ImageView ivSel;

	@NonNull
	public final SVGAImageView ivTalkBorder;

	@NonNull
	public final LinearLayout layoutNickname;

	@NonNull
	public final RoomSmallGameSeatView roomCommonSeatview;

	@NonNull
	public final TextView tvEmpty;

	@NonNull
	public final TextView tvGameState;

	@NonNull
	public final TextView tvName;

	private LayoutRoomSeatViewSmallGameBinding(@NonNull RoomSmallGameSeatView rootView,
			@NonNull FrameLayout animLayout, @NonNull AvatarView imgHead, @NonNull ImageView ivMute,
			@NonNull ImageView ivSel, @NonNull SVGAImageView ivTalkBorder,
			@NonNull LinearLayout layoutNickname,
			@NonNull RoomSmallGameSeatView roomCommonSeatview, @NonNull TextView tvEmpty,
			@NonNull TextView tvGameState, @NonNull TextView tvName) {
		this.rootView = rootView;
		this.animLayout = animLayout;
		this.imgHead = imgHead;
		this.ivMute = ivMute;
		this.ivSel = ivSel;
		this.ivTalkBorder = ivTalkBorder;
		this.layoutNickname = layoutNickname;
		this.roomCommonSeatview = roomCommonSeatview;
		this.tvEmpty = tvEmpty;
		this.tvGameState = tvGameState;
		this.tvName = tvName;
	}

	@Override
	@NonNull
	public RoomSmallGameSeatView getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutRoomSeatViewSmallGameBinding inflate(@NonNull LayoutInflater inflater) {
		// Neither a parent nor attachment is used, so the caller must add the returned root to a
		// container itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutRoomSeatViewSmallGameBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false here makes inflate return the seat root; attaching then happens separately
		// below, so bind still receives that root.
		View root = inflater.inflate(R.layout.layout_room_seat_view_small_game, parent, false);
		if (attachToParent) {
			// Throws a NullPointerException if attachToParent is true but parent is null.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutRoomSeatViewSmallGameBinding bind(@NonNull View rootView) {
		// Updated before each lookup so the exception after the block can name whichever ID was
		// missing.
		int id;
		// A break from any check skips the constructor call and falls through to the throw.
		missingId: {
			id = R.id.anim_layout;
			FrameLayout animLayout = ViewBindings.findChildViewById(rootView, id);
			if (animLayout == null) {
				break missingId;
			}

			id = R.id.img_head;
			AvatarView imgHead = ViewBindings.findChildViewById(rootView, id);
			if (imgHead == null) {
				break missingId;
			}

			id = R.id.iv_mute;
			ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
			if (ivMute == null) {
				break missingId;
			}

			id = R.id.iv_sel;
			ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
			if (ivSel == null) {
				break missingId;
			}

			id = R.id.iv_talk_border;
			SVGAImageView ivTalkBorder = ViewBindings.findChildViewById(rootView, id);
			if (ivTalkBorder == null) {
				break missingId;
			}

			id = R.id.layout_nickname;
			LinearLayout layoutNickname = ViewBindings.findChildViewById(rootView, id);
			if (layoutNickname == null) {
				break missingId;
			}

			// This field is the root cast to its seat type, not a child lookup; a root of the
			// wrong class raises ClassCastException here, before tv_empty and the IDs after it are
			// checked.
			RoomSmallGameSeatView roomCommonSeatview = (RoomSmallGameSeatView) rootView;

			id = R.id.tv_empty;
			TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
			if (tvEmpty == null) {
				break missingId;
			}

			id = R.id.tv_game_state;
			TextView tvGameState = ViewBindings.findChildViewById(rootView, id);
			if (tvGameState == null) {
				break missingId;
			}

			id = R.id.tv_name;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			// Reached only when all nine lookups returned non-null views.
			return new LayoutRoomSeatViewSmallGameBinding((RoomSmallGameSeatView) rootView,
					animLayout, imgHead, ivMute, ivSel, ivTalkBorder, layoutNickname,
					roomCommonSeatview, tvEmpty, tvGameState, tvName);
		}
		// For example, if the root has every child except tv_game_state, id is still that ID here
		// and the message carries its resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
