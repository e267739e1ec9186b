/*
 * Screen for viewing and changing the privacy settings that the ad SDK reads: GDPR, CCPA and
 * COPPA. onCreate reads the current CCPA and COPPA flags and the EU-traffic status from
 * TradPlusSdk, checks the boxes to match and sets their labels. It then registers this activity as
 * the click handler for three setting rows. Tapping a row either opens the SDK's GDPR dialog or
 * shows the matching checkbox and attaches a listener that writes each toggle back to the SDK and
 * updates the label.
 */
package com.tradplus.meditaiton.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.meditaiton.tools.R;

public class GlobalSetting extends Activity implements View.OnClickListener {

    private CheckBox mCheckBoxCCPA;
    private CheckBox mCheckBoxCOPPA;
    /**
     * These hold raw SDK values: only 1 counts as checked, and any other value counts as
     * unchecked.
     */
    private int mCcpaDoNotSell;
    private int coppaAgeRestrictedUser;
    /**
     * Cached once in onCreate and read later, when the GDPR dialog returns.
     */
    private boolean euTraffic;


    private void bindTextView(@IdRes int viewId, CharSequence text) {
        TextView view = (TextView) findViewById(viewId);
        view.setText(text);
    }

    /**
     * Sends the flag to the SDK before relabeling, so the label follows the last value sent.
     */
    private void setCCPA(boolean isCheck) {
        TradPlusSdk.setCCPADoNotSell(GlobalSetting.this, isCheck);
        if (isCheck) {
            mCheckBoxCCPA.setText("ccpa已授权上报。是否是美国加州地区，需要开发者在初始化SDK前进行判断。");
        } else {
            mCheckBoxCCPA.setText("ccpa选择不上报。是否是美国加州地区，需要开发者在初始化SDK前进行判断。");
        }
    }

    private void setCOPPA(boolean isCheck) {
        TradPlusSdk.setCOPPAIsAgeRestrictedUser(GlobalSetting.this, isCheck);
        if (isCheck) {
            mCheckBoxCOPPA.setText("是儿童，应用面向儿童。");
        } else {
            mCheckBoxCOPPA.setText("是成年人，应用面向成人。");
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_set_gdpr) {
            // The callback's result code is not used; the label text depends only on the EU status
            // cached in onCreate.
            TradPlusSdk.showUploadDataNotifyDialog(this, new TradPlusSdk.TPGDPRAuthListener() {
                @Override
                public void onAuthResult(int i) {
                    if(euTraffic){
                        bindTextView(R.id.tv_gdpr, "欧盟地区需在初始化前设置GDPR弹窗。弹窗仅作为展示示列。");
                    }else {
                        bindTextView(R.id.tv_gdpr, "非欧盟地区无需设置。弹窗仅作为展示示列。");
                    }
                }
            }, null);
            // The label view is shown as soon as the dialog is requested, before the callback sets
            // its final text.
            TextView gdprView=(TextView) findViewById(R.id.tv_gdpr);
            gdprView.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_set_ccpa) {
            mCheckBoxCCPA.setVisibility(View.VISIBLE);
            // The change listener is attached only here, so the setChecked calls in onCreate do
            // not reach setCCPA. Each later tap on this row installs a fresh listener in place of
            // the old one.
            mCheckBoxCCPA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    setCCPA(isChecked);
                }
            });
        } else if (id == R.id.tv_set_coppa) {
            mCheckBoxCOPPA.setVisibility(View.VISIBLE);
            mCheckBoxCOPPA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    setCOPPA(isChecked);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_setting);
        bindTextView(R.id.tv_global_info, "海外隐私规范是否要设置跟发布的 国家地区有关\n均要在初始化SDK前设置\n以GDPR为例，应用在欧盟地区发布，开发者需要设置GDPR，弹窗让客户选择\n具体API使用请参考《海外隐私规范》和Demo");

        euTraffic = TradPlusSdk.isEUTraffic(GlobalSetting.this);

        mCcpaDoNotSell = TradPlusSdk.isCCPADoNotSell(GlobalSetting.this);
        mCheckBoxCCPA = (CheckBox) findViewById(R.id.cb_ccpa);
        mCheckBoxCCPA.setChecked(mCcpaDoNotSell == 1 ? true : false);
        // Called explicitly because no change listener exists yet. It sets the label and also
        // writes the value just read back to the SDK.
        setCCPA(mCcpaDoNotSell == 1 ? true : false);

        coppaAgeRestrictedUser = TradPlusSdk.isCOPPAAgeRestrictedUser(GlobalSetting.this);
        mCheckBoxCOPPA = (CheckBox) findViewById(R.id.cb_copa);
        // Same pattern as CCPA: the box state comes from the SDK value, and setCOPPA both labels
        // it and sends the value back.
        mCheckBoxCOPPA.setChecked(coppaAgeRestrictedUser == 1 ? true : false);
        setCOPPA(coppaAgeRestrictedUser == 1 ? true : false);
        LinearLayout mSetGDPR = (LinearLayout) findViewById(R.id.tv_set_gdpr);
        mSetGDPR.setOnClickListener(this);
        LinearLayout mSetCCPA = (LinearLayout) findViewById(R.id.tv_set_ccpa);
        mSetCCPA.setOnClickListener(this);
        LinearLayout mSetCOPPA = (LinearLayout) findViewById(R.id.tv_set_coppa);
        mSetCOPPA.setOnClickListener(this);
    }


    /**
     * Only delegates to the superclass; nothing set up in onCreate is released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
