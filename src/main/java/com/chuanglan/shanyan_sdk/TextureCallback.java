/*
 * Callbacks for custom processing of a texture, its teardown and detected face points.
 */
package com.chuanglan.shanyan_sdk;

public interface TextureCallback {
	int onTextureCustomProcess(int textureId, int width, int height);

	void onTextureDestoryed();

	void onDetectFacePoints(float[] points);
}
