/*
 * Binds the views of a seat layout whose root is a RoomPersionSeatView, so callers get typed
 * references to its avatar, mute and selection icons, border animations, name, charm, counter and
 * groupPk/tvPkTime widgets without repeated lookups. Callers either call inflate, which builds the
 * layout and hands its root to bind, or call bind on a view tree they already hold. bind checks
 * every required child before it constructs the object, so a returned binding never holds a null
 * view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;
import com.quavoza.www.room.ui.RoomPersionSeatView;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.ui.widget.ImageTextView;
import com.quavoza.www.ui.widget.view.DrawableTextView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding describes one fixed view tree and is never pointed at another.
 */
public final class LayoutRoomSeatPersionViewBinding implements ViewBinding {
    /**
     * Typed as RoomPersionSeatView rather than View, so getRoot can hand back the custom seat view
     * without a cast at the call site.
     */
    @NonNull
    private final RoomPersionSeatView rootView;

    @NonNull
    public final FrameLayout animLayout;

    @NonNull
    public final Group groupPk;

    @NonNull
    public final AvatarView imgHead;

    @NonNull
    public final ImageView ivGuardBorder;

    @NonNull
    public final ImageView ivIcSeatFamousBrand;

    @NonNull
    public final ImageView ivMute;

    @NonNull
    public final ImageView ivSel;

    @NonNull
    public final SVGAImageView ivTalkBorder;

    @NonNull
    public final LinearLayout layoutNickname;

    /**
     * Not found by id: bind casts the root into this field, so it is always the same object as
     * getRoot().
     */
    @NonNull
    public final RoomPersionSeatView roomCommonSeatview;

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

    @NonNull
    public final TextView tvSeatNum;

    /**
     * Receives views that bind has already checked and stores them as given; it does no checks of
     * its own.
     */
    private LayoutRoomSeatPersionViewBinding(@NonNull RoomPersionSeatView rootView,
            @NonNull FrameLayout animLayout, @NonNull Group groupPk, @NonNull AvatarView imgHead,
            @NonNull ImageView ivGuardBorder, @NonNull ImageView ivIcSeatFamousBrand,
            @NonNull ImageView ivMute, @NonNull ImageView ivSel,
            @NonNull SVGAImageView ivTalkBorder, @NonNull LinearLayout layoutNickname,
            @NonNull RoomPersionSeatView roomCommonSeatview, @NonNull DrawableTextView tvCharm,
            @NonNull TextView tvEmpty, @NonNull TextView tvName, @NonNull ImageTextView tvNum,
            @NonNull TextView tvPkTime, @NonNull TextView tvSeatNum) {
        this.rootView = rootView;
        this.animLayout = animLayout;
        this.groupPk = groupPk;
        this.imgHead = imgHead;
        this.ivGuardBorder = ivGuardBorder;
        this.ivIcSeatFamousBrand = ivIcSeatFamousBrand;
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
        this.tvSeatNum = tvSeatNum;
    }

    /**
     * Narrows the ViewBinding return type to RoomPersionSeatView.
     */
    @Override
    @NonNull
    public RoomPersionSeatView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to build
     * LayoutParams from, and the caller must attach the returned root itself.
     */
    @NonNull
    public static LayoutRoomSeatPersionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false, and the view is added afterwards with
     * addView. This way the inflater still returns the layout root rather than the parent, and
     * bind receives that root. parent must be non-null whenever attachToParent is true, because
     * addView is called on it.
     */
    @NonNull
    public static LayoutRoomSeatPersionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here, even unattached, lets the inflater build layout params of the
        // parent's type for the root.
        View root = inflater.inflate(R.layout.layout_room_seat_persion_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a RoomPersionSeatView that holds every child id below. A root of
     * another class fails with ClassCastException once the cast is reached. A missing child fails
     * with NullPointerException naming its resource.
     */
    @NonNull
    public static LayoutRoomSeatPersionViewBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup breaks out it still holds the id that was
        // not found. The code after the block turns that id into a readable name.
        int id;
        // Labeled block: a break jumps to the error path, while the success path returns from
        // inside the block, so the code after it runs only when a view is missing. Lookups run in
        // field order, so with two views missing the first one listed is reported.
        missingId: {
            id = R.id.anim_layout;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when nothing matches. Its generic result is cast on assignment, so a
            // view with this id but another class fails here with ClassCastException.
            FrameLayout animLayout = ViewBindings.findChildViewById(rootView, id);
            if (animLayout == null) {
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

            id = R.id.iv_guard_border;
            ImageView ivGuardBorder = ViewBindings.findChildViewById(rootView, id);
            if (ivGuardBorder == null) {
                break missingId;
            }

            id = R.id.iv_ic_seat_famous_brand;
            ImageView ivIcSeatFamousBrand = ViewBindings.findChildViewById(rootView, id);
            if (ivIcSeatFamousBrand == null) {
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

            // The root is taken by cast instead of by lookup, because findChildViewById never
            // matches rootView itself. That is why this value needs no null check.
            RoomPersionSeatView roomCommonSeatview = (RoomPersionSeatView) rootView;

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

            id = R.id.tv_seat_num;
            TextView tvSeatNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSeatNum == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field; both casts yield the same
            // object.
            return new LayoutRoomSeatPersionViewBinding((RoomPersionSeatView) rootView, animLayout,
                    groupPk, imgHead, ivGuardBorder, ivIcSeatFamousBrand, ivMute, ivSel, ivTalkBorder,
                    layoutNickname, roomCommonSeatview, tvCharm, tvEmpty, tvName, tvNum, tvPkTime,
                    tvSeatNum);
        }
        // getResourceName gives the qualified resource name, so for example a missing tv_name
        // produces a message ending in id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
