/*
 * Sets up the main screen: it goes fullscreen, starts the interstitial and banner ads, parses the
 * bundled JSON asset into GitanItem objects stored in DataHolder, then shows a GridFragment in the
 * container. The rotate button swaps that container between GridFragment and ListFragment on each
 * tap, choosing by the type of fragment currently there.
 */
package com.pribetor.clashofgitans;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends ActionBarActivity {

    private FrameLayout frameLayout;

    private ImageButton rotateButton;

    private ArrayList<GitanItem> gitanItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Below Jelly Bean the window flag hides the status bar; from Jelly Bean on, the decor
        // view's system UI flag is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            final View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // inicjalizacja reklam
        AdMobHandler.showInterstitial(MainActivity.this);
        // The layout's adView element is cast to AdView and handed to showBanner, which makes it
        // visible once a banner loads.
        AdMobHandler.showBanner((AdView) findViewById(R.id.adView));

        gitanItems = new ArrayList<>();

        frameLayout = (FrameLayout) findViewById(R.id.fragmentContainer);

        rotateButton = (ImageButton) findViewById(R.id.rotateButton);
        rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment currentFrag = getFragmentManager().findFragmentById(R.id.fragmentContainer);
                // Anything other than a GridFragment, including an empty container, leads to a
                // GridFragment, so taps alternate between grid and list.
                if (currentFrag instanceof GridFragment) {
                    ListFragment listFragment = new ListFragment();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.fragmentContainer, listFragment).commit();
                } else {
                    GridFragment gridFragment = new GridFragment();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.fragmentContainer, gridFragment).commit();
                }
            }
        });

        // read the items from the bundled JSON asset
        try {
            String jsonStringFromAsset = loadJSONFromAsset();
            JSONArray gitanArray = new JSONArray(jsonStringFromAsset);
            // Each object needs the string keys mp3, img and txt; a missing key throws
            // JSONException, ending the loop with only the earlier items kept.
            for (int i = 0; i < gitanArray.length(); i++) {
                JSONObject gitanObject = gitanArray.getJSONObject(i);
                gitanItems.add(new GitanItem(gitanObject.getString("mp3"), gitanObject.getString("img"), gitanObject.getString("txt")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // An empty result leaves DataHolder's existing list untouched rather than replacing it
        // with nothing.
        if (!gitanItems.isEmpty())
            DataHolder.getInstance().setGitanItems(gitanItems);


        // The grid is the first view shown, and the rotate button toggles from it.
        GridFragment gridFragment = new GridFragment();
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.fragmentContainer, gridFragment).commit();

    }

    /**
     * Returns the asset file's bytes decoded as UTF-8, or null when opening or reading throws
     * IOException.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {

            InputStream is = getAssets().open("sourcegitan.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}
