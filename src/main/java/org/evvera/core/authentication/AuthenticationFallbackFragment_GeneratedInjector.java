/*
 * Hilt entry point in the fragment component; Hilt_AuthenticationFallbackFragment.injectMembers
 * casts the component to this type and calls its single method to inject the fragment.
 */
package org.evvera.core.authentication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthenticationFallbackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AuthenticationFallbackFragment_GeneratedInjector {
  void injectAuthenticationFallbackFragment(AuthenticationFallbackFragment authenticationFallbackFragment);
}
