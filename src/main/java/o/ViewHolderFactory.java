/*
 * Declares one method that builds an ItemViewHolder for a given parent ViewGroup.
 */
package o;

import android.view.ViewGroup;

public interface ViewHolderFactory {
    ItemViewHolder createViewHolder(ViewGroup parent);
}
