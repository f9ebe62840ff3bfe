/*
 * Fragment that stores one DoneView callback, replaced by each setUpDoneCallback call and exposed
 * as a public field.
 */
package com.zenvomex.ui.splash;

import androidx.fragment.app.Fragment;

public class BaseSplashView_InterviewFragment extends Fragment {
    public DoneView doneView;

    public interface DoneView {
        void Done();
    }

    public void setUpDoneCallback(DoneView callback) {
        this.doneView = callback;
    }
}
