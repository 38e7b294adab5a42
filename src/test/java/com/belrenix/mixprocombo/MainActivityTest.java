/*
 * Starts the app the way the system does, from the manifest's launcher intent, and checks the
 * genre grid, the path taken without a connection, and how GetGames.onPostExecute handles a null
 * result and a malformed feed. launch and genreGrid are also used by GameListActivityTest to reach
 * the genre tiles.
 */
package com.belrenix.mixprocombo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app from its launcher entry in the manifest, as a person would, and checks the genre screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class MainActivityTest {

    /** Builds the activity that the manifest names as the launcher, and lets its load run to the end. */
    static MainActivity launch() throws ClassNotFoundException {
        // Runs AsyncTask work inline so the fragment's load completes within launch.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is resolved from the manifest, so the test follows whatever class the
        // manifest names; asSubclass throws ClassCastException if that class is not a
        // MainActivity.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends MainActivity> main =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(MainActivity.class);
        // setup drives create, start and resume; savedInstanceState is null, so MainActivity adds
        // the GameFragment here.
        MainActivity activity = Robolectric.buildActivity(main, launcher).setup().get();
        // Drains callbacks posted to the paused main looper, so the grid is bound before the tests
        // read it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static RecyclerView genreGrid(MainActivity activity) {
        return activity.findViewById(R.id.recyclerviewCategories);
    }

    @Test
    public void launcherShowsOneTilePerGenreWithItsName() throws Exception {
        RecyclerView grid = genreGrid(launch());
        // The expected genres in feed order: the count and each tile's text must match position by
        // position.
        String[] names = {"Arcade", "Racing", "Action", "Quiz", "Sports", "Jump and Run"};
        assertEquals(names.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            GameGenresAdapter.ViewHolder tile =
                    (GameGenresAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(i);
            assertEquals(names[i], tile.textCategoryName.getText().toString());
        }
    }

    @Test
    public void withoutConnectionNothingLoads() throws Exception {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, isNetworkAvailable returns false, and the test expects no
        // adapter to be set at all.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        assertNull(genreGrid(launch()).getAdapter());
    }

    @Test
    public void aFailedLoadStillGetsAnEmptyGridAndABadFeedIsLogged() throws Exception {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        MainActivity activity = launch();
        GameFragment fragment = (GameFragment)
                activity.getSupportFragmentManager().findFragmentByTag(GameFragment.tag);

        // Calls onPostExecute directly on a new inner GetGames of the live fragment, skipping the
        // network; a null result is still expected to set an empty adapter.
        fragment.new GetGames().onPostExecute(null);
        assertEquals(0, genreGrid(activity).getAdapter().getItemCount());

        // The log is cleared so that only entries from the next call are searched.
        ShadowLog.clear();
        // "Category" holds a string instead of an array, and a message starting with
        // "onPostExecute:" is expected under GameFragment.tag.
        fragment.new GetGames().onPostExecute(new JSONObject("{\"Category\":\"none\"}"));
        assertTrue(ShadowLog.getLogsForTag(GameFragment.tag).stream()
                .anyMatch(log -> log.msg.startsWith("onPostExecute:")));
    }
}
