/*
 * Lists the user's inbox. onCreate builds the list with an empty adapter and asks the presenter
 * for the inbox. The result replaces the adapter data and is also stored on the application. The
 * empty view shows for an empty inbox, and after a failure only while the list has nothing to
 * show.
 */
package com.zenvomex.ui.messages;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.domain.UserInbox;
import com.zenvomex.data.network.ApiClientProvider;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's inbox. Opened from a push ("message_id"), that message is expanded.
 */
public class MessageActivity extends DaggerAppCompatActivity implements MessageContract.View {
    @Inject
    MessagePresenter presenter;

    private UserMessageAdapter adapter;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        emptyView = findViewById(R.id.actMessage_empty);
        findViewById(R.id.actMessage_back).setOnClickListener(v -> finish());

        RecyclerView recyclerView = findViewById(R.id.actMessage_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and receives the message_id extra, which is -1 when the screen
        // was opened without one.
        adapter = new UserMessageAdapter(this, new ArrayList<>(), ApiClientProvider.getInstance(this).getTService(),
                getIntent().getIntExtra("message_id", -1));
        recyclerView.setAdapter(adapter);
        // The request is made after the adapter is set, so the result always finds an adapter to
        // fill.
        presenter.getUserInbox();
    }

    @Override
    public void onUserInboxResult(List<UserInbox> inbox) {
        if (isFinishing())
            return;
        // A new list is made, so the application and the adapter share this list rather than the
        // response body.
        ArrayList<UserInbox> messages = new ArrayList<>(inbox);
        ((DelinoApplication) getApplication()).setUserInbox(messages);
        adapter.onNewDataArrived(messages);
        emptyView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNoInternetError() {
        // All failure kinds are handled the same way.
        onServerError();
    }

    @Override
    public void onRequestFailure() {
        onServerError();
    }

    @Override
    public void onServerError() {
        // A failure keeps any messages already shown; the empty view appears only when the list is
        // empty.
        if (!isFinishing() && adapter.getItemCount() == 0)
            emptyView.setVisibility(View.VISIBLE);
    }
}
