/*
 * Shows the entries of one category in a two-column grid. The launching intent supplies Type, Id
 * and Name, and Name becomes the action bar title. Type 0 loads games.json through GetGames; any
 * other Type loads videos.json through GetVideos. Each task shows a progress dialog, reads its
 * asset off the main thread and parses every category. It then takes the category at index Id and
 * feeds its content list to a GameAdapter. The home button closes the activity.
 */
package com.belrenix.mixprocombo;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameListActivity extends AppCompatActivity {

    public static final String tag = "GameActivity";
    /**
     * ID is the category index from the Id extra, and type chooses the data file. Both default to
     * 0 when the extra is missing.
     */
    int ID,type;
    private String mGameTypeValue = "games.json";
    private String mVideoTypeValue = "videos.json";
   RecyclerView recyclerviewGame;
    GameAdapter gameAdapter;
    /**
     * Each task appends into its own pair of lists: it parses the categories first, then copies
     * one category's entries into the adapter list.
     */
    ArrayList<DataContent> dataContentVideoArrayList =new ArrayList<>();
    ArrayList<DataContent> dataContentGameArrayList =new ArrayList<>();
        ArrayList<Category> categoryGameArrayList =new ArrayList<>();
    ArrayList<Category> categoryVideoArrayList =new ArrayList<>();
    private GridLayoutManager mLayoutManager;
    /**
     * Holds the Name extra, which is null when the extra is absent.
     */
    String strName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);

        ID = getIntent().getIntExtra("Id",0);
        strName =getIntent().getStringExtra("Name");
        type = getIntent().getIntExtra("Type",0);
        // getSupportActionBar returns null when the theme has no action bar, so this screen needs
        // one.
        getSupportActionBar().setTitle(strName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initView();
    }

    private void initView(){
        mLayoutManager = new GridLayoutManager(this, 2);
        recyclerviewGame = findViewById(R.id.recyclerviewGame);
        recyclerviewGame.setLayoutManager(mLayoutManager);
        // Type 0 is what GameGenresAdapter sends; any other value falls through to the videos
        // file.
        if (type==0){
            // With no network neither task runs, and the grid gets no adapter.
            if (Utility.isNetworkAvailable(this)) {
                new GetGames().execute();
            }
        } else{
            if (Utility.isNetworkAvailable(this)) {
                new GetVideos().execute();
            }
        }

    }

    public class GetVideos extends AsyncTask<String, Integer, JSONObject> {

        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // If creating or showing the dialog throws, pd may be left null or not showing,
                // which the dismiss block checks for.
                pd = new ProgressDialog(GameListActivity.this);

                pd.show();
            } catch (Exception e) {
            }
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            try {
                Logcat.e(tag,"doInBackground:"+mVideoTypeValue);
                // A load failure yields null. No categories are then parsed, and the index step
                // throws into the logged catch.
                return Utility.loadJSONFromAsset(GameListActivity.this,mVideoTypeValue);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject feed) {
            super.onPostExecute(feed);
            try {

                Logcat.e(tag,"json:"+feed);
                try {
                    if (feed!=null && feed.has("Category") && !feed.isNull("Category")) {
                        JSONArray categoryArray = feed.getJSONArray("Category");
                        categoryVideoArrayList.addAll(Category.getCategoryList(categoryArray));
                    }
                    // If ID is out of range, or the category has a null content list, this throws.
                    // The inner catch logs it and leaves the grid without an adapter.
                    dataContentVideoArrayList.addAll(categoryVideoArrayList.get(ID).getDataContentArrayList());
                    gameAdapter = new GameAdapter(GameListActivity.this, dataContentVideoArrayList);
                    recyclerviewGame.setAdapter(gameAdapter); // set the Adapter to RecyclerView
                }catch (Exception e){
                    Logcat.e(tag,"onPostExecute:"+e.toString());
                }
            } catch (Exception e) {
                Logcat.e(tag,"onPostExecute:"+e.toString());
            }
            try {
                // Dismissed after the adapter step, regardless of its outcome.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            } catch (Exception e) {

            }
        }
    }

    public class GetGames extends AsyncTask<String, Integer, JSONObject> {

        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                pd = new ProgressDialog(GameListActivity.this);

                pd.show();
            } catch (Exception e) {
            }
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            try {
                // Same loading path as GetVideos, reading the games file instead.
                return Utility.loadJSONFromAsset(GameListActivity.this,mGameTypeValue);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject feed) {

            super.onPostExecute(feed);
            try {

                Logcat.e(tag,"json:"+feed);
                try {
                    if (feed!=null && feed.has("Category") && !feed.isNull("Category")) {
                        JSONArray categoryArray = feed.getJSONArray("Category");
                        // Categories are parsed fresh on each run. With Id 2, the next step
                        // selects the third element of the Category array.
                        categoryGameArrayList.addAll(Category.getCategoryList(categoryArray));
                    }
                    // If ID is out of range, or the category has no "Content", this throws. The
                    // inner catch logs it and leaves the grid without an adapter.
                    dataContentGameArrayList.addAll(categoryGameArrayList.get(ID).getDataContentArrayList());
                    gameAdapter = new GameAdapter(GameListActivity.this, dataContentGameArrayList);
                    recyclerviewGame.setAdapter(gameAdapter); // set the Adapter to RecyclerView


                }catch (Exception e){
                    Logcat.e(tag,"onPostExecute:"+e.toString());
                }
            } catch (Exception e) {

            }
            try {
                // As in GetVideos, the dialog closes whether or not an adapter was set.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
