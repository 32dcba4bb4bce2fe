/*
 * Inflates or wraps the fragment_mine_v2 layout and exposes each view this class looks up as a
 * typed final field, so callers avoid repeated findViewById calls and casts. Control goes from
 * either inflate overload into bind, which resolves every ID below the root in a fixed order and
 * passes the results to the private constructor. Nothing is built until all lookups succeed: the
 * first missing ID stops the walk and bind throws a NullPointerException that names that ID's
 * resource. The instance holds no mutable state, since every field is final and set once in the
 * constructor.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.ui.widget.MemberNoView;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;
import com.quavoza.www.util.IconListView;

/**
 * Implements ViewBinding so generic code can reach the layout's root through getRoot. Field types
 * follow the layout, not the field names: llSetting and tvCopy are ImageViews, ivAddGuild and
 * ivSuggest are ConstraintLayouts, and viewRed is a plain View, so check the declared type before
 * calling widget-specific methods.
 */
public final class FragmentMineV2Binding implements ViewBinding {
    /**
     * Unlike the other fields, the root is private and only reachable through getRoot. It is the
     * view bind was given, cast to NestedScrollView, so the layout's top element must be that
     * class or a subclass.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final ConstraintLayout btnFans;

    @NonNull
    public final LinearLayout btnFollow;

    @NonNull
    public final ConstraintLayout btnFootPrint;

    @NonNull
    public final LinearLayout btnMineSee;

    @NonNull
    public final ConstraintLayout btnVisit;

    @NonNull
    public final TextView currentVersion;

    @NonNull
    public final TextView fans;

    @NonNull
    public final TextView follow;

    @NonNull
    public final ImageView icCollectRoom;

    @NonNull
    public final ImageView icCurrentVersion;

    @NonNull
    public final ImageView icFanKui;

    @NonNull
    public final ImageView icGuild;

    @NonNull
    public final ImageView icOnLineService;

    @NonNull
    public final ImageView icPacket;

    @NonNull
    public final ImageView icRealNameCheck;

    @NonNull
    public final ImageView icRoomOpen;

    @NonNull
    public final ImageView icVisitor;

    @NonNull
    public final ImageView idPic1;

    @NonNull
    public final ImageView idPic2;

    /**
     * Custom widget type, so bind's lookup only succeeds if the layout declares id_val as a
     * MemberNoView or a subclass of it.
     */
    @NonNull
    public final MemberNoView idVal;

    /**
     * Only located here; no adapter or layout manager is set, so the caller must configure it
     * before it shows items.
     */
    @NonNull
    public final RecyclerView identifyLabel;

    @NonNull
    public final LinearLayout iv0;

    @NonNull
    public final LinearLayout iv1;

    @NonNull
    public final ConstraintLayout ivAddGuild;

    @NonNull
    public final ImageView ivAvatarStatus;

    @NonNull
    public final ImageView ivCharm;

    @NonNull
    public final ImageView ivEditInfo;

    @NonNull
    public final ImageView ivLockWealth;

    @NonNull
    public final ConstraintLayout ivSuggest;

    @NonNull
    public final ImageView ivWealth;

    @NonNull
    public final LinearLayout layoutFans;

    @NonNull
    public final LinearLayout layoutVisit;

    @NonNull
    public final ConstraintLayout llApply;

    @NonNull
    public final ConstraintLayout llCollectRoom;

    @NonNull
    public final LinearLayout llLockWealth;

    @NonNull
    public final LinearLayout llRecharge;

    /**
     * Declared as ImageView despite the ll prefix, so LinearLayout-specific calls will not compile
     * against this field.
     */
    @NonNull
    public final ImageView llSetting;

    @NonNull
    public final LinearLayout llStore;

    @NonNull
    public final ConstraintLayout llUserPack;

    @NonNull
    public final LinearLayout llUserWallet;

    @NonNull
    public final ConstraintLayout mineRoom;

    @NonNull
    public final TextView mineSee;

    @NonNull
    public final ConstraintLayout onlineKefu;

    @NonNull
    public final LinearLayout part1;

    @NonNull
    public final LinearLayout part2;

    @NonNull
    public final LinearLayout part3;

    @NonNull
    public final LinearLayout part4;

    @NonNull
    public final LinearLayout part5;

    /**
     * Custom SystemBarPlaceHolder type; the binding does nothing with it beyond storing the
     * reference.
     */
    @NonNull
    public final SystemBarPlaceHolder systembar;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvCharm;

    /**
     * An ImageView despite the tv prefix, so it has no setText; treat it as an image or a click
     * target.
     */
    @NonNull
    public final ImageView tvCopy;

    @NonNull
    public final TextView tvGuild;

    @NonNull
    public final TextView tvLockWealth;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNewFans;

    @NonNull
    public final TextView tvNewVisit;

    @NonNull
    public final TextView tvVersionName;

    @NonNull
    public final TextView tvWealth;

    @NonNull
    public final ConstraintLayout version;

    /**
     * Typed as plain View, so the lookup accepts whatever view class the layout uses for view_red.
     */
    @NonNull
    public final View viewRed;

    /**
     * Custom IconListView type; like identifyLabel it is only located here and gets no data from
     * this class.
     */
    @NonNull
    public final IconListView vipRecycview;

    @NonNull
    public final TextView visit;

    /**
     * Private, so bind is the only way to create an instance, which guarantees every field refers
     * to a view already found in the inflated tree. It takes resolved views and performs no
     * lookups or checks of its own. Its parameter order must match the argument list in bind
     * exactly; several neighbouring parameters share a type, so swapped arguments would still
     * compile but bind views to the wrong fields.
     */
    private FragmentMineV2Binding(@NonNull NestedScrollView rootView, @NonNull AvatarView avatar,
            @NonNull ConstraintLayout btnFans, @NonNull LinearLayout btnFollow,
            @NonNull ConstraintLayout btnFootPrint, @NonNull LinearLayout btnMineSee,
            @NonNull ConstraintLayout btnVisit, @NonNull TextView currentVersion, @NonNull TextView fans,
            @NonNull TextView follow, @NonNull ImageView icCollectRoom, @NonNull ImageView icCurrentVersion,
            @NonNull ImageView icFanKui, @NonNull ImageView icGuild, @NonNull ImageView icOnLineService,
            @NonNull ImageView icPacket, @NonNull ImageView icRealNameCheck, @NonNull ImageView icRoomOpen,
            @NonNull ImageView icVisitor, @NonNull ImageView idPic1, @NonNull ImageView idPic2,
            @NonNull MemberNoView idVal, @NonNull RecyclerView identifyLabel, @NonNull LinearLayout iv0,
            @NonNull LinearLayout iv1, @NonNull ConstraintLayout ivAddGuild, @NonNull ImageView ivAvatarStatus,
            @NonNull ImageView ivCharm, @NonNull ImageView ivEditInfo, @NonNull ImageView ivLockWealth,
            @NonNull ConstraintLayout ivSuggest, @NonNull ImageView ivWealth, @NonNull LinearLayout layoutFans,
            @NonNull LinearLayout layoutVisit, @NonNull ConstraintLayout llApply,
            @NonNull ConstraintLayout llCollectRoom, @NonNull LinearLayout llLockWealth,
            @NonNull LinearLayout llRecharge, @NonNull ImageView llSetting, @NonNull LinearLayout llStore,
            @NonNull ConstraintLayout llUserPack, @NonNull LinearLayout llUserWallet,
            @NonNull ConstraintLayout mineRoom, @NonNull TextView mineSee, @NonNull ConstraintLayout onlineKefu,
            @NonNull LinearLayout part1, @NonNull LinearLayout part2, @NonNull LinearLayout part3,
            @NonNull LinearLayout part4, @NonNull LinearLayout part5, @NonNull SystemBarPlaceHolder systembar,
            @NonNull TextView tvBalance, @NonNull TextView tvCharm, @NonNull ImageView tvCopy,
            @NonNull TextView tvGuild, @NonNull TextView tvLockWealth, @NonNull TextView tvName,
            @NonNull TextView tvNewFans, @NonNull TextView tvNewVisit, @NonNull TextView tvVersionName,
            @NonNull TextView tvWealth, @NonNull ConstraintLayout version, @NonNull View viewRed,
            @NonNull IconListView vipRecycview, @NonNull TextView visit) {
        // Plain assignments with no null checks; the non-null guarantee comes entirely from bind
        // breaking out before construction whenever a lookup returns null.
        this.rootView = rootView;
        this.avatar = avatar;
        this.btnFans = btnFans;
        this.btnFollow = btnFollow;
        this.btnFootPrint = btnFootPrint;
        this.btnMineSee = btnMineSee;
        this.btnVisit = btnVisit;
        this.currentVersion = currentVersion;
        this.fans = fans;
        this.follow = follow;
        this.icCollectRoom = icCollectRoom;
        this.icCurrentVersion = icCurrentVersion;
        this.icFanKui = icFanKui;
        this.icGuild = icGuild;
        this.icOnLineService = icOnLineService;
        this.icPacket = icPacket;
        this.icRealNameCheck = icRealNameCheck;
        this.icRoomOpen = icRoomOpen;
        this.icVisitor = icVisitor;
        this.idPic1 = idPic1;
        this.idPic2 = idPic2;
        this.idVal = idVal;
        this.identifyLabel = identifyLabel;
        this.iv0 = iv0;
        this.iv1 = iv1;
        this.ivAddGuild = ivAddGuild;
        this.ivAvatarStatus = ivAvatarStatus;
        this.ivCharm = ivCharm;
        this.ivEditInfo = ivEditInfo;
        this.ivLockWealth = ivLockWealth;
        this.ivSuggest = ivSuggest;
        this.ivWealth = ivWealth;
        this.layoutFans = layoutFans;
        this.layoutVisit = layoutVisit;
        this.llApply = llApply;
        this.llCollectRoom = llCollectRoom;
        this.llLockWealth = llLockWealth;
        this.llRecharge = llRecharge;
        this.llSetting = llSetting;
        this.llStore = llStore;
        this.llUserPack = llUserPack;
        this.llUserWallet = llUserWallet;
        this.mineRoom = mineRoom;
        this.mineSee = mineSee;
        this.onlineKefu = onlineKefu;
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.systembar = systembar;
        this.tvBalance = tvBalance;
        this.tvCharm = tvCharm;
        this.tvCopy = tvCopy;
        this.tvGuild = tvGuild;
        this.tvLockWealth = tvLockWealth;
        this.tvName = tvName;
        this.tvNewFans = tvNewFans;
        this.tvNewVisit = tvNewVisit;
        this.tvVersionName = tvVersionName;
        this.tvWealth = tvWealth;
        this.version = version;
        this.viewRed = viewRed;
        this.vipRecycview = vipRecycview;
        this.visit = visit;
    }

    /**
     * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll APIs
     * without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same root object on every call; it is the view a fragment would return from
        // onCreateView.
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the root gets no LayoutParams from a parent
     * and its layout_width and layout_height attributes have no effect until it is added to a
     * container that supplies them.
     */
    @NonNull
    public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it to parent, then runs bind on the new root. A
     * non-null parent is needed whenever attachToParent is true, because attaching is done by
     * calling addView on it.
     */
    @NonNull
    public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater so the returned view is the layout root itself
        // rather than the parent. The parent is used only to build LayoutParams from the root's
        // layout_ attributes.
        View root = inflater.inflate(R.layout.fragment_mine_v2, parent, false);
        // Attaching happens here instead of inside inflate so that root still refers to the
        // layout's own top view, which bind expects.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching; its lookups search only below root, so the result is the
        // same whether or not the view was added to parent.
        return bind(root);
    }

    /**
     * Resolves each expected ID below rootView, one at a time in a fixed order, and fails on the
     * first one that is absent. rootView must be a NestedScrollView, because the final constructor
     * call casts it. Use this on an already inflated view, for example one passed to a fragment's
     * onViewCreated.
     */
    @NonNull
    public static FragmentMineV2Binding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, declared outside the labelled block so the
        // failure path after it can still read which ID failed.
        int id;
        // Labelled block used as a forward jump: each break skips the return and lands on the
        // throw below, so the return is reached only when every lookup found a view.
        missingId: {
            id = R.id.avatar;
            // The generic return type is inferred from the variable, so a view with this ID but an
            // incompatible class causes a ClassCastException here rather than a null. Only a
            // missing ID leads to the break.
            AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // Each step follows the same pattern: store the ID, look it up, break on null.
            // Example: if btn_follow is absent, avatar and btn_fans resolve, id is left at
            // R.id.btn_follow, and the error names that resource.
            id = R.id.btn_fans;
            ConstraintLayout btnFans = ViewBindings.findChildViewById(rootView, id);
            if (btnFans == null) {
                break missingId;
            }

            id = R.id.btn_follow;
            LinearLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.btn_foot_print;
            ConstraintLayout btnFootPrint = ViewBindings.findChildViewById(rootView, id);
            if (btnFootPrint == null) {
                break missingId;
            }

            id = R.id.btn_mine_see;
            LinearLayout btnMineSee = ViewBindings.findChildViewById(rootView, id);
            if (btnMineSee == null) {
                break missingId;
            }

            id = R.id.btn_visit;
            ConstraintLayout btnVisit = ViewBindings.findChildViewById(rootView, id);
            if (btnVisit == null) {
                break missingId;
            }

            id = R.id.currentVersion;
            TextView currentVersion = ViewBindings.findChildViewById(rootView, id);
            if (currentVersion == null) {
                break missingId;
            }

            id = R.id.fans;
            TextView fans = ViewBindings.findChildViewById(rootView, id);
            if (fans == null) {
                break missingId;
            }

            id = R.id.follow;
            TextView follow = ViewBindings.findChildViewById(rootView, id);
            if (follow == null) {
                break missingId;
            }

            id = R.id.icCollectRoom;
            ImageView icCollectRoom = ViewBindings.findChildViewById(rootView, id);
            if (icCollectRoom == null) {
                break missingId;
            }

            id = R.id.icCurrentVersion;
            ImageView icCurrentVersion = ViewBindings.findChildViewById(rootView, id);
            if (icCurrentVersion == null) {
                break missingId;
            }

            id = R.id.icFanKui;
            ImageView icFanKui = ViewBindings.findChildViewById(rootView, id);
            if (icFanKui == null) {
                break missingId;
            }

            id = R.id.icGuild;
            ImageView icGuild = ViewBindings.findChildViewById(rootView, id);
            if (icGuild == null) {
                break missingId;
            }

            id = R.id.icOnLineService;
            ImageView icOnLineService = ViewBindings.findChildViewById(rootView, id);
            if (icOnLineService == null) {
                break missingId;
            }

            id = R.id.icPacket;
            ImageView icPacket = ViewBindings.findChildViewById(rootView, id);
            if (icPacket == null) {
                break missingId;
            }

            id = R.id.icRealNameCheck;
            ImageView icRealNameCheck = ViewBindings.findChildViewById(rootView, id);
            if (icRealNameCheck == null) {
                break missingId;
            }

            id = R.id.icRoomOpen;
            ImageView icRoomOpen = ViewBindings.findChildViewById(rootView, id);
            if (icRoomOpen == null) {
                break missingId;
            }

            id = R.id.icVisitor;
            ImageView icVisitor = ViewBindings.findChildViewById(rootView, id);
            if (icVisitor == null) {
                break missingId;
            }

            id = R.id.idPic1;
            ImageView idPic1 = ViewBindings.findChildViewById(rootView, id);
            if (idPic1 == null) {
                break missingId;
            }

            id = R.id.idPic2;
            ImageView idPic2 = ViewBindings.findChildViewById(rootView, id);
            if (idPic2 == null) {
                break missingId;
            }

            id = R.id.id_val;
            // Requires the found view to be a MemberNoView; a plain TextView with this ID would
            // fail the implicit cast instead of being skipped.
            MemberNoView idVal = ViewBindings.findChildViewById(rootView, id);
            if (idVal == null) {
                break missingId;
            }

            id = R.id.identify_label;
            RecyclerView identifyLabel = ViewBindings.findChildViewById(rootView, id);
            if (identifyLabel == null) {
                break missingId;
            }

            id = R.id.iv_0;
            LinearLayout iv0 = ViewBindings.findChildViewById(rootView, id);
            if (iv0 == null) {
                break missingId;
            }

            id = R.id.iv_1;
            LinearLayout iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_add_guild;
            ConstraintLayout ivAddGuild = ViewBindings.findChildViewById(rootView, id);
            if (ivAddGuild == null) {
                break missingId;
            }

            id = R.id.iv_avatar_status;
            ImageView ivAvatarStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarStatus == null) {
                break missingId;
            }

            id = R.id.iv_charm;
            ImageView ivCharm = ViewBindings.findChildViewById(rootView, id);
            if (ivCharm == null) {
                break missingId;
            }

            id = R.id.iv_edit_info;
            ImageView ivEditInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivEditInfo == null) {
                break missingId;
            }

            id = R.id.iv_lock_wealth;
            ImageView ivLockWealth = ViewBindings.findChildViewById(rootView, id);
            if (ivLockWealth == null) {
                break missingId;
            }

            id = R.id.iv_suggest;
            ConstraintLayout ivSuggest = ViewBindings.findChildViewById(rootView, id);
            if (ivSuggest == null) {
                break missingId;
            }

            id = R.id.iv_wealth;
            ImageView ivWealth = ViewBindings.findChildViewById(rootView, id);
            if (ivWealth == null) {
                break missingId;
            }

            id = R.id.layout_fans;
            LinearLayout layoutFans = ViewBindings.findChildViewById(rootView, id);
            if (layoutFans == null) {
                break missingId;
            }

            id = R.id.layout_visit;
            LinearLayout layoutVisit = ViewBindings.findChildViewById(rootView, id);
            if (layoutVisit == null) {
                break missingId;
            }

            id = R.id.ll_apply;
            ConstraintLayout llApply = ViewBindings.findChildViewById(rootView, id);
            if (llApply == null) {
                break missingId;
            }

            id = R.id.ll_collect_room;
            ConstraintLayout llCollectRoom = ViewBindings.findChildViewById(rootView, id);
            if (llCollectRoom == null) {
                break missingId;
            }

            id = R.id.ll_lock_wealth;
            LinearLayout llLockWealth = ViewBindings.findChildViewById(rootView, id);
            if (llLockWealth == null) {
                break missingId;
            }

            id = R.id.ll_recharge;
            LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
            if (llRecharge == null) {
                break missingId;
            }

            id = R.id.ll_setting;
            // Looked up as an ImageView to match the field, so the layout's ll_setting element
            // must be an image view despite its name.
            ImageView llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.ll_store;
            LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
            if (llStore == null) {
                break missingId;
            }

            id = R.id.ll_user_pack;
            ConstraintLayout llUserPack = ViewBindings.findChildViewById(rootView, id);
            if (llUserPack == null) {
                break missingId;
            }

            id = R.id.ll_user_wallet;
            LinearLayout llUserWallet = ViewBindings.findChildViewById(rootView, id);
            if (llUserWallet == null) {
                break missingId;
            }

            id = R.id.mine_room;
            ConstraintLayout mineRoom = ViewBindings.findChildViewById(rootView, id);
            if (mineRoom == null) {
                break missingId;
            }

            id = R.id.mine_see;
            TextView mineSee = ViewBindings.findChildViewById(rootView, id);
            if (mineSee == null) {
                break missingId;
            }

            id = R.id.online_kefu;
            ConstraintLayout onlineKefu = ViewBindings.findChildViewById(rootView, id);
            if (onlineKefu == null) {
                break missingId;
            }

            id = R.id.part1;
            LinearLayout part1 = ViewBindings.findChildViewById(rootView, id);
            if (part1 == null) {
                break missingId;
            }

            id = R.id.part2;
            LinearLayout part2 = ViewBindings.findChildViewById(rootView, id);
            if (part2 == null) {
                break missingId;
            }

            id = R.id.part3;
            LinearLayout part3 = ViewBindings.findChildViewById(rootView, id);
            if (part3 == null) {
                break missingId;
            }

            id = R.id.part4;
            LinearLayout part4 = ViewBindings.findChildViewById(rootView, id);
            if (part4 == null) {
                break missingId;
            }

            id = R.id.part5;
            LinearLayout part5 = ViewBindings.findChildViewById(rootView, id);
            if (part5 == null) {
                break missingId;
            }

            id = R.id.systembar;
            // The custom placeholder class must be what the layout declares under this ID, or the
            // implicit cast fails.
            SystemBarPlaceHolder systembar = ViewBindings.findChildViewById(rootView, id);
            if (systembar == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_charm;
            TextView tvCharm = ViewBindings.findChildViewById(rootView, id);
            if (tvCharm == null) {
                break missingId;
            }

            id = R.id.tvCopy;
            // The tvCopy ID is resolved as an ImageView; changing it to a TextView in the layout
            // would break this assignment at runtime.
            ImageView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_guild;
            TextView tvGuild = ViewBindings.findChildViewById(rootView, id);
            if (tvGuild == null) {
                break missingId;
            }

            id = R.id.tv_lock_wealth;
            TextView tvLockWealth = ViewBindings.findChildViewById(rootView, id);
            if (tvLockWealth == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_new_fans;
            TextView tvNewFans = ViewBindings.findChildViewById(rootView, id);
            if (tvNewFans == null) {
                break missingId;
            }

            id = R.id.tv_new_visit;
            TextView tvNewVisit = ViewBindings.findChildViewById(rootView, id);
            if (tvNewVisit == null) {
                break missingId;
            }

            id = R.id.tv_version_name;
            TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) {
                break missingId;
            }

            id = R.id.tv_wealth;
            TextView tvWealth = ViewBindings.findChildViewById(rootView, id);
            if (tvWealth == null) {
                break missingId;
            }

            id = R.id.version;
            ConstraintLayout version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            id = R.id.view_red;
            // Typed as View, so this lookup can only fail by the ID being absent, never by a class
            // mismatch.
            View viewRed = ViewBindings.findChildViewById(rootView, id);
            if (viewRed == null) {
                break missingId;
            }

            id = R.id.vipRecycview;
            IconListView vipRecycview = ViewBindings.findChildViewById(rootView, id);
            if (vipRecycview == null) {
                break missingId;
            }

            id = R.id.visit;
            // Last lookup; the order of these steps decides which ID is reported when several are
            // missing at once, but never changes the result when all are present.
            TextView visit = ViewBindings.findChildViewById(rootView, id);
            if (visit == null) {
                break missingId;
            }

            // Reached only when every local above is non-null. The cast throws ClassCastException
            // if rootView is not a NestedScrollView. Adding a view to the binding needs a field, a
            // constructor parameter, an assignment, a lookup step and an argument here, all in
            // matching positions.
            return new FragmentMineV2Binding((NestedScrollView) rootView, avatar, btnFans, btnFollow, btnFootPrint,
                    btnMineSee, btnVisit, currentVersion, fans, follow, icCollectRoom, icCurrentVersion, icFanKui,
                    icGuild, icOnLineService, icPacket, icRealNameCheck, icRoomOpen, icVisitor, idPic1, idPic2, idVal,
                    identifyLabel, iv0, iv1, ivAddGuild, ivAvatarStatus, ivCharm, ivEditInfo, ivLockWealth, ivSuggest,
                    ivWealth, layoutFans, layoutVisit, llApply, llCollectRoom, llLockWealth, llRecharge, llSetting,
                    llStore, llUserPack, llUserWallet, mineRoom, mineSee, onlineKefu, part1, part2, part3, part4, part5,
                    systembar, tvBalance, tvCharm, tvCopy, tvGuild, tvLockWealth, tvName, tvNewFans, tvNewVisit,
                    tvVersionName, tvWealth, version, viewRed, vipRecycview, visit);
        }
        // Turns the failed numeric ID back into its full resource name, in package:type/entry form
        // such as com.quavoza.www:id/btn_follow, using the Resources of the view being bound.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException carrying that name, so the message points to the
        // exact missing ID rather than a later null dereference in the fragment.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
