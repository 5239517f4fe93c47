/*
 * Returns a new DeliveryViewData from getViewData on each call and declares the delivery
 * operations: sending an address, and requesting the contract URL, the address and the cost.
 */
package common;

public interface DeliveryViewDataProvider extends ViewDataProvider {

    @Override
    default Object getViewData() {
        return createKeyModule();
    }

    default DeliveryViewData createKeyModule() {
        return new DeliveryViewData((byte) 0);
    }

    void sendDeliveryAddress(DeliveryAddress addressModel);

    void getContractUrl();

    void getAddress();

    void getDeliveryCost();
}
