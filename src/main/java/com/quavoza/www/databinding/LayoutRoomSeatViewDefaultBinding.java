/*
 * Wraps an inflated seat layout whose root is a RoomDefaultSeatView and exposes its child views as
 * typed final fields. Callers either use an inflate overload, which ends in bind, or pass an
 * existing root straight to bind. bind resolves thirteen child views by ID in a fixed order and
 * constructs the binding only when every lookup succeeds. The first missing ID aborts with an
 * exception naming that resource. The private root and the public roomCommonSeatview end up as the
 * same object: the root, cast to the seat view type.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.ui.room.RoomDefaultSeatView;
import com.quavoza.www.ui.widget.ImageTextView;
import com.quavoza.www.ui.widget.view.DrawableTextView;

@SuppressWarnings("all")
public final class LayoutRoomSeatViewDefaultBinding implements ViewBinding {
	@NonNull
	private final RoomDefaultSeatView rootView;

	@NonNull
	public final FrameLayout animLayout;

	@NonNull
	public final ConstraintLayout con;

	@NonNull
	public final Group groupPk;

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
	public final RoomDefaultSeatView roomCommonSeatview;

	@NonNull
	public final DrawableTextView tvCharm;

	@NonNull
	public final TextView tvEmpty;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final ImageTextView tvNum;

	@NonNull
	public final TextView tvPkTime;

	private LayoutRoomSeatViewDefaultBinding(@NonNull RoomDefaultSeatView rootView,
			@NonNull FrameLayout animLayout, @NonNull ConstraintLayout con,
			@NonNull Group groupPk, @NonNull AvatarView imgHead, @NonNull ImageView ivMute,
			@NonNull ImageView ivSel, @NonNull SVGAImageView ivTalkBorder,
			@NonNull LinearLayout layoutNickname, @NonNull RoomDefaultSeatView roomCommonSeatview,
			@NonNull DrawableTextView tvCharm, @NonNull TextView tvEmpty, @NonNull TextView tvName,
			@NonNull ImageTextView tvNum, @NonNull TextView tvPkTime) {
		this.rootView = rootView;
		this.animLayout = animLayout;
		this.con = con;
		this.groupPk = groupPk;
		this.imgHead = imgHead;
		this.ivMute = ivMute;
		this.ivSel = ivSel;
		this.ivTalkBorder = ivTalkBorder;
		this.layoutNickname = layoutNickname;
		this.roomCommonSeatview = roomCommonSeatview;
		this.tvCharm = tvCharm;
		this.tvEmpty = tvEmpty;
		this.tvName = tvName;
		this.tvNum = tvNum;
		this.tvPkTime = tvPkTime;
	}

	@Override
	@NonNull
	public RoomDefaultSeatView getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutRoomSeatViewDefaultBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root receives no layout params from a container and is not attached
		// anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutRoomSeatViewDefaultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent supplies layout params, but attachment is deferred so that inflate returns
		// the layout root itself rather than the parent; bind needs that root.
		View root = inflater.inflate(R.layout.layout_room_seat_view_default, parent, false);
		// Passing true with a null parent fails at addView with a NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutRoomSeatViewDefaultBinding bind(@NonNull View rootView) {
		// Holds the ID of the lookup in progress, so after a break it identifies the view that was
		// not found.
		int id;
		// Any failed lookup breaks out of this labelled block to the throw below; only the path
		// where every lookup succeeds reaches the return.
		missingId: {
			id = R.id.anim_layout;
			// A null result means no view with this ID was found under rootView.
			FrameLayout animLayout = ViewBindings.findChildViewById(rootView, id);
			if (animLayout == null) {
				break missingId;
			}

			id = R.id.con;
			ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
			if (con == null) {
				break missingId;
			}

			id = R.id.group_pk;
			Group groupPk = ViewBindings.findChildViewById(rootView, id);
			if (groupPk == null) {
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

			// No lookup is done here: the root itself fills this field. A root of another type
			// throws ClassCastException at this line instead of the missing-view exception, and it
			// does so before tv_charm and the IDs after it are checked.
			RoomDefaultSeatView roomCommonSeatview = (RoomDefaultSeatView) rootView;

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

			id = R.id.tv_name;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			id = R.id.tv_num;
			ImageTextView tvNum = ViewBindings.findChildViewById(rootView, id);
			if (tvNum == null) {
				break missingId;
			}

			id = R.id.tv_pk_time;
			TextView tvPkTime = ViewBindings.findChildViewById(rootView, id);
			if (tvPkTime == null) {
				break missingId;
			}

			// The same cast is repeated for the root field, so both fields refer to one instance.
			return new LayoutRoomSeatViewDefaultBinding((RoomDefaultSeatView) rootView, animLayout,
					con, groupPk, imgHead, ivMute, ivSel, ivTalkBorder, layoutNickname,
					roomCommonSeatview, tvCharm, tvEmpty, tvName, tvNum, tvPkTime);
		}
		// id still holds the lookup that failed first in the order above. For example, if iv_mute
		// and tv_name are both absent, the iv_mute check breaks first and only its resource name
		// is reported.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
