/*
 * Shows the saved favourites in a two-column grid, or an empty-state panel when there are none,
 * with a banner ad and an interstitial ad on the screen. onCreate starts the interstitial loading
 * in the background, loads the banner, then reads favourite names and titles from SQLiteAdapter
 * between open and close and hands both lists to FavMyAdapter. mInterstitialAd is the state shared
 * by the load callback and displayInterstitial: it holds a ready ad and is cleared once that ad is
 * dismissed or fails to show. RatingApp opens the app's store page, falling back to the web page.
 */
package com.zenbero.emad.arabfood;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.zenbero.emad.arabfood.Adapters.FavMyAdapter;
import com.zenbero.emad.arabfood.db.SQLiteAdapter;

import java.util.List;

public class FavScrollingActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    /**
     * Null until the load callback delivers an ad, and set back to null on load failure, dismissal
     * or failure to show, so non-null means an ad is ready to show.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrollingfav);
        setSupportActionBar(findViewById(R.id.toolbar));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so the callbacks can run after onCreate returns; a
        // displayInterstitial call before then finds the field null and only logs.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                FavScrollingActivity.this.mInterstitialAd = interstitialAd;
                Log.i("MainActivity", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("MainActivity", loadAdError.toString());
                FavScrollingActivity.this.mInterstitialAd = null;
            }
        });
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        SQLiteAdapter sqlAdapter = new SQLiteAdapter(this);
        // The database must be open before either query and is closed once both lists are read;
        // the two lists reach the adapter side by side.
        sqlAdapter.open();
        List<String> valuesSQLi = sqlAdapter.getAllImagesFavName();
        List<String> valuesTitle = sqlAdapter.getAllImagesFavTitle();
        sqlAdapter.close();
        // Panel shown only when there are no favourites
        RelativeLayout relativeLayout = findViewById(R.id.fav_text_panel);
        // Only the name list decides whether the grid or the empty panel is shown.
        if (!valuesSQLi.isEmpty()) {
            relativeLayout.setVisibility(View.GONE);
            FavMyAdapter favMyAdapter = new FavMyAdapter(this, valuesSQLi, valuesTitle);
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(favMyAdapter);
            favMyAdapter.notifyDataSetChanged();
            // Returning here keeps the empty panel hidden; only an empty name list reaches the
            // line that makes it visible.
            return;
        }
        relativeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Tries the store app's market URI first; if no app can handle it, startActivity throws
     * ActivityNotFoundException and the https store page is opened instead, with that second call
     * not guarded.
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

    public void displayInterstitial() {
        if (this.mInterstitialAd != null) {
            // The full-screen callback is attached right before showing, so dismissal or a show
            // failure clears the field and a shown ad is not shown again.
            this.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("MainActivity", "Ad dismissed fullscreen content.");
                    FavScrollingActivity.this.mInterstitialAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.e("MainActivity", "Ad failed to show fullscreen content.");
                    FavScrollingActivity.this.mInterstitialAd = null;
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
        // With no loaded ad, nothing is shown and only a log line is written.
        if (this.mInterstitialAd != null) {
            this.mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
