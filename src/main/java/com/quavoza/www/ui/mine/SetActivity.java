/*
 * Settings screen where every row click goes through one onClick dispatch by view id, either
 * opening another screen, clearing caches, or logging out after confirmation. Clearing caches
 * shows a loading dialog, wipes the image cache and the GIF directory, then after a fixed delay
 * hides the dialog and refreshes the cache size label. The loading dialog and the Handler are
 * created lazily on first use and released in onDestroy, so a pending delayed update cannot run
 * after the screen is gone.
 */
package com.quavoza.www.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.quavoza.www.R;
import com.quavoza.www.databinding.ActivitySetBinding;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.mine.accountdelete.AccountDeleteActivity;
import com.quavoza.www.ui.setting.AccountSafetyActivity;
import com.quavoza.www.ui.setting.BlackListActivity;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.DialogUtil;
import com.quavoza.www.util.GlideCatchUtil;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.VersionUtil;
import com.quavoza.www.util.WordUtil;

import java.io.File;

public class SetActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySetBinding binding;
    /**
     * Built on the first cache clear and reused for later ones; nulled in onDestroy.
     */
    private Dialog loadingDialog;
    /**
     * Created lazily by clearCache and used only to post the delayed completion update.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
        binding.titleview.setBackSrc(R.mipmap.icon_back_black);
    }

    @Override
    protected void initData() {
        binding.llBlackList.setOnClickListener(this);
        binding.llAccount.setOnClickListener(this);
        binding.llNotice.setOnClickListener(this);
        binding.llParents.setOnClickListener(this);
        binding.llPrivate.setOnClickListener(this);
        binding.llDelete.setOnClickListener(this);
        binding.llVersion.setOnClickListener(this);
        binding.llClearCache.setOnClickListener(this);
        // Initial cache size label; clearCache sets it again after its delay.
        binding.tvCache.setText(getCacheSize());
        binding.tvVersionName.setText("V" + VersionUtil.getAppVersionName(this));
        binding.tvLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Each id maps to exactly one action; clicks from views not listed here are ignored.
        if (view.getId() == R.id.ll_black_list) {
            startActivity(new Intent(this, BlackListActivity.class));
        } else if (view.getId() == R.id.ll_account) {
            startActivity(new Intent(this, AccountSafetyActivity.class));
        } else if (view.getId() == R.id.ll_notice) {
            Navigator.navUseSet(this);
        } else if (view.getId() == R.id.ll_parents) {
            Navigator.navToTeenActivity(this);
        } else if (view.getId() == R.id.ll_private) {
            startActivity(new Intent(this, AgreementActivity.class));

        } else if (view.getId() == R.id.ll_delete) {
            startActivity(new Intent(this, AccountDeleteActivity.class));

        } else if (view.getId() == R.id.ll_version) {
               Navigator.navToHelpFeedbackActivity(mContext);
        } else if (view.getId() == R.id.ll_clear_cache) {
            clearCache();
        } else if (view.getId() == R.id.tv_logout) {
            logout();
        }
    }

    /**
     * Shows a cancelable confirmation dialog; only the confirm button calls
     * CommonInfoProvider.logout, while cancel and dismissing the dialog do nothing.
     */
    private void logout() {
        new DialogUtil.Builder(mContext)
                .setContent(WordUtil.getString(R.string.ok_to_log_out))
                .setCancelable(true)
                .setBackgroundDimEnabled(true)
                .setCancelColor(R.color.textColor)
                .setConfirmColor(R.color.global)
                .showTitle(false)
                .setCancelString(WordUtil.getString(R.string.cancel))
                .setConfrimString(WordUtil.getString(R.string.log_out))
                .setClickCallback(new DialogUtil.SimpleCallback2() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        CommonInfoProvider.logout();
                    }
                }).build().show();
    }

    private void clearCache() {
        // Lazy creation keeps repeated taps from building a new dialog each time.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.loadingDialog(mContext, WordUtil.getString(R.string.setting_clear_cache_ing));
        }
        loadingDialog.show();
        GlideCatchUtil.getInstance().clearImageAllCache();
        File dirGif = new File(CommonAppConfig.GIF_PATH);
        // The GIF directory is removed only when the path exists and File.length reports a nonzero
        // size.
        if (dirGif.exists() && dirGif.length() > 0) {
            deleteRecursively(dirGif);
        }
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Completion is tied to a fixed 2000 ms delay rather than to the end of clearing, so the
        // refreshed size label reflects whatever state the cache is in at that moment.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                binding.tvCache.setText(getCacheSize());
                ToastManager.showShort(R.string.setting_clear_cache);
            }
        }, 2000);
    }


    private String getCacheSize() {
        return GlideCatchUtil.getInstance().getCacheSize();
    }

    /**
     * Depth-first delete: children go first because File.delete only removes empty directories;
     * listFiles returns null for plain files or on I/O failure, which ends the recursion, and
     * delete failures are ignored.
     */
    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending completion runnable so it cannot touch the dialog or binding after
        // destruction.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (loadingDialog != null) {
            // Dismissing a dialog that is still showing avoids leaking its window when the
            // activity is destroyed.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        // Asks PersonalHttpUtil to cancel any request under the "getUserHome" tag before the
        // activity finishes tearing down.
        PersonalHttpUtil.cancel("getUserHome");
        super.onDestroy();
    }
}
