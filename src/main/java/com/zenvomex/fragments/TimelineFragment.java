/*
 * Shows one order's progress as a five-row vertical timeline with a status icon or animation.
 * newInstance stores the Order in the fragment arguments, and onCreateView reads it back, fills
 * the header and binds each row's views by building resource ids from numbered names. When the
 * shared list beens holds no dated status, refreshTimeline fetches the order's timeline by track
 * id. It replaces beens with the non-null entries in reversed order, then redraws through
 * setTimeLines. onResume runs the same check, so the first display triggers a fetch because beens
 * starts empty.
 */
package com.zenvomex.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvomex.R;
import com.zenvomex.activities.RecentOrderActivity;
import com.zenvomex.helpers.Utilities;
import com.zenvomex.models.Order;
import com.zenvomex.models.responses.TimelineResponse;
import com.zenvomex.models.responses.TimelineStatu;
import com.zenvomex.retrofit.ZenvomexProvider;
import com.zenvomex.retrofit.ZenvomexService;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimelineFragment extends Fragment {
    private View mView;
    private GifImageView videoView;
    private RelativeLayout relStatus;
    private TextView restaurantName , factorNumber;
    private Button btnDetails;
    /**
     * Read from the arguments in onCreateView; its track id keys the timeline request and the
     * whole object is passed on to RecentOrderActivity.
     */
    private Order order;
    private View timeLineParent;
    /**
     * Statuses from the last successful response, in reversed server order; read by setTimeLines
     * and by the refetch test in onCreateView and onResume, and it survives view recreation
     * because it lives on the fragment instance.
     */
    private ArrayList<TimelineStatu> beens = new ArrayList<>();
    /**
     * Row holders; index i is bound to the layout ids ending in i+1, and setTimeLines fills them
     * from index 4 down to 0 as the status code rises from 1 to 6.
     */
    private timeLineView[] rowTimelines = new timeLineView[5];

    private static final String ORDERS_KEY = "orders_key";

    public static TimelineFragment newInstance(Order orders){
        TimelineFragment fragment=new TimelineFragment();
        Bundle args=new Bundle();
        // Order has to be Serializable for this call, and onCreateView casts it back; arguments
        // are kept by the framework when the fragment is recreated.
        args.putSerializable(ORDERS_KEY,orders);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.activity_timeline,null);

        // Precondition: the fragment was built through newInstance, otherwise getArguments() is
        // null and this line throws.
        order = (Order) getArguments().getSerializable(ORDERS_KEY);
        restaurantName = (TextView)  mView.findViewById(R.id.txtResturantName);
        factorNumber = (TextView) mView.findViewById(R.id.txtFactor);
        btnDetails = (Button) mView.findViewById(R.id.frg_ActiveOrder_btnDetails);
        timeLineParent = mView.findViewById(R.id.frg_TimeLine_times);
        relStatus= (RelativeLayout) mView.findViewById(R.id.frgTimeline_details);
        videoView = (GifImageView) mView.findViewById(R.id.frgTimeline_icon);
        restaurantName.setText( order.getRestaurantName());
        // Throws if the order has no track id; the same id is sent in refreshTimeline.
        factorNumber.setText(order.getTrackId().toUpperCase());
        // createFromAsset throws at runtime if fonts/Arial.ttf is missing from the app assets.
        Typeface fontArial = Typeface.createFromAsset(getContext().getAssets(), "fonts/Arial.ttf");
        factorNumber.setTypeface(fontArial);

        // For i = 0 the names are row_TimeLine_1, row_TimeLine_circle_1 and so on up to suffix 5,
        // so the layout must define all six ids for each of the five suffixes or the later view
        // calls fail.
        for (int i = 0; i < this.rowTimelines.length; i++){
            this.rowTimelines[i] = new timeLineView();
            String parentIdStr = "row_TimeLine_" + (i + 1);
            String circleIdStr = "row_TimeLine_circle_" + (i + 1);
            String upLineIdStr = "row_TimeLine_upLine_" + (i + 1);
            String downLineIdStr = "row_TimeLine_downLine_" + (i + 1);
            String timeIdStr = "row_TimeLine_orderTime_" + (i + 1);
            String statusIdStr = "row_TimeLine_orderStatus_" + (i + 1);
            int parentId = this.getResources().getIdentifier(parentIdStr, "id", getContext().getPackageName());
            int circleId = this.getResources().getIdentifier(circleIdStr, "id", getContext().getPackageName());
            int upLineId = this.getResources().getIdentifier(upLineIdStr, "id", getContext().getPackageName());
            int downLineId = this.getResources().getIdentifier(downLineIdStr, "id", getContext().getPackageName());
            int timeId = this.getResources().getIdentifier(timeIdStr, "id", getContext().getPackageName());
            int statusId = this.getResources().getIdentifier(statusIdStr, "id", getContext().getPackageName());

            this.rowTimelines[i].pView = (RelativeLayout) mView.findViewById(parentId);
            this.rowTimelines[i].circle = mView.findViewById(circleId);
            this.rowTimelines[i].upLine = mView.findViewById(upLineId);
            this.rowTimelines[i].downLine = mView.findViewById(downLineId);
            this.rowTimelines[i].time = (TextView) mView.findViewById(timeId);
            this.rowTimelines[i].status = (TextView) mView.findViewById(statusId);
        }
        // Draws whatever beens already holds; on a fresh instance it is empty, so this only hides
        // timeLineParent until the response arrives.
        setTimeLines();

        btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RecentOrderActivity.class);
                intent.putExtra("order", order);
                // Started through the activity, so request code 43 comes back to the activity's
                // onActivityResult rather than to this fragment's.
                getActivity().startActivityForResult(intent, 43);
            }
        });
        // Skips the fetch only when the first entry, or the third if there are at least three, has
        // a date; e.g. [no date, x, dated] skips, while a single undated entry fetches.
        if(beens.size()>0 && (beens.get(0).getDate()!=null || (beens.size()>2 && beens.get(2).getDate()!=null)))
            return mView;
        else
            refreshTimeline();

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same test as in onCreateView, so returning to the screen refetches until a dated status
        // at position 0 or 2 is held.
        if(!(beens.size()>0 && (beens.get(0).getDate()!=null || (beens.size()>2 && beens.get(2).getDate()!=null)))) {
            refreshTimeline();
        }

    }

    private void refreshTimeline(){

        // A new provider and service are built for each refresh.
        ZenvomexService mService=new ZenvomexProvider(getContext()).getTService();
        Log.d("ZENVOMEX", "TrackId is :"+order.getTrackId());

        Call<TimelineResponse> call=mService.getOrderTimeline(order.getTrackId());

        call.enqueue(new Callback<TimelineResponse>() {
            @Override
            public void onResponse(Call<TimelineResponse> call, Response<TimelineResponse> response) {
                // A null activity means the fragment was detached while the call ran, so the views
                // are left alone.
                if (getActivity() == null) return;
                // Cleared before parsing, so a null body or an exception from the loop leaves
                // beens empty or partly filled, and an empty list hides the whole timeline.
                beens.clear();
                try {
                    // The body is turned back into JSON with Gson only for this debug log.
                    Log.d("ZENVOMEX","response timeline is :"+new Gson().toJson(response.body()));
                    for(TimelineStatu been:response.body().getTimelineStatus())
                        if(been!=null) {
                            Log.d("ZENVOMEX","food status is :"+been.getStatus());
                            beens.add(been);
                        }
                }catch (Exception e){}

                // Order matters where two entries draw into the same row (statuses 3 and 4 share a
                // row, and repeated codes overwrite each other): the entry later in the list wins.
                // The position checks in onCreateView and onResume also read this order.
                Collections.reverse(beens);
                setTimeLines();
            }

            @Override
            public void onFailure(Call<TimelineResponse> call, Throwable t) {
              // A failed call only logs; beens and the drawn rows keep their earlier state.
              t.printStackTrace();
            }
        });
    }

    private void setTimeLine(){
        if (this.beens.size() == 0) {
            this.timeLineParent.setVisibility(View.GONE);
        } else {
            this.timeLineParent.setVisibility(View.VISIBLE);
            if (this.beens.size()>5){
                if (this.beens.get(0).getDate() == null) {
                    this.rowTimelines[0].pView.setVisibility(View.GONE);
                } else {
                    this.rowTimelines[0].pView.setVisibility(View.VISIBLE);
                    this.rowTimelines[0].time.setText(Utilities.getRelativeTimeSpanString(this.beens.get(0).getDate()));
                }

                for (int i = 2; i<this.beens.size(); i++){
                    String log="beans -->"+(i-1)+" is :"+(this.beens.get(i).getDate()!=null);
                    Log.d("ZENVOMEX",log);
                    if (this.beens.get(i).getDate()!=null){
                        this.rowTimelines[i - 1].time.setText(Utilities.getRelativeTimeSpanString(this.beens.get(i).getDate()));
                        this.rowTimelines[i - 1].pView.setVisibility(View.VISIBLE);
                    } else {
                        this.rowTimelines[i - 1].pView.setVisibility(View.GONE);
                    }
                }

                for (int i = 0; i < this.rowTimelines.length; i++){
                    if (this.rowTimelines[i].pView.getVisibility() == View.VISIBLE){
                        this.rowTimelines[i].upLine.setVisibility(View.INVISIBLE);
                        if (i == 1){
                            this.rowTimelines[i].circle.setBackgroundResource(R.drawable.circle_green_bgr);
                        } else {
                            this.rowTimelines[i].circle.setBackgroundResource(R.drawable.circle_stroke_green);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Each status code owns one row: 1 to row 4, 2 to row 3, 3 and 4 to row 2, 5 to row 1, 6 to
     * row 0; other codes are ignored. Rows are only ever made visible here, never hidden, so rows
     * from an earlier draw stay visible.
     */
    private void setTimeLines(){
        if (this.beens.size() == 0) {
            this.timeLineParent.setVisibility(View.GONE);
        } else {
            this.timeLineParent.setVisibility(View.VISIBLE);
            boolean isdelivered =false;
            int lastStatus=0;
            if (this.beens.size()>0){
                for(TimelineStatu statu:beens){

                    // Keeps the highest code seen, e.g. statuses [1, 2, 5] give lastStatus 5,
                    // which later picks the icon.
                    if(statu.getStatus()>lastStatus) {
                        Log.d("ZENVOMEX","last fetch status is :"+statu.getStatus());
                        lastStatus= statu.getStatus();
                    }
                    if(statu.getStatus()==1){
                        this.rowTimelines[4].pView.setVisibility(View.VISIBLE);
                        this.rowTimelines[4].time.setText(Utilities.getRelativeTimeSpanString(statu.getDate()));
                        this.rowTimelines[4].status.setText(statu.getText());
                        this.rowTimelines[4].circle.setBackgroundResource(R.drawable.circle_green_bgr);
                    }else if(statu.getStatus()==2){//cooking
                        this.rowTimelines[3].pView.setVisibility(View.VISIBLE);
                        this.rowTimelines[3].time.setText(Utilities.getRelativeTimeSpanString(statu.getDate()));
                        this.rowTimelines[3].status.setText(statu.getText());
                        this.rowTimelines[3].circle.setBackgroundResource(R.drawable.circle_green_bgr);
                    }else if(statu.getStatus()==3) {
                        this.rowTimelines[2].pView.setVisibility(View.VISIBLE);
                        this.rowTimelines[2].time.setText(Utilities.getRelativeTimeSpanString(statu.getDate()));
                        this.rowTimelines[2].status.setText(statu.getText());
                        this.rowTimelines[2].circle.setBackgroundResource(R.drawable.circle_green_bgr);
                    }else if(statu.getStatus()==4){
                        this.rowTimelines[2].pView.setVisibility(View.VISIBLE);
                        this.rowTimelines[2].time.setText(Utilities.getRelativeTimeSpanString(statu.getDate()));
                        this.rowTimelines[2].status.setText(statu.getText());
                        this.rowTimelines[2].circle.setBackgroundResource(R.drawable.circle_green_bgr);
                    }else if(statu.getStatus()==5){
                        // Remembered so the marker loop below can keep row 1's circle filled.
                        isdelivered=true;
                        this.rowTimelines[1].pView.setVisibility(View.VISIBLE);
                        this.rowTimelines[1].time.setText(Utilities.getRelativeTimeSpanString(statu.getDate()));
                        this.rowTimelines[1].status.setText(statu.getText());
                        this.rowTimelines[1].circle.setBackgroundResource(R.drawable.circle_green_bgr);
                    }else  if(statu.getStatus()==6){
                        this.rowTimelines[0].pView.setVisibility(View.VISIBLE);
                        this.rowTimelines[0].time.setText(Utilities.getRelativeTimeSpanString(statu.getDate()));
                        this.rowTimelines[0].status.setText(statu.getText());
                        this.rowTimelines[0].circle.setBackgroundResource(R.drawable.circle_green_bgr);
                    }

                }
                // Starts at index 1, so row 0 is never marked. The first visible row from there
                // has its upper line hidden and its circle restyled, and break stops after that
                // one row. Example: statuses 1 and 2 make rows 4 and 3 visible; row 3 is found
                // first and its filled circle becomes a stroked one. With a status 5, row 1 is
                // found and stays filled.
                for (int i=1;i<this.rowTimelines.length;i++) {
                    if(this.rowTimelines[i].pView.getVisibility() == View.VISIBLE){
                        this.rowTimelines[i].upLine.setVisibility(View.INVISIBLE);
                        // The single & evaluates both sides, but with two booleans the result
                        // matches &&.
                        if(i==1 & isdelivered){
                            this.rowTimelines[i].circle.setBackgroundResource(R.drawable.circle_green_bgr);
                        }else {
                            this.rowTimelines[i].circle.setBackgroundResource(R.drawable.circle_stroke_green);
                        }
                        break;
                    }
                }
                try {
                    // Background tints used only with the two animations; the static-image
                    // branches leave relStatus's background as it was.
                    String colorCooking="#f1f9ff";
                    String colorDelivery="#f3f7fb";
                    // lastStatus 2 shows the cooking animation, 3 or 4 the delivery animation, 5
                    // the failed image, and 1 or any other value (including 6 or 0) the success
                    // image.
                    if(lastStatus==2){
                        // The GifDrawable constructor declares IOException; if a raw resource
                        // cannot be read, the catch below prints it and the icon keeps its
                        // previous image.
                        GifDrawable gifFromResource = new GifDrawable(getResources(), R.raw.cooking);
                        videoView.setImageDrawable(gifFromResource);
                        relStatus.setBackgroundColor(Color.parseColor(colorCooking));
                    }else if(lastStatus==3||lastStatus==4){
                        GifDrawable gifFromResource = new GifDrawable(getResources(), R.raw.delivery);
                        videoView.setImageDrawable(gifFromResource);
                        relStatus.setBackgroundColor(Color.parseColor(colorDelivery));
                    }else {
                        if (lastStatus == 1){
                            videoView.setImageResource(R.drawable.state_success);

                        } else if (lastStatus == 5){
                            videoView.setImageResource(R.drawable.state_failed);

                        } else {
                            videoView.setImageResource(R.drawable.state_success);

                        }
                    }
                    Log.d("ZENVOMEX", "last status is :" + lastStatus);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Holds the six views of one row, assigned once in the onCreateView loop and reused on every
     * redraw.
     */
    private class timeLineView {
        public RelativeLayout pView;
        public View circle;
        public View upLine;
        public View downLine;
        public TextView time;
        public TextView status;
    }
}
