/*
 * Shows the user's invitation offer with a share button, and lists the friends who signed up.
 * onCreate sets up the views and an empty list, then asks the presenter for both the offer and the
 * history. Each result callback returns early once the activity is finishing, and otherwise
 * updates its own part of the screen. The offer result also stores the share text that the share
 * button sends, and shows the button only when that text exists. The error callbacks do nothing,
 * so a failed load leaves that part of the screen as it was.
 */
package com.zenvomex.ui.invite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvomex.R;
import com.zenvomex.data.domain.InvitationInfo;
import com.zenvomex.data.domain.UserInviteHistory;
import com.zenvomex.utils.Utilities;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The invitation offer with a share button, and the friends who signed up with the user's code.
 */
public class InviteHistoryActivity extends DaggerAppCompatActivity implements InviteContract.View {
    /**
     * Set during super.onCreate through Dagger's injection, so the presenter can be used after the
     * first line of onCreate.
     */
    @Inject
    InvitePresenter presenter;

    private TextView txtInfo;
    private View btnShare;
    private View emptyView;
    private ArrayAdapter<String> adapter;
    /**
     * Null until the offer result arrives; share sends whatever is stored at the moment of the
     * click.
     */
    private String shareText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_history);
        txtInfo = findViewById(R.id.actInvite_info);
        btnShare = findViewById(R.id.actInvite_share);
        emptyView = findViewById(R.id.actInvite_empty);
        findViewById(R.id.actInvite_back).setOnClickListener(v -> finish());
        btnShare.setOnClickListener(v -> share());
        // The adapter starts with an empty list, which is replaced each time a history result
        // arrives.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) findViewById(R.id.actInvite_list)).setAdapter(adapter);

        // The two requests are independent, and their results may arrive in either order.
        presenter.getInvitationInfo();
        presenter.getInviteHistory();
    }

    private void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        // A chooser is always shown, with the invite_friends string as its title.
        startActivity(Intent.createChooser(intent, getString(R.string.invite_friends)));
    }

    @Override
    public void onInvitationInfoResult(InvitationInfo invitationInfo) {
        // Results that arrive after the activity starts finishing are dropped, so views that are
        // being torn down are not updated.
        if (isFinishing())
            return;
        txtInfo.setText(invitationInfo.getApplicationText());
        shareText = invitationInfo.getShareText();
        btnShare.setVisibility(shareText != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onInviteHistoryResult(List<UserInviteHistory> history) {
        if (isFinishing())
            return;
        // The list is cleared before the new entries are added, so a repeated result replaces the
        // old rows instead of adding to them.
        adapter.clear();
        // Each row joins name, mobile in parentheses, gift formatted as currency and the date into
        // one string.
        for (UserInviteHistory item : history)
            adapter.add(item.getFullname() + " (" + item.getMobile() + ")  "
                    + Utilities.LongToCurrency(this, item.getGift()) + "  " + item.getStringDate());
        // An empty history shows the empty view instead of the list.
        emptyView.setVisibility(history.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNoInternetError() {
    }

    @Override
    public void onRequestFailure() {
    }

    @Override
    public void onServerError() {
    }
}
