/*
 * Stand-in for Firebase Cloud Messaging's service base class (firebase-messaging is not served by
 * the registries reached here). Only the members that the app uses: the platform, or a test acting
 * as the platform, hands a new token to onNewToken and a message to onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
  public void onNewToken(String token) {
  }

  public void onMessageReceived(RemoteMessage message) {
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
