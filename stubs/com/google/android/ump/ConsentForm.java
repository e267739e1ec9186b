// Stand-in of Google User Messaging Platform (UMP) for this build (no consent service; answers "not required", or "obtained" after the form).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
