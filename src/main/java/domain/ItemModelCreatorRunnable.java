package domain;

// Runs a deferred action of an OfferDescriptionItemModelCreator with the given payload
final class ItemModelCreatorRunnable implements Runnable {

    final ItemModelPayload payload;
    final OfferDescriptionItemModelCreator creator;

    ItemModelCreatorRunnable(OfferDescriptionItemModelCreator creator, ItemModelPayload payload) {
        this.creator = creator;
        this.payload = payload;
    }

    @Override
    public final void run() {
        OfferDescriptionItemModelCreator.access$3700(this.creator, this.payload);
    }
}
