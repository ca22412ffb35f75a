/*
 * Wraps the Qiniu Android upload SDK behind a lazily created singleton. uploadFile builds the
 * shared UploadManager on its first use, puts one file under the given key and token, and turns
 * the SDK completion into a QiNiuCallBack success or error. Resumable uploads are recorded by a
 * FileRecorder and a key generator that also belong to this instance.
 */
package com.misaza.baseproject.mvp.util;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.KeyGenerator;
import com.qiniu.android.storage.Recorder;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.persistent.FileRecorder;

import java.io.File;

import org.json.JSONObject;

/**
 * 上传七牛工具
 */
public class QiNiuManager {
    private static QiNiuManager qiniuManager;
    private UploadManager mUploadManager;
    private Recorder recorder;
    private KeyGenerator keyGen;

    private QiNiuManager() {
    }


    public static QiNiuManager getInstance() {

        // The instance is created on the first call and reused after that.
        if (qiniuManager == null) {

            qiniuManager = new QiNiuManager();
        }

        return qiniuManager;
    }

    public void uploadFile(final String filePath, String token, String key, final QiNiuCallBack qiNiuCallBack) {

        File file = new File(filePath);
        // The file's parent directory is where resumable-upload records are kept.
        String path = file.getParent();
        getUpLoadManager(path).put(filePath, key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // A null or non-OK response counts as an error; if the callback is null,
                        // the result is ignored.
                        if (info != null && info.isOK()) {
                            if (qiNiuCallBack != null) {
                                qiNiuCallBack.success(key);

                            }
                        } else if (qiNiuCallBack != null) {
                            qiNiuCallBack.error();
                        }
                    }
                }, null);
    }

    public UploadManager getUpLoadManager(String path) {
        // The configuration is built only once, so the recorder directory comes from the path of
        // the first call; later paths are not used.
        if (mUploadManager == null) {
            // Files above the 1 MiB threshold go up in 512 KiB chunks. For example, a 3 MiB file
            // takes 6 chunks.
            Configuration config = new Configuration.Builder()
                    .chunkSize(512 * 1024)  // 分片上传时，每片的大小
                    .putThreshhold(1024 * 1024)  // 启用分片上传阀值
                    .connectTimeout(10) // 链接超时
                    .useHttps(true)
                    .responseTimeout(60) // 服务器响应超时
                    .recorder(getRecorder(path)) // 记录上传进度，断点上传
                    .recorder(getRecorder(path), getKeyGenerator())
                    .zone(FixedZone.zone2) // 设置区域
                    .build();

            mUploadManager = new UploadManager(config);
        }

        return mUploadManager;
    }

    private Recorder getRecorder(String path) {
        try {
            // Each call makes a new FileRecorder. If that throws, the earlier recorder is
            // returned, which is null if none was made before.
            recorder = new FileRecorder(path);
        } catch (Exception e) {

        }
        return recorder;
    }

    private KeyGenerator getKeyGenerator() {
        if (keyGen == null) {
            keyGen = new KeyGenerator() {
                @Override
                public String gen(String key, File file) {
                    // 由 key 和倒序的文件路径生成断点记录的标识
                    return key + "_._" + new StringBuffer(file.getAbsolutePath()).reverse();
                }
            };
        }
        return keyGen;
    }

    public interface QiNiuCallBack {
        void success(String key);

        void error();
    }


}
