/*
 * Carries only an annotation recording that the MainActivity injector entry point belongs to
 * Hilt's ActivityComponent.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "org.evvera.core.MainActivity_GeneratedInjector"
)
public class _org_evvera_core_MainActivity_GeneratedInjector {
}
