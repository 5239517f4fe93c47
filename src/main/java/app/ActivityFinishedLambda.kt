/*
 * Runs as a no-argument callback that sends the user to a card screen, choosing the route by
 * whether the card model is virtual. For a virtual card it reads the current offer-screen type
 * from the screen model obtained for the Response. Only when that value is non-null does it build
 * a card navigator for the Response's navigation context, ask it for a route from the card's image
 * ids, product code, currency and that type, and dispatch the route. A non-virtual card skips the
 * offer lookup and dispatches the navigator's card route for the whole model.
 */
package app

import ro.fenbeto.commons.model.EligibleCardModel
import o.ScreenModel

internal class ActivityFinishedLambda(
    private val cardModel: EligibleCardModel,
    private val offersAndPromotionsArgs: Response,
) : () -> Unit {
    override fun invoke() {
        if (cardModel.isVirtual) {
            // The screen model must also be a PKIMessage, since the cast is what exposes its
            // offer-screen type state; a null current value means a virtual card produces no
            // navigation at all.
            val offerScreenType = ((BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(offersAndPromotionsArgs),
                -1157186570,
                1157186579,
                System.identityHashCode(offersAndPromotionsArgs),
            ) as ScreenModel) as PKIMessage).offerScreenTypeState().currentValue() as String?
            if (offerScreenType != null) {
                val factory = CardNavigator.FACTORY
                // The navigator is cast nullable here, so a null result is passed on to the route
                // builder; the non-virtual branch casts it non-null, where a null navigator throws
                // instead.
                val navigator = CardNavigator.Factory.dispatch(
                    arrayOf<Any?>(factory, offersAndPromotionsArgs.navigationContext()),
                    457363630,
                    -457363630,
                    System.identityHashCode(factory),
                ) as CardNavigator?
                NavRoute.dispatch(
                    arrayOf<Any?>(
                        CardNavigator.dispatch(
                            arrayOf<Any?>(
                                navigator,
                                cardModel.imageUuids,
                                cardModel.productCode,
                                cardModel.currency,
                                offerScreenType,
                            ),
                            1635628840,
                            -1635628830,
                            System.identityHashCode(navigator),
                        ) as NavRoute?,
                    ),
                    -1674834824,
                    1674834826,
                    System.currentTimeMillis().toInt(),
                )
            }
        } else {
            // A non-virtual card needs no offer-screen type: its route comes straight from
            // cardRoute given the whole card model.
            val factory = CardNavigator.FACTORY
            NavRoute.dispatch(
                arrayOf<Any?>(
                    (CardNavigator.Factory.dispatch(
                        arrayOf<Any?>(factory, offersAndPromotionsArgs.navigationContext()),
                        457363630,
                        -457363630,
                        System.identityHashCode(factory),
                    ) as CardNavigator).cardRoute(cardModel),
                ),
                -1674834824,
                1674834826,
                System.currentTimeMillis().toInt(),
            )
        }
    }
}
