/*
 * Binds a list of DataItem theme choices into item_color rows. Each row's title shows the item's
 * name in that item's color resource. A tap on the row's container passes the row position and
 * name to the OnClickItem stored by setOnClickItem. setOnClickItem must be called before rows can
 * be tapped, because each row's click handler calls the stored listener directly.
 */
package com.kh.product;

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

import com.kh.product.interfaces.OnClickItem;
import com.kh.product.model.DataItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the theme colors, each name written in its own color, and reports the tapped row's
 * position and name.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {
    /**
     * The caller's list, read by position in onBindViewHolder and sized by getItemCount.
     */
    List<DataItem> objectList;
    OnClickItem onClickItem;
    /**
     * Used only to turn color resource ids into color values while binding.
     */
    Context context;

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * The list is kept by reference, so positions index the caller's list.
     */
    public ColorAdapter(Activity context, ArrayList<DataItem> items) {
        this.objectList = items;
        this.context = context;
    }

    /**
     * Holds one row's title text and its clickable container, looked up once when the row view is
     * created.
     */
    class ColorHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout container;
        public ColorHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            title = itemView.findViewById(R.id.title);
        }
    }

    @NonNull
    @Override
    public ColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        return new ColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorHolder holder, @SuppressLint("RecyclerView") int position) {
        DataItem item = objectList.get(position);
        holder.title.setText(item.getName());
        // getCodeColor is a resource id rather than a color value, so it is resolved through the
        // resources first; SettingTest expects the row at position 4 to show color05 this way.
        holder.title.setTextColor(context.getResources().getColor(item.getCodeColor()));
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, together with the item's
                // name.
                onClickItem.onClick(position, item.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return objectList.size();
    }
}
