/*
 * Shows a waterfall list as RecyclerView rows, each with an entry's name and the placement id from
 * its config bean. onCreateViewHolder inflates a row layout, and the holder looks up its three
 * views once. onBindViewHolder fills them for the entry at a position and wires the row layout's
 * tap to the listener with that position. A null list is treated as empty.
 */
package com.tradplus.meditaiton.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tradplus.ads.base.network.response.ConfigResponse;
import com.tradplus.meditaiton.tools.R;

import java.util.List;

public class LinearViewAdAdapter extends RecyclerView.Adapter<LinearViewAdAdapter.AdInfoViewHolder> {
    private List<ConfigResponse.WaterfallBean> waterfallBeans;
    private Context context;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(int position);
    }
    public LinearViewAdAdapter(Context context, List<ConfigResponse.WaterfallBean> waterfallBeans, OnItemClickListener listener) {
        this.context = context;
        this.waterfallBeans = waterfallBeans;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never asks onBindViewHolder for a position
        // in it.
        return waterfallBeans != null ? waterfallBeans.size() : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull AdInfoViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        AdInfoViewHolder.getNetworkNameView(holder).setText(waterfallBeans.get(position).getName());
        // The id is taken from the entry's nested config bean rather than from the entry itself.
        AdInfoViewHolder.getNetworkIdView(holder).setText(waterfallBeans.get(position).getConfigBean().getPlacementId());
        // Each bind replaces the row's click listener, so the position passed matches the most
        // recent bind of this holder.
        AdInfoViewHolder.getAdLayout(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(position);
            }
        });

    }

    @NonNull
    @Override
    public AdInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.layout_ad_info_item,parent,false);
        return new AdInfoViewHolder(view);
    }

    /**
     * Caches the row's views, found by id when the row is inflated, so binding does not repeat the
     * lookups.
     */
    public static class AdInfoViewHolder extends RecyclerView.ViewHolder {
        public TextView networkNameView;
        public TextView networkIdView;
        public LinearLayout adLayout;
        public AdInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            networkNameView=itemView.findViewById(R.id.network_name);
            networkIdView=itemView.findViewById(R.id.tv_network_id);
            adLayout=itemView.findViewById(R.id.ll_network_ad);
        }

        public static TextView getNetworkNameView(AdInfoViewHolder holder) {
            return holder.networkNameView;
        }
        public static TextView getNetworkIdView(AdInfoViewHolder holder) {
            return holder.networkIdView;
        }
        public static LinearLayout getAdLayout(AdInfoViewHolder holder) {
            return holder.adLayout;
        }
    }
}
