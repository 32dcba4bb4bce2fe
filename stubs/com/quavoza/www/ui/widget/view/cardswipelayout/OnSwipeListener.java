// Stand-in for the CardSwipeLayout card-stack library (copied into ui.widget.view.cardswipelayout): the swipe listener.
package com.quavoza.www.ui.widget.view.cardswipelayout;

import androidx.recyclerview.widget.RecyclerView;

/** Hears the card stack: a card being dragged, a card swiped away, the stack emptied. */
public interface OnSwipeListener<T> {
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    void onSwiped(RecyclerView.ViewHolder viewHolder, T t, int direction);

    void onSwipedClear();
}
