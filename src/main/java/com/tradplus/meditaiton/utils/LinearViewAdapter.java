/*
 * Lists ad units in a RecyclerView, each row showing a derived ad-type label and the unit's id.
 * The label comes from getAdType, which maps the config's secondary type to a fixed string or
 * falls back to the config's own ad type. Rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder, and a tap on a row's layout passes its position to the listener.
 */
package com.tradplus.meditaiton.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tradplus.ads.base.network.response.ConfigResponse;
import com.tradplus.meditaiton.response.VisualResponse;
import com.tradplus.meditaiton.tools.R;

import java.util.ArrayList;

public class LinearViewAdapter extends RecyclerView.Adapter<LinearViewAdapter.UnitViewHolder> {
    private ArrayList<VisualResponse.AdUnit> mData;
    private Context context;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(int position);
    }
    public LinearViewAdapter(Context context, ArrayList<VisualResponse.AdUnit> mData, OnItemClickListener listener) {
        this.context = context;
        this.mData = mData;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list passed to the constructor, which the adapter holds
        // by reference.
        return mData.size();
    }

    private String getAdType(VisualResponse.AdUnit adUnit) {
        ConfigResponse adConfig = adUnit.getAdconf();
        // A unit with no config gets an empty label instead of a type.
        if (adConfig == null) {
            return "";
        }
        int adSecType = adConfig.getSecType();
        String adtype = "";
        // The default branch sits first and, for values of 4 or below that no case matches, falls
        // through into case 1. For example, secType 0 with ad type interstitial-video yields
        // rewarded-video, while secType 7 breaks and returns the empty label.
        switch (adSecType) {
            default:
                // Secondary types above 4 have no label
                if (adSecType > 4) {
                    break;
                }
            // Case 1 renames interstitial-video to rewarded-video and otherwise passes the
            // config's ad type through unchanged.
            case 1:
                if (TextUtils.equals("interstitial-video", adConfig.getAdType())) {
                    adtype = "rewarded-video";
                } else {
                    adtype = adConfig.getAdType();
                }
                break;
            case 2:
                adtype = "native-banner";
                break;
            case 3:
                adtype = "native-draw";
                break;
            case 4:
                adtype = "native-splash";
                break;
        }
        return adtype;
    }


    @Override
    public void onBindViewHolder(@NonNull UnitViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // getAdType runs again on every bind, so the label is never cached between binds.
        UnitViewHolder.getAdTypeView(holder).setText(getAdType(mData.get(position)));
        UnitViewHolder.getAdUnitIdView(holder).setText(mData.get(position).getAduuid());
        // Each bind replaces the listener, so a recycled row reports the position of its latest
        // bind.
        UnitViewHolder.getAdView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(position);
            }
        });

    }

    @NonNull
    @Override
    public UnitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.layout_uidinfo_item,parent,false);
        return new UnitViewHolder(view);
    }

    public static class UnitViewHolder extends RecyclerView.ViewHolder {
        public TextView adTypeView;
        public TextView adUnitIdView;
        public LinearLayout adView;
        public UnitViewHolder(@NonNull View itemView) {
            super(itemView);
            adTypeView=itemView.findViewById(R.id.tv_adtype);
            adUnitIdView=itemView.findViewById(R.id.tv_adUnitId);
            adView=itemView.findViewById(R.id.ll_adview);
        }

        public static TextView getAdTypeView(UnitViewHolder holder) {
            return holder.adTypeView;
        }
        public static TextView getAdUnitIdView(UnitViewHolder holder) {
            return holder.adUnitIdView;
        }
        public static LinearLayout getAdView(UnitViewHolder holder) {
            return holder.adView;
        }
    }
}
