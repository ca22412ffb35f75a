/*
 * Spaces RecyclerView items: every item gets the same left and right inset and no bottom inset.
 * Its top inset comes from one dimension for the item at adapter position 0 and from another for
 * all other items.
 */
package com.misaza.wallpaper.home.mvp.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.wallpaper.R;

public class SpaceItemTypeSetPicDecoration extends RecyclerView.ItemDecoration {

    private int normal;
    private int margin;
    private int top;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // A view whose adapter position is unknown (RecyclerView.NO_POSITION, -1) falls to the
        // else branch and gets the normal gap.
        if(parent.getChildAdapterPosition(view) == 0){
            outRect.top = top;
        }else {
            outRect.top = normal;
        }
        outRect.bottom = 0;
        outRect.right = margin;
        outRect.left = margin;
    }

    public SpaceItemTypeSetPicDecoration(Context context){
        // getDimension returns pixels as a float, and the int cast truncates them, so 32.99px
        // becomes 32.
        normal = (int) context.getResources().getDimension(R.dimen.size_08dp);
        margin = (int) context.getResources().getDimension(R.dimen.size_12dp);
        top = (int) context.getResources().getDimension(R.dimen.size_12dp);
    }
}
