/*
 * Shows an editable order note and keeps it in step with the shared CartManager. onCreateView
 * inflates the layout, binds the views and preloads any stored note, and every finished edit after
 * that writes the whole text back through updateCartText. The binding made in onCreateView is
 * released in onDestroyView, so the two must stay paired.
 */
package com.zenvomex.ui.order.desc;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.di.ActivityScoped;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

@ActivityScoped
public class NoteFragment extends DaggerFragment {
    /**
     * Must be injected before onCreateView runs, since that method reads the note from it straight
     * away.
     */
    @Inject
    CartManager cartManager;
    @BindView(R.id.frg_desc_edittext)
    EditText textNote;
    private Unbinder unbinder;

    @Inject
    public NoteFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_desc, container, false);
        unbinder = ButterKnife.bind(this, view);
        String savedNote = cartManager.getNote();
        // A null note leaves the field empty. The watcher is already attached by the bind call
        // above, so setText here fires updateCartText and writes the same note back.
        if (savedNote != null)
            textNote.setText(savedNote);
        return view;
    }

    @OnTextChanged(value = R.id.frg_desc_edittext,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void updateCartText(Editable editable) {
        // The full text replaces the stored note on each change, so clearing the field stores an
        // empty string, not null.
        cartManager.setNote(editable.toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
