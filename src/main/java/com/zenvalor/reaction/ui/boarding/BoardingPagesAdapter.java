/*
 * Supplies the onboarding pager's pages: each is a TextView inflated from item_boarding_page,
 * whose text is the string at its position in boarding_pages.
 */
package com.zenvalor.reaction.ui.boarding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytedor.zaldalin.R;

/**
 * The onboarding pager's three pages, one text each (R.array.boarding_pages).
 */
public final class BoardingPagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, or the cast throws.
        TextView page = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_boarding_page, parent, false);
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions 0 to 2 index the array, which needs at least three entries.
        String[] pages = holder.itemView.getResources().getStringArray(R.array.boarding_pages);
        ((TextView) holder.itemView).setText(pages[position]);
    }

    @Override
    public int getItemCount() {
        // A fixed count that does not depend on the array's length.
        return 3;
    }
}
