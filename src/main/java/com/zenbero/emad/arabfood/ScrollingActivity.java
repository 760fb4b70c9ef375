/*
 * Runs the main list screen: it reads one title from each HTML file under assets/html and shows
 * them in a single-column list through MyAdapter. onCreate also prepares the share text, starts
 * loading an interstitial ad with its full-screen callback attached on load, and loads a banner.
 * The favourites button, the back-key dialog and both menu actions call displayInterstitial, which
 * shows the ad only if mInterstitialAd holds one. The back key opens a dialog to exit, rate the
 * app or stay, and the menu opens the more-apps link or shares AppURL through a chooser.
 */
package com.zenbero.emad.arabfood;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenbero.emad.arabfood.Adapters.MyAdapter;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class ScrollingActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    /**
     * Share text built once in onCreate from a fixed message, the app name and the store link for
     * this package; share sends it as the body.
     */
    private String AppURL;
    /**
     * Set by the load callback and cleared on load failure, dismissal or show failure, so a loaded
     * ad is shown at most once.
     */
    private InterstitialAd mInterstitialAd;
    public MyAdapter pAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling);
        setSupportActionBar(findViewById(R.id.toolbar));
        FloatingActionButton fab = findViewById(R.id.fabfav);
        // Starts the favourites screen, then tries to show the interstitial from this activity.
        fab.setOnClickListener(view -> {
            startActivity(new Intent(this, FavScrollingActivity.class));
            displayInterstitial();
        });
        String appPackageName = getPackageName();
        // The store link ends with the running package name, so for the package
        // com.example.arabfood it ends in details?id=com.example.arabfood.
        this.AppURL = "الأن يمكنكم تحميل تطبيق \t" + getResources().getString(R.string.app_name) + "\tمن العنوان التالي : \n" + "https://play.google.com/store/apps/details?id=" + appPackageName;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                ScrollingActivity.this.mInterstitialAd = interstitialAd;
                Log.i("MainActivity", "onAdLoaded");
                // Attaching the callback as soon as the ad loads means displayInterstitial only
                // has to call show.
                ScrollingActivity.this.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("MainActivity", "Ad dismissed fullscreen content.");
                        ScrollingActivity.this.mInterstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("MainActivity", "Ad failed to show fullscreen content.");
                        ScrollingActivity.this.mInterstitialAd = null;
                    }

                    @Override
                    public void onAdImpression() {
                        Log.d("MainActivity", "Ad recorded an impression.");
                    }

                    @Override
                    public void onAdClicked() {
                        Log.d("MainActivity", "Ad was clicked.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("MainActivity", "Ad showed fullscreen content.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("MainActivity", loadAdError.toString());
                ScrollingActivity.this.mInterstitialAd = null;
            }
        });
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // getlist parses every asset file on the calling thread before the list is bound.
        this.pAdapter = new MyAdapter(this, getlist());
        // A grid with a span count of 1 lays the titles out in one column.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(this.pAdapter);
        this.pAdapter.notifyDataSetChanged();
    }

    // Collects the last h2 heading of each HTML file in assets/html, or "" for a file with none
    public ArrayList<String> getlist() {
        StringBuilder sb = new StringBuilder();
        ArrayList<String> values = new ArrayList<>();
        String title = "";
        try {
            // Each name returned for the html asset folder is opened as html/ plus that name.
            String[] assList = getAssets().list("html");
            for (String f : assList) {
                // Reset for each file so a file without any h2 adds "" instead of repeating the
                // previous file's title.
                title = "";
                Document doc = Jsoup.parse(getAssets().open("html/" + f), "UTF-8", "");
                // Each match overwrites title, so the last h2 wins: headings "A" then "B" give
                // "B".
                for (Element e : doc.select("h2")) {
                    title = e.text();
                }
                values.add(title);
            }
        } catch (IOException e) {
            sb.append("Error : ").append(e.getMessage()).append("\n");
        }
        return values;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Requiring a repeat count of 0 keeps a held back key from opening several dialogs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage("هل أنت متأكد من الخروج ؟");
            alertDialogBuilder.setCancelable(true);
            // Yes finishes the activity, the neutral button opens the rating page, and No tries
            // the interstitial and closes the dialog.
            alertDialogBuilder.setPositiveButton("نعم", (dialog, id) -> finish());
            alertDialogBuilder.setNeutralButton("تقييم", (dialog, id) -> RatingApp());
            alertDialogBuilder.setNegativeButton("لا", (dialog, id) -> {
                displayInterstitial();
                dialog.cancel();
            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setTitle(getResources().getString(R.string.app_name));
            alertDialog.show();
        }
        // Back is always reported as handled, so it never reaches the default handling; other keys do.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Opens the market URI and, only when no app handles it, falls back to the https store page.
     */
    public void RatingApp() {
        String appPackageName = getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            startActivity(intent2);
        }
    }

    /**
     * Shows the ad only when one has loaded; otherwise it just logs, so callers can invoke it at
     * any time.
     */
    public void displayInterstitial() {
        if (this.mInterstitialAd != null) {
            this.mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled items try the interstitial before leaving; every item, handled or not, is
        // still passed to the superclass for the return value.
        switch (item.getItemId()) {
            case R.id.action_more:
                displayInterstitial();
                // The more_apps string resource is used as the URI to open.
                Uri uri = Uri.parse(getString(R.string.more_apps));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            case R.id.action_share:
                displayInterstitial();
                share(getResources().getString(R.string.app_name), this.AppURL);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends plain text with a subject and body through a chooser, so the user picks the target app
     * each time.
     */
    public void share(String title, String content) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, title);
        share.putExtra(Intent.EXTRA_TEXT, content);
        startActivity(Intent.createChooser(share, "مشاركة مع :"));
    }
}
