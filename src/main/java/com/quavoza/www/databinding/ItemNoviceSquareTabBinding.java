/*
 * Holds typed references to the root ConstraintLayout of the item_novice_square_tab layout and to
 * five views inside it. You can get an instance in two ways: call inflate, which builds the view
 * tree and then calls bind, or pass an already inflated root straight to bind. bind looks up each
 * child by id in a fixed order and builds the object only when all five are found. The fields are
 * final and set once in the private constructor, so a binding always points at the views of the
 * root it was built from.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.GradientColorTextView;

public final class ItemNoviceSquareTabBinding implements ViewBinding
{
    /**
     * Kept private and returned through getRoot. It is typed as ConstraintLayout because bind
     * casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FixCircleImageView avatar;  // 头像
    @NonNull
    public final TextView          ivHello;
    @NonNull
    public final View              line;
    @NonNull
    public final GradientColorTextView name;
    @NonNull
    public final TextView          tvNewbieDesc;

    /**
     * Private, so bind is the only way to build an instance, and only after every view has been
     * found non-null.
     */
    private ItemNoviceSquareTabBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull FixCircleImageView avatar,
                                       @NonNull TextView ivHello, @NonNull View line,
                                       @NonNull GradientColorTextView name, @NonNull TextView tvNewbieDesc)
    {
        this.rootView = rootView;
        this.avatar = avatar;
        this.ivHello = ivHello;
        this.line = line;
        this.name = name;
        this.tvNewbieDesc = tvNewbieDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout attributes have no container to become
     * layout params. Use the three-argument form when the item goes into a ViewGroup.
     */
    @NonNull
    public static ItemNoviceSquareTabBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoviceSquareTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The parent is passed with attach set to false, so the inflater can build layout params
        // that fit the parent but does not add the view itself.
        View view = inflater.inflate(R.layout.item_novice_square_tab, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws a
        // NullPointerException.
        if (attachToParent)
        {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemNoviceSquareTabBinding bind(@NonNull View rootView)
    {
        // id always holds the last id looked up, so after a break it names the view that was not
        // found.
        int id;
        // Any missing view breaks out of this labelled block to the throw below and skips the
        // constructor.
        missingId:
        {
            id = R.id.avatar;
            FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            // For example, if avatar is found but iv_hello is not, the break at that check leaves
            // id set to R.id.iv_hello, and the message names that resource.
            if (avatar == null)
            {
                break missingId;
            }

            id = R.id.iv_hello;
            TextView ivHello = ViewBindings.findChildViewById(rootView, id);
            if (ivHello == null)
            {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null)
            {
                break missingId;
            }

            id = R.id.name;
            GradientColorTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null)
            {
                break missingId;
            }

            id = R.id.tv_newbie_desc;
            TextView tvNewbieDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNewbieDesc == null)
            {
                break missingId;
            }

            // This cast throws a ClassCastException if the root is not a ConstraintLayout, even
            // when every child was found.
            return new ItemNoviceSquareTabBinding((ConstraintLayout) rootView, avatar,
                                                  ivHello, line, name, tvNewbieDesc);
        }
        // getResourceName turns the numeric id back into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                                               .concat(missingId));
    }
}
