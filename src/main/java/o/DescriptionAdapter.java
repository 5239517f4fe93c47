package o;

/** The adapter an offer description item (o/OfferDescriptionItemModel.java) belongs to. No caller reads a member of it. */
public interface DescriptionAdapter {
}
