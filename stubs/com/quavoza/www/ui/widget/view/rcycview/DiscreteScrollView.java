// Stand-in for the DiscreteScrollView library (yarolegovich) copied into the app, which is not in
// the tree: a recycler view that snaps one item to the centre, reports the centred item and the
// scroll's start, progress and end, and lets a transformer change items by their distance from it.
package com.quavoza.www.ui.widget.view.rcycview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.ui.widget.view.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition, @Nullable T previousHolder,
                           @Nullable T newCurrent);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition, @Nullable T previousHolder,
                         @Nullable T newCurrent);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T previousHolder,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener> scrollListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer transformer;
    private int currentItem = NO_POSITION;
    private boolean slideOnFling;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int state) {
                ViewHolder current = holder(currentItem);
                if (state == SCROLL_STATE_DRAGGING && current != null) {
                    for (ScrollStateChangeListener l : scrollListeners) {
                        l.onScrollStart(current, currentItem, null, null);
                    }
                } else if (state == SCROLL_STATE_IDLE) {
                    int before = currentItem;
                    updateCurrent();
                    ViewHolder now = holder(currentItem);
                    if (now != null) {
                        for (ScrollStateChangeListener l : scrollListeners) {
                            l.onScrollEnd(now, currentItem, holder(before), now);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                applyTransformer();
                if (!scrollListeners.isEmpty() && currentItem != NO_POSITION) {
                    View snap = snapHelper.findSnapView(layoutManager);
                    int target = snap == null ? currentItem : getChildAdapterPosition(snap);
                    float progress = snap == null ? 0f : -offset(snap);
                    for (ScrollStateChangeListener l : scrollListeners) {
                        l.onScroll(progress, currentItem, target, holder(currentItem), holder(currentItem), holder(target));
                    }
                }
            }
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation.recyclerOrientation);
    }

    /** Whether a fling may pass several items; otherwise it moves one item. */
    public void setSlideOnFling(boolean slideOnFling) {
        this.slideOnFling = slideOnFling;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (!slideOnFling) {
            velocityX = Integer.signum(velocityX) * Math.min(Math.abs(velocityX), getMinFlingVelocity() * 2);
            velocityY = Integer.signum(velocityY) * Math.min(Math.abs(velocityY), getMinFlingVelocity() * 2);
        }
        return super.fling(velocityX, velocityY);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        applyTransformer();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        scrollListeners.add(listener);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        post(this::updateCurrent);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyTransformer();
        if (currentItem == NO_POSITION && getChildCount() > 0) {
            updateCurrent();
        }
    }

    private ViewHolder holder(int position) {
        return position == NO_POSITION ? null : findViewHolderForAdapterPosition(position);
    }

    @SuppressWarnings("unchecked")
    private void updateCurrent() {
        View snap = snapHelper.findSnapView(layoutManager);
        int position = snap == null ? NO_POSITION : getChildAdapterPosition(snap);
        if (position != NO_POSITION && position != currentItem) {
            currentItem = position;
            ViewHolder h = holder(position);
            for (OnItemChangedListener l : itemChangedListeners) {
                l.onCurrentItemChanged(h, position);
            }
        }
    }

    /** Distance of a child's centre from this view's centre, in child sizes. */
    private float offset(View child) {
        if (layoutManager.getOrientation() == HORIZONTAL) {
            float size = Math.max(1, child.getWidth());
            return ((child.getLeft() + child.getRight()) / 2f - getWidth() / 2f) / size;
        }
        float size = Math.max(1, child.getHeight());
        return ((child.getTop() + child.getBottom()) / 2f - getHeight() / 2f) / size;
    }

    private void applyTransformer() {
        if (transformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The offset is passed on unclamped, so an item two widths from the centre gets 2,
            // whereas the library limits the value it hands the transformer to the range -1 to 1.
            transformer.transformItem(child, offset(child));
        }
    }
}
