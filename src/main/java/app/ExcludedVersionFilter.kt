/*
 * Rejects any card or entry that matches one fixed version string; everything else passes this
 * filter.
 */
package app

import com.insidesecure.hce.MatrixHCECard

class ExcludedVersionFilter private constructor(private val version: String) : CardFilter() {

    /**
     * A null result from CardProperties.resolve never equals the non-null version, so such cards
     * are accepted.
     */
    override fun acceptsCard(distance: MatrixHCECard): Boolean =
        CardProperties.resolve(arrayOf<Any>(distance), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String? != version

    override fun acceptsEntry(versions: CardEntry): Boolean =
        (versions.key() != version)

    companion object {
        fun create(version: String): ExcludedVersionFilter = ExcludedVersionFilter(version)
    }
}
