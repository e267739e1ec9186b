/*
 * Binds a list of integration-status beans to RecyclerView rows, one row per network, showing its
 * name and whether its SDK and adapter are present. onCreateViewHolder inflates a row, and the
 * holder captures each status view's layout text and colors. onBindViewHolder first restores those
 * captured values, then writes the status for the bean at that position. Taps on a row's info
 * layout are forwarded to the listener with the bound position. The bean list is kept by
 * reference, so the caller edits its contents and must notify the adapter itself.
 */
package com.tradplus.meditaiton.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tradplus.meditaiton.tools.R;

import java.util.List;

public class LinearIntergrateAdapter extends RecyclerView.Adapter<LinearIntergrateAdapter.IntegrateViewHolder> {
    private List<IntegrateUtils.IntergrateBean> mIntergrateBean;
    private Context context;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(int position);
    }
    /**
     * The context is used only to inflate rows, and the listener receives every row tap.
     */
    public LinearIntergrateAdapter(Context context, List<IntegrateUtils.IntergrateBean> mData, OnItemClickListener listener) {
        this.context = context;
        this.mIntergrateBean = mData;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count is read from the shared list on each call, so it reflects the caller's
        // edits once the adapter is notified.
        return mIntergrateBean.size();
    }


    @Override
    public void onBindViewHolder(@NonNull IntegrateViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        IntegrateUtils.IntergrateBean intergrateBean=mIntergrateBean.get(position);
        boolean isHasNW = intergrateBean.isHasNW();
        boolean isHasTP = intergrateBean.isHasTP();
        String nwName = intergrateBean.getNwName();
        String adapterCode = intergrateBean.getAdapterCode();
        String networkCode = intergrateBean.getNetworkCode();

        IntegrateViewHolder.getNetworkView(holder).setText(nwName);
        // A recycled holder may still carry text and red color from its previous row. Resetting
        // first means the both-present branch, which writes only the two version views, shows the
        // layout's own SDK and adapter labels instead of a stale "Missing Adapter".
        holder.resetRow();
        // Both present shows the two version strings. Only one present labels the other as missing
        // in red. Neither present leaves everything except the name at its layout default.
        if(isHasNW&&isHasTP){
            IntegrateViewHolder.getNetworkVersionView(holder).setText(networkCode);
            IntegrateViewHolder.getAdapterVersionView(holder).setText(adapterCode);
        }else{
            if(isHasNW){
                IntegrateViewHolder.getSdkView(holder).setText("SDK Found");
                IntegrateViewHolder.getAdapterView(holder).setText("Missing Adapter");
                IntegrateViewHolder.getAdapterView(holder).setTextColor(Color.RED);

            }else if(isHasTP){
                IntegrateViewHolder.getAdapterView(holder).setText("Adapter Found");
                IntegrateViewHolder.getSdkView(holder).setText("Missing SDK");
                IntegrateViewHolder.getSdkView(holder).setTextColor(Color.RED);
            }
        }

        // Each bind replaces the previous click listener, so a recycled row reports only the
        // position of its latest bind.
        IntegrateViewHolder.getNetworkInfoView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(position);
            }
        });

    }

    @NonNull
    @Override
    public IntegrateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.layout_network,parent,false);
        return new IntegrateViewHolder(view);
    }

    public static class IntegrateViewHolder extends RecyclerView.ViewHolder {
        public TextView networkView;
        public TextView sdkView;
        public TextView networkVersionView;
        public TextView adapterView;
        public TextView adapterVersionView;
        public LinearLayout networkInfoView;
        /**
         * These are read from the freshly inflated layout in the constructor, before any bind
         * changes them, and resetRow writes them back.
         */
        private final CharSequence defaultSdkText;
        private final CharSequence defaultAdapterText;
        private final CharSequence defaultNetworkVersionText;
        private final CharSequence defaultAdapterVersionText;
        private final ColorStateList defaultSdkColors;
        private final ColorStateList defaultAdapterColors;
        public IntegrateViewHolder(@NonNull View itemView) {
            super(itemView);
            networkView=itemView.findViewById(R.id.network);
            sdkView=itemView.findViewById(R.id.tv_sdk);
            networkVersionView=itemView.findViewById(R.id.tv_network_version);
            adapterView=itemView.findViewById(R.id.tv_adapter);
            adapterVersionView=itemView.findViewById(R.id.tv_adapter_version);

            networkInfoView=itemView.findViewById(R.id.ll_network_info);
            defaultSdkText=sdkView.getText();
            defaultAdapterText=adapterView.getText();
            defaultNetworkVersionText=networkVersionView.getText();
            defaultAdapterVersionText=adapterVersionView.getText();
            defaultSdkColors=sdkView.getTextColors();
            defaultAdapterColors=adapterView.getTextColors();
        }

        /**
         * Restores every view the bind branches change except the network name, which every bind
         * overwrites anyway.
         */
        private void resetRow() {
            sdkView.setText(defaultSdkText);
            sdkView.setTextColor(defaultSdkColors);
            adapterView.setText(defaultAdapterText);
            adapterView.setTextColor(defaultAdapterColors);
            networkVersionView.setText(defaultNetworkVersionText);
            adapterVersionView.setText(defaultAdapterVersionText);
        }

        /**
         * Static accessors that take the holder as an argument and return its public fields
         * directly.
         */
        public static TextView getNetworkView(IntegrateViewHolder holder) {
            return holder.networkView;
        }
        public static TextView getNetworkVersionView(IntegrateViewHolder holder) {
            return holder.networkVersionView;
        }
        public static TextView getAdapterVersionView(IntegrateViewHolder holder) {
            return holder.adapterVersionView;
        }
        public static TextView getSdkView(IntegrateViewHolder holder) {
            return holder.sdkView;
        }
        public static TextView getAdapterView(IntegrateViewHolder holder) {
            return holder.adapterView;
        }
        public static LinearLayout getNetworkInfoView(IntegrateViewHolder holder) {
            return holder.networkInfoView;
        }
    }
}
