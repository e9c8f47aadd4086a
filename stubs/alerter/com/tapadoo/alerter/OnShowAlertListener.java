// Stand-in for Alerter's OnShowAlertListener (com.tapadoo.alerter, not served on Maven Central):
// onShow runs once the alert is on screen.
package com.tapadoo.alerter;

public interface OnShowAlertListener {
    void onShow();
}
