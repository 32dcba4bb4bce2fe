// Stand-in for the game SDK's repackaged Glide (com.misalia.glide): the served Glide 4.16.0's
// RequestOptions under the repackaged name.
package com.misalia.glide.request;

public class RequestOptions extends com.bumptech.glide.request.RequestOptions {
}
