/*
 * Handles the server's reply to an address-delete request for MyAddressActivity, reporting the
 * outcome in a snackbar on the activity's container view. Both HTTP outcomes reload the address
 * list through fillOnline, while a transport failure only reports the error.
 */
package com.zenvomex.activities.account;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeleteAddressCallback implements Callback<Void> {
    /**
     * Activity that supplies the snackbar view and strings and whose list is reloaded. The
     * callback only touches it after checking isFinishing.
     */
    final MyAddressActivity owner;

    DeleteAddressCallback(MyAddressActivity activity) {
        owner = activity;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // An unsuccessful HTTP status shows an error and reloads the list; transport
        // failures reach onFailure.
        if(!owner.isFinishing() && response.isSuccessful()){
            DelinoApplication.Snack(owner, owner.getString(R.string.deleted_message), owner.mView);
            owner.fillOnline();
        } else if (!owner.isFinishing()) {
            DelinoApplication.Snack(owner, owner.getString(R.string.error_deleting_address), owner.mView);
            owner.fillOnline();
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        // No reload here, so the list stays as last fetched.
        if (!owner.isFinishing()) {
            DelinoApplication.Snack(owner, owner.getString(R.string.error_deleting_address), owner.mView);
        }
    }
}
