/*
 * Feeds a RecyclerView whose first row is an image slider header, second row a horizontal filter
 * strip, and remaining rows restaurant cards drawn from the names list, so adapter position p
 * shows names.get(p - 2). onCreateViewHolder inflates a layout per view type from getItemViewType.
 * onBindViewHolder sets up the header and filter rows only once, tracked by flags, while
 * restaurant cards are rebound on every bind. The slider captured during binding is shared with
 * setHeight and getSlider, so those work only after the header has been bound. Card taps swap in a
 * restaurant detail fragment through the activity's fragment manager, and filter taps hand a tag
 * back to the owning list fragment.
 */
package com.zenvomex.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.transition.Fade;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.zenvomex.R;
import com.zenvomex.customs.CustomTypefaceSpan;
import com.zenvomex.fragments.RestaurantFragment;
import com.zenvomex.fragments.RestaurantListFragment;
import com.zenvomex.helpers.RecyclerItemClickListener;
import com.zenvomex.helpers.UIHelper;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.tag;
import com.zenvomex.mvp.Logic;
import com.zenvomex.retrofit.ZenvomexProvider;
import com.zenvomex.retrofit.ZenvomexService;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * this adapter used in Main resturant recycler view
 */
public class ResturantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing data for card rows; the row index is the position minus the two fixed rows, and an
     * entry whose isLoading() is true is shown as a spinner instead of a card.
     */
    private ArrayList<ResturantModel> names;
    private FragmentActivity activity;

    private static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on IF the viewType is 0 then we are on the Header, 1 a restaurant row, 2 the filter row.
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FILTER = 2;

    private Context context;
    /**
     * Retrofit service built from the context in the constructor; here it is only used to fetch
     * filter tags when the filter row is first bound.
     */
    private ZenvomexService mService;

    private boolean haveSlider;
    private boolean haveFilter;
    /**
     * RecyclerView inside the filter row, taken from the first filter holder that gets bound.
     */
    private RecyclerView filterList;
    /**
     * Slider of the bound header row; null until position 0 is bound, and setHeight(int)
     * dereferences it, so calling that earlier throws a NullPointerException.
     */
    private SliderLayout slider;
    /**
     * These flags make the header and filter rows set up only on their first bind, except that a
     * new header holder takes over the slider. A holder bound again at those positions is left as
     * it was.
     */
    private boolean isFilterListLoaded = false;
    private boolean isSliderLoaded = false;

    /**
     * Owning list fragment; filter taps call its showSearchResult.
     */
    private RestaurantListFragment fragment;

    public ResturantAdapter(ArrayList<ResturantModel> names, FragmentActivity activity, boolean haveSlider, boolean haveFilter, RestaurantListFragment fragment, Context context) {
        this.names = names;
        this.activity = activity;
        this.haveSlider = haveSlider;
        this.haveFilter = false;
        this.fragment = fragment;
        this.context = context;
        // The provider is built here so mService is ready before any bind needs it.
        ZenvomexProvider provider = new ZenvomexProvider(context);
        mService = provider.getTService();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stays null for an unknown view type; getItemViewType only returns the three constants,
        // so every case below is reached.
        RecyclerView.ViewHolder holder = null;
        View v;
        switch (viewType) {
            case TYPE_ITEM:
                v = LayoutInflater.from(context).inflate(R.layout.restaurant_row, viewGroup, false);
                holder = new AppsViewHolder(v);
                break;
            case TYPE_HEADER:
                v = LayoutInflater.from(context).inflate(R.layout.main_recyclerview_header, viewGroup, false);
                holder = new HeaderViewHolder(v);
                break;
            case TYPE_FILTER:
                v = LayoutInflater.from(context).inflate(R.layout.main_recyclerview_filter, viewGroup, false);
                holder = new FilterViewHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        // Position 0 is the header, 1 the filter row and anything else a card, matching
        // getItemViewType.
        if (isPositionHeader(position)) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            if (!isSliderLoaded || slider != headerViewHolder.slider) {
                // Carries the current height over to the new slider, e.g. a slider resized to 400
                // px gets 400 px again on its replacement holder; the very first bind uses 0.
                int height = isSliderLoaded ? slider.getLayoutParams().height : 0;
                isSliderLoaded = true;
                slider = headerViewHolder.slider;
                // The slider is kept so it can be resized later through setHeight(int) or
                // getSlider(). It starts at zero height, so the header takes no space until
                // someone sets a height. A new header holder keeps the height already set.
                setHeight(height);
            }
        } else if (isPositionFilter(position)) {
            if (!isFilterListLoaded) {
                isFilterListLoaded = true;
                FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
                filterList = filterViewHolder.recyclerView;
                if (haveFilter) {
                    // One list instance is shared by the strip's adapter, the click listener and
                    // the network callback, so what onResponse appends is what both the strip and
                    // the taps see.
                    final ArrayList<tag> filterNames = new ArrayList<tag>();
                    final MainFilterAdapter mainFilterAdapter = new MainFilterAdapter(filterNames, activity);
                    // reverseLayout true lays the strip out starting from the end edge instead of
                    // the start edge.
                    filterList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
                    filterList.setAdapter(mainFilterAdapter);
                    filterList.addOnItemTouchListener(
                            new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position1) {

                                    // position1 indexes filterNames directly because the strip's
                                    // adapter shows that list as is; both the tag's code and its
                                    // label go to the fragment.
                                    fragment.showSearchResult(filterNames.get(position1).getTag(), filterNames.get(position1).getText());

                                }
                            })
                    );
                    // Tags load asynchronously; until the response arrives the strip is empty and
                    // taps have nothing to hit.
                    Call<List<tag>> call = mService.getTags();
                    call.enqueue(new Callback<List<tag>>() {
                        @Override
                        public void onResponse(Call<List<tag>> call, Response<List<tag>> response) {

                            // On a non-success response the list stays empty; on success the body
                            // is appended and notifyDataSetChanged redraws the strip.
                            if (response.isSuccess()) {
                                filterNames.addAll(response.body());
                                mainFilterAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call<List<tag>> call, Throwable t) {

                        }
                    });
                } else {
                    // Without filters the row stays in the list but is collapsed to zero height,
                    // so card positions still start at 2.
                    ViewGroup.LayoutParams layoutParams = filterViewHolder.layout.getLayoutParams();
                    layoutParams.height = 0;
                    filterViewHolder.layout.setLayoutParams(layoutParams);
                }
            }
        } else {
            // Card rows are offset by the header and filter rows: position 5 reads names.get(3),
            // and finalI keeps that index for the click handler.
            final int finalI = position - 2;
            final AppsViewHolder personViewHolder = (AppsViewHolder) holder;
            final ResturantModel Resturant = names.get(position - 2);
            // A loading entry hides the card and shadow and shows only the spinner; a real entry
            // must undo that, since holders are recycled between both states.
            if (!Resturant.isLoading()) {
                personViewHolder.shadow.setVisibility(View.VISIBLE);
                personViewHolder.container.setVisibility(View.VISIBLE);
                personViewHolder.progressBar.setVisibility(View.GONE);
                personViewHolder.relPercent.setVisibility(View.VISIBLE);
                // The whole model, not an id, is stored as the title's tag.
                personViewHolder.txtTitle.setTag(Resturant);
                if (Resturant.getBranch() != null && !Resturant.getBranch().isEmpty()) {
                    SpannableStringBuilder cs = new SpannableStringBuilder();
                    // The bold typeface is loaded from assets once and cached in a static field
                    // shared across binds.
                    if (Logic.FONT_NAME_BOLD == null)
                        Logic.FONT_NAME_BOLD = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Medium.ttf");
                    // Builds "name (branch)" and styles the name and the rest separately: for name
                    // "Abc" and branch "X" the text "Abc (X)" gets the 16 dp gray span over 0..3
                    // and the 14 dp second gray span over 3..7.
                    cs = new SpannableStringBuilder(Resturant.getName() + " (" + Resturant.getBranch() + ")");
                    cs.setSpan(new CustomTypefaceSpan("", Logic.FONT_NAME_BOLD, ContextCompat.getColor(context, R.color.ColorGray), dpToPx(context, 16)), 0, Resturant.getName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    cs.setSpan(new CustomTypefaceSpan("", Logic.FONT_NAME_BOLD, ContextCompat.getColor(context, R.color.ColorGray_2), dpToPx(context, 14)), Resturant.getName().length(), cs.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    personViewHolder.txtTitle.setText(cs);
                } else {
                    if (Logic.FONT_NAME_BOLD == null)
                        Logic.FONT_NAME_BOLD = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Medium.ttf");
                    personViewHolder.txtTitle.setText(Resturant.getName());
                    // Without a branch the plain name is shown and the typeface goes on the whole
                    // view.
                    personViewHolder.txtTitle.setTypeface(Logic.FONT_NAME_BOLD);
                }

                personViewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The detail fragment lives in a static field of RestaurantListFragment
                        // and is built from a restaurant only when that field is null; an existing
                        // instance just gets the image name, such as "3resturant_image" for index
                        // 3.
                        if (RestaurantListFragment.restaurantFragment == null) {
                            RestaurantListFragment.restaurantFragment = RestaurantFragment.getInstanse(Resturant);
                            RestaurantListFragment.restaurantFragment.setImageName(finalI + "resturant_image");
                        } else {
                            RestaurantListFragment.restaurantFragment.setImageName(finalI + "resturant_image");
                        }
                        // Fade enter transitions need API 21, so older devices switch without one.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            RestaurantListFragment.restaurantFragment.setEnterTransition(new Fade());
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        // Replacing the container and adding to the back stack lets Back return to
                        // the list; executePendingTransactions runs the commit now instead of on a
                        // later frame.
                        fragmentManager.beginTransaction()
                                .addToBackStack(UIHelper.resturanPageStackName)
                                .replace(R.id.resturan_fragment_container, RestaurantListFragment.restaurantFragment)
                                .commit();
                        fragmentManager.executePendingTransactions();
                    }
                });
                personViewHolder.txtLocation.setText(Resturant.getAddress());
                // The discount badge shows only for a positive discount, with a fixed prefix
                // character before the number; zero or a negative value hides it.
                if (Resturant.getDiscount() > 0) {
                    personViewHolder.textPercent.setText("\u066a" + Resturant.getDiscount());
                    personViewHolder.relPercent.setVisibility(View.VISIBLE);
                } else {
                    personViewHolder.relPercent.setVisibility(View.GONE);
                }
                // Online hides the availability strip; offline shows it when offlineText is
                // non-null, filling text and meal time only when offlineText is non-empty, and
                // hiding the time view when mealTime is empty.
                if (Resturant.getOnline())
                    personViewHolder.lytAvailbility.setVisibility(View.GONE);
                else if (Resturant.getOfflineText() != null) {
                    if (!Resturant.getOfflineText().isEmpty()) {
                        if (Resturant.getMealTime().isEmpty()) personViewHolder.textTime.setVisibility(View.GONE);
                        else
                            personViewHolder.textTime.setText(Resturant.getMealTime());
                        personViewHolder.txtAvailbility.setText(Resturant.getOfflineText());
                    }
                    personViewHolder.lytAvailbility.setVisibility(View.VISIBLE);
                }
                // The cover URL holds a size token that is swapped for "big" and written back to
                // the model, so later binds find no token and load the same URL; the view's tag
                // holds that URL, or null for the fallback image.
                if (!Resturant.getCover().isEmpty()) {

                    Resturant.setCover(Resturant.getCover().replace("#SIZEOFIMAGE#", "big"));

                    Picasso.get().load(Resturant.getCover()).into(personViewHolder.imgCover);
                    personViewHolder.imgCover.setTag(Resturant.getCover());
                } else {
                    Picasso.get().load(R.drawable.no_thumbnail).into(personViewHolder.imgCover);
                    personViewHolder.imgCover.setTag(null);
                }
                Transformation transformation = new RoundedTransformationBuilder()
                        .cornerRadiusDp(20)
                        .oval(false)
                        .build();
                // The pattern is loaded first with 20 dp corners so a row without a logo,
                // including a recycled one, shows it; a logo, sized with the 80x80 token and
                // written back to the model, then replaces it with 5 dp corners.
                Picasso.get().load(R.drawable.delino_pattern).transform(transformation).into(personViewHolder.imgLogo);
                if (Resturant.getLogo() != null && !Resturant.getLogo().isEmpty()) {
                    Resturant.setLogo(Resturant.getLogo().replace("#SIZEOFIMAGE#", "80x80"));
                    transformation = new RoundedTransformationBuilder()
                            .cornerRadiusDp(5)
                            .oval(false)
                            .build();
                    Picasso.get().load(Resturant.getLogo()).transform(transformation).placeholder(R.drawable.delino_pattern).into(personViewHolder.imgLogo);
                }
            } else {
                // Logs the data index of the placeholder row.
                Log.i("Resturant is null", "" + finalI);
                personViewHolder.shadow.setVisibility(View.GONE);
                personViewHolder.container.setVisibility(View.GONE);
                personViewHolder.progressBar.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Gives callers the slider captured at the last header bind; null before that.
     */
    public SliderLayout getSlider() {
        return slider;
    }

    /**
     * Sets the slider's height in pixels through its layout params; the header must have been
     * bound first, since slider is otherwise null.
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams layoutParams = slider.getLayoutParams();
        layoutParams.height = height;
        slider.setLayoutParams(layoutParams);
    }

    private void setHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ViewGroup.LayoutParams layoutParams = slider.getLayoutParams();
        layoutParams.height = UIHelper.getSliderHeight(activity, displayMetrics.widthPixels);
        slider.setLayoutParams(layoutParams);
    }

    public void setHaveSlider(boolean haveSlider) {
        this.haveSlider = haveSlider;
    }

    @Override
    public int getItemCount() {
        // Two fixed rows precede the cards, so three restaurants give five rows and an empty list
        // still shows the header and filter rows.
        return names.size() + 2;
    }

    /**
     * Holds one card's views, looked up once per inflated row.
     */
    public class AppsViewHolder extends RecyclerView.ViewHolder {

        private TextView txtTitle;
        private TextView txtAvailbility;
        private TextView txtLocation;
        private RelativeLayout lytAvailbility;
        private ImageView imgCover;
        private ImageView imgLogo;
        private RelativeLayout container;
        private View shadow;
        private ProgressBar progressBar;
        private RelativeLayout relPercent;
        private TextView textPercent;
        private TextView textTime;

        public AppsViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            lytAvailbility = (RelativeLayout) itemView.findViewById(R.id.lytAvailbility);
            txtAvailbility = (TextView) itemView.findViewById(R.id.txtAvailbility);
            txtLocation = (TextView) itemView.findViewById(R.id.txtLocation);
            imgCover = (ImageView) itemView.findViewById(R.id.imgCover);
            imgLogo = (ImageView) itemView.findViewById(R.id.imgLogo);
            container = (RelativeLayout) itemView.findViewById(R.id.item_container);
            shadow = itemView.findViewById(R.id.resturant_item_shadow);
            progressBar = (ProgressBar) itemView.findViewById(R.id.resturant_item_progress);
            // Tints the spinner orange; API 23 added the getColor overload that takes a theme, so
            // older devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                progressBar.getIndeterminateDrawable()
                        .setColorFilter(activity.getResources().getColor(R.color.ColorOrange, null)
                                , PorterDuff.Mode.SRC_IN);
            } else {
                progressBar.getIndeterminateDrawable().setColorFilter(context.getResources()
                                .getColor(R.color.ColorOrange)
                        , PorterDuff.Mode.SRC_IN);
            }
            relPercent = (RelativeLayout) itemView.findViewById(R.id.rowRestaurant_discountRel);
            textPercent = (TextView) itemView.findViewById(R.id.rowRestaurant_discountText);
            textTime = (TextView) itemView.findViewById(R.id.txtTime);
        }
    }

    /**
     * Wraps the header layout's slider so binding can hand it to the adapter.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        private SliderLayout slider;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            slider = (SliderLayout) itemView.findViewById(R.id.slider);
        }
    }

    /**
     * Holds the filter strip and its outer layout, which is the view collapsed when filters are
     * off.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private LinearLayout layout;

        public FilterViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.filter_recyclerView);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;
        else if (isPositionFilter(position))
            return TYPE_FILTER;
        return TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    private boolean isPositionFilter(int position) {
        return position == 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Converts dp to pixels with the horizontal dpi over the 160 dpi baseline, rounded: with an
     * xdpi of 320, 16 dp gives 32 px.
     */
    public int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));

        return px;
    }
}
