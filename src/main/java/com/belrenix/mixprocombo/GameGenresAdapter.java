/*
 * Lists Category values as grid cells, each with its name and a circular image picked by position.
 * Tapping a cell opens GameListActivity with Type 0, the cell's position as Id and the category
 * name. That activity uses the Id to index its own parse of the games file.
 */
package com.belrenix.mixprocombo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class GameGenresAdapter extends RecyclerView.Adapter<GameGenresAdapter.ViewHolder> {
    private ArrayList<Category> categoryArrayList;
    /**
     * Must be an Activity, since the click handler casts it to start GameListActivity.
     */
    Context context;

    public GameGenresAdapter(Context ctx, ArrayList<Category> categoryArrayList) {
        this.categoryArrayList = categoryArrayList;
        this.context = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.game_category_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        viewHolder.textCategoryName.setText(""+categoryArrayList.get(position).getName());

        // Images come from the position, not from the category's Icon field. Positions 0 to 5 get
        // fixed drawables, and later positions get no image set here.
        if (position==0)
            viewHolder.category.setImageResource(R.drawable.arcade);
        else if (position==1)
            viewHolder.category.setImageResource(R.drawable.racing);
        else if (position==2)
            viewHolder.category.setImageResource(R.drawable.action);
        else if (position==3)
            viewHolder.category.setImageResource(R.drawable.quiz);
        else if (position==4)
            viewHolder.category.setImageResource(R.drawable.sports);
        else if (position==5)
            viewHolder.category.setImageResource(R.drawable.jump_and_run);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logcat.e("Adapter ","OnClick");
                Intent i = new Intent(context,GameListActivity.class);
                // Type 0 makes GameListActivity load games.json. The position picks the right
                // category only if this list is in the same order as that file's Category array.
                i.putExtra("Type",0);
                i.putExtra("Id",position);
                i.putExtra("Name",categoryArrayList.get(position).getName());
                ((Activity) context).startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads its size from the list passed in, which GameFragment fills before it creates this
        // adapter.
        return categoryArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        // init the item view's

        TextView textCategoryName;
        CircleImageView category;

        public ViewHolder(View itemView) {
            super(itemView);

            // get the reference of item view's
            category = itemView.findViewById(R.id.category);
            textCategoryName = itemView.findViewById(R.id.textCategoryName);


        }
    }
}
