/*
 * A dialog fragment that also acts as a Fragmentation ISupportFragment. Nearly every lifecycle
 * callback and navigation call is forwarded to one lazily created SupportFragmentDelegate. It adds
 * three things of its own: an optional dismiss listener, a show() that commits with state loss
 * allowed, and a dialog built as FixWeakDialog. The delegate is created on first use and discarded
 * in onDestroy. The order of super and delegate calls in the teardown methods follows the rule
 * noted at those methods.
 */
package com.quavoza.www.ui.widget.dialog.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class BaseDialogFragment extends AppCompatDialogFragment implements ISupportFragment {

    /**
     * Simple name of the runtime subclass, read once per instance at construction.
     */
    public final String DIALOG_NAME = this.getClass().getSimpleName();
    /**
     * Do not read this field directly; go through getDelegate. It stays null until first use and
     * is set back to null in onDestroy.
     */
    private SupportFragmentDelegate mDelegate;

    /**
     * A single listener slot. A second set call replaces the first, and passing null turns
     * notification off.
     */
    private OnDismissListener mOnDismissListener;

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    /**
     * The framework's own dismiss handling runs first; the outside listener is told afterwards,
     * and only if one is set.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Does the work of DialogFragment.show itself so it can commit with commitAllowingStateLoss.
     * That commit does not throw when the host state has already been saved.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // The two private DialogFragment flags below are set to the values the stock show()
            // would set, so that later dismiss handling behaves as if it had been shown normally.
            Class<?> dialogFragmentClazz = Class.forName("androidx.fragment.app.DialogFragment");
            Object dialogFragment = this;

            Field mDismissed = dialogFragmentClazz.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(dialogFragment, false);

            Field mShownByMe = dialogFragmentClazz.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(dialogFragment, true);
        } catch (Exception e) {
            // If the fields cannot be found or written, the error is only printed, and the
            // fragment is still added below.
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Allows state loss, so a show() after onSaveInstanceState adds the fragment instead of
        // throwing. That dialog may then be lost if the host is recreated.
        ft.commitAllowingStateLoss();
    }

    public interface OnDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    /**
     * Creates the delegate on first call, which also happens again after onDestroy has cleared it.
     * Every ISupportFragment method in this class reaches the delegate through here.
     */
    private SupportFragmentDelegate getDelegate() {
        if (mDelegate == null) {
            mDelegate = new SupportFragmentDelegate(this);
        }
        return mDelegate;
    }

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return getDelegate();
    }

    /**
     * Perform some extra transactions.
     * 额外的事务：自定义Tag，添加SharedElement动画，操作非回退栈Fragment
     */
    @Override
    public ExtraTransaction extraTransaction() {
        return getDelegate().extraTransaction();
    }

    /**
     * Called when the fragment is attached to Activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        getDelegate().onAttach();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Every subclass gets a FixWeakDialog themed with getTheme(). That theme is whatever
        // setStyle chose in onCreate.
        return new FixWeakDialog(requireContext(), getTheme());
    }

    /**
     * Called when the fragment is created.
     */
    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate's onCreate runs after the fragment's own, so it sees the fragment already
        // created.
        getDelegate().onCreate(savedInstanceState);
    }

    /**
     * 决定是否需要使用动画
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return getDelegate().onCreateAnimation(transit, enter, nextAnim);
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Like the other lifecycle forwards, this calls super first and then the delegate, in that
        // order.
        getDelegate().onActivityCreated(savedInstanceState);
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        getDelegate().onSaveInstanceState(outState);
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        getDelegate().onResume();
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        getDelegate().onPause();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Teardown is the other way round: the delegate is notified before super tears down the
        // view.
        getDelegate().onDestroyView();
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        getDelegate().onDestroy();
        super.onDestroy();
        // Clearing the delegate after both onDestroy calls means any later getDelegate call builds
        // a new delegate with no earlier state.
        mDelegate = null;
    }

    /**
     * Called when the hidden state(show/hide) of the fragment changed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        getDelegate().onHiddenChanged(hidden);
    }

    /**
     * Called when the fragment is visible or invisible when using ViewPager.
     * 当使用ViewPager使Fragment 可见/不可见 时会被调用
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getDelegate().setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Causes Runnable r to be added to the action queue.
     * <p>
     * The runnable will be run on the user interface thread.
     */
    @Override
    public void post(Runnable runnable) {
        getDelegate().post(runnable);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        getDelegate().onEnterAnimationEnd(savedInstanceState);
    }

    /**
     * 懒加载View
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        getDelegate().onLazyInitView(savedInstanceState);
    }

    /**
     * 对用户可见时会被调用
     */
    @Override
    public void onSupportVisible() {
        getDelegate().onSupportVisible();
    }

    /**
     * 对用户时隐藏时会被调用
     */
    @Override
    public void onSupportInvisible() {
        getDelegate().onSupportInvisible();
    }

    /**
     * 用来判断Fragment是否真实的 对用户可见
     */
    @Override
    final public boolean isSupportVisible() {
        return getDelegate().isSupportVisible();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return getDelegate().onCreateFragmentAnimator();
    }

    /**
     * 获取Fragment的动画
     */
    @Override
    public FragmentAnimator getFragmentAnimator() {
        return getDelegate().getFragmentAnimator();
    }

    /**
     * 设置Fragment的动画
     */
    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        getDelegate().setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public boolean onBackPressedSupport() {
        return getDelegate().onBackPressedSupport();
    }

    /**
     * 结果回传、返回时回调{@link #onFragmentResult(int, int, Bundle)}方法
     */
    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        getDelegate().setFragmentResult(resultCode, bundle);
    }

    /**
     * 接收 startForResult() 回传的结果
     *
     * @param requestCode 跳转时 的请求码
     * @param resultCode  返回时的 结果码
     * @param data        返回时 回传的 数据
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        getDelegate().onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewBundle(Bundle args) {
        getDelegate().onNewBundle(args);
    }

    /**
     * 在start(TargetFragment,LaunchMode)时,启动模式为 SINGLETASK / SINGLETOP, 就会 回调TargetFragemnt的onNewBundle()
     * 在 复用时 重新 putNewBundle()
     */
    @Override
    public void putNewBundle(Bundle newBundle) {
        getDelegate().putNewBundle(newBundle);
    }

    /**
     * Hide the soft input
     */
    protected void hideSoftInput() {
        getDelegate().hideSoftInput();
    }

    /**
     * Show the soft input
     *
     * @param view
     */
    protected void showSoftInput(View view) {
        getDelegate().showSoftInput(view);
    }

    /**
     * 加载根Fragment
     *
     * @param containerId 容器id
     * @param toFragment  目标Fragment
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        getDelegate().loadRootFragment(containerId, toFragment);
    }

    /**
     * 加载根Fragment
     *
     * @param containerId    容器id
     * @param toFragment     目标Fragment
     * @param addToBackStack 是否加入后退栈
     * @param allowAnim      是否允许转场动画
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        getDelegate().loadRootFragment(containerId, toFragment, addToBackStack, allowAnim);
    }

    /**
     * 启动目标Fragment
     *
     * @param toFragment
     */
    public void start(ISupportFragment toFragment) {
        getDelegate().start(toFragment);
    }

    /**
     * 启动目标Fragment, 同时 指定LaunchMode
     *
     * @param toFragment 目标Fragment
     * @param launchMode 启动该Fragment的模式
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        getDelegate().start(toFragment, launchMode);
    }

    /**
     * 启动目标Fragment, 且获得返回结果
     *
     * @param toFragment  目标Fragment
     * @param requestCode 请求码
     */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        getDelegate().startForResult(toFragment, requestCode);
    }

    /**
     * 启动新Fragment并结束自身Fragment
     *
     * @param toFragment
     */
    public void startWithPop(ISupportFragment toFragment) {
        getDelegate().startWithPop(toFragment);
    }

    /**
     * 启动目标Fragment,并把中间的Fragment出栈直到目标类型的Fragment
     *
     * @param toFragment            目标Fragment
     * @param targetFragmentClass   出栈到的Fragment类型
     * @param includeTargetFragment 是否包括该Fragment
     */
    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        getDelegate().startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
    }

    /**
     * 取代自身Fragment
     *
     * @param to 目标Fragment
     * @param addToBackStack 是否加入回退栈
     */
    public void replaceFragment(ISupportFragment to, boolean addToBackStack) {
        getDelegate().replaceFragment(to, addToBackStack);
    }

    public void pop() {
        getDelegate().pop();
    }

    /**
     * 出栈到指定类型的Fragment
     *
     * @param targetFragment
     * @param includeTargetFragment
     */
    public void popTo(Class<?> targetFragment, boolean includeTargetFragment) {
        getDelegate().popTo(targetFragment, includeTargetFragment);
    }

    /**
     * 在子FragmentManager中查找指定类型的Fragment
     *
     * @param toFragment
     */
    public  <T extends ISupportFragment> T findChildFragment(@NonNull Class<T> toFragment) {
        return SupportHelper.findFragment(getChildFragmentManager(), toFragment);
    }
}
