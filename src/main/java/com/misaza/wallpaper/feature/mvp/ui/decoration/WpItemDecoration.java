/*
 * Adds one equal gap on every side of each grid item, so adjacent items sit two gaps apart and
 * edge items one gap from the border.
 */
package com.misaza.wallpaper.feature.mvp.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 三列壁纸网格的间距
 */
public class WpItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public WpItemDecoration(Context context) {
        // Converted to pixels once here rather than on every layout pass.
        space = ConvertUtils.dp2px(2);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
