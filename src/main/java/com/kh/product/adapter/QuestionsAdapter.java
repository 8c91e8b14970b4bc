/*
 * Binds ItemInfo title and value pairs into item_questions rows, tinting each title from the
 * "colorSelected" entry in Hawk or falling back to color01. The showMore flag passed to the
 * constructor decides between showing the whole list and collapsing it to its first four
 * positions. Rows past index 3 are bound but set GONE rather than left out of the count.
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

public class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.QuestionsHolder> {
    List<ItemInfo> objectList;
    OnClickItem onClickItem;
    int indexSelected = 0;
    Context context;
    /**
     * Read on every bind. False limits the visible rows to positions 0 to 3.
     */
    boolean showMore = false;

    public OnClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public QuestionsAdapter(Activity context, List<ItemInfo> items, boolean showMore) {
        this.objectList = items;
        this.context = context;
        this.showMore = showMore;
    }

    class QuestionsHolder extends RecyclerView.ViewHolder {
        TextView title, value;
        LinearLayout container;
        public QuestionsHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            title = itemView.findViewById(R.id.title);
            value = itemView.findViewById(R.id.value);
        }
    }

    @NonNull
    @Override
    public QuestionsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questions, parent, false);
        return new QuestionsHolder(view);
    }

    /**
     * Both visibility branches assign a value so that a recycled holder never keeps the state of
     * its previous position. For example, with showMore false, position 7 is hidden (7>3) and
     * position 0 is shown.
     */
    @Override
    public void onBindViewHolder(@NonNull QuestionsHolder holder, @SuppressLint("RecyclerView") int position) {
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
        // Reports the full list size whatever showMore is, so collapsed rows still exist as
        // zero-space items.
        return objectList.size();
    }

    /**
     * Blocks repeat taps by disabling the view and re-enabling it from a task posted 1000 ms
     * later. A thrown exception is caught and dropped.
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
     * If Hawk holds a DataItem under "colorSelected", its getCodeColor() is used as a colour
     * resource id; otherwise color01 is used.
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
