// Stand-in for Alerter's show listener (com.tapadoo.alerter, not served on Maven Central), under
// the names its callers use: K runs once the alert is on screen.
package com.tapadoo.alerter;

public interface c_2 {
    void K();
}
