// Stand-in for the game SDK's repackaged Glide (com.misalia.glide): the served Glide 4.16.0's
// CircleCrop under the repackaged name.
package com.misalia.glide.load.resource.bitmap;

public class CircleCrop extends com.bumptech.glide.load.resource.bitmap.CircleCrop {
}
