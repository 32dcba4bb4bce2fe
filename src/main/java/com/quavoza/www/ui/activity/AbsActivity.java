/*
 * Keeps each screen registered with ActivityTaskManager from creation until destruction. It also
 * fixes the order of the create steps, so a subclass only supplies the layout and optional setup.
 */
package com.quavoza.www.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quavoza.www.util.task.ActivityTaskManager;

/**
 * Base of the plain screens: the layout from getLayoutId() is set, then main() runs.
 */
public abstract class AbsActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityTaskManager.INSTANCE.put(this);
        // main() runs after setContentView, so subclasses can look up their views there.
        setContentView(getLayoutId());
        main();
    }

    protected abstract int getLayoutId();

    protected void main() {
    }

    @Override
    protected void onDestroy() {
        ActivityTaskManager.INSTANCE.remove(this);
        super.onDestroy();
    }
}
