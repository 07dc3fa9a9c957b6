/*
 * Stand-in for Firebase Cloud Messaging's service base class (not served here): the platform, or a
 * test, hands a new token to onNewToken and a message to onMessageReceived.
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
    // Null here; Firebase's own onBind returns a binder.
    return null;
  }
}
