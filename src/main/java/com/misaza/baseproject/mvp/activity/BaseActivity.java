/*
 * Base for MVP activities. When isRegisterEvent is true it registers with EventBus in onCreate and
 * unregisters in onDestroy. It forwards each event first to the presenter and then to
 * receiveEvent, and passes clicks through ViewClikUtil before viewClick. onDestroy notifies the
 * presenter before unregistering.
 */
package com.misaza.baseproject.mvp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.misaza.basefram.eventbus.BaseEvent;
import com.misaza.basefram.eventbus.EventBusUtil;
import com.misaza.basefram.utils.ViewClikUtil;
import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<P extends BasePresenter> extends com.jess.arms.base.BaseActivity<P> implements View.OnClickListener {

    /**
     * Turns a colour resource id into a colour int, resolved through the application context.
     */
    protected int gColor(int id) {
        return ContextCompat.getColor(getApplicationContext(), id);
    }

    @Override
    public abstract int initView(@Nullable Bundle savedInstanceState);

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * Get content parent view.
     */
    ViewGroup getContentParent() {
        // android.R.id.content is the frame that holds whatever setContentView placed.
        return getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * Get content view.
     */
    ViewGroup getContentLayout() {
        // Its first child is the root of the layout set by setContentView, or null if none is set
        // yet.
        return (ViewGroup) getContentParent().getChildAt(0);
    }


    @Override
    public final void onClick(View v) {
        // viewClick runs only when ViewClikUtil.getFirstClick returns true for this view; because
        // onClick is final, subclasses handle clicks in viewClick.
        if (ViewClikUtil.getFirstClick(v)) {
            viewClick(v);
        }
    }

    public abstract void viewClick(View view);

    /**
     * Read in both onCreate and onDestroy, so it should return the same value each time for
     * register and unregister to match.
     */
    public boolean isRegisterEvent() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisterEvent()) {
            EventBusUtil.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // instanceof is false for null, so a presenter that was never injected is skipped.
        if (mPresenter instanceof BasePresenter) {
            mPresenter.onFragmentViewDestroyed();
        }
        if (isRegisterEvent()) {
            EventBusUtil.unRegister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventReceived(BaseEvent event) {
        // Exceptions are caught and printed; if the presenter throws, the activity's receiveEvent
        // is skipped for that event.
        try {
            Log.d("Activity", "on event");
            if (event == null) {
                return;
            }
            if (mPresenter instanceof BasePresenter) {
                mPresenter.receiveEvent(event);
            }
            receiveEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default does nothing; subclasses override it to react to events.
     */
    protected void receiveEvent(BaseEvent event) {
    }
}
