/*
 * Routes a tap on an app notification: with HomeActivity created it re-broadcasts the DoOp code,
 * the supplement flag and all extras locally as "APPNOTIFICATIONRECEIVER", otherwise it opens
 * SplashActivity with DoOp, the flag and the serializable "data" extra.
 */
package com.allarix.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.SplashActivity;

public class NotificationAppBroadcastReceiver extends BroadcastReceiver {

	public static int lastNotificationId = 10;

	@Override
	public void onReceive(Context context, Intent intent) {

		// forward to the running home screen, otherwise start the app from the splash screen
		if (HomeActivity.isHomeCreated) {

			Intent i = new Intent("APPNOTIFICATIONRECEIVER");

			// DoOp becomes -1 when the tap carried none.
			i.putExtra("DoOp", intent.getIntExtra("DoOp", -1));

			i.putExtra("supplement_nofication", intent.getBooleanExtra("supplement_nofication", false));
			i.putExtras(intent.getExtras());

			LocalBroadcastManager.getInstance(context).sendBroadcast(i);

		} else {

			Intent i = new Intent(context, SplashActivity.class);
			// Starting an activity from a receiver's context needs a new task.
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			i.putExtra("DoOp", intent.getIntExtra("DoOp", -1));

			i.putExtra("supplement_nofication", intent.getBooleanExtra("supplement_nofication", false));
			i.putExtra("data", intent.getSerializableExtra("data"));

			context.startActivity(i);
		}
	}

}
