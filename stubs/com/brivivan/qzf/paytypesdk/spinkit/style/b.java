// Stand-in for a SpinKit spinner style bundled (renamed) in the pay SDK; not its code.
package com.brivivan.qzf.paytypesdk.spinkit.style;

import com.brivivan.qzf.paytypesdk.spinkit.Sprite;

/** The pay pages' spinner style: a dot in the title-bar colour. */
public class b extends Sprite {
    public b() {
        super(0xFF6F82C7);
    }
}
