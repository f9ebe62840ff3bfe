/*
 * Shows food category tags as a row of icon buttons that start or refine a restaurant search. The
 * first tap creates the search fragment, stores it in the static
 * RestaurantListFragment.searchFragment and swaps it into the restaurant container; later taps
 * reuse that stored fragment and just run a new search. The shared static field therefore decides
 * between creating a fragment and reusing one.
 */
package com.zenvomex.adapters;

import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvomex.R;
import com.zenvomex.fragments.RestaurantListFragment;
import com.zenvomex.models.tag;
import com.zenvomex.mvp.search.Fragment_Search;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MainFilterAdapter extends RecyclerView.Adapter<MainFilterAdapter.AppsViewHolder> {
    private ArrayList<tag> names = new ArrayList<>();
    private FragmentActivity activity;

    public MainFilterAdapter(ArrayList<tag> names, FragmentActivity activity) {
        this.names = names;
        this.activity = activity;
    }

    @Override
    public AppsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.main_filter_row, viewGroup, false);
        return new AppsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppsViewHolder holder, int position) {
        final tag tagItem = names.get(position);
        holder.txtTitle.setText(tagItem.getText());
        // The icon address is built from the tag's icon name; for example, an icon name of pizza
        // gives a path ending in icon-pizza.png.
        Picasso.get().load("https://foodapp.example/img/general/cats/icon-" + tagItem.getIconName() + ".png").into(holder.imgLogo);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query sends the tag's value under the t key, and the tag's display text
                // becomes the search key; for example, tag 12 titled Pizza gives t=12 and Pizza.
                String searchQuery = "t="+tagItem.getTag();
                String searchKey = tagItem.getText();

                // A null field means no search fragment has been shown yet, so one is created and
                // committed; otherwise the existing instance searches again without a new
                // transaction.
                if (RestaurantListFragment.searchFragment==null){
                    RestaurantListFragment.searchFragment =   Fragment_Search.getInstance(searchQuery,searchKey);
                    FragmentManager fm = activity.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.replace(R.id.resturan_fragment_container, RestaurantListFragment.searchFragment);
                    fragmentTransaction.commit();
                }else {
                    RestaurantListFragment.searchFragment.searchRestaurant(searchQuery,searchKey);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    // AppsViewHolder will be responsible to take care of the
    // references inside the row of our adapter
    public class AppsViewHolder extends RecyclerView.ViewHolder {
        private  TextView txtTitle;
        private  ImageView imgLogo;
        private  LinearLayout layout;

        /**
         * The holder is non-static so it can reach the activity's assets, and the light font is
         * loaded again for each holder.
         */
        public AppsViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            imgLogo = (ImageView) itemView.findViewById(R.id.imgLogo);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
            txtTitle.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/IRANSansMobile_Light.ttf"));

        }
    }
}
