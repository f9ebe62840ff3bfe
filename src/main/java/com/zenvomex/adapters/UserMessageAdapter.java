/*
 * Shows inbox messages as expandable rows. Tapping a title toggles the body, animates the arrow
 * and, on opening, reports the message as visited to the server. Each UserInbox holds the expanded
 * flag (visiting) and the visited flag, so rebinding restores both. Tapping the coupon area copies
 * the code to the clipboard. startOpenStateAnimation drives the arrow with two chained fades.
 */
package com.zenvomex.adapters;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.models.UserInbox;
import com.zenvomex.retrofit.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserMessageAdapter extends RecyclerView.Adapter<UserMessageAdapter.MessageViewHolder> {

    /**
     * Used only to report a message as visited when its row is opened.
     */
    private ApiInterface mService;
    private ArrayList<UserInbox> messageList;
    Context context;

    public UserMessageAdapter(Context context, ArrayList<UserInbox> messageList, ApiInterface mService) {
        this.context = context;
        this.messageList = messageList;
        this.mService = mService;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.row_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, final int position) {
        UserInbox userInbox = messageList.get(position);
        holder.title.setText(userInbox.getSubject());
        holder.message.setText(userInbox.getContent());
        holder.code.setText(userInbox.getCoupon());
        holder.date.setText(userInbox.getStringDate());

        // An unvisited message shows the marker. The server callback hides it after the first
        // successful open.
        if (userInbox.getVisited()) {
            holder.visitedStatus.setVisibility(View.GONE);
        } else {
            holder.visitedStatus.setVisibility(View.VISIBLE);
        }

        // Restores the expanded state from the model, so a recycled row shows its own message's
        // state rather than the previous one.
        if (userInbox.isVisiting()) {
            holder.textContainer.setVisibility(View.VISIBLE);
        } else {
            holder.textContainer.setVisibility(View.GONE);
        }

        holder.titleContainer.setOnClickListener(v -> {
            // The body's current visibility, not the model flag, decides between collapsing and
            // expanding.
            if (holder.textContainer.getVisibility() == View.VISIBLE) {
                userInbox.setVisiting(false);
                Animation hide = AnimationUtils.loadAnimation(context, R.anim.message_item_hide);
                hide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The body becomes GONE only after the hide animation ends, so it stays
                        // visible while animating out.
                        holder.textContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                holder.textContainer.startAnimation(hide);
                startOpenStateAnimation(false, holder.openStatus);
            } else {
                userInbox.setVisiting(true);
                holder.textContainer.setVisibility(View.VISIBLE);
                Animation a = AnimationUtils.loadAnimation(context, R.anim.message_item_show);
                holder.textContainer.startAnimation(a);
                startOpenStateAnimation(true, holder.openStatus);
                // Sent on every expand, even for a message already visited. The id is sent as a
                // string.
                mService.setMessageVisited("" + userInbox.getId()).enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // Only a successful response updates the marker and the model. A failure
                        // leaves the message unvisited, so the next open sends the request again.
                        if (context != null) {
                            holder.visitedStatus.setVisibility(View.GONE);
                            userInbox.setVisited(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {

                    }
                });
            }

        });

        holder.codeContainer.setOnClickListener(v -> {
            Toast.makeText(context, context.getString(R.string.coupon_code_copied), Toast.LENGTH_SHORT).show();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the text currently shown in the code view, labelled "code". The toast above
            // is shown first.
            ClipData clip = ClipData.newPlainText("code", holder.code.getText());
            clipboard.setPrimaryClip(clip);
        });
    }

    /**
     * Fades the arrow from 1 to 0 over 150 ms. When that ends, the arrow is rotated to 180 degrees
     * for open or 0 for closed, and a second 150 ms fade brings it back from 0 to 1. The total is
     * 300 ms.
     */
    private void startOpenStateAnimation(boolean open, View arrow) {
        ValueAnimator a = ValueAnimator.ofFloat(1f, 0f);
        ValueAnimator a2 = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(150);
        a.setInterpolator(new LinearInterpolator());
        a.addUpdateListener(animation -> arrow.setAlpha((Float) animation.getAnimatedValue()));
        a.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                arrow.setRotation(open ? 180 : 0);
                a2.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // a2 is configured after this call returns. That works only because a's end callback fires
        // on a later frame, by which point a2 is ready.
        a.start();
        a2.setDuration(150);
        a2.setInterpolator(new LinearInterpolator());
        a2.addUpdateListener(animation -> arrow.setAlpha((Float) animation.getAnimatedValue()));

    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_title_container)
        RelativeLayout titleContainer;
        @BindView(R.id.message_text_container)
        RelativeLayout textContainer;
        @BindView(R.id.message_code_container)
        LinearLayout codeContainer;
        @BindView(R.id.message_title_textview)
        TextView title;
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

        public MessageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
