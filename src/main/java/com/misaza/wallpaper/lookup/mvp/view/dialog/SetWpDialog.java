/*
 * Bottom-anchored dialog listing wallpaper-setting choices as strings. The list is kept from the
 * constructor, and createAdapterIfNoExist builds the adapter that initData later fills, so it must
 * run first. Tapping a row passes that row's string to the optional IAction listener and then
 * closes the dialog. The window spans the full width, and its height depends on how many choices
 * there are.
 */
package com.misaza.wallpaper.lookup.mvp.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.baseproject.dialog.BaseListDialog;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.lookup.mvp.view.adapter.DialogSetWpListAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class SetWpDialog extends BaseListDialog {
    private IAction iAction;
    private List<String> setWpList;
    private DialogSetWpListAdapter adapter;

    public interface IAction{
        void itemClick(String edit);
    }

    public SetWpDialog(@NonNull Context context, List<String> list) {
        super(context);
        this.setWpList = list;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_set_wp;
    }

    @Override
    protected void initView(View contentView) {

    }

    @Override
    protected void initData() {
        // Requires createAdapterIfNoExist to have run already, because otherwise adapter is still
        // null here.
        adapter.setNewData(setWpList);
    }

    @Override
    protected BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        adapter = new DialogSetWpListAdapter(R.layout.dialog_item_set_wp, new DialogSetWpListAdapter.AdapterClick() {
            @Override
            public void itemClick(String projectInfoEntity) {
                // The listener is optional: with none set, the tap still dismisses the dialog.
                if(iAction != null){iAction.itemClick(projectInfoEntity);}
                dismiss();
            }
        });
        return adapter;
    }

    @Override
    protected void initDialowWindow(WindowManager.LayoutParams attributes) {
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Heights exist only for one, two or three entries, so two entries pick size_153dp. An
        // empty list or four or more entries leaves the window's existing height.
        if(setWpList.size() == 3){
            attributes.height =  ArmsUtils.getDimens(getContext(), R.dimen.size_200dp);
        }else if(setWpList.size() == 2){
            attributes.height =  ArmsUtils.getDimens(getContext(), R.dimen.size_153dp);
        }else if(setWpList.size() == 1){
            attributes.height =  ArmsUtils.getDimens(getContext(), R.dimen.size_105dp);
        }

        attributes.gravity = Gravity.BOTTOM;
    }

    /**
     * May be called any time before a row is tapped, because the listener is read at tap time.
     */
    public void setAction(IAction iAction){
        this.iAction = iAction;
    }
}
