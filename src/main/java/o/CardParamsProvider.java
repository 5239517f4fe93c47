/*
 * Its view data is a new CardParams with a null user id, from createParams.
 */
package o;

import domain.ViewDataProvider;

public interface CardParamsProvider extends ViewDataProvider {

    @Override
    default Object getViewData() {
        return createParams();
    }

    default CardParams createParams() {
        return new CardParams();
    }
}
