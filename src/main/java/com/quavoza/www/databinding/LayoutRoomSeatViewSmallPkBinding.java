/*
 * Exposes the children of the small PK seat layout, rooted at a RoomSmallPKSeatView, as typed
 * final fields. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * eleven children in a fixed order and throws at the first one it cannot find, naming that ID.
 * Compared with the small-game binding, this one adds con and tvCharm. Its root type is shared
 * with the small PK host binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.ui.room.RoomSmallPKSeatView;
import com.quavoza.www.ui.widget.view.DrawableTextView;

@SuppressWarnings("all")
public final class LayoutRoomSeatViewSmallPkBinding implements ViewBinding {
	@NonNull
	private final RoomSmallPKSeatView rootView;

	@NonNull
	public final FrameLayout animLayout;

	@NonNull
	public final ConstraintLayout con;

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
	public final RoomSmallPKSeatView roomCommonSeatview;

	@NonNull
	public final DrawableTextView tvCharm;

	@NonNull
	public final TextView tvEmpty;

	@NonNull
	public final TextView tvGameState;

	@NonNull
	public final TextView tvName;

	private LayoutRoomSeatViewSmallPkBinding(@NonNull RoomSmallPKSeatView rootView,
			@NonNull FrameLayout animLayout, @NonNull ConstraintLayout con,
			@NonNull AvatarView imgHead, @NonNull ImageView ivMute, @NonNull ImageView ivSel,
			@NonNull SVGAImageView ivTalkBorder, @NonNull LinearLayout layoutNickname,
			@NonNull RoomSmallPKSeatView roomCommonSeatview, @NonNull DrawableTextView tvCharm,
			@NonNull TextView tvEmpty, @NonNull TextView tvGameState, @NonNull TextView tvName) {
		this.rootView = rootView;
		this.animLayout = animLayout;
		this.con = con;
		this.imgHead = imgHead;
		this.ivMute = ivMute;
		this.ivSel = ivSel;
		this.ivTalkBorder = ivTalkBorder;
		this.layoutNickname = layoutNickname;
		this.roomCommonSeatview = roomCommonSeatview;
		this.tvCharm = tvCharm;
		this.tvEmpty = tvEmpty;
		this.tvGameState = tvGameState;
		this.tvName = tvName;
	}

	@Override
	@NonNull
	public RoomSmallPKSeatView getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutRoomSeatViewSmallPkBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates detached and without parent layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutRoomSeatViewSmallPkBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so that the returned view is the seat root that bind requires,
		// even when a parent is given.
		View root = inflater.inflate(R.layout.layout_room_seat_view_small_pk, parent, false);
		if (attachToParent) {
			// A null parent combined with attachToParent true throws a NullPointerException here.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutRoomSeatViewSmallPkBinding bind(@NonNull View rootView) {
		// Records the ID being looked up, so that a failure can be reported by resource name.
		int id;
		// Each null check below breaks to the shared throw; the constructor runs only if none of
		// them fires.
		missingId: {
			id = R.id.anim_layout;
			FrameLayout animLayout = ViewBindings.findChildViewById(rootView, id);
			if (animLayout == null) {
				break missingId;
			}

			id = R.id.con;
			// The ConstraintLayout and DrawableTextView lookups are what distinguish this layout
			// from the PK host layout; a PK host layout passed here stops at con.
			ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
			if (con == null) {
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

			// The root is reused rather than looked up. A root that is not a RoomSmallPKSeatView
			// throws ClassCastException here, so tv_charm and the IDs after it are never checked.
			RoomSmallPKSeatView roomCommonSeatview = (RoomSmallPKSeatView) rootView;

			id = R.id.tv_charm;
			DrawableTextView tvCharm = ViewBindings.findChildViewById(rootView, id);
			if (tvCharm == null) {
				break missingId;
			}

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

			// Casts rootView again for the private root, giving both fields the same object.
			return new LayoutRoomSeatViewSmallPkBinding((RoomSmallPKSeatView) rootView, animLayout,
					con, imgHead, ivMute, ivSel, ivTalkBorder, layoutNickname, roomCommonSeatview,
					tvCharm, tvEmpty, tvGameState, tvName);
		}
		// id names the first missing view in lookup order. For example, if con and tv_name are
		// both absent, con is reported, because it is checked second.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
