/*
 * Shows a list of TypeBean rows, each a label with a check icon. Rows whose isShow is true are
 * drawn blue with the icon visible, and the others dark grey with the icon gone. A click on a row
 * reports its position to OnItemClickLisener. The adapter does not change any selection itself, so
 * the owner must update the beans and notify.
 */
package com.misaza.baseproject.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.degal.baseproject.R;
import com.misaza.baseproject.data.entity.TypeBean;

import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.TypeViewHolder> {

    private Context mContext;
    /**
     * Held by reference, so changes the caller makes appear after a notify call.
     */
    private List<TypeBean> mList;
    private OnItemClickLisener onItemClickLisener;

    public TypeAdapter(Context mContext, List<TypeBean> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickLisener(OnItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, final int position) {
        holder.typeText.setText(mList.get(position).getType());
        // Colour and icon visibility both follow isShow, and both are set on every bind, so
        // recycled rows do not keep a previous row's state.
        int textColor = mList.get(position).isShow() ? mContext.getResources().getColor(R.color.blue_4281e8) : mContext.getResources().getColor(R.color.black_333333);
        holder.typeText.setTextColor(textColor);
        holder.checkImage.setVisibility(mList.get(position).isShow() ? View.VISIBLE : View.GONE);
        // A new listener is set on each bind and captures the position of that bind; if items move
        // without a rebind, a click reports the old index.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, clicks do nothing.
                if (onItemClickLisener != null)
                    onItemClickLisener.onItemClick(position);
            }
        });
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_type, parent, false);
        return new TypeViewHolder(view);
    }

    /**
     * Views are looked up once per holder and reused across binds.
     */
    class TypeViewHolder extends RecyclerView.ViewHolder {

        TextView typeText;
        ImageView checkImage;
        RelativeLayout itemLayout;

        public TypeViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.tv_type);
            checkImage = itemView.findViewById(R.id.iv_check);
            itemLayout = itemView.findViewById(R.id.rl_item);
        }
    }

    public interface OnItemClickLisener {
        void onItemClick(int position);
    }
}
