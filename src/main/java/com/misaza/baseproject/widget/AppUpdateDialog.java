/*
 * Full-width, wrap-height, focusable popup built from dialog_app_update that shows a Version's
 * name and notes. The next-time button only dismisses. The update button dismisses and then hands
 * the download url to any app that can view it.
 */
package com.misaza.baseproject.widget;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.degal.baseproject.R;
import com.misaza.baseproject.data.entity.Version;

/**
 * 版本更新提示：立即更新打开下载地址，下次再说关闭
 */
public class AppUpdateDialog extends PopupWindow {

    public AppUpdateDialog(FragmentActivity activity, Version version) {
        // The layout is inflated with a null parent, so its root has no layout params; the width
        // and height passed to the popup set its size.
        super(LayoutInflater.from(activity).inflate(R.layout.dialog_app_update, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        ((TextView) view.findViewById(R.id.tv_update_version)).setText(activity.getString(R.string.apk_update_version, version.getVersionName()));
        ((TextView) view.findViewById(R.id.tv_update_content)).setText(version.getContent());
        view.findViewById(R.id.tv_next_time).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_update).setOnClickListener(v -> {
            dismiss();
            try {
                // If no app can open the url, the exception is only printed; the popup has already
                // been dismissed by then.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getDownloadUrl())));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
    }
}
