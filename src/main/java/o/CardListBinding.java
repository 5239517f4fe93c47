package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of the card list layout: the list, the close button, the continue button and the three texts (title,
 * description, list header); CipherFactory implements it.
 */
public abstract class CardListBinding extends BaseDataBinding {
    public final RecyclerView cardList;
    public final ImageView closeButton;
    public final Button continueButton;
    public final TextView description;
    public final TextView listHeader;
    public final TextView title;

    protected CardListBinding(Object bindingComponent, View root, RecyclerView cardList, ImageView closeButton, Button continueButton, TextView description, TextView listHeader, TextView title) {
        super(bindingComponent, root, 0);
        this.cardList = cardList;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.description = description;
        this.listHeader = listHeader;
        this.title = title;
    }
}
