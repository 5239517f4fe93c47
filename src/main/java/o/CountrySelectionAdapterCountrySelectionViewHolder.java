/*
 * A one-method interface whose read returns a Google Play services Task that completes with a
 * String.
 */
package o;

public interface CountrySelectionAdapterCountrySelectionViewHolder {
    com.google.android.gms.tasks.Task<String> read();
}
