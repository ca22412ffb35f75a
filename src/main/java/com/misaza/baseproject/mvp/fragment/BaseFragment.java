/*
 * Base fragment that inflates its layout, passes clicks through ViewClikUtil.getFirstClick, relays
 * EventBus events, and turns lifecycle calls and visibility hints into first-visible, visible and
 * invisible callbacks. initView inflates getContentView into mRootView and then calls
 * afterViewInflate. When isRegisterEvent is true the fragment stays registered on the event bus
 * from onCreateView to onDestroyView, and each BaseEvent goes to the presenter first and then to
 * receiveEvent. onFirstUserVisible fires only on the second initPrepare call; one call comes from
 * onActivityCreated and one from the first visible hint, in either order.
 */
package com.misaza.baseproject.mvp.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.misaza.basefram.eventbus.BaseEvent;
import com.misaza.basefram.eventbus.EventBusUtil;
import com.misaza.basefram.utils.ViewClikUtil;
import com.misaza.baseproject.data.entity.ParentDate;
import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment 基类，提供页面状态管理
 */

public abstract class BaseFragment<P extends BasePresenter> extends com.jess.arms.base.BaseFragment<P> implements View.OnClickListener {
    private static final String TAG = BaseFragment.class.getSimpleName();
    /**
     * 当前的View 可有可无的参考对象(例如 fragment 懒加载需要 , 但,大多数是不需要的
     */
    protected View mRootView = null;
    /**
     * Set true in onPause and false in onResume, in each case only while the user-visible hint is
     * true.
     */
    public boolean isInVisible = false;
    /**
     * Makes onResume skip the resume that follows creation; it is protected so subclasses can read
     * or reset it.
     */
    protected boolean isFirstResume = true;
    /**
     * Records the first of the two initPrepare calls and is cleared in onDestroyView.
     */
    private boolean isPrepared;
    /**
     * Each of these two flags sends the first true or the first false visibility hint down its
     * first-time path once; neither flag is ever reset.
     */
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;

    protected int gColor(int rid) {
        // Goes through getActivity(), so it can only be called while the fragment is attached to
        // an activity.
        return ContextCompat.getColor(getActivity().getApplicationContext(), rid);
    }

    /**
     * 第一次调用只做标记, 第二次调用时回调 onFirstUserVisible
     */
    public synchronized void initPrepare() {
        // Example: if onActivityCreated runs first it sets isPrepared, and the later
        // setUserVisibleHint(true) finds the flag set and fires onFirstUserVisible. The reverse
        // order ends the same way.
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false, so the container supplies only layout params and the fragment
        // framework attaches the returned view.
        mRootView = layoutInflater.inflate(getContentView(), viewGroup, false);
        // Runs after mRootView is assigned, so afterViewInflate can find child views through it.
        afterViewInflate(bundle);
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPrepare();
    }

    @Override
    public final void onClick(View view) {
        // A click that ViewClikUtil.getFirstClick rejects is dropped; viewClick receives only the
        // clicks it accepts.
        if (ViewClikUtil.getFirstClick(view)) {
            viewClick(view);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration happens before the view is created and is undone in onDestroyView. An
        // override of isRegisterEvent must therefore return the same value at both points.
        if (isRegisterEvent()) {
            EventBusUtil.register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRootView = null;
    }

    @Override
    public void onDestroyView() {
        // A new view prepares again; onFirstUserVisible still runs only once.
        isPrepared = false;
        if (isRegisterEvent()) {
            EventBusUtil.unRegister(this);
        }
        // instanceof is false for null, so a fragment without a presenter skips this call.
        if (mPresenter instanceof BasePresenter) {
            mPresenter.onFragmentViewDestroyed();
        }
        super.onDestroyView();
    }

    /***
     * 是否需要注册事件
     */
    public boolean isRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventReceived(BaseEvent event) {
        // An exception thrown by the presenter or by the subclass handler is caught and printed
        // here, so it does not propagate to EventBus.
        try {
            Log.d("Activity", "on event");
            if (event == null) {
                return;
            }
            // The presenter sees each event before the fragment's own receiveEvent does.
            if (mPresenter instanceof BasePresenter) {
                mPresenter.receiveEvent(event);
            }
            receiveEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void receiveEvent(BaseEvent event) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment that currently holds the visible hint reports becoming invisible on
        // pause.
        if (getUserVisibleHint()) {
            onUserInvisible();
            isInVisible = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after creation returns early, so onUserVisible does not fire for it;
        // the first showing is reported through onFirstUserVisible instead.
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        if (getUserVisibleHint()) {
            isInVisible = false;
            onUserVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example in a pager: the first true hint calls initPrepare, and later true hints call
        // onUserVisible. The first false hint calls onFirstUserInvisible, and later false hints
        // call onUserInvisible.
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    /**
     * view创建完成后初始化数据
     *
     * @param savedInstanceState
     */
    protected abstract void afterViewInflate(Bundle savedInstanceState);

    /***
     * fragment 第一次不可见处理
     */
    public void onFirstUserInvisible() {

    }

    /***
     * fragment 第一次可见处理
     */
    public void onFirstUserVisible() {

    }

    /**
     * fragment 不可见的监听
     */
    public void onUserInvisible() {
    }

    /**
     * fragment 可见的监听
     */
    public void onUserVisible() {
    }

    /**
     * 获取当前 Fragment 的 layout  id
     */
    protected abstract int getContentView();

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void setData(@Nullable Object data);

    @Override
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public void updateUI(int type, Object obj) {
    }

    /***
     * 视图点击响应
     */
    public abstract void viewClick(View v);

    /**
     * Returns null by default; a subclass that holds a ParentDate overrides it.
     */
    public ParentDate getParentDate() {
        return null;
    }

}
