/*
 * Card filter that passes only cards whose product type equals ProductType.primary(), read from
 * CardInfo directly or through CardChecks for a MatrixHCECard.
 */
package app

import com.insidesecure.hce.MatrixHCECard

public class ProductTypeCardFilter private constructor() : CardFilter() {
    public override fun matchesCardInfo(info: CardInfo): Boolean = ProductType.primary() == info.productType()

    companion object {
        public fun create(): CardFilter = ProductTypeCardFilter()
    }

    public override fun matchesCard(card: MatrixHCECard): Boolean = ProductType.primary() == CardChecks.productType(card)
}
