/*
 * Shows restaurants as pins on a map and returns the one the user picks to the calling activity.
 * Once the map is ready, the restaurant list is fetched in the background. drawOnMap then adds a
 * marker for each restaurant that has coordinates and tags it with its index in a filtered list,
 * which infoMarker and the click listener share. infoMarker draws each info window with the
 * restaurant's name and a rounded logo, and uses markerSet and InfoWindowRefresher to redraw the
 * window once the logo arrives. Clicking an info window finishes the activity with RESULT_OK and
 * the chosen model under "restaurantModel".
 */
package com.zenvomex.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvomex.R;
import com.zenvomex.helpers.IntercomHelper;
import com.zenvomex.maps.MyItem;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.Search.ResultRequest;
import com.zenvomex.retrofit.ZenvomexProvider;
import com.zenvomex.retrofit.ZenvomexService;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import io.intercom.android.sdk.Intercom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class MapActivityMain extends AppCompatActivity implements OnMapReadyCallback {
    private GoogleMap mMap;
    private ClusterManager<MyItem> mClusterManager;
    private SupportMapFragment mapFragment;
    /**
     * Collects every restaurant in the service response, including those without coordinates;
     * drawOnMap filters them.
     */
    private ArrayList<ResturantModel> arrRestaurants = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets the process-wide default Locale before the activity's views are created.
        Locale.setDefault(new Locale("fa", "IR"));
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_map_main);
        // The Intercom launcher is hidden while the map is open; MainActivity reapplies its own
        // rule in onResume.
        IntercomHelper.CheckAndShowIntercom(Intercom.GONE);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.actMap_Map);
        // Map setup continues in onMapReady once the fragment delivers the map.
        mapFragment.getMapAsync(this);
        Log.d("ZENVOMEX","map loadded 1");

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The camera starts on a fixed point at zoom 10 before any restaurant data arrives.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(35.757500525046051, 51.410028934478771), 10));
        ZenvomexProvider zenvomexProvider = new ZenvomexProvider(MapActivityMain.this);
        ZenvomexService mService = zenvomexProvider.getTService();

        // The request runs in the background. Markers are drawn only after a successful response,
        // so an unsuccessful response or a network failure leaves the map without pins.
        Call<ResultRequest> call = mService.getRestaurants();
        call.enqueue(new retrofit2.Callback<ResultRequest>() {
            @Override
            public void onResponse(Call<ResultRequest> call, Response<ResultRequest> response) {
                if (response.isSuccess()) {
                    Log.i("ZENVOMEX", "Res SUCCESS");
                    arrRestaurants.addAll(response.body().getResult());
                    drawOnMap();
                } else {
                    Log.i("ZENVOMEX", "Res FAILED");
                }
            }

            @Override
            public void onFailure(Call<ResultRequest> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Builds arrResModel from the restaurants whose lat and lng are both non-null, and tags each
     * marker with its index in that list. For example, for [A with coordinates, B without, C
     * with], arrResModel is [A, C] and the markers are tagged 0 and 1, so a tag lookup never lands
     * on B.
     */
    void drawOnMap() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        int itCount = 0;
        final ArrayList<ResturantModel> arrResModel = new ArrayList<>();
        for (ResturantModel model : arrRestaurants) {

            if (model.getLat() != null && model.getLng() != null) {
                arrResModel.add(model);
                // Coordinates arrive as strings and are parsed here; a non-numeric value throws
                // NumberFormatException.
                LatLng latLng = new LatLng(Double.parseDouble(model.getLat()),
                        Double.parseDouble(model.getLng()));

                builder.include(latLng);
                Marker marker = mMap.addMarker(new MarkerOptions().
                        position(latLng).title(model.getName()).
                        icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin)));
                marker.setTag(itCount);
                itCount++;
                Log.i("ZENVOMEX", "Res SUCCESS :" + model.getName());
            } else {
                Log.i("ZENVOMEX", "Res FAILED :" + model.getName());
            }

        }

        // The adapter receives the same list object, so the logo URL rewriting it does is also
        // seen by the click listener.
        mMap.setInfoWindowAdapter(new
                infoMarker(arrResModel));
        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                Intent returnIntent = new Intent();
                // The marker's tag is its index in arrResModel. The model is passed back as a
                // Serializable, and MainActivity reads it under the same key.
                returnIntent.putExtra("restaurantModel",(Serializable) arrResModel.get((Integer)marker.getTag()));
                MapActivityMain.this.setResult(Activity.RESULT_OK,returnIntent);
                MapActivityMain.this.finish();
            }
        });
    }



    /**
     * Picasso callback that, after a successful load, hides and reshows its marker's info window
     * if that window is still open. The map draws info windows as a static snapshot, so without
     * this the newly loaded image would not appear.
     */
    public  class InfoWindowRefresher implements com.squareup.picasso.Callback {
        private Marker markerToRefresh;

        public InfoWindowRefresher(Marker markerToRefresh) {
            this.markerToRefresh = markerToRefresh;
        }

        @Override
        public void onSuccess() {
            if(markerToRefresh != null && markerToRefresh.isInfoWindowShown()) {
                markerToRefresh.hideInfoWindow();
                markerToRefresh.showInfoWindow();
            }
        }

        @Override
        public void onError() {}
    }

    /**
     * Builds the custom info window for each marker from the model at the marker's tag index.
     * markerSet records, per index and keyed as a string such as "0", whether the logo has already
     * loaded once.
     */
    class infoMarker implements GoogleMap.InfoWindowAdapter{
        private TextView resTitle;
        private ImageView resIcon;
        private ArrayList<ResturantModel> arrRestaurantModel = new ArrayList<>();
        private Hashtable<String,Boolean> markerSet = new Hashtable<>();
        infoMarker(ArrayList<ResturantModel> restaurantModel){
            this.arrRestaurantModel = restaurantModel;
            int itIndex=0;
            for (ResturantModel resModel : arrRestaurantModel) {
                // Logo URLs have their #SIZEOFIMAGE# token replaced with 180x180. Null or empty
                // logos get a fixed fallback URL, so Picasso always receives a non-empty path.
                if(resModel.getLogo() != null && !resModel.getLogo().isEmpty())
                resModel.setLogo(resModel.getLogo().
                            replace("#SIZEOFIMAGE#",
                                    "180x180"));
                else resModel.setLogo("http://www.google.com");

                // Every index starts as not loaded. The keys match the tags from drawOnMap because
                // both count through the same list in the same order.
                markerSet.put(""+itIndex,false);
                    itIndex++;
            }
        }
        @Override
        public View getInfoWindow(Marker marker) {
            // Returning a view here replaces the whole default window frame, so the map does not
            // call getInfoContents.
            return initValues(marker);

        }
        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
        /**
         * Runs each time a window is shown or refreshed. It inflates a fresh view each time but
         * keeps the title and image views in the adapter's fields, which the Picasso callbacks
         * then read.
         */
        private View initValues(final Marker marker) {
            View pView = getLayoutInflater().inflate(R.layout.buble_map_info,null);
            resTitle = (TextView)pView.findViewById(R.id.bubble_title);
            resIcon = (ImageView)pView.findViewById(R.id.bubble_image);
            // Repeats the constructor's rewrite; on a URL that was already rewritten, replace
            // finds no token and leaves it unchanged.
            if(arrRestaurantModel.get((Integer) marker.getTag()).getLogo()!= null
                    && !arrRestaurantModel.get((Integer) marker.getTag()).getLogo().isEmpty())
            arrRestaurantModel.get((Integer) marker.getTag()).setLogo(arrRestaurantModel.get((Integer) marker.getTag()).getLogo().replace("#SIZEOFIMAGE#", "180x180"));
            else arrRestaurantModel.get((Integer) marker.getTag()).setLogo("http://www.google.com");

            resTitle.setText(arrRestaurantModel.get((Integer)marker.getTag()).getName());
            final boolean isImageLoaded = markerSet.get(""+marker.getTag());
            final Transformation transformation = new RoundedTransformationBuilder()
                    .cornerRadiusDp(10)
                    .oval(false)
                    .build();
            Log.d("ZENVOMEX","image icon is :"+arrRestaurantModel.get((Integer) marker.getTag()).getLogo());
            // On first display the logo is loaded. On success the index is marked loaded and the
            // logo is loaded again with InfoWindowRefresher, which reopens the window. Reopening
            // calls this method again with the flag true, so it takes the else branch, whose
            // success callback does not refresh, and the cycle ends after one redraw.
            if (!isImageLoaded) {
                Picasso.get().
                        load(arrRestaurantModel.get((Integer) marker.getTag()).getLogo()).
                        transform(transformation).
                        placeholder(R.drawable.delino_pattern).
                        into(resIcon, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                markerSet.put(""+marker.getTag(),true);
                                Picasso.get().
                                        load(arrRestaurantModel.get((Integer) marker.getTag()).getLogo()).
                                        transform(transformation).
                                        placeholder(R.drawable.delino_pattern).
                                        into(resIcon,new InfoWindowRefresher(marker));
                            }

                            @Override
                            public void onError() {
                                Log.d("ZENVOMEX","image icon is :failed");
                                // On failure the placeholder drawable is shown with a 20dp corner
                                // radius instead of the 10dp used for logos.
                                Transformation transformation = new RoundedTransformationBuilder()
                                        .cornerRadiusDp(20)
                                        .oval(false)
                                        .build();
                                Picasso.get().
                                        load(R.drawable.delino_pattern).
                                        transform(transformation).
                                        into(resIcon);
                            }
                        });
            }
            else{
                // When the logo has already loaded, the flag is set again and the logo reloaded
                // without a refresh on success. Only the error path refreshes the window, so that
                // the placeholder appears.
                markerSet.put(""+marker.getTag(),true);
                Picasso.get().
                        load(arrRestaurantModel.get((Integer) marker.getTag()).getLogo()).
                        transform(transformation).
                        placeholder(R.drawable.delino_pattern).
                        into(resIcon, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                Picasso.get().
                                        load(arrRestaurantModel.get((Integer) marker.getTag()).getLogo()).
                                        transform(transformation).
                                        placeholder(R.drawable.delino_pattern).
                                        into(resIcon);
                            }

                            @Override
                            public void onError() {
                                Log.d("ZENVOMEX","image icon is :failed");
                                Transformation transformation = new RoundedTransformationBuilder()
                                        .cornerRadiusDp(20)
                                        .oval(false)
                                        .build();
                                Picasso.get().
                                        load(R.drawable.delino_pattern).
                                        transform(transformation).
                                        into(resIcon,new InfoWindowRefresher(marker));
                            }
                        });
            }
            return pView;
        }
    }
}
