/*
 * Runs when invoked with no arguments and hands the host's runAction a WriteInnerCallback built
 * from the same host and FeatureConfig.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ConfigurationAction(
  private val tasks: TaskEventHost,
  private val experimentserializer: FeatureConfig
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        scheduleConfiguration()
    }

    fun scheduleConfiguration() {
        tasks.runAction(WriteInnerCallback(tasks, experimentserializer))
    }
}
