/*
 * About screen that shows a version label and connects rows and icons to actions. The contact row
 * opens the phone dialer. The suggest, rules and about rows open pages inside the app's
 * AboutWebView activity, each with a title. The six social icons pass their pages to any app that
 * handles ACTION_VIEW. The two openWebPage overloads decide which path is taken: with a title the
 * page stays in the app, and without one it goes to an outside handler.
 */
package com.zenvomex.ui.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvomex.R;
import com.zenvomex.ui.webViews.AboutWebView;

public class FragmentAbout extends Fragment {
    private View mView;
    private RelativeLayout relContact, relSuggest, relRules, relAbout, relSendDetails;
    private TextView version, iconInstagram, iconTelegram, iconFacebook, iconTwitter, iconAparat, iconLinkedin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so layout params from the container are not
        // applied to its root.
        mView = inflater.inflate(R.layout.fragment_about, null);
        relContact = (RelativeLayout) mView.findViewById(R.id.frgAbout_relContactUs);
        relSuggest = (RelativeLayout) mView.findViewById(R.id.frgAbout_relSuggest);
        relRules = (RelativeLayout) mView.findViewById(R.id.frgAbout_relrules);
        relAbout = (RelativeLayout) mView.findViewById(R.id.frgAbout_relAbout);
        iconInstagram = (TextView) mView.findViewById(R.id.frgAbout_icon_instagram);
        iconTelegram = (TextView) mView.findViewById(R.id.frgAbout_icon_telegram);
        iconFacebook = (TextView) mView.findViewById(R.id.frgAbout_icon_facebook);
        iconTwitter = (TextView) mView.findViewById(R.id.frgAbout_icon_twitter);
        iconAparat = (TextView) mView.findViewById(R.id.frgAbout_icon_aparat);
        iconLinkedin = (TextView) mView.findViewById(R.id.frgAbout_icon_linkedin);
        version = (TextView)mView.findViewById(R.id.frgAbout_version);

        // The version label is a fixed string and is not read from the package.
        version.setText("V 1.5.6");

        relContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a device with no dialer, ActivityNotFoundException is caught, so the tap does
                // nothing.
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:02100000000"));
                    startActivity(intent);
                }catch (ActivityNotFoundException ex){
                }
            }
        });
        relSuggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each information row passes a string resource as the title extra, next to its
                // page address.
                openWebPage("https://www.foodapp.example/app/restsuggest",getString(R.string.suggest_restaurant));
            }
        });
        relRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebPage("https://www.foodapp.example/terms",getString(R.string.tos));
            }
        });
        relAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebPage("https://www.foodapp.example/about",getString(R.string.about));
            }
        });
        // The social icons use the one-argument overload, which hands the address to an outside
        // app instead of the in-app web view.
        iconInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage("https://www.instagram.com/examplefood/");
            }
        });
        iconTelegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage("https://telegram.me/examplefood");
            }
        });
        iconFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage("https://www.facebook.com/examplefood");
            }
        });
        iconTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage("https://twitter.com/examplefood");
            }
        });
        iconAparat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage("http://www.aparat.com/examplefood");
            }
        });
        iconLinkedin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage("http://www.linkedin.com/company/examplefood");
            }
        });
        return mView;
    }
    private void openWebPage(String url , String title) {
        // The extras are keyed "url" and "title", and the receiving activity has to read them
        // under the same keys.
        Intent intent = new Intent(getContext(), AboutWebView.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }
    private void openWebPage(String url){
        // Any installed app registered for the address's scheme can take this intent.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }
}
