package com.misalia;

import android.app.Activity;
import android.os.Bundle;

import com.misalia.gamelibrary.utils.CFCoreUtils;

/**
 * Base of the SDK's activities: each receives the SDK's events while it exists.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CFCoreUtils.register(this);
    }

    @Override
    protected void onDestroy() {
        CFCoreUtils.unregister(this);
        super.onDestroy();
    }
}
