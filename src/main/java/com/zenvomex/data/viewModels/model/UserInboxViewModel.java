/*
 * A LiveData rather than a ViewModel: its public setValue publishes lists of UserInbox to
 * observers.
 */
package com.zenvomex.data.viewModels.model;

import androidx.lifecycle.LiveData;

import com.zenvomex.data.domain.UserInbox;

import java.util.ArrayList;

public class UserInboxViewModel extends LiveData<ArrayList<UserInbox>> {
    @Override
    public void setValue(ArrayList<UserInbox> value) {
        super.setValue(value);
    }

}
