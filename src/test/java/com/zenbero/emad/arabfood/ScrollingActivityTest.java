/*
 * Robolectric tests of the start screen: the titles its list shows, the favourites button, the
 * more-apps and share menu items, the exit dialog on back with its rate button, and the
 * interstitial. It also holds two static helpers, shownTitles and
 * assertShowsOneInterstitialOnceLoaded, that the favourites tests reuse. The interstitial check
 * works by reading ShadowLog for fixed messages.
 */
package com.zenbero.emad.arabfood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScrollingActivityTest {
    /**
     * The share text must end with this address, and the rate test registers a browser for exactly
     * this address.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.example.arabfood";

    /**
     * JUnit builds a new instance for each test method, so each test starts from its own freshly
     * set-up activity.
     */
    private final ScrollingActivity activity = Robolectric.buildActivity(ScrollingActivity.class).setup().get();

    /**
     * Reads only the attached child views, so it reports the cards laid out on screen, not the
     * adapter's full item count.
     */
    static List<String> shownTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.nameTxt)).getText().toString());
        }
        return titles;
    }

    /**
     * Matches the whole message exactly, so any change to the logged wording must be copied here.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(message));
    }

    private Intent nextStarted() {
        // Each call removes the intent it returns, so a second call gives the next started
        // activity, or null if there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private AlertDialog pressBack() {
        // Only a key-down event is sent, and the dialog it opens is fetched as the latest one
        // Robolectric recorded.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs any work the click posted to the main thread before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startListsTheLastH2OfEachPageInFileOrder() {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("الكبسة", "المنسف", "المقلوبة"), shownTitles(list));
    }

    @Test
    public void fabOpensFavourites() {
        activity.findViewById(R.id.fabfav).performClick();
        assertEquals(FavScrollingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void moreAppsOpensTheStoreList() {
        shadowOf(activity).clickMenuItem(R.id.action_more);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.more_apps), intent.getDataString());
    }

    @Test
    public void shareOffersTheAppNameAndStoreAddress() {
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String appName = activity.getString(R.string.app_name);
        assertEquals(appName, send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text is passed as the failure message, so a mismatch prints what was actually
        // shared.
        assertTrue(text, text.contains(appName) && text.endsWith(STORE_PAGE));
    }

    @Test
    public void backAsksBeforeExit() {
        AlertDialog dialog = pressBack();
        assertTrue(dialog.isShowing());
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // A new back press is needed because the cancelled dialog is no longer showing.
        click(pressBack(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheStoreAppElseTheStorePage() {
        click(pressBack(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals("market://details?id=com.example.arabfood", nextStarted().getDataString());

        // No app handles market: now, only the browser handles the https address.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);
        click(pressBack(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(STORE_PAGE, nextStarted().getDataString());
    }

    /** Before the ad has loaded, display only logs; once loaded it shows once, then never again. */
    static void assertShowsOneInterstitialOnceLoaded(Runnable displayInterstitial) {
        displayInterstitial.run();
        assertTrue(logged("The interstitial ad wasn't ready yet."));
        assertFalse(logged("Ad showed fullscreen content."));

        // Runs work posted to the main looper, which is how InterstitialAd.load delivers
        // onAdLoaded, so only from here on can a loaded ad be shown.
        shadowOf(Looper.getMainLooper()).idle();
        displayInterstitial.run();
        assertTrue(logged("Ad showed fullscreen content."));
        assertTrue(logged("Ad dismissed fullscreen content."));

        // Clearing drops the logs from the first two runs, so the next assertions see only what
        // the third call logs.
        ShadowLog.clear();
        displayInterstitial.run();
        assertTrue(logged("The interstitial ad wasn't ready yet."));
        assertFalse(logged("Ad showed fullscreen content."));
    }

    @Test
    public void interstitialShowsOnceAfterItLoads() {
        // Only create() is run on this activity, apart from the one the field sets up.
        assertShowsOneInterstitialOnceLoaded(Robolectric.buildActivity(ScrollingActivity.class).create().get()::displayInterstitial);
    }
}
