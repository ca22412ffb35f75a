/*
 * Grid spacing for the topic page that reuses WpItemDecoration's even gaps for every item except
 * adapter position 0, which gets no offsets.
 */
package com.misaza.wallpaper.feature.mvp.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 专题页网格的间距，头图（第 0 项）不留间距
 */
public class BannerItemDecoration extends WpItemDecoration {

    public BannerItemDecoration(Context context) {
        super(context);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position comes from the adapter, not the child index, so the header keeps zero offsets
        // however the list is scrolled.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
