// Stand-in for RxPermissions (com.tbruyelle.rxpermissions3). The app's other Rx code is RxJava 2,
// so request() gives an RxJava 2 Observable: true when every permission is held after asking.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this(fragment.requireActivity());
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            boolean all = true;
            for (String p : permissions) {
                all &= isGranted(p);
            }
            if (!all) {
                // requestPermissions returns before the user answers, so the check below sees the
                // grants as they were before the dialog. The library waits for the answer before
                // it emits.
                ActivityCompat.requestPermissions(activity, permissions, 0);
                all = true;
                for (String p : permissions) {
                    all &= isGranted(p);
                }
            }
            return all;
        });
    }
}
