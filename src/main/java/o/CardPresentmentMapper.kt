/*
 * Builds a DesignatedHolderCardPresentmentModel from a HolderCardDetails and an optional string.
 * It reads the owner texts, label, description, amounts, text items, reference and active flag
 * from the details and its card. Welcome entries become WelcomeInfo items through
 * buildWelcomeInfos and WelcomeInfoMapper. The object keeps no state, so calls can come in any
 * order.
 */
package o

import ro.fenbeto.commons.model.DesignatedHolderCardPresentmentModel
import ro.fenbeto.commons.ui.model.WelcomeInfo
import java.math.BigDecimal

object CardPresentmentMapper {
    @JvmStatic
    fun toPresentmentModel(
        details: HolderCardDetails,
        str: String?,
    ): DesignatedHolderCardPresentmentModel {
        // Arguments are positional, so their order must match the constructor. A missing reference
        // becomes an empty string, and str is passed through unchanged.
        return DesignatedHolderCardPresentmentModel(
            details
                .card()
                .owner()
                .primaryText(),
            details
                .card()
                .owner()
                .secondaryText(),
            details.label(),
            details.description(),
            details
                .card()
                .amount(),
            details
                .card()
                .let {
                    // The card is passed to CardInfo.dispatch inside a one-element array. The
                    // result is cast to BigDecimal?, so null stays null and any other type throws
                    // ClassCastException.
                    CardInfo.dispatch(
                        arrayOf<Any?>(it),
                        -174638829,
                        174638829, System.identityHashCode(it),
                    ) as BigDecimal?
                },
            details
                .card()
                .textItems()
                .firstOrNull(),
            null,
            details
                .card()
                .textItems(),
            buildWelcomeInfos(
                details
                    .card(),
            ),
            details
                .card()
                .reference() ?: "",
            str,
            details
                .isActive(),
        )
    }

    /**
     * Returns at most three items, in primary, secondary, additional order, each tagged with its
     * section type. Null entry groups are skipped, so a card with all three null yields an empty
     * list.
     */
    private fun buildWelcomeInfos(card: CardInfo): List<WelcomeInfo> {
        val listWelcomeInfos = mutableListOf<WelcomeInfo>()

        card.primaryEntries()?.let {
            listWelcomeInfos.add(
                WelcomeInfoMapper.toWelcomeInfo(it, WelcomeSection.Type.PRIMARY),
            )
        }
        card.secondaryEntries()?.let {
            listWelcomeInfos.add(
                WelcomeInfoMapper.toWelcomeInfo(it, WelcomeSection.Type.SECONDARY),
            )
        }
        card.additionalEntries()?.let {
            listWelcomeInfos.add(
                WelcomeInfoMapper.toWelcomeInfo(
                    it,
                    WelcomeSection.Type.ADDITIONAL,
                ),
            )
        }
        return listWelcomeInfos
    }
}
