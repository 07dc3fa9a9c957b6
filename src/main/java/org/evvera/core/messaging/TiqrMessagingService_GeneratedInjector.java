/*
 * Declares the Hilt entry point, installed in ServiceComponent, that Hilt_TiqrMessagingService
 * uses to inject TiqrMessagingService.
 */
package org.evvera.core.messaging;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class should only be referenced by generated code!
 */
@OriginatingElement(
    topLevelClass = TiqrMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface TiqrMessagingService_GeneratedInjector {
  /**
   * Called from Hilt_TiqrMessagingService.inject after casting the service component to this
   * interface.
   */
  void injectTiqrMessagingService(TiqrMessagingService tiqrMessagingService);
}
