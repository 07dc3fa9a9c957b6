/*
 * Carries only an annotation recording that the TiqrMessagingService injector entry point belongs
 * to Hilt's ServiceComponent, not a fragment component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "org.evvera.core.messaging.TiqrMessagingService_GeneratedInjector"
)
public class _org_evvera_core_messaging_TiqrMessagingService_GeneratedInjector {
}
