/*
 * Shows a bottom-anchored dialog holding a vertical RecyclerView. onCreate inflates the layout
 * from getContentView, sets the adapter from createAdapterIfNoExist, and then calls initView,
 * initDialowWindow and initData in that order. Subclasses override these hooks to fill and style
 * the list.
 */
package com.misaza.baseproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.degal.baseproject.R;

public abstract class BaseListDialog extends Dialog {
    /**
     * Root view inflated in onCreate; it is null until the dialog is first created.
     */
    View contentView;
    BaseQuickAdapter adapter;

    public BaseListDialog(@NonNull Context context) {
        super(context, R.style.baseDialogStyle);
    }

    public BaseListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Called on each onCreate; the result is stored in adapter and set on the list.
     */
    protected abstract BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist();

    /**
     * An overriding layout must still contain a RecyclerView with id rv_dialog, or onCreate fails
     * on a null view.
     */
    protected int getContentView() {
        return R.layout.dialog_list;
    }

    protected void initView(View v) {

    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's layout_ attributes are not applied.
        contentView = LayoutInflater.from(getContext()).inflate(getContentView(), null);
        setContentView(contentView);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_dialog);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = createAdapterIfNoExist();
        recyclerView.setAdapter(adapter);
        initView(contentView);
        // The params are read, changed by the hook, and written back; the changes only take effect
        // through setAttributes.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        initDialowWindow(params);
        getWindow().setAttributes(params);
        initData();
    }

    /**
     * Default is full width, with height wrapping the content and the dialog anchored to the
     * bottom of the screen.
     */
    protected void initDialowWindow(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
    }

}
