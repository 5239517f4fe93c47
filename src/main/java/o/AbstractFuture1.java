/*
 * An interface for any object that can supply an app.pago.core.sdkApi.PagoToken through
 * getToken().
 */
package o;

public interface AbstractFuture1
{
    app.pago.core.sdkApi.PagoToken getToken();
}
