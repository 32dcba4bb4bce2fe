// Stand-in for the DiscreteScrollView library (yarolegovich) copied into the app, which is not in
// the tree: the scroll direction.
package com.quavoza.www.ui.widget.view.rcycview;

import androidx.recyclerview.widget.RecyclerView;

public enum DSVOrientation {
    HORIZONTAL(RecyclerView.HORIZONTAL),
    VERTICAL(RecyclerView.VERTICAL);

    final int recyclerOrientation;

    DSVOrientation(int recyclerOrientation) {
        this.recyclerOrientation = recyclerOrientation;
    }
}
