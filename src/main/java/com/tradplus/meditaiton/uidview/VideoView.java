/*
 * A test panel that loads, checks and shows one TradPlus ad unit. The isReward flag, fixed at
 * construction, makes it either a rewarded ad (TPReward) or an interstitial (TPInterstitial).
 * initView stores the arguments, inflates tp_layout_loadad into this layout, and then wires the
 * three buttons and the single ad object through initTextView. onClick sends button clicks to
 * loadAd, isReady or showAd on whichever ad object was created. The ad listeners report results
 * back into the load button label, the tv_message text and the show button's enabled state. The
 * owner must call onDestroy to release the ad object.
 */
package com.tradplus.meditaiton.uidview;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.RewardAdExListener;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;
import com.tradplus.meditaiton.tools.R;

public class VideoView extends LinearLayout implements View.OnClickListener {

    private TPReward tpReward;
    private Context context;
    private String mAdUnitId;
    private boolean mIsReward;
    private Button mbtn_load;
    private TPInterstitial mTPInterstitial;
    private Button mbtn_show;
    private Button mbtn_isReady;
    /**
     * Status labels indexed by stage: 0 is the idle load-button label, 1 is shown while loading, 2
     * after a successful load, and 3 after a failed load.
     */
    private String[] loadState = {"Load", "Loading", "Loaded", "LoadFailed"};

    public VideoView(Context context, String adUnitId, boolean isReward) {
        super(context);
        initView(context, adUnitId, isReward);
    }

    /**
     * Looks up a TextView by id among this view's children, so it only works after initView has
     * inflated the layout. An id missing from the layout makes findViewById return null, and
     * setText then throws NullPointerException.
     */
    private void bindTextView(@IdRes int resId, CharSequence text) {
        TextView textView = (TextView) findViewById(resId);
        textView.setText(text);
    }
    private void bindTextView( Button button, CharSequence text) {
        button.setText(text);
    }

    /**
     * Sets the label and the enabled state in one call; passing false greys the button out.
     */
    private void bindTextView( Button button,CharSequence text,boolean isReady) {
        button.setText(text);
        button.setEnabled(isReady);
    }

    /**
     * Must run after inflation and after mIsReward, mAdUnitId and context are set, because it
     * reads all three. Exactly one of tpReward and mTPInterstitial is created here, and the other
     * stays null.
     */
    private void initTextView() {
        mbtn_load = (Button) findViewById(R.id.btn_load);
        mbtn_show = (Button) findViewById(R.id.btn_show);
        mbtn_isReady = (Button) findViewById(R.id.btn_isReady);
        LinearLayout mll_showisready = (LinearLayout) findViewById(R.id.ll_showisready);

        // Forces the readiness button and its row visible, whatever visibility the layout gives
        // them.
        mbtn_isReady.setVisibility(VISIBLE);
        mll_showisready.setVisibility(VISIBLE);

        mbtn_load.setOnClickListener(this);
        mbtn_show.setOnClickListener(this);
        mbtn_isReady.setOnClickListener(this);

        Log.i("VideoView", "mIsReward: " + mIsReward);

        if (mIsReward) {
            tpReward = new TPReward(context, mAdUnitId);
            tpReward.setAdListener(new RewardAdListener() {
                @Override
                public void onAdLoaded(TPAdInfo tpAdInfo) {
                    // On a successful load the message shows "Loaded", the load button goes from
                    // "Loading" back to "Load", and showing is enabled.
                    bindTextView(R.id.tv_message, loadState[2]);
                    bindTextView(mbtn_load, loadState[0]);
                    mbtn_show.setEnabled(true);
                }

                @Override
                public void onAdClosed(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdClicked(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdImpression(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdVideoStart(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdVideoEnd(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdReward(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                    // A playback error resets the load button and writes the code and message. For
                    // example, code 3 with message "timeout" gives "onAdVideoError :errorCode :3,
                    // errorMsg :timeout".
                    bindTextView(mbtn_load, loadState[0]);
                    int errorCode = tpAdError.getErrorCode();
                    String errorMsg = tpAdError.getErrorMsg();
                    bindTextView(R.id.tv_message,"onAdVideoError :"+"errorCode :" + errorCode + ", errorMsg :" + errorMsg);
                }

                @Override
                public void onAdFailed(TPAdError tpAdError) {
                    // On a load failure the load button reads "Load" again and the message reads
                    // "LoadFailed"; the show button keeps whatever enabled state it had.
                    bindTextView(mbtn_load, loadState[0]);
                    bindTextView(R.id.tv_message, loadState[3]);
                }
            });

            // Callbacks for a repeated playback are registered, but every one of them has an empty
            // body.
            tpReward.setRewardAdExListener(new RewardAdExListener() {
                @Override
                public void onAdAgainVideoStart(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdAgainVideoEnd(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdAgainVideoClicked(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdAgainImpression(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdPlayAgainReward(TPAdInfo tpAdInfo) {

                }
            });

        } else {

            mTPInterstitial = new TPInterstitial(context, mAdUnitId);
            mTPInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(TPAdInfo tpAdInfo) {
                    bindTextView(mbtn_load, loadState[0]);
                    bindTextView(R.id.tv_message, loadState[2]);
                    mbtn_show.setEnabled(true);
                }

                @Override
                public void onAdFailed(TPAdError tpAdError) {
                    bindTextView(mbtn_load, loadState[0]);
                    bindTextView(R.id.tv_message,loadState[3]);
                }

                @Override
                public void onAdImpression(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdVideoStart(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdVideoEnd(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                    // Unlike the rewarded branch, a playback error here leaves the load button
                    // label unchanged.
                    int errorCode = tpAdError.getErrorCode();
                    String errorMsg = tpAdError.getErrorMsg();
                    bindTextView(R.id.tv_message,"onAdVideoError :"+"errorCode :" + errorCode + ", errorMsg :" + errorMsg);
                }

                @Override
                public void onAdClicked(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdClosed(TPAdInfo tpAdInfo) {

                }
            });
        }
    }

    public void initView(Context context, String adUnitId, boolean isReward) {
        this.context = context;
        mAdUnitId = adUnitId;
        mIsReward = isReward;
        LayoutInflater.from(context).inflate(R.layout.tp_layout_loadad, this);
        initTextView();
    }


    /**
     * Dispatches on the clicked view's id; this listener is registered only on the three buttons
     * in initTextView.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.btn_load) {

            if (mIsReward) {
                tpReward.loadAd();
            } else {
                mTPInterstitial.loadAd();
            }

            // The label changes to "Loading" right after loadAd is requested, and a later load
            // callback sets it back to "Load".
            bindTextView(mbtn_load, loadState[1]);
            bindTextView(R.id.tv_message,loadState[1]);
        } else if (id == R.id.btn_isReady) {
            boolean isReady;
            if (mIsReward) {
                // The show button is enabled or disabled to match the current readiness, and the
                // message shows a fixed label followed by true or false.
                isReady = tpReward.isReady();
                mbtn_show.setEnabled(isReady);
                bindTextView(R.id.tv_message, "是否有可用广告"+isReady);
            } else {
                isReady = mTPInterstitial.isReady();
                mbtn_show.setEnabled(isReady);
                bindTextView(R.id.tv_message, "是否有可用广告"+isReady);
            }
        } else if (id == R.id.btn_show) {
            if (mIsReward) {
                // The construction context is cast to Activity, so showing throws
                // ClassCastException if the view was built with a non-Activity context. An empty
                // string is passed as the second showAd argument.
                tpReward.showAd((Activity) context, "");

            } else {
                mTPInterstitial.showAd((Activity) context, "");
            }

        }
    }

    /**
     * Releases whichever ad object was created; the null checks skip the one that was never built.
     */
    public void onDestroy(){
        if (tpReward != null) {
            tpReward.onDestroy();
        }
        if (mTPInterstitial != null){
            mTPInterstitial.onDestroy();
        }
    }


}
