/*
 * Carries only an annotation recording that the AuthenticationIdentityFragment injector entry
 * point belongs to Hilt's FragmentComponent; the class has no members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "org.evvera.core.authentication.AuthenticationIdentityFragment_GeneratedInjector"
)
public class _org_evvera_core_authentication_AuthenticationIdentityFragment_GeneratedInjector {
}
