/*
 * Robolectric tests of the favourites screen. With no rows it shows the empty-text panel and an
 * empty grid. With rows written straight into the database file it shows each title, two to a row.
 * It also runs the shared interstitial check against its displayInterstitial.
 */
package com.zenbero.emad.arabfood;

import static com.zenbero.emad.arabfood.ScrollingActivityTest.assertShowsOneInterstitialOnceLoaded;
import static com.zenbero.emad.arabfood.ScrollingActivityTest.shownTitles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbero.emad.arabfood.db.SQLiteAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavScrollingActivityTest {

    /**
     * setup() takes the activity through create, start and resume to visible, so the grid is laid
     * out before the assertions run.
     */
    private static FavScrollingActivity start() {
        return Robolectric.buildActivity(FavScrollingActivity.class).setup().get();
    }

    @Test
    public void emptyDatabaseShowsThePanel() {
        FavScrollingActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fav_text_panel).getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildCount());
    }

    @Test
    public void savedFavouritesFillTheGridTwoToARow() {
        Context context = RuntimeEnvironment.getApplication();
        // Opening through SQLiteAdapter runs the helper's onCreate, so the favourites table exists
        // before the raw inserts below.
        new SQLiteAdapter(context).open().close();
        SQLiteDatabase db = context.openOrCreateDatabase("favourites.db", Context.MODE_PRIVATE, null);
        // Names go in as 3, 1, 2, while the titles are expected in this same insertion order,
        // which shows the grid follows _id order rather than name order.
        for (String[] row : new String[][]{{"3.html", "المقلوبة"}, {"1.html", "الكبسة"}, {"2.html", "المنسف"}}) {
            db.execSQL("INSERT INTO favourites (name, title) VALUES (?, ?)", row);
        }
        db.close();

        FavScrollingActivity activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.fav_text_panel).getVisibility());
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("المقلوبة", "الكبسة", "المنسف"), shownTitles(grid));
        // Equal tops put cards 0 and 1 side by side, and card 2 starting lower puts it on a second
        // row.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertTrue(grid.getChildAt(2).getTop() > grid.getChildAt(0).getTop());
    }

    @Test
    public void interstitialShowsOnceAfterItLoads() {
        assertShowsOneInterstitialOnceLoaded(Robolectric.buildActivity(FavScrollingActivity.class).create().get()::displayInterstitial);
    }
}
