/*
 * Declares a single bind operation applied to a non-null RecyclerView ViewHolder.
 */
package o;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public interface HolderBinder {

    void bind(@NonNull() ViewHolder viewHolder);
}
