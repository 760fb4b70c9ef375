package com.zenbero.emad.arabfood.Adapters;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * One card per saved favourite: one item per name, showing the title read from the same row.
 */
public class FavMyAdapter extends MyAdapter {
    private final List<String> names;

    public FavMyAdapter(Context context, List<String> names, List<String> titles) {
        super(context, new ArrayList<>(titles));
        this.names = names;
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
