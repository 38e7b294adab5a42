/*
 * Shows the game categories from the bundled games.json asset in a two-column grid. When the view
 * is created, initView sets up the grid and starts GetGames, but only if Utility reports a
 * network. That task shows a progress dialog and loads the JSON on a background thread. Back on
 * the main thread it parses the "Category" array into lists, attaches a GameGenresAdapter and then
 * dismisses the dialog.
 */
package com.belrenix.mixprocombo;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class GameFragment extends Fragment {

    public static final String tag = "GameFragment";
    /**
     * Asset file name read by GetGames. GameListActivity reads the same file for type 0, so
     * category positions line up between the two screens.
     */
    private String mGameTypeValue = "games.json";
    RecyclerView recyclerviewCategories;
    GameGenresAdapter gameGenresAdapter;
    ArrayList<Category> categoryGameArrayList =new ArrayList<>();
    ArrayList<Category> categoryAdapterArrayList =new ArrayList<>();
    private GridLayoutManager mLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.game_fragment,container,false);
        initView(view);
        return view;
    }

    private void initView(View view){
        recyclerviewCategories = view.findViewById(R.id.recyclerviewCategories);
        mLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerviewCategories.setLayoutManager(mLayoutManager);
        // Without a network no task runs, so the grid never gets an adapter.
        if (Utility.isNetworkAvailable(getActivity())) {
            new GetGames().execute();
        }
    }

    public class GetGames extends AsyncTask<String, Integer, JSONObject> {

        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // The dialog is tied to the hosting activity. If creating or showing it fails, pd
                // may stay null, which the dismiss step checks for.
                pd = new ProgressDialog(getActivity());

                pd.show();
            } catch (Exception e) {
            }
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            try {
                Logcat.e(tag,"doInBackground:"+mGameTypeValue);
                // Any failure while loading returns null, which onPostExecute handles the same way
                // as a feed without categories.
                return Utility.loadJSONFromAsset(getActivity(),mGameTypeValue);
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
                    // A null feed, or one without a "Category" array, still gets an adapter, backed by
                    // an empty list.
                    if (feed!=null && feed.has("Category") && !feed.isNull("Category")) {
                        JSONArray categoryArray = feed.getJSONArray("Category");
                        categoryGameArrayList.addAll(Category.getCategoryList(categoryArray));
                        categoryAdapterArrayList.addAll(Category.getCategoryList(categoryArray));


                    }
                    // Only categoryAdapterArrayList backs the adapter.
                    gameGenresAdapter = new GameGenresAdapter(getActivity(), categoryAdapterArrayList);
                    recyclerviewCategories.setAdapter(gameGenresAdapter);

                }catch (Exception e){
                    Logcat.e(tag,"onPostExecute:"+e.toString());
                }
            } catch (Exception e) {

            }
            try {
                // The dialog is dismissed after the adapter step, whether that step succeeded or
                // not.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            } catch (Exception e) {

            }
        }
    }

}
