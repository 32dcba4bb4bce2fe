// Stand-in for Fragmentation (me.yokeyword.fragmentation): the delegate behind a support fragment.
// It tracks visibility (resumed, not hidden, user-visible), runs onLazyInitView once, and does
// the fragment transactions (load root, start, pop) with the support FragmentManager.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {
    private static final String KEY_REQUEST = "fragmentation_request_code";
    private final ISupportFragment support;
    private final Fragment fragment;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean visible;
    private boolean lazyDone;
    private boolean userVisible = true;
    private FragmentAnimator animator;
    private Bundle newBundle;
    private int resultCode = ISupportFragment.RESULT_CANCELED;
    private Bundle resultData;

    public SupportFragmentDelegate(ISupportFragment support) {
        this.support = support;
        this.fragment = (Fragment) support;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(this);
    }

    public void onAttach() {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return null;
    }

    /**
     * Here onEnterAnimationEnd runs straight from onActivityCreated, not after an enter animation
     * ends as in the library.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        support.onEnterAnimationEnd(savedInstanceState);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
        dispatchVisible(isShown());
    }

    public void onPause() {
        dispatchVisible(false);
    }

    public void onDestroyView() {
        visible = false;
    }

    public void onDestroy() {
        Bundle args = fragment.getArguments();
        Fragment target = fragment.getTargetFragment();
        if (args != null && args.containsKey(KEY_REQUEST) && target instanceof ISupportFragment) {
            ((ISupportFragment) target).onFragmentResult(args.getInt(KEY_REQUEST), resultCode, resultData);
        }
    }

    public void onHiddenChanged(boolean hidden) {
        if (fragment.isResumed()) {
            dispatchVisible(isShown());
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        userVisible = isVisibleToUser;
        if (fragment.isResumed()) {
            dispatchVisible(isShown());
        }
    }

    /**
     * Unlike the library, a hidden or invisible parent fragment is not taken into account.
     */
    private boolean isShown() {
        return !fragment.isHidden() && userVisible;
    }

    private void dispatchVisible(boolean show) {
        if (show == visible) {
            return;
        }
        visible = show;
        if (show) {
            if (!lazyDone) {
                lazyDone = true;
                // Gets null here; the library passes the saved state.
                support.onLazyInitView(null);
            }
            support.onSupportVisible();
        } else {
            support.onSupportInvisible();
        }
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return visible;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        // All animation ids stay zero here; the library returns the activity's animator.
        return new FragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (animator == null) {
            animator = support.onCreateFragmentAnimator();
        }
        return animator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        animator = fragmentAnimator;
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void onNewBundle(Bundle args) {
    }

    public void putNewBundle(Bundle newBundle) {
        this.newBundle = newBundle;
    }

    public void hideSoftInput() {
        View view = fragment.getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    /**
     * allowAnim is ignored here.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        Fragment to = (Fragment) toFragment;
        androidx.fragment.app.FragmentTransaction ft = fragment.getChildFragmentManager().beginTransaction()
                .replace(containerId, to, to.getClass().getName());
        if (addToBackStack) {
            ft.addToBackStack(to.getClass().getName());
        }
        ft.commitAllowingStateLoss();
    }

    public void start(ISupportFragment toFragment) {
        startFragment(toFragment, null, false);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        // Here SINGLETOP and SINGLETASK act alike: any instance of the class hands the new
        // fragment's arguments to onNewBundle, with nothing popped. The library checks the top for
        // SINGLETOP, pops to the instance for SINGLETASK, and passes the bundle from putNewBundle.
        if (launchMode != ISupportFragment.STANDARD) {
            ISupportFragment existing = SupportHelper.findFragment(fragment.getParentFragmentManager(),
                    toFragment.getClass());
            if (existing != null) {
                existing.onNewBundle(((Fragment) toFragment).getArguments());
                return;
            }
        }
        start(toFragment);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        Fragment to = (Fragment) toFragment;
        Bundle args = to.getArguments() != null ? to.getArguments() : new Bundle();
        args.putInt(KEY_REQUEST, requestCode);
        to.setArguments(args);
        to.setTargetFragment(fragment, requestCode);
        start(toFragment);
    }

    public void startWithPop(ISupportFragment toFragment) {
        startFragment(toFragment, null, true);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment);
        start(toFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        Fragment to = (Fragment) toFragment;
        FragmentManager fm = fragment.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction()
                .replace(fragment.getId(), to, to.getClass().getName());
        if (addToBackStack) {
            ft.addToBackStack(to.getClass().getName());
        }
        ft.commitAllowingStateLoss();
    }

    void startFragment(ISupportFragment toFragment, String tag, boolean popSelf) {
        Fragment to = (Fragment) toFragment;
        FragmentManager fm = fragment.getParentFragmentManager();
        String name = tag != null ? tag : to.getClass().getName();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        if (popSelf) {
            ft.remove(fragment);
        } else {
            ft.hide(fragment);
        }
        // No FragmentAnimator animations are set here, unlike the library.
        ft.add(fragment.getId(), to, name).addToBackStack(name).commitAllowingStateLoss();
    }

    public void pop() {
        fragment.getParentFragmentManager().popBackStack();
    }

    public void popTo(Class<?> targetFragment, boolean includeTargetFragment) {
        fragment.getParentFragmentManager().popBackStack(targetFragment.getName(),
                includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }
}
