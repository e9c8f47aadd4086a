/*
 * Handles incoming cloud messages and token refreshes. A message whose data has a channel_type key
 * only triggers a chat-count broadcast. Any other message triggers a received-push broadcast. When
 * it also has a notification payload, it posts a system notification whose tap sends the data
 * fields to a broadcast receiver. Group-related identifiers in the data then either announce a
 * changed group or raise the stored count of group requests in Realm, and new tokens go to the
 * push token store.
 */
package com.allarix.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.allarix.R;
import com.allarix.app.context.PushTokenContext;
import com.allarix.models.user.UserDailySummary;
import com.allarix.notifications.NotificationAppBroadcastReceiver;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

public class DefaultFirebaseMessagingService  extends FirebaseMessagingService {

    /**
     * Holds the last notification id handed out; it is shared by all instances and wraps around in
     * showNotification.
     */
    public static int notificationCounter = 10000;

    /**
     * True only when the key is present with a non-null value.
     */
    private boolean hasChannelType(RemoteMessage message) {
        if (message.getData().get("channel_type") != null)
            return true;
        return false;
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Must run inside a write transaction. It does nothing when there is no summary or the summary
     * has no user, and otherwise adds one to the group request count of the first summary's user.
     */
    private static void incrementGroupRequestCount(Realm realm){
        final UserDailySummary summary = realm.where(UserDailySummary.class).findFirst();
        if(summary != null && summary.realmGet$user() != null){
            summary.realmGet$user().realmSet$groupsRequestCount(summary.realmGet$user().realmGet$groupsRequestCount() + 1);
            realm.insertOrUpdate(summary);
        }
    }

    /**
     * Every data field is copied into the intent as a string extra next to the op code, so the
     * receiver gets the whole payload when the notification is tapped.
     */
    private void showNotification(Map<String, String> data, String body, int op) {

        Intent intent = new Intent(this, NotificationAppBroadcastReceiver.class);
        intent.putExtra("DoOp", op);
        Bundle bundle = new Bundle();

        for(String key : data.keySet()){
            bundle.putString(key, data.get(key));
        }

        intent.putExtras(bundle);

        // Ids cycle: the counter starts at 10000, so the first id is 10001. Once it passes 20000,
        // for example at 20001, it resets to 10 and the next id is 11.
        if (notificationCounter > 20000) {
            notificationCounter = 10;
        }
        int notificationId = ++notificationCounter;
        // The notification's id is the request code, so each notification keeps its own extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri soundUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.push);

        // setChannelId replaces the channel id given to the constructor, so the notification is
        // posted on "generic".
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                        .setSmallIcon(R.mipmap.img_push)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.img_push))
                        .setColor(32768)
                        .setChannelId("generic")
                        .setContentTitle(getApplication().getResources().getString(R.string.allarix))
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(soundUri)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setWhen(System.currentTimeMillis())
                        .setContentIntent(pendingIntent);


        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }




    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {


        Log.d("MEN-Dev","------");

        // Chat messages stop here without any system notification.
        if (hasChannelType(remoteMessage)){
            com.thin.downloadmanager.util.Log.i("MessageNotification", "Received");
            final Intent messageIntent = new Intent("NotifyChatCount");
            LocalBroadcastManager.getInstance(this).sendBroadcast(messageIntent);
        }
        else{
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            Intent updateReceivedNotificationsIntent = new Intent("NotifyReceivedPush");
            LocalBroadcastManager.getInstance(this).sendBroadcast(updateReceivedNotificationsIntent);
            if (notification != null) {
                String body = notification.getBody();
                Map<String, String> data = remoteMessage.getData();
                // showNotification gets a copy of the data map, while the original map is read
                // below for the identifier.
                Map<String, String> data1 = new HashMap<>(remoteMessage.getData());
                showNotification(data1, body, 55433);
                if (data.containsKey("identifier")) {
                    String identifier = data.get("identifier");
                    if (identifier.equals("group_join_request_accept") || identifier.equals("group_join_request_reject") || identifier.equals("group_join_request_sent")
                            || identifier.equals("group_invite_request_accept") || identifier.equals("group_invite_request_reject") || identifier.equals("group_invite_request_sent")) {

                        // A missing or non-numeric groupId leaves 0, so no group broadcast is
                        // sent.
                        int groupId = 0;
                        try {
                            groupId = Integer.parseInt(data.get("groupId"));
                        } catch (Exception e) {
                        }

                        if (groupId > 0) {
                            Intent intent = new Intent("GroupChanged");
                            intent.putExtra("group_id", groupId);
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                        }

                    }
                    else if(identifier.equals("group_invite_request") || identifier.equals("group_join_request")){
                        //increase group request count
                        try (Realm realm = Realm.getDefaultInstance()) {

                            // The lambda gets the Realm instance of the async transaction and
                            // updates through it. The outer instance is closed when the try block
                            // ends, and any failure in starting the update is dropped.
                            realm.executeTransactionAsync((realm1) -> incrementGroupRequestCount(realm1));
                        }
                        catch (Throwable t){

                        }
                    }
                }
            }
        }
    }



    /*This method is called by system when new token is generated
     * the generated token is needed for sending firebase cloud messages to user
     */
    @Override
    public void onNewToken(@NonNull String refreshedToken) {
        super.onNewToken(refreshedToken);
        PushTokenContext tokenFactory = PushTokenContext.getInstance(getApplicationContext());
        tokenFactory.setPushToken(refreshedToken);
    }
}
