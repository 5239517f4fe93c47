package o;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of one item view in the package's lists (created through ViewHolderFactory,
 * bound by DelegatingItemAdapter).
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
