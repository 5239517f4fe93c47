package o;

/** What isTooBottom.IconCompatParcelizer hands out. */
public final class accesshideLoading {
}
