package com.zenbero.emad.arabfood;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: what Android does when the app's icon is tapped, under Robolectric. It resolves the
 * MAIN/LAUNCHER activity from the manifest, takes it through its life cycle to visible and prints
 * the titles that the start screen lists. Run by the README; its name keeps it out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        System.out.println(activity.getTitle());
        ScrollingActivityTest.shownTitles(list).forEach(System.out::println);
    }
}
