/*
 * Runs a multi-file upload for presenters whose model is a BaseUploadModel. upload() asks the
 * model for one upload token per file under the DATA_UPLOAD flag. A non-empty token list arriving
 * in onDataOOrLSuccess starts a chain that sends file i with token i, one at a time through
 * QiNiuManager. The results, renameFile and currentIndex fields hold the state of that single
 * running chain. Every way the chain ends clears isUpload and calls either onUploadSuccess or
 * onUploadError, which subclasses override.
 */
package com.misaza.baseproject.mvp.presenter;

import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.Constants;
import com.misaza.baseproject.data.entity.QiniuTokenInfo;
import com.misaza.baseproject.mvp.model.BaseUploadModel;
import com.misaza.baseproject.mvp.util.QiNiuManager;
import com.misaza.baseproject.mvp.view.BaseView;
import com.misaza.baseproject.network.exception.ApiException;
import com.jess.arms.mvp.IModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 上传文件Presenter基类
 * <p>
 * ================================================
 */
public abstract class BaseUploadPresenter<M extends IModel, V extends BaseView> extends BasePresenter<M, V> {

    /**
     * Blocks a second upload while one is running; it is cleared when the token request fails or
     * brings no tokens, and when the upload chain ends.
     */
    boolean isUpload = false;
    List<String> results = new ArrayList<>();
    List<File> renameFile = new ArrayList<>();
    int currentIndex = 0;

    public BaseUploadPresenter(M model, V rootView) {
        super(model, rootView);
    }

    /**
     * 上传文件名字集合
     *
     * @param files
     */
    public void upload(String uploadType, String uploadCount, List<File> files) {
        // If the model is not a BaseUploadModel, the call does nothing and leaves isUpload
        // untouched.
        if (mModel instanceof BaseUploadModel) {
            // A call made during a running upload is dropped; its files are not queued.
            if (isUpload) {
                return;
            }
            isUpload = true;
            // Takes the caller's files into the presenter's own list, which is later paired by
            // position with the returned tokens.
            renameFile.clear();
            renameFile.addAll(files);
            request(((BaseUploadModel) this.mModel).getToken(uploadType, uploadCount), Constants.NetRequetFlag.DATA_UPLOAD);
        }
    }

    @Override
    public void onDataSuccess(int flag, BaseResponse t) {
        super.onDataSuccess(flag, t);
    }

    @Override
    public void onErrorData(int flag, ApiException e) {
        super.onErrorData(flag, e);
        // Only a failed token request resets isUpload and reports an upload error; errors for
        // other flags go only to super.
        if (flag == Constants.NetRequetFlag.DATA_UPLOAD) {
            isUpload = false;
            e.printStackTrace();
            onUploadError(flag);
        }
    }

    @Override
    public void onRequestComplete(int flag) {
        super.onRequestComplete(flag);
    }

    @Override
    public void onEmptyDataSuccess(int flag) {
        super.onEmptyDataSuccess(flag);
        // An empty token response frees the presenter for a new upload but does not call
        // onUploadError.
        if (flag == Constants.NetRequetFlag.DATA_UPLOAD) {
            isUpload = false;
        }
    }

    @Override
    public void onDataOOrLSuccess(int flag, Object t) {
        if (flag == Constants.NetRequetFlag.DATA_UPLOAD) {
            // Unchecked cast: a DATA_UPLOAD result is taken to be a list of QiniuTokenInfo.
            List<QiniuTokenInfo> temp = (List<QiniuTokenInfo>) t;
            if (temp == null || temp.isEmpty()) {
                isUpload = false;
                onUploadError(flag);
            } else {
                // Resets the chain's state; a list already passed to onUploadSuccess is the same
                // object and is emptied here.
                results.clear();
                currentIndex = 0;
                handleFile(temp, flag);
            }
        }
    }

    private void handleFile(List<QiniuTokenInfo> keyList, int flag) {
        // Tokens and files must match one to one, e.g. 2 tokens for 3 files reports an error and
        // uploads nothing.
        if (keyList.size() != renameFile.size()) {
            isUpload = false;
            onUploadError(flag);
            return;
        }
        upload(keyList, currentIndex, flag);
    }

    /**
     * 上传图片
     *
     * @param qiniuTokenInfoList 七牛上传凭证列表
     */
    private void upload(final List<QiniuTokenInfo> qiniuTokenInfoList, final int index, final int flag) {
        // With 3 tokens, indexes 0, 1 and 2 upload and index 3 finishes, passing 3 keys in upload
        // order.
        if (index == qiniuTokenInfoList.size()) {
            isUpload = false;
            onUploadSuccess(flag, results);
            return;
        }
        final QiniuTokenInfo qiniuTokenInfo = qiniuTokenInfoList.get(index);
        File file = renameFile.get(index);
        // The next file starts only from this success callback, so the uploads run strictly in
        // sequence. Each one is stored under the file name that comes with its token.
        QiNiuManager.getInstance().uploadFile(file.getPath(), qiniuTokenInfo.getToken(), qiniuTokenInfo.getFileName(), new QiNiuManager.QiNiuCallBack() {
            @Override
            public void success(String key) {
                results.add(key);
                currentIndex++;
                upload(qiniuTokenInfoList, currentIndex, flag);
            }

            @Override
            public void error() {
                // A failed file stops the chain; keys from earlier files stay in results until the
                // next run clears them.
                isUpload = false;
                onUploadError(flag);
            }
        });
    }

    public void onUploadSuccess(int flag, List<String> results) {
    }

    public void onUploadError(int flag) {
    }
}
