/*
 * Holds a logger, a scope and nullable definition parameters, with no behaviour.
 */
package o

import org.koin.core.logger.Logger

class LivenessCaptureViewModel_Factory(
    val logger: Logger,
    val scope: DependencyScope,
    val parameters: DefinitionParameters?
)
