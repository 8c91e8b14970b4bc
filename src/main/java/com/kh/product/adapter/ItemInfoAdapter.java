/*
 * Fills rows inflated from item_questions with the title and value of each ItemInfo. Each title is
 * tinted with the colour stored under "colorSelected" in Hawk, or with color01 when nothing is
 * stored. When showMore is false, only positions 0 to 3 are visible; later rows are still bound
 * but set GONE. The list is kept by reference, so the caller's changes appear once the adapter is
 * notified.
 */
package com.kh.product.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.product.R;
import com.kh.product.interfaces.OnClickItem;
import com.kh.product.model.DataItem;
import com.kh.product.model.ItemInfo;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class ItemInfoAdapter extends RecyclerView.Adapter<ItemInfoAdapter.itemInfoHolder> {


    List<ItemInfo> objectList;
    OnClickItem onClickItem;
    int indexSelected = 0;
    Context context;
    /**
     * Fixed by the constructor. When false, the list collapses to its first four rows.
     */
    boolean showMore = false;

    public OnClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public ItemInfoAdapter(Activity context, List<ItemInfo> items, boolean showMore) {
        this.objectList = items;
        this.context = context;
        this.showMore = showMore;
    }

    class itemInfoHolder extends RecyclerView.ViewHolder {
        TextView title, value;
        LinearLayout container;
        public itemInfoHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            title = itemView.findViewById(R.id.title);
            value = itemView.findViewById(R.id.value);
        }
    }

    @NonNull
    @Override
    public itemInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questions, parent, false);
        return new itemInfoHolder(view);
    }

    /**
     * Visibility is set in every branch because holders are recycled. A holder hidden at position
     * 5 may be reused for position 1 and must be shown again. Example with showMore false:
     * position 4 gives 4>3, so the row is GONE; position 3 stays VISIBLE.
     */
    @Override
    public void onBindViewHolder(@NonNull itemInfoHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.title.setText(objectList.get(position).getTitle());
        holder.value.setText(objectList.get(position).getValue());
        changeTextColor(holder.title);
        if(showMore){
            holder.container.setVisibility(View.VISIBLE);
        }else{
            if (position>3){
                holder.container.setVisibility(View.GONE);
            }else{
                holder.container.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    public int getItemCount() {
        // Counts every item even when collapsed. Hidden rows keep their positions but take no
        // space on screen.
        return objectList.size();
    }

    /**
     * Disables the view, then posts a task on the view's queue that re-enables it after 1000 ms.
     * Any exception from these calls is ignored.
     */
    public void preventDoubleClicks(final View view){

        try {
            view.setEnabled(false);
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setEnabled(true);
                }
            }, 1000);
        }catch (Exception e){

        }
    }

    /**
     * The stored DataItem's getCodeColor() is passed to getColor as a colour resource id. Without
     * the key, color01 is used, so every title gets an explicit colour on each bind.
     */
    public void changeTextColor(TextView textView) {
        if (Hawk.contains("colorSelected")) {
            DataItem dataItem = Hawk.get("colorSelected");
            textView.setTextColor(context.getResources().getColor(dataItem.getCodeColor()));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color01));
        }
    }

}
