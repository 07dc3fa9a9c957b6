/*
 * Gives TiqrMessagingService, a Firebase messaging service, its dependency injection. onCreate
 * calls inject, which gets this service's component through a single lazily built
 * ServiceComponentManager and casts it to TiqrMessagingService_GeneratedInjector to fill the
 * subclass's fields. componentManager and generatedComponent share that one manager.
 */
package org.evvera.core.messaging;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class.
 */
public abstract class Hilt_TiqrMessagingService extends FirebaseMessagingService
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager
   * published by another thread.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that the component fills the fields at most once per service instance.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Inject before super.onCreate() runs.
    inject();
    super.onCreate();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before the injection call, so a repeated inject returns without injecting again.
      injected = true;
      ((TiqrMessagingService_GeneratedInjector) generatedComponent()).injectTiqrMessagingService(UnsafeCasts.<TiqrMessagingService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
