package org.evvera.core.authentication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class should only be referenced by generated code!
 */
@OriginatingElement(
    topLevelClass = AuthenticationBiometricFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AuthenticationBiometricFragment_GeneratedInjector {
  void injectAuthenticationBiometricFragment(AuthenticationBiometricFragment authenticationBiometricFragment);
}
