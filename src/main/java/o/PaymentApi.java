/*
 * Declares two calls; each sends its request as the body and returns an ApiCall, and each route
 * annotation holds the relative path.
 */
package o;

import domain.DeleteCardRequest;

/**
 * Card deletion and key replenishment endpoints.
 */
public interface PaymentApi {

    @ReplenishKeysRoute(
            value = "v1/replenish/keys/"
    )
    ApiCall<KeysResponse> replenishKeys(
            @BodyParam ReplenishKeysRequest prepayConstBody
    );


    @DeleteCardRoute(
            value = "v1/card/delete"
    )
    ApiCall<Void> deleteCard(
            @BodyParam DeleteCardRequest request
    );
}
