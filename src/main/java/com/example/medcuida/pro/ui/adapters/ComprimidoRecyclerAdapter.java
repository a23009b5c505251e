/*
 * Shows each pill of a list as a row inflated from item_comprimido_search, with its nome in
 * text_pill_name, and passes the tapped pill to the listener. RecyclerView asks getItemCount for
 * the size, builds holders through onCreateViewHolder and fills them through onBindViewHolder as
 * rows come into view.
 */
package com.example.medcuida.pro.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.medcuida.pro.R;
import com.example.medcuida.pro.models.Comprimido;

import java.util.List;

/**
 * Lists pill suggestions by name. The list is the caller's own, so after changing it the caller
 * calls notifyDataSetChanged. A tap hands the pill to the listener.
 */
public class ComprimidoRecyclerAdapter extends RecyclerView.Adapter<ComprimidoRecyclerAdapter.VH> {

    public interface OnPillClickListener {
        void onPillClick(Comprimido pill);
    }

    /**
     * Kept by reference, not copied, so getItemCount and onBindViewHolder always read the caller's
     * current list.
     */
    private final List<Comprimido> pills;
    private final OnPillClickListener listener;

    public ComprimidoRecyclerAdapter(List<Comprimido> pills, OnPillClickListener listener) {
        this.pills = pills;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row take its layout params.
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comprimido_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Comprimido pill = pills.get(position);
        holder.name.setText(pill.nome);
        // The click listener is set again on every bind because holders are reused. The lambda
        // captures this position's pill, so a recycled row never reports the pill it showed
        // before.
        holder.itemView.setOnClickListener(v -> listener.onPillClick(pill));
    }

    @Override
    public int getItemCount() {
        return pills.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        TextView name;

        VH(View v) {
            super(v);
            // Looked up once per holder, so a bind does not search the view tree again.
            name = v.findViewById(R.id.text_pill_name);
        }
    }
}
