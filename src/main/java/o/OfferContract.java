/*
 * Declares the offer operations: a connectivity check that answers through a callback, and lookups
 * of card data, contract URL and offer by id. It also covers asking for a new offer for an amount
 * and sending an offer with text. getViewData defaults to defaultParameters, which builds a new
 * object on every call.
 */
package o;

import org.spongycastle.crypto.params.RSAKeyGenerationParameters;

import java.math.BigDecimal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface OfferContract extends ViewDataHolder {
    void checkInternetConnection(Function0<Unit> callback);
    void getCardData(String id);
    void getContractUrl(String id);
    void getNewOffer(String id, BigDecimal amount);
    void getOffer(String id);

    @Override
    default Object getViewData() {
        return defaultParameters();
    }

    default RSAKeyGenerationParameters defaultParameters() {
        return new RSAKeyGenerationParameters((byte) 0);
    }

    void sendOffer(String id, BigDecimal amount, String text);
}
