/*
 * Shows the user's inbox messages as expandable cards in a RecyclerView, each with subject, date,
 * body, an optional coupon code that copies to the clipboard on tap, and an unread marker. Tapping
 * a card's title goes through toggleMessage, which flips the message's visiting flag, animates the
 * body in or out, and rotates the open-status arrow through startOpenStateAnimation. On opening it
 * also reports the message as visited to the server. The message whose id equals the id given at
 * construction is opened and highlighted on its first bind only. Visited and visiting changes are
 * pushed to the application object through setUserInbox.
 */
package com.zenvomex.ui.messages;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.domain.UserInbox;
import com.zenvomex.data.network.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserMessageAdapter extends RecyclerView.Adapter<UserMessageAdapter.MessageViewHolder> {


    private Activity context;
    private ArrayList<UserInbox> messageList;
    private ApiInterface apiInterface;
    /**
     * Id of the message to open and highlight on first display; the int passed in is held as a
     * double and compared to each message id in onBindViewHolder.
     */
    private double nitificationId;
    /**
     * Cleared the first time the matching message is bound, so scrolling that message back into
     * view does not replay the open and the highlight.
     */
    private boolean isFirst = true;

    public UserMessageAdapter(Activity context, ArrayList<UserInbox> messageList, ApiInterface api, int nid) {
        this.context = context;
        this.messageList = messageList;
        this.apiInterface = api;
        this.nitificationId = nid;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.row_message, parent, false);
        MessageViewHolder vh = new MessageViewHolder(view);
        return vh;
    }

    /**
     * Replaces the shown list with news and lets DiffUtil issue the insert, remove, move and
     * change notifications. Rows match when their ids are equal and are treated as unchanged when
     * their content text is equal.
     */
    public void onNewDataArrived(ArrayList<UserInbox> news) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return messageList.size();
            }

            @Override
            public int getNewListSize() {
                return news.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return messageList.get(oldItemPosition).getId() == news.get(newItemPosition).getId();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return messageList.get(oldItemPosition).getContent().equals(news.get(newItemPosition).getContent());
            }
        });
        // The adapter keeps its own shallow copy, so later adds or removes on the caller's list do
        // not change what is shown. The list is swapped before dispatchUpdatesTo because the
        // notifications make the RecyclerView bind from the new list.
        messageList = (ArrayList<UserInbox>) news.clone();
        result.dispatchUpdatesTo(UserMessageAdapter.this);
    }

    @Override
    public void onBindViewHolder(@NonNull final MessageViewHolder holder, int position) {
        UserInbox userInbox = messageList.get(position);
        holder.title.setText(userInbox.getSubject());
        holder.message.setText(userInbox.getContent());
        holder.code.setText(userInbox.getCoupon());
        holder.date.setText(userInbox.getStringDate());

        // Example: built with nid 42, the first bind of the message with id 42 opens it and
        // flashes its border; every later bind of any row takes the else branch.
        if (isFirst && userInbox.getId() == nitificationId) {
            isFirst = false;

            // Opening here runs before the visiting check below, which then shows the body
            // according to the flag that toggleMessage has just set.
            toggleMessage(holder, userInbox);


            holder.cartView.setBackground(context.getResources().getDrawable(R.drawable.rounded_bordered_yellow_r2_3dp));

            // Border alpha goes linearly from 255 to 0 over 1000 ms after a 2000 ms delay, so the
            // highlight stays fully visible for two seconds and then fades out.
            ValueAnimator animator = ValueAnimator.ofInt(255, 0);
            animator.setDuration(1000);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(valueAnimator -> holder.cartView.getBackground().setAlpha((Integer) valueAnimator.getAnimatedValue()));
            animator.setStartDelay(2000);
            animator.start();
        } else {

            // Rows are recycled, so the background is reset on every bind and made fully
            // transparent to drop any highlight left by an earlier message in this view.
            holder.cartView.setBackground(context.getResources().getDrawable(R.drawable.rounded_bordered_yellow_r2_3dp));
            holder.cartView.getBackground().setAlpha(0);
        }


        if (userInbox.getVisited()) {
            holder.visitedStatus.setVisibility(View.GONE);
        } else {
            holder.visitedStatus.setVisibility(View.VISIBLE);
        }


        // Body visibility follows the message's visiting flag, so an opened message stays open
        // after its row is recycled and rebound.
        if (userInbox.isVisiting()) {
            holder.textContainer.setVisibility(View.VISIBLE);
        } else {
            holder.textContainer.setVisibility(View.GONE);
        }

        // The listener captures this bind's holder and message and is replaced on every bind.
        holder.titleContainer.setOnClickListener(view -> {

            toggleMessage(holder, userInbox);
        });

        // Coupon rows show the copy hint and the code box. A tap copies the code text from the
        // view, not from the message object, as plain text labelled code.
        if (userInbox.getCoupon() != null) {
            holder.copyHint.setVisibility(View.VISIBLE);

            holder.codeContainer.setVisibility(View.VISIBLE);

            holder.codeContainer.setOnClickListener(v -> {
                Toast.makeText(context, context.getString(R.string.coupon_code_copied), Toast.LENGTH_SHORT).show();

                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("code", holder.code.getText());
                clipboard.setPrimaryClip(clip);

            });
        } else {

            // Both views are hidden explicitly so that a recycled row from a coupon message does
            // not keep them.
            holder.copyHint.setVisibility(View.GONE);
            holder.codeContainer.setVisibility(View.GONE);
        }

    }

    /**
     * The direction is taken from the body's current visibility rather than from the message's
     * flag.
     */
    private void toggleMessage(final MessageViewHolder holder, UserInbox userInbox) {

        if (holder.textContainer.getVisibility() == View.VISIBLE) {//hide
            // The flag is cleared and the list is saved to the application right away, while the
            // view only goes to GONE when the hide animation ends.
            userInbox.setVisiting(false);
            ((DelinoApplication) context.getApplication()).setUserInbox(messageList);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.message_item_hide);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hiding waits for the animation's end; hiding earlier would cut the animation
                    // off.
                    holder.textContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            holder.textContainer.startAnimation(animation);

            startOpenStateAnimation(false, holder.openStatus);
        } else { //show

            // On open, the body is made visible first and then animated in.
            userInbox.setVisiting(true);
            holder.textContainer.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.message_item_show);
            holder.textContainer.startAnimation(animation);

            startOpenStateAnimation(true, holder.openStatus);

            // With no API client the message is opened locally and never reported as visited.
            if (apiInterface == null)
                return;

            // The id is sent as its decimal string form.
            String id = "" + userInbox.getId();
            apiInterface.setMessageVisited(id).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {

                    // On success the unread icon is hidden, the message is marked visited and the
                    // list is saved again. On failure nothing changes, so the icon stays and
                    // opening the message again sends the report again.
                    if (context != null) {
                        holder.visitedStatus.setVisibility(View.GONE);
                        userInbox.setVisited(true);
                        ((DelinoApplication) context.getApplication()).setUserInbox(messageList);
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {

                }
            });
        }

    }

    /**
     * Fades the open-status view out over 150 ms, sets its rotation to 180 degrees for open or 0
     * for closed while it is invisible, then fades it back in over 150 ms, for about 300 ms in
     * total.
     */
    private void startOpenStateAnimation(boolean goToOpenState, View openStatus) {
        ValueAnimator animatorFirst = ValueAnimator.ofFloat(1, 0);


        ValueAnimator animatorSecond = ValueAnimator.ofFloat(0, 1);


        animatorFirst.setDuration(150);
        animatorFirst.setInterpolator(new LinearInterpolator());
        animatorFirst.addUpdateListener(animator -> openStatus.setAlpha((float) animator.getAnimatedValue()));
        animatorFirst.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The rotation jumps while alpha is 0, so the switch is not seen.
                openStatus.setRotation(goToOpenState ? 180 : 0);
                animatorSecond.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        animatorFirst.start();


        // animatorSecond is started only from animatorFirst's end callback; this setup defines the
        // fade-in it runs.
        animatorSecond.setDuration(150);
        animatorSecond.setInterpolator(new LinearInterpolator());
        animatorSecond.addUpdateListener(animator -> openStatus.setAlpha((float) animator.getAnimatedValue()));

    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }


    public class MessageViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.message_title_textview)
        TextView title;
        @BindView(R.id.message_text_container)
        RelativeLayout textContainer;

        @BindView(R.id.message_title_container)
        View titleContainer;
        @BindView(R.id.cartView)
        View cartView;
        @BindView(R.id.message_text_textview)
        TextView message;
        @BindView(R.id.message_code_textview)
        TextView code;
        @BindView(R.id.message_open_status)
        TextView openStatus;
        @BindView(R.id.message_date_textview)
        TextView date;
        @BindView(R.id.message_visited_icon)
        View visitedStatus;

        @BindView(R.id.message_code_container)
        LinearLayout codeContainer;
        @BindView(R.id.copy_hint)
        View copyHint;

        public MessageViewHolder(final View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields here through the generated MessageViewHolder
            // binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
