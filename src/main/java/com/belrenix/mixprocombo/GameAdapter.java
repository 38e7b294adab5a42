/*
 * Shows DataContent entries in a RecyclerView grid, one game_item view per entry. Each bound cell
 * loads the thumbnail with Glide and sets the title. It then shows or hides the title and play
 * icon depending on whether the entry has a large thumbnail. Tapping the play icon or the frame
 * opens WebActivity with the entry's Content string as the "link" extra.
 */
package com.belrenix.mixprocombo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.ViewHolder> {
    private ArrayList<DataContent> dataContentArrayList;
    /**
     * Must be an Activity, because both click handlers cast it to start WebActivity; Glide also
     * loads images through it.
     */
    Context context;

    public GameAdapter(Context ctx, ArrayList<DataContent> dataContentArrayList) {
        this.dataContentArrayList = dataContentArrayList;
        this.context = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.game_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        try {
            // A failure while starting the image load is printed, and the rest of the binding
            // still runs.
            Glide.with(context).load(dataContentArrayList.get(position).getThumbnail())
                    .into(viewHolder.mImageViewMain);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Concatenating with an empty string shows a null title as the text "null" instead of
        // throwing.
        viewHolder.textTitle.setText(""+dataContentArrayList.get(position).getTitle());

        // Entries without a large thumbnail show the title and play icon; entries with one hide
        // both, leaving only the image.
        if (dataContentArrayList.get(position).getThumbnailLarge() == null){
            viewHolder.textTitle.setVisibility(View.VISIBLE);
            viewHolder.mImageViewPlay.setVisibility(View.VISIBLE);
        }else{
            viewHolder.textTitle.setVisibility(View.GONE);
            viewHolder.mImageViewPlay.setVisibility(View.GONE);

        }
        viewHolder.mImageViewPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context,WebActivity.class);
                i.putExtra("link",dataContentArrayList.get(position).getContent());
                ((Activity) context).startActivity(i);
            }
        });

        viewHolder.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context,WebActivity.class);
                i.putExtra("link",dataContentArrayList.get(position).getContent());
                ((Activity) context).startActivity(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataContentArrayList.size();
    }


    /**
     * Looks up the four child views once per inflated cell, so binding does not search the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        // init the item view's
        ImageView mImageViewMain,
                mImageViewPlay;
        TextView textTitle;
        FrameLayout frameLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // get the reference of item view's
            mImageViewMain = itemView.findViewById(R.id.image_category_pager);
            mImageViewPlay = itemView.findViewById(R.id.image_play);
            frameLayout = itemView.findViewById(R.id.frameLayout);
            textTitle = itemView.findViewById(R.id.title);


        }
    }
}
