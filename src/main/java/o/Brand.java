/*
 * A TransactionRange whose usable constructor hands it Bootloader1.INSTANCE.
 */
package o;

public final class Brand extends TransactionRange {
    Brand(Brand1 brand) {
        super(Bootloader1.INSTANCE);
    }

    private Brand() {
        super(null);
        throw null;
    }
}
