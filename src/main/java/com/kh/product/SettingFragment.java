/*
 * Lets the user pick a theme color and apply it by restarting the app. setColorDoorbell builds six
 * choices. The label shows the choice saved under Hawk key "colorSelected", or index 1 ("Blue", id
 * 2) when nothing is saved. The bottom dialog changes only tempColor and the label. The edit
 * button saves tempColor under that key, starts SplashActivity and finishes every activity of this
 * task, so each screen is built again after the save.
 */
package com.kh.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.AdView;
import com.kh.product.interfaces.OnClickItem;
import com.kh.product.model.DataItem;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public class SettingFragment extends BaseFragment {
    /**
     * Read by list index: index 1 is the default, and the dialog's click position picks from it
     * directly.
     */
    ArrayList<DataItem> dataItemArrayList = new ArrayList<>();
    LinearLayout containerColor;
    TextView colorSelected;
    Button btnEdit;
    /**
     * The pending choice. It is written to storage only when btnEdit is tapped.
     */
    DataItem tempColor;
    private RelativeLayout adContainer;
    AdView adView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_setting, container, false);

        findViewDoorbell(v);
        loadInterstitialAd(3000);
        // Must run before the check below, because the default branch reads index 1 of this list.
        setColorDoorbell();

        // Hawk.contains checks only that the key exists. The stored DataItem is read back with
        // Hawk.get.
        if (Hawk.contains("colorSelected")) {
            tempColor = Hawk.get("colorSelected");
            colorSelected.setText(tempColor.getName());
            colorSelected.setTextColor(getResources().getColor(tempColor.getCodeColor()));
        } else {
            colorSelected.setText(dataItemArrayList.get(1).getName());
            colorSelected.setTextColor(getResources().getColor(dataItemArrayList.get(1).getCodeColor()));
        }

        containerColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpSelectColorDoorbell(getActivity());
            }
        });

        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the pending choice, then starts SplashActivity as a new start.
                // finishAffinity closes this activity and those below it with the same affinity.
                Hawk.put("colorSelected", tempColor);
                startActivity(new Intent(getActivity(), SplashActivity.class));
                getActivity().finishAffinity();
            }
        });

        return v;
    }


    public void findViewDoorbell(View v) {
        containerColor = v.findViewById(R.id.containerColor);
        colorSelected = v.findViewById(R.id.colorSelected);
        btnEdit = v.findViewById(R.id.btnEdit);
        adView = v.findViewById(R.id.adView);
        adContainer = v.findViewById(R.id.ad_container);

    }

    /**
     * Opens the choices as a full-width dialog at the bottom. customView with false means the
     * layout is not wrapped in a scroll view.
     */
    public void popUpSelectColorDoorbell(Context mActivity) {
        final MaterialDialog materialDialog = new MaterialDialog.Builder(mActivity)
                .customView(R.layout.pop_up_selet_color, false).show();
        // The dialog's window only exists after show(), which is why it is styled here and below.
        materialDialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimationStyle);
        materialDialog.setCanceledOnTouchOutside(true);
        final ImageView backBtn = materialDialog.findViewById(R.id.backBtn);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                materialDialog.dismiss();
            }
        });

        RecyclerView mRecyclerViewList = materialDialog.findViewById(R.id.mRecyclerViewList);
        mRecyclerViewList.setNestedScrollingEnabled(true);
        mRecyclerViewList.setLayoutManager(new LinearLayoutManager(getActivity()));
        ColorAdapter adapter = new ColorAdapter(getActivity(), dataItemArrayList);
        adapter.setOnClickItem(new OnClickItem() {
            @Override
            public void onClick(int pos, String item) {
                // pos indexes the same list the adapter was given. For example, pos 5 gives
                // "Orange" with id 6. Nothing is saved until btnEdit.
                tempColor = dataItemArrayList.get(pos);
                materialDialog.dismiss();
                colorSelected.setText(tempColor.getName());
                colorSelected.setTextColor(getResources().getColor(tempColor.getCodeColor()));
            }
        });
        mRecyclerViewList.setAdapter(adapter);

        Window window = materialDialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.bg_pop_up_top_radius);
        WindowManager.LayoutParams wlp = window.getAttributes();

        // MATCH_PARENT width and BOTTOM gravity make the dialog sit at the bottom edge like a
        // bottom sheet.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

    }


    /**
     * Fills the list with the six theme choices with ids 1 to 6 at indexes 0 to 5.
     */
    public void setColorDoorbell() {
        // Clearing first means each call, such as one per onCreateView, leaves exactly six entries
        // instead of adding duplicates.
        dataItemArrayList.clear();
        dataItemArrayList.add(new DataItem(1, "الافتراضي | Basic", R.color.color01));
        dataItemArrayList.add(new DataItem(2, "أزرق | Blue", R.color.color02));
        dataItemArrayList.add(new DataItem(3, "أزرق غامق | BlueGrey", R.color.color03));
        dataItemArrayList.add(new DataItem(4, "بني | Brown", R.color.color04));
        dataItemArrayList.add(new DataItem(5, "أخضر | Green", R.color.color05));
        dataItemArrayList.add(new DataItem(6, "برتقالي | Orange", R.color.color06));

    }
}
