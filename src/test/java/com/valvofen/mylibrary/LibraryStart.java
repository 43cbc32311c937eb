package com.valvofen.mylibrary;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.valvofen.mylibrary.view.activity.MaterialDesignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The library's own program: its demo host MaterialDesignActivity; opens each demo from the drawer
 * and prints what it shows, then goes back to the first demo and closes the host.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryStart {
    @Test
    public void start() {
        // the demo photo and video URLs point at loopback
        System.setProperty("enver.media.url", System.getProperty("enver.media.url", "http://127.0.0.1:9"));
        MaterialDesignActivity host = Robolectric.buildActivity(MaterialDesignActivity.class).setup().get();
        idle(100);
        System.out.println("== " + host.curFragmentName + "\n" + texts(host.findViewById(R.id.nav_host_fragment)));
        Menu demos = ((NavigationView) host.findViewById(R.id.navigation_view)).getMenu();
        for (int i = 1; i < demos.size(); i++) {
            demos.performIdentifierAction(demos.getItem(i).getItemId(), 0);
            idle(100);
            System.out.println("== " + demos.getItem(i).getTitle() + " (" + host.curFragmentName + ")\n"
                    + texts(host.findViewById(R.id.nav_host_fragment)));
        }
        for (int i = 1; i < demos.size() && !host.isFinishing(); i++) {
            host.onBackPressed();
            idle(100);
        }
        System.out.println("back to " + host.curFragmentName);
        host.onBackPressed();
        assertTrue(host.isFinishing());
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            sb.append("  ").append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
