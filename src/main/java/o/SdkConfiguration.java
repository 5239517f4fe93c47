/*
 * ListItem without state whose getItemType always reports type 0.
 */
package o;

public final class SdkConfiguration implements ListItem {
    @Override // o.ListItem
    public int getItemType() {
        return 0;
    }
}
