/*
 * Screen that lists audio files found on the device but not yet in the app's music library, and
 * moves a tapped file into that library. On start it checks the LitePal LocalMusicInfo table and,
 * only if that table has rows, schedules a scan one second later. The scan button starts a spin
 * animation and schedules the same scan. checkPermissions requests media or storage permission,
 * asks MusicManager for local songs, drops names already saved as MusicBean and entries in
 * hasList, and refreshes the adapter. Both the back button and system back notify every registered
 * RoomMusicChangeListener before finishing.
 */
package com.quavoza.www.room;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.interfaces.CommonCallback;
import com.quavoza.www.net.bean.LocalMusicInfo;
import com.quavoza.www.net.bean.MusicBean;
import com.quavoza.www.room.model.MusicManager;
import com.quavoza.www.room.observer.RoomDataObserver;
import com.quavoza.www.room.observer.RoomMusicChangeListener;
import com.quavoza.www.ui.activity.AbsActivity;
import com.quavoza.www.ui.adapter.LocalMusciAdapter;
import com.quavoza.www.ui.widget.WeakDataHolder;
import com.quavoza.www.util.L;
import com.quavoza.www.util.ProcessResultUtil;
import com.quavoza.www.util.ToastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class LocalMusicActivity extends AbsActivity {
    private RecyclerView recyclerView;
    private TextView titleView;
    /**
     * Backing list shared with the adapter. It is changed in place and then notifyDataSetChanged
     * is called, so reassigning it would detach the adapter.
     */
    private List<LocalMusicInfo> muscicList = new ArrayList<>();
    private ProcessResultUtil mProcessResultUtil;
    private LocalMusciAdapter localMusciAdapter = null;
    private ImageView btn_back;
    private ImageView ivScan;
    private int type = 0;
    private Handler mHandler;
    /**
     * Maps each song URL to its saved MusicBean. checkPermissions fills it, and it is passed to
     * both the adapter and MusicManager.
     */
    private HashMap<String, Object> mapList;
    private LinearLayout noData;

    /**
     * Entries hidden from the scan result, read from WeakDataHolder under "listLocal"; removal
     * depends on LocalMusicInfo equality.
     */
    private List<LocalMusicInfo> hasList = new ArrayList<>();

    /**
     * Starts the screen for a result with request code 1001; the context must be an Activity, or
     * the cast throws ClassCastException.
     */
    public static void forward(Context context, int type) {
        Intent intent = new Intent(context, LocalMusicActivity.class);
        intent.putExtra("type", type);
        ((Activity) context).startActivityForResult(intent, 1001);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_local_music;
    }

    @Override
    protected void main() {
        super.main();

        titleView = findViewById(R.id.titleView);
        btn_back = findViewById(R.id.btn_back);
        ivScan = findViewById(R.id.ivScan);
        titleView.setText("本地音乐");
        mProcessResultUtil = new ProcessResultUtil(this);
        muscicList.clear();
        mapList = new HashMap<>();
        // The adapter holds references to muscicList and mapList, so later changes to them appear
        // after a notify call.
        localMusciAdapter = new LocalMusciAdapter(this, muscicList, mapList);
        type = getIntent().getIntExtra("type", 0);
        recyclerView = (RecyclerView) findViewById(R.id.refreshView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(localMusciAdapter);
        noData = (LinearLayout) findViewById(R.id.no_data);
        try {
            // Unchecked cast: whatever is stored under "listLocal" must be a List of
            // LocalMusicInfo.
            hasList = (List<LocalMusicInfo>) WeakDataHolder.getInstance().getData("listLocal");
            // An empty LocalMusicInfo table shows the empty view and skips the automatic scan
            // entirely.
            if (LitePal.findAll(LocalMusicInfo.class).size() == 0) {
                noData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                noData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // Runs after 1000 ms with isClick false, so this automatic scan neither shows the
                // no-files toast nor touches the animation.
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        checkPermissions(false);
                    }
                };
                mHandler.sendEmptyMessageDelayed(1, 1000);
            }
        } catch (Exception e) {
            L.e("本地数据库获取音乐失败e" + e);
        }

        localMusciAdapter.setOnItemClickListener(new LocalMusciAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MusicBean musicBean = new MusicBean();
                // Looks for a saved MusicBean with the same name and singer. An empty singer is
                // searched as "未知", so a bean saved under that singer counts as already added.
                List<MusicBean> findList = LitePal.where("name = ? and singer = ?", muscicList.get(position).getName(), TextUtils.isEmpty(muscicList.get(position).getSinger()) ? "未知" : muscicList.get(position).getSinger()).find(MusicBean.class);
                // If the song is not saved yet, its name, singer, URL, duration and size are
                // copied into a new MusicBean. The LocalMusicInfo row is then deleted by id and
                // the entry is dropped from the list.
                if (findList == null || findList.size() == 0) {
                    musicBean.setName(muscicList.get(position).getName());
                    musicBean.setSinger(muscicList.get(position).getSinger());
                    musicBean.setSongUrl(muscicList.get(position).getSongUrl());
                    musicBean.setDuration(muscicList.get(position).getDuration());
                    musicBean.setSize(muscicList.get(position).getSize());
                    musicBean.save();

                    LitePal.delete(LocalMusicInfo.class, muscicList.get(position).getId());

                    // Removes by object, which drops the first entry equal to the tapped one.
                    muscicList.remove(muscicList.get(position));
                    localMusciAdapter.notifyDataSetChanged();

                    // Switches to the empty view once the last entry has been moved into the
                    // library.
                    if (muscicList.size() == 0 || muscicList == null) {
                        noData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    ToastManager.showShort("已经添加过了!");
                }
            }
        });

        findViewById(R.id.tvScan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAnim();

                // A new Handler is created on each tap. A second tap within one second leaves the
                // first message pending on the old handler, so the scan runs twice.
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        checkPermissions(true);
                    }
                };
                mHandler.sendEmptyMessageDelayed(1, 1000);
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notifies every registered room music listener that the library may have changed,
                // then closes.
                for (RoomMusicChangeListener it : RoomDataObserver.INSTANCE.getRoomMusicChangeListener()) {
                    it.onMusicChange();
                }
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void checkPermissions(boolean isClick) {
        // Rebuilds mapList from all saved MusicBeans keyed by song URL; this loop only adds or
        // overwrites entries and never removes them.
        List<MusicBean> findAll = LitePal.findAll(MusicBean.class);
        for (int i = 0; i < findAll.size(); i++) {
            mapList.put(findAll.get(i).getSongUrl(), findAll.get(i));
        }

        String[] permissions = null;
        // Only the permission set matching the running SDK is requested; SDK 33 is the switch
        // point.
        if (Build.VERSION.SDK_INT >= 33) {
            //Android 13 及以上使用媒体权限
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            //存储权限
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        // If permission is refused, result is false and the callback only stops the scan
        // animation.
        mProcessResultUtil.requestPermissions(permissions, new CommonCallback<Boolean>() {
            @Override
            public void callback(Boolean result) {
                if (result) {
                    // MusicManager is set up with this activity and mapList before
                    // querySongInfoInLocal runs.
                    MusicManager.getInstance().initMusicManager(LocalMusicActivity.this);
                    MusicManager.getInstance().setMapHash(mapList);
                    List<LocalMusicInfo> list = MusicManager.getInstance().querySongInfoInLocal();
                    //添加过滤数据
                    List<MusicBean> findAll = LitePal.findAll(MusicBean.class);
                    // Filtering is by song name only, so any scanned file sharing a name with a
                    // saved song is hidden, even if it is a different file.
                    List<String> listName = new ArrayList<>();
                    for (int i = 0; i < findAll.size(); i++) {
                        listName.add(findAll.get(i).getName());
                    }

                    // An empty scan leaves the earlier muscicList contents in place; only a
                    // non-empty scan replaces them.
                    if (list.size() > 0) {
                        muscicList.clear();
                        for (LocalMusicInfo info : list) {
                            if (!listName.contains(info.getName())) {
                                muscicList.add(info);
                            }
                        }
                    } else if (isClick) {
                        ToastManager.showShort("暂未找本地音乐文件!");
                    }
                    if (isClick) {
                        cleanAnim();
                    }
                    // The view is chosen before hasList is removed. If that removal empties the
                    // list, the recycler stays visible and the all-added toast appears instead of
                    // the empty view.
                    if (muscicList.size() > 0) {
                        noData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        muscicList.removeAll(hasList);
                        if (muscicList.size() == 0) {
                            ToastManager.showShort("本地音乐文件已经全部添加!");
                        }
                        localMusciAdapter.notifyDataSetChanged();

                    } else {
                        noData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    cleanAnim();
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the permission helper created in main().
        if (mProcessResultUtil != null) {
            mProcessResultUtil.release();
        }
    }

    /**
     * Loads the scan_music animation on each call and runs it on the scan icon until cleanAnim
     * clears it.
     */
    public void startAnim() {
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.scan_music);
        ivScan.startAnimation(operatingAnim);
    }

    public void cleanAnim() {
        ivScan.clearAnimation();
    }

    @Override
    public void onBackPressed() {
        // Sends the same listener notification as the back button, so both ways out tell the room
        // about library changes.
        for (RoomMusicChangeListener it : RoomDataObserver.INSTANCE.getRoomMusicChangeListener()) {
            it.onMusicChange();
        }
        finish();
    }

}
