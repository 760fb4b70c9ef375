/*
 * Binds a list of title strings to a RecyclerView. onCreateViewHolder inflates one data_card per
 * row, the holder keeps its nameTxt view, and onBindViewHolder writes the title at the row's
 * position into it.
 */
package com.zenbero.emad.arabfood.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbero.emad.arabfood.R;

import java.util.ArrayList;

/**
 * Shows each title in its own data_card.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
    private final Context context;
    private final ArrayList<String> titles;

    public MyAdapter(Context context, ArrayList<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is passed only
        // so the card's layout params resolve.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.data_card, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.nameTxt.setText(titles.get(position));
    }

    @Override
    public int getItemCount() {
        // Positions handed to onBindViewHolder stay below this count, so a subclass that overrides
        // it must not return more than titles.size().
        return titles.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTxt;

        MyViewHolder(View itemView) {
            super(itemView);
            nameTxt = itemView.findViewById(R.id.nameTxt);
        }
    }
}
