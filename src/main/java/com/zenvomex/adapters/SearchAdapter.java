/*
 * Shows search results as restaurant cards in the same row layout as the main list, one row per
 * entry of names with no fixed rows, so the adapter position equals the list index. Each bind
 * fills title, address, availability, cover and logo, while holders set their fonts once when
 * inflated.
 */
package com.zenvomex.adapters;

import android.content.Context;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvomex.R;
import com.zenvomex.data.domain.ResturantModel;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

/**
 * this adapter used in search result fragment
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.AppsViewHolder> {

    /**
     * The constructor replaces this list with the caller's, so rows reflect whatever that list
     * holds when the adapter is notified.
     */
    private ArrayList<ResturantModel> names = new ArrayList<ResturantModel>();
    private Context context;

    public SearchAdapter(ArrayList<ResturantModel> names, Context context) {
        this.names = names;
        this.context = context;
    }

    @Override
    public AppsViewHolder onCreateViewHolder(ViewGroup viewGroup, int listItemLayoutId) {
        // The view type is ignored; every row uses the card layout.
        View v = LayoutInflater.from(context).inflate(R.layout.restaurant_row, viewGroup, false);
        return new AppsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AppsViewHolder personViewHolder, int i) {
        final ResturantModel Resturant = names.get(i);
        // The title's tag is the restaurant id, not the model.
        personViewHolder.txtTitle.setTag(Resturant.getId());
        personViewHolder.txtTitle.setText(Resturant.getName());
        personViewHolder.txtLocation.setText(Resturant.getAddress());
        Log.i("AdapterTest",String.valueOf(Resturant.getAddress()));
        // Online hides the availability strip; offline shows it with the offline text.
        if (Resturant.getOnline())
            personViewHolder.lytAvailbility.setVisibility(View.GONE);
        else {
            personViewHolder.txtAvailbility.setText(Resturant.getOfflineText());
            personViewHolder.lytAvailbility.setVisibility(View.VISIBLE);
        }
        // The size token is replaced with "big" and stored back in the model, so rebinding loads
        // the same URL; the fallback image clears the tag.
        if (!Resturant.getCover().isEmpty()) {

            Resturant.setCover(Resturant.getCover().replace("#SIZEOFIMAGE#", "big"));

            Picasso.get().load(Resturant.getCover()).into(personViewHolder.imgCover);
            personViewHolder.imgCover.setTag(Resturant.getCover());
        }
        else {
            Picasso.get().load(R.drawable.no_thumbnail).into(personViewHolder.imgCover);
            personViewHolder.imgCover.setTag(null);
        }
        // One 10 dp rounded transformation serves both the logo URL, sized with the 80x80 token,
        // and the fallback thumbnail, so either case comes out with the same corners.
        Transformation transformation = new RoundedTransformationBuilder()
                .cornerRadiusDp(10)
                .oval(false)
                .build();
        if (!Resturant.getLogo().isEmpty()){
            Resturant.setLogo(Resturant.getLogo().replace("#SIZEOFIMAGE#", "80x80"));
            Picasso.get().load(Resturant.getLogo()).transform(transformation).placeholder(R.drawable.delino_pattern).into(personViewHolder.imgLogo);
        }
        else
            Picasso.get().load(R.drawable.no_thumbnail).placeholder(R.drawable.delino_pattern).transform(transformation).into(personViewHolder.imgLogo);
    }
    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public class AppsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected TextView txtTitle;
        protected TextView txtAvailbility;
        protected TextView txtLocation;
        protected RelativeLayout lytAvailbility;
        protected ImageView imgCover;
        protected ImageView imgLogo;

        public AppsViewHolder(View itemView) {
            super(itemView);
            lytAvailbility = (RelativeLayout) itemView.findViewById(R.id.lytAvailbility);
            txtAvailbility = (TextView) itemView.findViewById(R.id.txtAvailbility);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtLocation = (TextView) itemView.findViewById(R.id.txtLocation);
            imgCover = (ImageView) itemView.findViewById(R.id.imgCover);
            imgLogo = (ImageView) itemView.findViewById(R.id.imgLogo);
            // Typefaces are read from assets for each holder, so every inflated row loads them
            // again instead of sharing one instance.
            txtAvailbility.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf"));
            txtTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Medium.ttf"));
            txtLocation.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf"));
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
