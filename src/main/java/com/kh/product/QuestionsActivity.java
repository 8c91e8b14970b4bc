/*
 * Shows a fixed list of questions and answers. onCreate binds views, colors the header through the
 * base class, fills itemInfoList, asks for an interstitial ad and initializes an ad SDK, then
 * attaches the list to the RecyclerView. The back button just finishes the activity. Views must be
 * bound before the header is colored, and the list is filled before the adapter is created, so the
 * first layout already has all entries.
 */
package com.kh.product;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.kh.product.adapter.QuestionsAdapter;
import com.kh.product.model.ItemInfo;

import java.util.ArrayList;
import java.util.List;

public class QuestionsActivity extends BaseActivity {

    ImageView backBtn;
    QuestionsAdapter questionsAdapter;
    /**
     * Created with the activity and handed to QuestionsAdapter as it is; setDataDoorbell appends
     * to it.
     */
    List<ItemInfo> itemInfoList = new ArrayList<>();
    RecyclerView recyclerView;
    RelativeLayout header;
    private RelativeLayout adContainer;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);
        findViewDoorbell();
        // header is only non-null after findViewDoorbell above, so these two calls cannot swap.
        changeBackgroundColorDoorbell(header);
        setDataDoorbell();
        loadInterstitialAdDoorbell(3000);
        initColonySdk();

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the activity below it in the task.
                finish();
            }
        });


        // Built after setDataDoorbell, so the adapter starts with all eight entries.
        questionsAdapter = new QuestionsAdapter(this, itemInfoList, true);
        // A vertical LinearLayoutManager shows one question/answer item per row, top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(questionsAdapter);


    }


    /**
     * Appends eight question/answer pairs in display order. There is no clear, so a second call
     * would add them again, giving sixteen rows.
     */
    public void setDataDoorbell() {


       // Each ItemInfo takes the question first and the answer second. Embedded "\n" breaks,
       // including the trailing ones on some questions, stay in the shown text.
       itemInfoList.add(new ItemInfo("Is there a difference between the ring 2 and this ring(2nd gen) doorbell as the ring 2 had many problems?","1. Yes, there is a difference, 2nd gen has removable battery pack.\n" +
               "2. Yes, this does recharge and yes, you can connect this to your existing doorbell wires.\n" +
               "3. This has a battery built inside, so you remove the whole ring doorbell to recharge it. If you connected this to your doorbell wires, then no need to do that because they will be constantly charged up, since it is connected to the power in your home.\n" +
               "4. The other ring model, second generation, has a removable battery pack. So, the ring doorbell doesn’t have to be removed completely, only the battery pack. Charge it up and pop it back in. It makes it easier, instead of having to remove the whole thing like this model.\n" +
               "I hope I was able to help. "));
       itemInfoList.add(new ItemInfo("Do you have to get the Ring Protection Plan or will it work without one?\n","Ring Protect Plan: I believe $30 per year covers one device; but $100 per year covers multiple devices upto 25 or 30 devices Since I have two Flood lights, Ring Door Bell, 4 Ring indoor cameras, $100 seems worth for having cloud recording for all devices for 30 days. Only issue is in spite of having a very fast fibreoptic internet plan above 200MBPS, there is a lag time between a person appearing in front of the camera/door bell and time the phone or Ring Chime alerts about it."));
       itemInfoList.add(new ItemInfo("Will this monitor who stole our valet garbage can from our apartment\n","No, it's not a time machine. But it is fun. I get packages most every day and Alexa brings the video up on my TV. I like to clean the cats litterbox into an empty box from my deliveries. Then tape it up nice and neat and put it out on the porch...and wait for the motion sensor to alert me. So much fun, enjoy the cat poop, buddy!"));
       itemInfoList.add(new ItemInfo("Any local storage? Micro SD?\n","Nope, all video saved to cloud.\n"));
       itemInfoList.add(new ItemInfo("If I have low voltage wires from my tradition ring door bell, will this device light up, keep the battery charged and ring my original chimes??\n","Yes. And even at those low temperatures mentioned in other comments, I have not experienced problems in below-freezing temperatures. There are jumper switches in your house doorbell chime that you may need to adjust. Instructions are in the box, and also, Ring tech support is super helpful with wonky house systems (house wiring that doesn’t necessarily look like what you expected, troublesome chime jumper switches, things like that)."));
       itemInfoList.add(new ItemInfo("Does it work with 5g wifi?\n","I was told by the ring service that this model does not connect to the 5G. I am having issues to get it set up because of it.\n"));
       itemInfoList.add(new ItemInfo("If you don’t have a bell will it still ring?","The Ring unit outside will chime twice as well as ring your phone.\n"));
       itemInfoList.add(new ItemInfo("does it ring in home and not just on phone?\n","If you are replacing an existing hardwired doorbell, then it connects to that wiring and rings your existing house doorbell chimes once you’ve programmed it using the instructions.\n" +
               "\n" +
               "If you are just mounting it on the wall, battery operated, it will only ring on your phone and/or an Alexa device. But, you can buy a Ring Chime that just plugs into any outlet (and connects to WiFi) and you can select from a variety of melodies/announcements for doorbell rings and motion alerts (or silence for motion). "));


    }


    /**
     * Looks up the activity's views by id. These stay null until it runs.
     */
    public void findViewDoorbell() {
        backBtn = findViewById(R.id.backBtn);
        header = findViewById(R.id.header);
        recyclerView = findViewById(R.id.recyclerView);
        adContainer = findViewById(R.id.ad_container);
        adView = findViewById(R.id.adView);
    }
}
