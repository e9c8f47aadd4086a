/*
 * Starts HealthService for the notifications invoke action and for package replaced, boot
 * completed and power connected broadcasts, and starts SupplementService for the supplement alarm
 * action; any other action is ignored.
 */
package com.allarix.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.allarix.app.SupplementService;
import com.allarix.app.context.NotificationsContext;
import com.allarix.app.context.SupplementAlarmContext;
import com.nimasystems.lightcast.utils.StringUtils2;

public class HealthAlarmReceiver extends BroadcastReceiver {

    public HealthAlarmReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Besides the alarm itself, these system broadcasts also run HealthService, whose task
        // reschedules the supplement alarms.
        if (StringUtils2.areEqual(action, NotificationsContext.INVOKE_ACTION) ||
                StringUtils2.areEqual(action, Intent.ACTION_PACKAGE_REPLACED) ||
                StringUtils2.areEqual(action, Intent.ACTION_BOOT_COMPLETED) ||
                StringUtils2.areEqual(action, Intent.ACTION_POWER_CONNECTED)
        ) {
            // A failed startService is printed and swallowed, so the receiver returns normally.
            try {
                Intent i = new Intent(context, HealthService.class);
                context.startService(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StringUtils2.areEqual(action, SupplementAlarmContext.invokeAction)) {
            try {
                Intent i = new Intent(context, SupplementService.class);
                context.startService(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
