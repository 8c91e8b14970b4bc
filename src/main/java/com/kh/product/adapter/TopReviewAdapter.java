/*
 * Shows drawable resource ids as images in item_top_review rows. Taps are reported to the
 * registered OnClickItem with the row position and an empty string. As in the other adapters,
 * showMore false hides every row after index 3. setOnClickItem must be called before any tap,
 * because the click handler calls onClickItem directly. Each tapped image is disabled for one
 * second to block repeat taps.
 */
package com.kh.product.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.product.R;
import com.kh.product.interfaces.OnClickItem;
import com.kh.product.model.DataItem;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class TopReviewAdapter extends RecyclerView.Adapter<TopReviewAdapter.TopReviewHolder> {
    /**
     * Each entry is a drawable resource id, passed straight to setImageResource.
     */
    List<Integer> objectList;
    OnClickItem onClickItem;
    int indexSelected = 0;
    Context context;
    boolean showMore = false;

    public OnClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public TopReviewAdapter(Activity context, List<Integer> items, boolean showMore) {
        this.objectList = items;
        this.context = context;
        this.showMore = showMore;
    }

    class TopReviewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        LinearLayout container;
        public TopReviewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            image = itemView.findViewById(R.id.image);
        }
    }

    @NonNull
    @Override
    public TopReviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_review, parent, false);
        return new TopReviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopReviewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Setting the image on every bind replaces whatever a recycled holder showed before.
        holder.image.setImageResource(objectList.get(position));
        if(showMore){
            holder.container.setVisibility(View.VISIBLE);
        }else{
            if (position>3){
                holder.container.setVisibility(View.GONE);
            }else{
                holder.container.setVisibility(View.VISIBLE);
            }
        }
        // A new listener is attached on each bind and captures the position it was bound with. If
        // the list changes without a rebind, the position it reports can be out of date.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling comes first, so a second tap within 1000 ms is not delivered to the
                // image.
                preventDoubleClicks(v);
                // The empty string fills the data argument; the receiver identifies the image only
                // by position.
                onClickItem.onClick(position,"");
            }
        });
    }
    @Override
    public int getItemCount() {
        return objectList.size();
    }

    /**
     * Disables the view and posts a task that re-enables it 1000 ms later. Any exception is caught
     * and ignored.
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
     * Uses the getCodeColor() of the DataItem stored under "colorSelected" as a colour resource
     * id, or color01 when the key is absent.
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
