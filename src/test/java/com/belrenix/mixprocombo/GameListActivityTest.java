/*
 * Follows a genre from the launcher grid into GameListActivity and on to WebActivity, and opens
 * the videos list directly. openGenre launches the app through MainActivityTest.launch, clicks a
 * tile and passes the captured Intent to start, which builds the list activity with AsyncTask work
 * run inline and then drains the main looper. cell then reads a bound grid cell. The tall screen
 * qualifier keeps the cells the tests read on screen, because findViewHolderForAdapterPosition
 * returns null for positions that are not laid out.
 */
package com.belrenix.mixprocombo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * From the launcher: open a genre, play one of its items, go back; and the videos grid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class GameListActivityTest {

    /** Clicks the launcher's genre tile at position and starts the activity that the click asks for. */
    static GameListActivity openGenre(int position) throws Exception {
        MainActivity main = MainActivityTest.launch();
        MainActivityTest.genreGrid(main).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Robolectric only records the Intent and does not start the activity, so start has to
        // build it by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GameListActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    static GameListActivity start(Intent intent) {
        // AsyncTask work runs on the calling thread, so the load finishes during setup instead of
        // on a background thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        GameListActivity activity = Robolectric.buildActivity(GameListActivity.class, intent).setup().get();
        // The paused main looper holds posted callbacks such as onPostExecute until it is idled;
        // without this the grid would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static GameAdapter.ViewHolder cell(GameListActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recyclerviewGame);
        // The cast result is null if the position has not been laid out.
        return (GameAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aGenreTileOpensItsItemsInATwoColumnGrid() throws Exception {
        GameListActivity activity = openGenre(0);
        // The first genre tile is expected to pass Type 0 and Id 0, and its name becomes the
        // action bar title.
        assertEquals(0, activity.getIntent().getIntExtra("Type", -1));
        assertEquals(0, activity.getIntent().getIntExtra("Id", -1));
        assertEquals("Arcade", activity.getSupportActionBar().getTitle().toString());
        RecyclerView grid = activity.findViewById(R.id.recyclerviewGame);
        // Two columns are expected, and three items for this genre.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getAdapter().getItemCount());

        // The first item has a large thumbnail: its title and play icon are hidden.
        assertEquals(View.GONE, cell(activity, 0).textTitle.getVisibility());
        assertEquals(View.GONE, cell(activity, 0).mImageViewPlay.getVisibility());
        GameAdapter.ViewHolder second = cell(activity, 1);
        assertEquals("Space Blaster", second.textTitle.getText().toString());
        assertEquals(View.VISIBLE, second.textTitle.getVisibility());
        assertEquals(View.VISIBLE, second.mImageViewPlay.getVisibility());

        // Glide loads the thumbnail from the assets off the main thread.
        for (int i = 0; i < 100 && second.mImageViewMain.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(second.mImageViewMain.getDrawable());
    }

    @Test
    public void theFrameAndThePlayIconOpenTheItemsPage() throws Exception {
        GameListActivity activity = openGenre(1);
        GameAdapter.ViewHolder cell = cell(activity, 1);
        // getNextStartedActivity pops recorded intents in order, so fromFrame and fromPlay are the
        // separate intents from the two clicks.
        cell.frameLayout.performClick();
        Intent fromFrame = shadowOf(activity).getNextStartedActivity();
        cell.mImageViewPlay.performClick();
        Intent fromPlay = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.com/racing/2", fromFrame.getStringExtra("link"));
        assertEquals("https://example.com/racing/2", fromPlay.getStringExtra("link"));

        // Builds WebActivity from the play icon's Intent and checks that JavaScript is enabled and
        // that the "link" extra is the URL loaded.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, fromPlay).setup().get();
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://example.com/racing/2", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void theUpArrowClosesTheList() throws Exception {
        GameListActivity activity = openGenre(2);
        // Clicking android.R.id.home stands for pressing the action bar's up arrow.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void typeOneShowsThatCategoryOfVideos() {
        // This Intent is built directly rather than from a tile: Type 1 selects videos, Id 1 picks
        // the category and Name supplies the title.
        Intent intent = new Intent().putExtra("Type", 1).putExtra("Id", 1).putExtra("Name", "Walkthroughs");
        GameListActivity activity = start(intent);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerviewGame)).getAdapter().getItemCount());
        assertEquals("Ninja Run Level 1", cell(activity, 0).textTitle.getText().toString());
        assertEquals("Tank Battle Level 1", cell(activity, 1).textTitle.getText().toString());
    }
}
