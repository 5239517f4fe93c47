/*
 * Holds a getLiveDataInternal value; the default method treats null and zero length as absent.
 */
package o;

public interface restoreFromSnapshot {
    getLiveDataInternal ActivityViewModelLazyKt();

    void read(final getLiveDataInternal value);

    default boolean RemoteActionCompatParcelizer() {
        final getLiveDataInternal value = this.ActivityViewModelLazyKt();
        // The value must also be a CharSequence, or the cast throws.
        return value != null && ((CharSequence) value).length() > 0;
    }
}
