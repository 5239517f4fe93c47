/*
 * Pairs a MatrixHCECard with its CardMetadata and returns each unchanged through plain accessors.
 */
package app

import com.insidesecure.hce.MatrixHCECard

class HceCardEntry(
    private val card: MatrixHCECard,
    private val metadata: CardMetadata
) {

    fun metadata(): CardMetadata {
        return metadata
    }

    fun card(): MatrixHCECard {
        return card
    }
}
