/*
 * Drives a ViewPager with fragments using one FragmentTransaction per update cycle: startUpdate
 * checks the container id, instantiateItem and destroyItem queue add and remove operations, and
 * finishUpdate commits them. Removed fragments are kept in a position-keyed soft-reference cache,
 * so a page that comes back can reuse the same instance instead of calling getItem. The adapter
 * observes each cached fragment's lifecycle so that a destroyed fragment is cleared from the
 * cache. Fragment tags combine the container id and getItemId, which lets instantiateItem and
 * getFragment find fragments already in the FragmentManager. No pager state is saved or restored.
 */
package com.quavoza.www.ui.adapter.base;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.PagerAdapter;

import com.tencent.mm.opensdk.utils.Log;

import java.lang.ref.SoftReference;

/**
 * 实现LifecycleObserver 来支持内存回收后自动销毁Fragment
 */
@SuppressWarnings("unused")
public abstract class SoftReferencePagerAdapter extends PagerAdapter implements LifecycleObserver {

    private static final String TAG = "SoftReferencePagerAdapter";
    private static final boolean DEBUG = true;

    /**
     * Get the Fragment associated with a position.
     *
     * @param key The page position.
     * @return The fragment associated with the position.
     */
    public abstract Fragment getItem(int key);

    /**
     * 返回页签真实id, FragmentTag会基于这个id生成
     *
     * @param position page position.
     * @return Item Id
     */
    public long getItemId(int position) {
        // Defaults to the position, so the tag for a page changes if its position changes.
        return position;
    }

    private final FragmentManager mFragmentManager;
    /**
     * The first instantiateItem or destroyItem of an update opens this transaction lazily, and
     * finishUpdate clears it, so all page changes in one pass commit together.
     */
    private FragmentTransaction mCurTransaction = null;
    private Fragment mCurrentPrimaryItem = null;
    /**
     * Maps each position to a soft reference of a fragment removed from the pager. An entry may
     * read null after garbage collection or after onFragmentDestroy nulls it.
     */
    private final SparseArray<SoftReference<Fragment>> mStab = new SparseArray<>();

    public SoftReferencePagerAdapter(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        // Tags include the container id, so a container with NO_ID would give every pager the same
        // tags.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @NonNull
    @Override
    public Fragment instantiateItem(@NonNull ViewGroup container, int position) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        final long itemId = getItemId(position);

        // Do we already have this fragment?
        Fragment fragment = getFragmentFromStab(position);
        if (fragment != null) {
            if (DEBUG) {
                Log.v(TAG, "Attaching item #" + itemId + ": f=" + fragment + " #added:" + fragment.isAdded());
            }
            if(!fragment.isAdded()) {
                mCurTransaction.add(container.getId(), fragment, makeFragmentName(container.getId(), itemId));
            }
        } else {
            fragment = mFragmentManager.findFragmentByTag(makeFragmentName(container.getId(), itemId));
            if (fragment == null) {
                fragment = getItem(position);
                if (DEBUG) Log.v(TAG, "Adding item #" + itemId + ": f=" + fragment);
                mCurTransaction.add(container.getId(), fragment, makeFragmentName(container.getId(), itemId));
            }
        }
        // Non-primary pages start with menu visibility and the user-visible hint turned off, and
        // setPrimaryItem turns both on for the selected page.
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    private Fragment getFragmentFromStab(int position){
        Fragment fragment = null;
        SoftReference<Fragment> fragmentSoftReference = mStab.get(position);
        if(fragmentSoftReference != null){
            fragment = fragmentSoftReference.get();
        }
        return fragment;
    }

    private void setFragmentToStab(int position, Fragment object) {
        // Removing the observer first keeps the adapter from being registered twice on the same
        // lifecycle when a fragment is cached again.
        object.getLifecycle().removeObserver(this); // 先清理再添加，加入到内存回收器，实现自动销毁
        object.getLifecycle().addObserver(this);
        mStab.put(position, new SoftReference<>(object));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (mFragmentManager == null) {
            return;
        }
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        final long itemId = getItemId(position);

        if (DEBUG)
            Log.v(TAG, "Detaching item #" + itemId + ": f=" + object
                    + " v=" + ((Fragment) object).getView());
        // The fragment is cached before its removal is queued, so a later instantiateItem at this
        // position can reuse it.
        setFragmentToStab(position, (Fragment) object);
        mCurTransaction.remove((Fragment) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        final Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (mCurTransaction != null) {
            try {
                // commitNow runs the operations immediately. If that throws, the same transaction
                // is committed asynchronously instead, and state loss is allowed in both cases.
                mCurTransaction.commitNowAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
                if (DEBUG) {
                    Log.e(TAG, "finishUpdate() exception happened!");
                }
                mCurTransaction.commitAllowingStateLoss();
            }

            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return ((Fragment) o).getView() == view;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {

    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }

    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }


    /**
     * Return the Fragment associated with a view.
     *
     * @param container The ViewGroup to search from.
     * @param position  The position of the view being queries.
     * @return The fragment associated with the view, or null if not found.
     */
    public Fragment getFragment(@NonNull ViewGroup container, int position) {
        // Looks only in the FragmentManager by tag, so a fragment that is cached but removed
        // returns null.
        String tag = makeFragmentName(container.getId(), getItemId(position));
        return mFragmentManager.findFragmentByTag(tag);
    }

    public void destroy() {

    }

    /**
     * Called on ON_DESTROY of each cached fragment. It clears the primary reference and nulls the
     * matching cache entry while keeping its key, so getFragmentFromStab returns null for it and
     * the next instantiateItem falls back to the FragmentManager or getItem.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onFragmentDestroy(@NonNull LifecycleOwner object) {
        if(object instanceof Fragment){
            // Remove the Fragment from internal stab
            if(object == mCurrentPrimaryItem){
                mCurrentPrimaryItem = null;
            }
            for(int i = 0; i < mStab.size(); i++){
                int key = mStab.keyAt(i);
                SoftReference<Fragment> fragmentSoftReference = mStab.valueAt(i);
                if(fragmentSoftReference != null && fragmentSoftReference.get() != null && fragmentSoftReference.get() == object){
                    // set null, not remove(int)
                    mStab.put(key, null);
                    break;
                }
            }
        }
    }
}
