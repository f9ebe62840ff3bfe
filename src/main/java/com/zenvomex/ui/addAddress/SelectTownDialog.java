/*
 * Bottom-sheet picker for a delivery town. The town comes either from a tapped row of the
 * application's town list, which the search box can filter, or from the device location resolved
 * to an area by the API. Either path writes the area into the caller's UserAddress, shows the town
 * name in the caller's TextView, and fills the caller's address field with a "delivery address:
 * town،" prefix that it also passes to the field through setBegining. init binds views from the
 * layout set just before it, and the search and click handlers depend on those bound fields and on
 * townArrayList.
 */
package com.zenvomex.ui.addAddress;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.domain.CurrentUserArea;
import com.zenvomex.data.domain.Town;
import com.zenvomex.data.domain.UserAddress;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.model.responses.SearchArea;
import com.zenvomex.ui.custom.ConsistantLinearLayoutManager;
import com.zenvomex.ui.custom.RecyclerItemClickListener;
import com.zenvomex.ui.custom.UnselectableEditText;
import com.zenvomex.ui.selectLocation.selectTown.area.TownAdapter;
import com.zenvomex.utils.LocationUtils;
import com.zenvomex.utils.Utilities;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectTownDialog extends BottomSheetDialog {
    @BindView(R.id.town_Title)
    TextView txtMyLocation;
    @BindView(R.id.townMyLocation)
    RelativeLayout relMyLocation;
    @BindView(R.id.townMyLocation_Icon)
    TextView imgMyLocation;
    @BindView(R.id.townRecyclerView)
    RecyclerView recyclerView;
    /**
     * Prefix text currently placed in the address field. It is rebuilt from the town name on each
     * selection and is public, so it can be read outside the dialog.
     */
    public String addressBeginning;

    /**
     * Adapter over the shown, possibly filtered list; it stays null when the town list is empty.
     */
    private TownAdapter townAdapter;
    /**
     * Full, unfiltered list taken from the application; row taps are mapped back into it by id.
     */
    private ArrayList<Town> townArrayList;
    private UnselectableEditText edtAddress;
    private TextView txtTown;
    private DelinoApplication delinoApplication;
    /**
     * Address object supplied by the caller and changed in place; getUserLocation creates one if
     * it is null.
     */
    private UserAddress userAddress;

    public SelectTownDialog(Context context, TextView txtTown, UnselectableEditText edtAddress,
                            UserAddress userAddress) {
        super(context);
        // The context is cast to Activity, so the dialog must be built with an Activity context;
        // init later reaches the Application through getOwnerActivity.
        setOwnerActivity((Activity) context);
        setContentView(R.layout.dialog_town);
        init(txtTown, edtAddress, userAddress, addressBeginning);
    }

    private void init(final TextView txtTown, final UnselectableEditText edtAddress,
                      final UserAddress userAddress, final String beginningAddress) {
        setTitle(getContext().getString(R.string.select));
        // Binding has to follow setContentView so the ids resolve; it also connects searchText and
        // performClick to their views.
        ButterKnife.bind(this, this);
        delinoApplication = (DelinoApplication) getOwnerActivity().getApplication();
        townArrayList = delinoApplication.getCurrentTowns();
        relMyLocation.setVisibility(View.VISIBLE);
        this.userAddress = userAddress;
        this.edtAddress = edtAddress;
        this.txtTown = txtTown;
        this.addressBeginning = beginningAddress;
        // With no towns, init returns before any adapter is made, and the search callback skips
        // the adapter; a detected town still goes to the caller's views and address.
        if (townArrayList.isEmpty()) {
            return;
        }

        // The adapter starts over the full list, so every town is shown before any search.
        ConsistantLinearLayoutManager layoutManager = new ConsistantLinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        townAdapter = new TownAdapter(townArrayList, getContext());
        recyclerView.setAdapter(townAdapter);

        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), (view, position) -> {
                    // map the clicked (possibly filtered) item back to its index in the full list
                    int pos = 0;
                    // Linear search by id; if no id matches, pos stays 0 and the first town is
                    // used. For example, with ids [4, 7, 9] filtered down to [9], tapping position
                    // 0 finds id 9 at index 2.
                    for (int i = 0; i < townArrayList.size(); i++) {
                        if (townAdapter.getArrCity().get(position).getId() == townArrayList.get(i).getId()) {
                            pos = i;
                            break;
                        }
                    }


                    final Town selectedTown = townArrayList.get(pos);
                    // Without a caller TextView, a tap only dismisses the dialog and leaves
                    // userAddress unchanged.
                    if (this.txtTown != null) {
                        this.txtTown.setText(townArrayList.get(pos).getText());

                        if (selectedTown.getText() != null) {
                            // For example, town text " North " gives the delivery_address string,
                            // ": ", "North", an Arabic comma (U+060C) and a space.
                            this.addressBeginning = getContext().getString(R.string.delivery_address) + ": " +
                                    selectedTown.getText().trim() + "\u060c ";
                        }
                        // The field is told about the prefix first, then shows it inside a colored
                        // font tag through Html.fromHtml, with the hint cleared.
                        this.edtAddress.setBegining(this.addressBeginning);
                        this.edtAddress.setText(Html.fromHtml(String.format("%s", "<font color='#969696'>" +
                                this.addressBeginning + "</font>")));
                        this.edtAddress.setHint("");
                        if (beginningAddress != null)
                            edtAddress.extendSelection(this.addressBeginning.length() - 1);
                        // Title, id and coordinates all come from the full-list town at pos; these
                        // are the values checkValidation later reads through getAreaId and
                        // getAreaTitle.
                        this.userAddress.setAreaTitle(selectedTown.getText());
                        this.userAddress.setAreaId(townArrayList.get(pos).getId());
                        userAddress.setLat(selectedTown.getLat());
                        userAddress.setLng(selectedTown.getLng());

                    }
                    // Every tap dismisses the dialog, whether or not the views were updated.
                    dismiss();
                }));

        // design_bottom_sheet is the material dialog's sheet container; setting STATE_EXPANDED
        // opens the sheet to full height instead of its peek height.
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);

        BottomSheetBehavior.from(bottomSheet)
                .setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Called after each edit of the search box through the TextWatcher that the binding class
     * installs.
     */
    @OnTextChanged(value = R.id.edtSearch, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void searchText(Editable editable) {
        ArrayList<Town> matchedItems = new ArrayList<>();
        // An empty query restores a copy of the full list. Otherwise matching is a
        // case-insensitive substring test that skips towns with null text; for example, "ar" keeps
        // "Harbor" and "ARC" but not "Hill".
        if (editable.toString().isEmpty()) {
            matchedItems = new ArrayList<>(townArrayList);
        } else {
            for (Town item : townArrayList) {
                if (item.getText() != null && item.getText().toLowerCase()
                        .contains(editable.toString().toLowerCase())) {
                    matchedItems.add(item);
                }
            }
        }
        // townAdapter is null when init returned early for an empty list, and then there is
        // nothing to refresh.
        if (townAdapter != null)
            townAdapter.onNewDataArrived(matchedItems);
    }

    @OnClick({R.id.townMyLocation, R.id.dialogCity_cancel})
    void performClick(View view) {
        // The location row starts detection only when permission is already granted; otherwise it
        // asks the owner activity to request it.
        switch (view.getId()) {
            case R.id.dialogCity_cancel:
                cancel();
                break;
            case R.id.townMyLocation:
                if (Utilities.checkLocationPermission(getContext())) {
                    getUserLocation();
                } else {
                    Utilities.showLocationPermission(getOwnerActivity());
                }
                break;
        }
    }

    /**
     * Detection runs in three asynchronous stages: the location callback, then the area response,
     * then the end of a fade-out animation. The caller's town label and address field are written
     * only in that last stage.
     */
    public void getUserLocation() {
        final ApiInterface tService = ApiClientProvider.getInstance(getContext()).getTService();
        // The imgMyLocation null checks in this method skip UI updates once unbind has cleared the
        // bound fields.
        if (imgMyLocation != null) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_in);
            // The animation keeps running during detection and is cleared when there is no fix,
            // when the fix is invalid, on a transport failure, and when a response with a body
            // arrives.
            animation.setRepeatMode(Animation.INFINITE);
            imgMyLocation.startAnimation(animation);
            txtMyLocation.setText(getContext().getString(R.string.detecting_location));
        }

        LocationUtils.getLocation(getOwnerActivity(), location -> {
            if (location == null) {
                if (imgMyLocation != null) {
                    imgMyLocation.clearAnimation();
                    txtMyLocation.setText(getContext().getString(R.string.automatically_detect_my_location));
                }
                return;
            }

            // A fresh address is created when none was supplied, so the setters below always have
            // a target.
            if (userAddress == null) {
                userAddress = new UserAddress();
            }
            // An invalid fix stops the detecting animation with no request sent.
            if (!Utilities.isValidLatLng(location.getLatitude(), location.getLongitude())) {
                if (imgMyLocation != null) {
                    imgMyLocation.clearAnimation();
                    txtMyLocation.setText(getContext().getString(R.string.automatically_detect_my_location));
                }
                return;
            }

            // The coordinates are stored before the request, so they stay on userAddress even if
            // the lookup fails.
            userAddress.setLat(location.getLatitude());
            userAddress.setLng(location.getLongitude());
            // Coordinates are sent as their default double-to-string text; for example, 35.7
            // becomes "35.7".
            tService.getCurrentUserArea("" + location.getLatitude(), "" + location.getLongitude())
                    .enqueue(new Callback<CurrentUserArea>() {
                        @Override
                        public void onResponse(@NonNull Call<CurrentUserArea> call,
                                               @NonNull Response<CurrentUserArea> response) {
                            // Returns with no further handling, including leaving the animation
                            // running, when the owner activity is gone or finishing or the body is
                            // null.
                            if (getOwnerActivity() == null ||
                                    getOwnerActivity().isFinishing() || response.body() == null)
                                return;

                            if (imgMyLocation != null)
                                imgMyLocation.clearAnimation();

                            if (response.isSuccessful()) {
                                // The area is copied into a new Town and stored on the
                                // application, because onAnimationEnd reads it back from there.
                                SearchArea city = response.body().getArea();
                                Town town = new Town();
                                town.setId(city.getId());
                                town.setLat(city.getLat());
                                town.setLng(city.getLng());
                                town.setText(city.getText());
                                delinoApplication.setUserTown(town);

                                if (imgMyLocation != null) {
                                    Animation fadeOut = AnimationUtils.loadAnimation(getContext(),
                                            android.R.anim.fade_out);
                                    // setFillAfter keeps the label faded out until the fade-in
                                    // below starts.
                                    fadeOut.setFillAfter(true);

                                    fadeOut.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {


                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            // With no address field, the dialog is dismissed here,
                                            // but the steps below still run.
                                            if (edtAddress == null)
                                                dismiss();
                                            Animation startAnimation =
                                                    AnimationUtils.loadAnimation(
                                                            getContext(), android.R.anim.fade_in);
                                            DelinoApplication delinoApplication = (DelinoApplication)
                                                    getOwnerActivity().getApplication();
                                            startAnimation.setFillBefore(false);
                                            startAnimation.setFillAfter(true);
                                            relMyLocation.setEnabled(true);
                                            txtMyLocation.startAnimation(startAnimation);
                                            Town town = delinoApplication.getUserTown();
                                            // The area id and title are written whether or not
                                            // txtTown exists; the label and prefix update needs
                                            // both a town name and txtTown.
                                            userAddress.setAreaId(town.getId());
                                            userAddress.setAreaTitle(town.getText());
                                            if (town.getText() != null && txtTown != null) {
                                                txtTown.setText(town.getText());

                                                // Built the same way as in the row-tap handler; for
                                                // example, town " North " yields the
                                                // delivery_address string, ": North", an Arabic
                                                // comma and a space.
                                                addressBeginning
                                                        = getContext().getString(R.string.delivery_address) + ": " +
                                                        town.getText().trim() +
                                                        "\u060C ";

                                                edtAddress.setText(Html.fromHtml(
                                                        String.format("%s",
                                                                "<font color='#969696'>" + addressBeginning + "</font>")));
                                                edtAddress.setHint("");
                                                edtAddress.setBegining(addressBeginning);
                                                // extendSelection throws when the prefix length
                                                // minus one lies outside the field's text. The
                                                // exception is recorded with Crashlytics instead of
                                                // crashing, and dismiss still runs afterwards.
                                                try {
                                                    edtAddress.extendSelection(addressBeginning.length() - 1);
                                                } catch (IndexOutOfBoundsException exception) {
                                                    FirebaseCrashlytics.getInstance().recordException(exception);
                                                }
                                                dismiss();
                                            }
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });

                                    txtMyLocation.startAnimation(fadeOut);
                                }
                            } else txtMyLocation.setText(getContext()
                                    .getString(R.string.automatically_detect_my_location));

                        }

                        @Override
                        public void onFailure(@NonNull Call<CurrentUserArea> call, @NonNull Throwable t) {
                            // After a transport failure the row is re-enabled and the label reset,
                            // unless the activity is finishing or the views are unbound.
                            if (!getOwnerActivity().isFinishing() && imgMyLocation != null) {
                                relMyLocation.setEnabled(true);
                                imgMyLocation.clearAnimation();
                                txtMyLocation.setText(getContext().getString(R.string.automatically_detect_my_location));
                            }
                        }
                    });
        });
    }
}
