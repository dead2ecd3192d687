package com.quavora.prolatest.wallmaster;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.imagegrid.ImageGridAdapter;
import app.imagegrid.ImageGridBaseAdapter;

import com.quavora.prolatest.R;

import java.io.IOException;

/**
 * A grid of the wallpapers in assets/wallpapers; a tap shows them full size in a pager at the tapped
 * one, and back closes the pager before the screen.
 */
public class GridActivity extends AppCompatActivity {
    public ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_grid);

        String[] files;
        try {
            // list returns bare file names, so each is prefixed below. A listing failure makes
            // onCreate throw.
            files = getAssets().list("wallpapers");
        } catch (IOException e) {
            throw new IllegalStateException("Cannot list the wallpapers in assets", e);
        }
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            names[i] = "file:///android_asset/wallpapers/" + files[i];
        }

        GridView gridView = findViewById(R.id.wall_grid);
        gridView.setAdapter(new ImageGridAdapter(this, names));
        pager = findViewById(R.id.wall_pager);
        pager.setAdapter(new ImageGridBaseAdapter(this, names));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // false skips the scroll animation. The position is valid in the pager because
                // both adapters got the same names array.
                pager.setCurrentItem(position, false);
                pager.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the pager shows, back only hides it, and a second back leaves the screen.
        if (pager.getVisibility() == View.VISIBLE) {
            pager.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
