/*
 * Presenter base that runs RxJava requests with thread switching via RxJavaUtils.io2Main, unwraps
 * each BaseResponse and routes the outcome to overridable hooks keyed by an integer request id.
 * request and requestDb build the same pipeline: requestStart fires on subscribe. On success,
 * onDataSuccess, then onDataOOrLSuccess or onEmptyDataSuccess, then onMessage run in that order,
 * while any failure goes to onErrorData. onRequestComplete fires on normal completion, and
 * requestEnd fires in doFinally. Every subscription's Disposable is collected in requestDistpos so
 * removeDispose can cancel pending work when the presenter or a fragment view is destroyed.
 * mRxErrorHandler has to be injected by the members injector before any request starts, because
 * each subscriber is built with it.
 */
package com.misaza.baseproject.mvp.presenter;

import com.misaza.basefram.eventbus.BaseEvent;
import com.misaza.baseproject.BaseListEntity;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.ResponseErrorListenerImpl;
import com.misaza.baseproject.mvp.util.RxJavaUtils;
import com.misaza.baseproject.mvp.view.BaseView;
import com.misaza.baseproject.network.exception.ApiException;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BasePresenter<M extends IModel, V extends BaseView> extends com.jess.arms.mvp.BasePresenter<M, V> {
    /**
     * Created lazily by addRequstDisPos and set back to null by removeDispose, so the first
     * request after a cancellation starts a new container.
     */
    private CompositeDisposable requestDistpos;
    CompositeDisposable disposeMgr = new CompositeDisposable();
    /**
     * Filled by BasePresenter_MembersInjector; it is handed to every ErrorHandleSubscriber created
     * in request and requestDb.
     */
    protected RxErrorHandler mRxErrorHandler;

    public BasePresenter(M model, V rootView) {
        super(model, rootView);
    }


    /**
     * Called from each subscriber's onSubscribe, so every in-flight request can be cancelled as a
     * group.
     */
    public void addRequstDisPos(Disposable disposable) {
        if (requestDistpos == null) {
            requestDistpos = new CompositeDisposable();
        }
        requestDistpos.add(disposable);
    }

    @Override
    public void onDestroy() {
        // Requests are disposed before the framework teardown, so no hook reaches the view after
        // destruction.
        removeDispose();
        super.onDestroy();
    }

    /**
     * Fragment 视图销毁时取消所有请求
     */
    public final void onFragmentViewDestroyed() {
        // Only pending requests are cancelled here; the presenter stays usable, and later requests
        // register in a fresh container.
        removeDispose();
    }

    /**
     * 取消所有回调
     */
    public final void removeDispose() {
        if (this.requestDistpos != null) {
            // Clearing disposes every held subscription, which stops further onNext or onComplete
            // calls, but doFinally still runs requestEnd for each disposed request.
            this.requestDistpos.clear();
            this.requestDistpos = null;
        }
    }

    /**
     * Empty hook for subclasses that react to bus events.
     */
    public void receiveEvent(BaseEvent event) {
    }


    /**
     * Called from doOnSubscribe before any data arrives; empty by default.
     */
    public void requestStart(int requestId) {

    }

    /**
     * Called from doFinally, so it runs once per request after success, error or disposal.
     */
    public void requestEnd(int requestId) {

    }

    /**
     * 数据请求的通用写法
     * 默认加了对状态码的判断，可根据具体情况修改通用逻辑
     * 通用错误逻辑 onErrorData 可根据具体情况重写
     *
     * @param t         请求
     * @param requestId
     * @param <T>
     */
    public <T> void request(Observable<BaseResponse<T>> t, final int requestId) {
        // doOnSubscribe and doFinally sit after the thread switch, so requestStart and requestEnd
        // bracket the whole request whatever its outcome.
        t.compose(RxJavaUtils.io2Main(mRootView))//切换线程
                .doOnSubscribe((disposable) -> onRequestSubscribed(requestId, disposable))
                .doFinally(() -> onRequestFinally(requestId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        try {
                            /**
                             * 处理返回数据
                             */
                            if (response != null && response.isSuccessCode()) {
                                // The whole response reaches onDataSuccess before the payload is
                                // unpacked; BaseRefreshPresenter relies on this order to commit
                                // the page before it consumes the list.
                                onDataSuccess(requestId, response);//数据回调
                                if (response.getData() != null) {
                                    /**
                                     * 如果是列表的父类，记得转换
                                     */
                                    if (response.getData() instanceof BaseListEntity) {
                                        // A paged BaseListEntity is delivered as its records, so
                                        // list subscribers receive the list itself rather than the
                                        // wrapper.
                                        onDataOOrLSuccess(requestId, ((BaseListEntity) response.getData()).getRecords());
                                    } else {
                                        onDataOOrLSuccess(requestId, response.getData());
                                    }
                                } else {
                                    // A success status with null data is reported separately, and
                                    // no payload hook runs.
                                    onEmptyDataSuccess(requestId);//空数据返回
                                }
                                // The description is passed on only for successful responses,
                                // after the payload hooks.
                                onMessage(requestId, response.getDesc());
                            } else {
                                // A non-success status becomes an ApiException carrying the
                                // response description and is sent to onErrorData instead of the
                                // data hooks.
                                Throwable throwable = new Throwable(response.getDesc());
                                ApiException apiException = new ApiException(throwable, ResponseErrorListenerImpl.getHandlerResponseErrorCode(mRootView.getContext(), throwable));
                                //此处统一处理异常状态码
                                if (response != null) {
                                    // The server status replaces the code that was derived from
                                    // the throwable in the constructor.
                                    apiException.setCode(response.getStatus());
                                }
                                apiException.setMessage(response.getDesc());
                                onErrorData(requestId, apiException);//异常回调
                            }
                        } catch (Exception e) {
                            // Anything thrown inside the branch above, including from subclass
                            // hooks such as a failed cast in onDataOOrLSuccess, ends up here and
                            // is reported to onErrorData as a generic unknown error instead of
                            // terminating the stream.
                            e.printStackTrace();
                            Throwable throwable = new Throwable("发生未知错误");
                            ApiException apiException = new ApiException(throwable, ResponseErrorListenerImpl.getHandlerResponseErrorCode(mRootView.getContext(), throwable));
                            apiException.setMessage(ResponseErrorListenerImpl.getHandlerResponseError(mRootView.getContext(),throwable));
                            onErrorData(requestId, apiException);//异常回调
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs only after normal completion; errors go to onError and skip this
                        // hook.
                        onRequestComplete(requestId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport and stream errors pass through the base subscriber first, then
                        // get wrapped with a code and message from ResponseErrorListenerImpl for
                        // onErrorData.
                        super.onError(t);
                        ApiException apiException = new ApiException(t, ResponseErrorListenerImpl.getHandlerResponseErrorCode(mRootView.getContext(), t));
                        apiException.setMessage(ResponseErrorListenerImpl.getHandlerResponseError(mRootView.getContext(),t));
                        onErrorData(requestId, apiException);//异常回调
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the disposable here is what lets removeDispose cancel this
                        // request.
                        addRequstDisPos(d);
                    }
                });
    }

    /**
     * 数据请求的通用写法
     * 默认加了对状态码的判断，可根据具体情况修改通用逻辑
     * 通用错误逻辑 onErrorData 可根据具体情况重写
     *
     * @param t         请求
     * @param requestId
     * @param <T>
     */
    public <T> void requestDb(Observable<BaseResponse<T>> t, final int requestId) {
        // Same pipeline as request, but entered through the Db subscribe and finally wrappers;
        // completion still reports through onRequestComplete.
        t.compose(RxJavaUtils.io2Main(mRootView))//切换线程
                .doOnSubscribe((disposable) -> onDbRequestSubscribed(requestId, disposable))
                .doFinally(() -> onDbRequestFinally(requestId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        try {
                            /**
                             * 处理返回数据
                             */
                            if (response != null && response.isSuccessCode()) {
                                onDataSuccess(requestId, response);//数据回调
                                if (response.getData() != null) {
                                    /**
                                     * 如果是列表的父类，记得转换
                                     */
                                    if (response.getData() instanceof BaseListEntity) {
                                        onDataOOrLSuccess(requestId, ((BaseListEntity) response.getData()).getRecords());
                                    } else {
                                        onDataOOrLSuccess(requestId, response.getData());
                                    }
                                } else {
                                    onEmptyDataSuccess(requestId);//空数据返回
                                }
                                onMessage(requestId, response.getDesc());
                            } else {
                                Throwable throwable = new Throwable(response.getDesc());
                                ApiException apiException = new ApiException(throwable, ResponseErrorListenerImpl.getHandlerResponseErrorCode(mRootView.getContext(), throwable));
                                //此处统一处理异常状态码
                                if (response != null) {
                                    apiException.setCode(response.getStatus());
                                }
                                apiException.setMessage(response.getDesc());
                                onErrorData(requestId, apiException);//异常回调
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Throwable throwable = new Throwable("发生未知错误");
                            ApiException apiException = new ApiException(throwable, ResponseErrorListenerImpl.getHandlerResponseErrorCode(mRootView.getContext(), throwable));
                            apiException.setMessage(ResponseErrorListenerImpl.getHandlerResponseError(mRootView.getContext(),throwable));
                            onErrorData(requestId, apiException);//异常回调
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        onRequestComplete(requestId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ApiException apiException = new ApiException(t, ResponseErrorListenerImpl.getHandlerResponseErrorCode(mRootView.getContext(), t));
                        apiException.setMessage(ResponseErrorListenerImpl.getHandlerResponseError(mRootView.getContext(),t));
                        onErrorData(requestId, apiException);//异常回调
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addRequstDisPos(d);
                    }
                });
    }

    private void onRequestSubscribed(int requestId, Disposable disposable) throws Exception {
        // Adapts the doOnSubscribe callback and forwards only the request id.
        requestStart(requestId);
    }

    private void onRequestFinally(int requestId) throws Exception {
        requestEnd(requestId);
    }

    private void onDbRequestSubscribed(int requestId, Disposable disposable) throws Exception {
        // The Db wrappers call the same requestStart and requestEnd hooks, so those hooks cannot
        // tell the two pipelines apart.
        requestStart(requestId);
    }

    private void onDbRequestFinally(int requestId) throws Exception {
        requestEnd(requestId);
    }


    /**
     * 请求成功后的数据
     *
     * @param requestId 请求id
     * @param t         请求的实体基类
     */
    public void onDataSuccess(int requestId, BaseResponse t) {
    }

    /**
     * 响应请求返回的数据
     * 列表实体只取出其 records
     *
     * @param t
     */
    public void onDataOOrLSuccess(int requestId, Object t) {

    }

    /**
     * 没有填充出返回数据
     */
    public void onEmptyDataSuccess(int requestId) {
    }

    /**
     * 请求异常的处理
     *
     * @param requestId
     * @param exception
     */
    public void onErrorData(int requestId, ApiException exception) {
    }

    /**
     * 请求信息的提示类
     *
     * @param requestId
     * @param msg
     */
    public void onMessage(int requestId, String msg) {

    }

    /**
     * 完成请求后的
     *
     * @param requestId
     */
    public void onRequestComplete(int requestId) {

    }
}
