/*
 * Supplies a page count by reading the current configuration state and counting its items each
 * time it is invoked.
 */
package o

import shared.StateValue

import kotlin.jvm.internal.Lambda

internal class ResponsePageCount(
    private val configState: StateValue<SdkConfigurationExperimentalFeatures>
) : Lambda<Int>(0), Function0<Int> {

    fun pageCount(): Int {
        return configState.value().items().size
    }

    override fun invoke(): Int {
        return pageCount()
    }
}
