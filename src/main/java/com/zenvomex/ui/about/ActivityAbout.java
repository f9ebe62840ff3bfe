/*
 * Shows the about page, with a back button that simply closes the screen.
 */
package com.zenvomex.ui.about;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvomex.R;

/**
 * The about screen; its page is FragmentAbout.
 */
public class ActivityAbout extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        findViewById(R.id.actAbout_back).setOnClickListener(v -> finish());
        // Only a fresh start adds the fragment; after recreation the fragment manager restores
        // FragmentAbout, and adding it again would stack a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.actAbout_container, new FragmentAbout())
                    .commit();
    }
}
