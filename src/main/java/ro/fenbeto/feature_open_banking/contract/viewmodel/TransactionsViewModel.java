package ro.fenbeto.feature_open_banking.contract.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import app.TransactionsDataModel;
import app.TransactionsContract;

/**
 * A {@link TransactionsViewModel} that wraps {@link TransactionsDataModel}
 *
 * @param <VD> The type of the {@link TransactionsDataModel}
 */
public abstract class TransactionsViewModel<VD extends TransactionsDataModel> extends DataModelViewModel<VD>
        implements TransactionsContract<VD> {
}
