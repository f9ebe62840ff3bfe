/*
 * Shows a restaurant's reviews as one list. Position 0 is a rating summary drawn from the stats
 * and restaurant passed to setStats, and each later position p shows feedBacks[p - 1]. While
 * showLoading is true, one extra last row holds a loading indicator. getItemViewType and
 * getItemCount together fix that layout, and onCreateViewHolder inflates the row layout matching
 * each type. None of addItems, setStats or setShowLoading notifies the RecyclerView, so the caller
 * refreshes after them.
 */
package com.zenvomex.ui.info_feedback.feedback;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.data.domain.FeedBack;
import com.zenvomex.data.domain.OrderItem;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.network.model.responses.RestaurantStatisticsResponse;
import com.zenvomex.ui.custom.FontType;
import com.zenvomex.ui.custom.chipcloud.ChipCloud;
import com.zenvomex.utils.FontUtils;
import com.zenvomex.utils.Utilities;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class FeedBackAdapter extends RecyclerView.Adapter<FeedBackAdapter.ViewHolder> {
    private Context context;
    private List<FeedBack> feedBacks;
    /**
     * Null until setStats; while it is null the summary row is bound invisible.
     */
    private RestaurantStatisticsResponse stats;
    private ResturantModel resturantModel;
    /**
     * Starts true, so a new adapter counts a trailing loading row until setShowLoading(false) is
     * called.
     */
    private boolean showLoading = true;
    private String commentLabel;

    public FeedBackAdapter(Context context, List<FeedBack> feedBacks, String commentLabel) {
        this.context = context;
        this.feedBacks = feedBacks;
        this.commentLabel = commentLabel;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is the summary and 1 a review. Any other type, which getItemViewType only ever
        // gives as 2, is the load-more row.
        int layOutId;
        if (viewType == 0) {
            layOutId = R.layout.row_feedback_rating;
        } else if (viewType == 1) {
            layOutId = R.layout.row_feedback;
        } else {
            layOutId = R.layout.row_load_more;
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(layOutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (position == 0) {

            // Tints the third layer of the star drawable; the cast expects the progress drawable
            // to be a LayerDrawable with at least three layers.
            LayerDrawable stars = (LayerDrawable) holder.ratingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(context.getResources().getColor(R.color.feedbackYellow), PorterDuff.Mode.SRC_ATOP);
            if (stats != null) {
                holder.itemView.setVisibility(View.VISIBLE);
                // With 6 satisfied, 3 neutral and 1 not satisfied, total is 10 and every bar gets
                // max 10. The bars then sit at 6, 3 and 1, and the count text reads "(10 label )".
                int total = stats.getNotSatisfied() + stats.getPokerFace() + stats.getSatisfied();
                holder.goodSeekbar.setMax(total);
                holder.midSeekbar.setMax(total);
                holder.badseekbar.setMax(total);
                // Returning true consumes every touch, so the bars act as read-only indicators.
                holder.badseekbar.setOnTouchListener((view, motionEvent) -> true);
                holder.midSeekbar.setOnTouchListener((view, motionEvent) -> true);
                holder.goodSeekbar.setOnTouchListener((view, motionEvent) -> true);
                holder.goodSeekbar.setProgress(stats.getSatisfied());
                holder.midSeekbar.setProgress(stats.getPokerFace());
                holder.badseekbar.setProgress(stats.getNotSatisfied());
                // The rate string is parsed for the stars but shown unparsed in rateValueText; a
                // non-numeric rate makes parseFloat throw.
                holder.ratingBar.setRating(Float.parseFloat(resturantModel.getRate()));
                holder.allRaterCountText.setText("(" + total + " " + commentLabel + " )");
                holder.rateValueText.setText(resturantModel.getRate());
                holder.goodRatersText.setText(stats.getSatisfied() + " " + commentLabel);
                holder.badRatersText.setText(stats.getNotSatisfied() + " " + commentLabel);
                holder.midRatersText.setText(stats.getPokerFace() + " " + commentLabel);
            } else {
                // INVISIBLE hides the summary's contents but still reserves its space at the top
                // of the list.
                holder.itemView.setVisibility(View.INVISIBLE);
            }
        } else if (getItemViewType(position) == 1) {
            final FeedBack feedBack = feedBacks.get(position - 1);
            holder.userNameText.setText(feedBack.getFullname());
            setUpDate(holder, feedBack);
            holder.commentText.setText(feedBack.getComment());
            setUpDelinoReply(holder, feedBack);
            setUpRestaurantReply(holder, feedBack);
            setUpOrderItems(holder, feedBack);
            setUpFeedbackIcon(holder, feedBack);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 reviews and showLoading true, positions 0, 1 to 3, and 4 give types 0, 1 and 2.
        // With showLoading false, position 4 would stay type 1, but getItemCount never reaches it.
        int type = 1;
        if (position == 0) {
            type = 0;
        }
        if (position == feedBacks.size() + 1 && showLoading) {
            type = 2;
        }
        return type;
    }

    private void setUpDate(ViewHolder holder, FeedBack feedBack) {
        final String OLD_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
        // Parsed with the device's default locale and time zone, then shown as a relative time
        // span; on a ParseException the date text is left as it was.
        SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT);
        try {
            Date date = sdf.parse(feedBack.getSubmissionDateTime());
            String date1 = Utilities.getRelativeTimeSpanString(date);
            holder.dateText.setText(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void setUpDelinoReply(ViewHolder holder, FeedBack feedBack) {
        // Hidden first because holders are recycled and a previous review bound to this holder may
        // have shown this reply.
        holder.delinoReplyLayout.setVisibility(View.GONE);
        if (feedBack.getDelinoComment() != null && !feedBack.getDelinoComment().isEmpty()) {
            holder.delanoCommentText.setText(feedBack.getDelinoComment());
            // The default restaurant picture is loaded into restaurantImage only when this reply
            // is shown.
            Picasso.get().load(R.drawable.rest_image_default).into(holder.restaurantImage);
            holder.delinoReplyLayout.setVisibility(View.VISIBLE);
        } else {
            holder.delinoReplyLayout.setVisibility(View.GONE);
        }
    }

    private void setUpRestaurantReply(ViewHolder holder, FeedBack feedBack) {
        holder.restaurantReplyLayout.setVisibility(View.GONE);
        // Shown only for a non-null, non-empty reply; an empty string hides the layout just as
        // null does.
        if (feedBack.getRestaurnatComment() != null && !feedBack.getRestaurnatComment().isEmpty()) {
            holder.restaurantCommentText.setText(feedBack.getRestaurnatComment());
            holder.restaurantReplyLayout.setVisibility(View.VISIBLE);
        } else {
            holder.restaurantReplyLayout.setVisibility(View.GONE);
        }
    }

    private void setUpOrderItems(ViewHolder holder, FeedBack feedBack) {
        // Food names keep the order of the review's items and become the chip labels, which are
        // rebuilt on every bind.
        List<String> items = new ArrayList<>();
        for (OrderItem foodModel : feedBack.getItems()) {
            items.add(foodModel.getFoodName());
        }

        new ChipCloud.Configure()
                .chipCloud(holder.chipCloud)
                .labels(items.toArray(new String[items.size()]))
                .typeface(FontUtils.getTypeface(FontType.Normal, context))
                .build();
    }

    private void setUpFeedbackIcon(ViewHolder holder, FeedBack feedBack) {
        int rate = feedBack.getOverallRate();
        int id;
        // Rate 1 picks the angry icon and 2 the not-bad icon. Every other value, 0 or 5 included,
        // picks the satisfied icon.
        if (rate == 1) {
            id = R.drawable.icon_angry;
        } else if (rate == 2) {
            id = R.drawable.icon_notbad;
        } else {
            id = R.drawable.icon_satisfied;
        }
        Picasso.get().load(id).into(holder.rateImage);

    }

    @Override
    public int getItemCount() {
        // One summary row plus the reviews plus an optional loading row: 10 reviews give 12 rows
        // with loading, 11 without.
        return feedBacks.size() + 1 + (showLoading ? 1 : 0);
    }

    public void addItems(List<FeedBack> feedBacks1) {
        // Appends to the list this adapter holds, so the list passed to the constructor grows too;
        // no refresh is triggered.
        feedBacks.addAll(feedBacks1);
    }

    /**
     * Both are stored together because the summary reads the rate from resturantModel only when
     * stats is non-null.
     */
    public void setStats(RestaurantStatisticsResponse stats, ResturantModel resturantModel) {
        this.stats = stats;
        this.resturantModel = resturantModel;
    }

    /**
     * Every field is nullable because each row layout holds only some of these views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @Nullable
        @BindView(R.id.feedBackImage)
        CircleImageView rateImage;
        @Nullable
        @BindView(R.id.restaurantImage)
        CircleImageView restaurantImage;
        @Nullable
        @BindView(R.id.foodsChip)
        ChipCloud chipCloud;
        @Nullable
        @BindView(R.id.goodRatingSeekBar)
        SeekBar goodSeekbar;
        @Nullable
        @BindView(R.id.midRatingseekBar)
        SeekBar midSeekbar;
        @Nullable
        @BindView(R.id.badRatingSeekbar)
        SeekBar badseekbar;
        @Nullable
        @BindView(R.id.restaurantCommentLayout)
        View restaurantReplyLayout;
        @Nullable
        @BindView(R.id.delinoCommentLayout)
        View delinoReplyLayout;
        @Nullable
        @BindView(R.id.rateValueText)
        TextView rateValueText;
        @Nullable
        @BindView(R.id.allRatersText)
        TextView allRaterCountText;
        @Nullable
        @BindView(R.id.goodRatersTextView)
        TextView goodRatersText;
        @Nullable
        @BindView(R.id.badRatersText)
        TextView badRatersText;
        @Nullable
        @BindView(R.id.midRatersText)
        TextView midRatersText;
        @Nullable
        @BindView(R.id.userNameTextView)
        TextView userNameText;
        @Nullable
        @BindView(R.id.dateText)
        TextView dateText;
        @Nullable
        @BindView(R.id.feedBackText)
        TextView commentText;
        @Nullable
        @BindView(R.id.restaurantComment)
        TextView restaurantCommentText;
        @Nullable
        @BindView(R.id.delinoComment)
        TextView delanoCommentText;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
