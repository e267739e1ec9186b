// Stand-in of Google User Messaging Platform (UMP) for this build (no consent service; answers "not required", or "obtained" after the form).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Consent is not required unless the request's debug geography is the EEA; then a form is available, and
 * loadAndShowConsentFormIfRequired answers "obtained" without showing anything. No request fails (no network).
 */
public final class UserMessagingPlatform {
    private static final Info INFO = new Info();

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return INFO;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (INFO.status == ConsentInformation.ConsentStatus.REQUIRED) {
                INFO.status = ConsentInformation.ConsentStatus.OBTAINED;
            }
            listener.onConsentFormDismissed(null);
        });
    }

    private static final class Info implements ConsentInformation {
        int status = ConsentStatus.UNKNOWN;
        boolean formAvailable;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).post(() -> {
                ConsentDebugSettings debug = params == null ? null : params.getConsentDebugSettings();
                boolean eea = debug != null
                        && debug.getDebugGeography() == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
                if (eea) {
                    if (status != ConsentStatus.OBTAINED) status = ConsentStatus.REQUIRED;
                } else {
                    status = ConsentStatus.NOT_REQUIRED;
                }
                formAvailable = eea;
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public int getConsentStatus() { return status; }

        @Override
        public boolean canRequestAds() {
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public boolean isConsentFormAvailable() { return formAvailable; }
    }
}
