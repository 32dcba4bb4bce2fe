// Stand-in for the DiscreteScrollView library (yarolegovich) copied into the app: changes an item
// by its distance from the centre (0 = centred, -1/1 = one item to the left/right).
package com.quavoza.www.ui.widget.view.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
