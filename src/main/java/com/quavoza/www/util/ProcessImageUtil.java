/*
 * Lets a FragmentActivity obtain one image from the camera or the album as a local File.
 * Permission requests and activity results go through ProcessResultUtil's requestPermissions and
 * startActivityForResult. Both routes end in deliver, which calls onSuccess with a file or
 * onFailure without one. deliver drops the result when no callback is set or the activity is
 * finishing. Camera shots are written straight to a new file in cache/images through the
 * FileProvider authority; album picks are copied there. release clears the callback after the base
 * class cleanup.
 */
package com.quavoza.www.util;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.quavoza.www.interfaces.ActivityResultCallback;
import com.quavoza.www.interfaces.CommonCallback;
import com.quavoza.www.interfaces.ImageResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gets one image for the caller, from the camera or from the album, as a file in the app's cache.
 * The camera is asked for its permission first; the callback hears beforeCamera() before it
 * opens.
 */
public class ProcessImageUtil extends ProcessResultUtil {

    /**
     * Must match the authority of the app's declared FileProvider, whose paths must also cover
     * cache/images, or getUriForFile throws.
     */
    private static final String AUTHORITY = "com.quavoza.www.fileprovider";
    private final FragmentActivity mActivity;
    private ImageResultCallback mResultCallback;

    public ProcessImageUtil(FragmentActivity activity) {
        super(activity);
        mActivity = activity;
    }

    public void setImageResultCallback(ImageResultCallback resultCallback) {
        mResultCallback = resultCallback;
    }

    public void getImageByCamera() {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, new CommonCallback<Boolean>() {
            @Override
            public void callback(Boolean granted) {
                // A denied permission ends silently: neither onSuccess nor onFailure is called.
                if (granted) {
                    openCamera();
                }
            }
        });
    }

    private void openCamera() {
        final File file = newImageFile();
        Uri uri = FileProvider.getUriForFile(mActivity, AUTHORITY, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grants the camera app write access to the content URI so it can save the photo into the
        // file.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (mResultCallback != null) {
            mResultCallback.beforeCamera();
        }
        startActivityForResult(intent, new ActivityResultCallback() {
            @Override
            public void onSuccess(Intent data) {
                // The camera returns no image in the result, so the file itself is checked; a
                // missing or empty file counts as failure.
                deliver(file.exists() && file.length() > 0 ? file : null);
            }

            @Override
            public void onFailure() {
                deliver(null);
            }
        });
    }

    public void getImageByAlumb() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, new ActivityResultCallback() {
            @Override
            public void onSuccess(Intent data) {
                // The picker returns the chosen image as a content URI in the result data; its
                // bytes are copied so the caller receives a plain File.
                Uri uri = data == null ? null : data.getData();
                deliver(uri == null ? null : copyToFile(uri));
            }

            @Override
            public void onFailure() {
                deliver(null);
            }
        });
    }

    private File newImageFile() {
        File dir = new File(mActivity.getCacheDir(), "images");
        dir.mkdirs();
        // The file is named after the current time in milliseconds; mkdirs does nothing when the
        // folder already exists.
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }

    private File copyToFile(Uri uri) {
        File file = newImageFile();
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A provider can return a null stream. By then the output file has already been
            // created empty, and null is delivered as a failure.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream; the > 0 test also stops on 0, which a blocking
            // stream returns only for a zero-length buffer.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    private void deliver(File file) {
        // Checking isFinishing keeps a result that arrives while the activity is closing from
        // reaching the callback.
        if (mResultCallback == null || mActivity.isFinishing()) {
            return;
        }
        if (file != null) {
            mResultCallback.onSuccess(file);
        } else {
            mResultCallback.onFailure();
        }
    }

    @Override
    public void release() {
        super.release();
        // Once the callback is cleared, any result still to come is dropped by deliver.
        mResultCallback = null;
    }
}
