/*
 * Robolectric tests that drive the app on the JVM. Each test gets a MainActivity already taken
 * through its lifecycle. The helpers idle the main looper so that posted work runs before the
 * assertions: fragment transactions, ad loads, ad-close callbacks and image results. The tests
 * cover the four pager tabs, the video list built from resources and its updateList refresh, and
 * the handling of a failed thumbnail. They also check that a tap opens the player for the item's
 * type, with a loaded interstitial shown first, and that the player loads its URL.
 */
package com.solnerel.punjabi_naats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit creates one instance per test method, so this initializer gives each test its own
     * activity.
     */
    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * ImageLoader.getInstance() is one shared instance for the whole process. Destroying it when
     * it is inited keeps one test's loader state out of the next.
     */
    @After
    public void resetImageLoader() {
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }

    /**
     * Runs every task queued on the main looper, including work that those tasks post while
     * running.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so the pager's fragments are attached. The cast holds because english_islamic
     * returns its RecyclerView as the root view.
     */
    private RecyclerView firstTab() {
        idle();
        return (RecyclerView) activity.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.video_title)).getText().toString();
    }

    /**
     * Creates and binds one holder directly, outside any RecyclerView, so clicks and visibility
     * can be checked on a single row. The FrameLayout only serves as the parent argument.
     */
    private video_tracks_adapter.MyViewHolder row(video_tracks_adapter adapter, int position) {
        video_tracks_adapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /**
     * Each call consumes the oldest recorded start. If no start was recorded, started is null and
     * this throws NullPointerException.
     */
    private void assertStarted(Class<?> screen, String url) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("url"));
    }

    @Test
    public void opensOnTheFourTabs() {
        page_adapter tabs = (page_adapter) ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        assertEquals(4, tabs.getCount());
        assertTrue(tabs.getItem(0) instanceof english_islamic);
        assertTrue(tabs.getItem(1) instanceof audio_tab);
        assertTrue(tabs.getItem(2) instanceof download_tab);
        assertTrue(tabs.getItem(3) instanceof more_apps);
        // An index past the count is expected to give null rather than throw.
        assertNull(tabs.getItem(4));
    }

    @Test
    public void firstTabListsTheShippedVideos() {
        RecyclerView list = firstTab();
        String[] titles = activity.getResources().getStringArray(R.array.video_titles);
        // getChildCount counts only rows that have been laid out, so this equality needs every
        // shipped row to fit on the test screen.
        assertEquals(titles.length, list.getChildCount());
        assertEquals(titles[0], title(list, 0));
    }

    @Test
    public void updateListShowsTheNewItems() {
        RecyclerView list = firstTab();
        ((video_tracks_adapter) list.getAdapter()).updateList(Arrays.asList(
                new video_tracks("A", "", "u1", 1), new video_tracks("B", "", "u2", 2)));
        // Idling lets the RecyclerView lay out again, so the child count reflects the two
        // replacement rows.
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, list.getChildCount());
        assertEquals("B", title(list, 1));
    }

    @Test
    public void failedThumbnailShowsThePlayIcon() throws InterruptedException {
        video_tracks_adapter adapter = new video_tracks_adapter(Arrays.asList(
                new video_tracks("A", "file:///no/such/thumb.jpg", "u", 1)), activity);
        video_tracks_adapter.MyViewHolder holder = row(adapter, 0);
        // The thumbnail load runs in the background. The loop polls up to 100 times at 50 ms each,
        // about 5 seconds, and idles every round so the failure result posted to the main looper
        // is handled.
        for (int i = 0; i < 100 && holder.pg.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(View.GONE, holder.pg.getVisibility());
        assertEquals(View.VISIBLE, holder.playimg.getVisibility());
        assertEquals(View.VISIBLE, holder.im.getVisibility());
    }

    @Test
    public void tapOpensThePlayerOfTheItemsType() {
        video_tracks_adapter adapter = new video_tracks_adapter(Arrays.asList(new video_tracks("A", "", "u1", 1),
                new video_tracks("B", "", "u2", 2), new video_tracks("C", "", "u3", 3)), activity);
        // No ad is ready yet: the screen opens at once.
        row(adapter, 0).title.performClick();
        assertStarted(daily.class, "u1");
        row(adapter, 2).title.performClick();
        // Type 3 matches neither player, so no screen is expected to start.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The ad has loaded: it shows first, and closing it opens the screen and loads the next ad.
        idle();
        // The pending ad load has completed during the idle above, so this tap is expected to show
        // the ad instead of opening the player.
        row(adapter, 1).im.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // This idle runs the close callback posted by show, which starts the type 2 screen. The
        // next load, posted from that callback, also completes within the same idle.
        idle();
        assertStarted(you.class, "u2");
        assertTrue(adapter.interstitial.isLoaded());
    }

    @Test
    public void playerLoadsTheGivenUrl() {
        Intent intent = new Intent(activity, daily.class).putExtra("url", "https://example.com/v.mp4");
        daily player = Robolectric.buildActivity(daily.class, intent).setup().get();
        // setContentView puts the WebView as the only child of the android.R.id.content frame, so
        // child 0 is the WebView.
        WebView web = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.com/v.mp4", shadowOf(web).getLastLoadedUrl());
    }
}
