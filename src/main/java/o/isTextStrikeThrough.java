/*
 * A Runnable that, when run, gets an object from its stored creator through
 * OfferDescriptionItemModelCreator.read and hands it a new RcaSummaryViewModelWhenMappings built
 * with 4.
 */
package o;

final class isTextStrikeThrough implements Runnable {
    final OfferDescriptionItemModelCreator creator;

    isTextStrikeThrough(OfferDescriptionItemModelCreator offerDescriptionItemModelCreator) {
        this.creator = offerDescriptionItemModelCreator;
    }

    @Override
    public final void run() {
        OfferDescriptionItemModelCreator.read(this.creator).RemoteActionCompatParcelizer(new RcaSummaryViewModelWhenMappings(4));
    }
}
