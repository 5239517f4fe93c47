/*
 * Interface declaring a no-argument read() and a write() that returns LiveData holding a list of
 * canAddV7AppCompatViews.
 */
package o;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface CompositeException extends _ro_fenbeto_p2p_viewmodel_TransactionHistoryDetailsViewModel_HiltModules_KeyModule<canAddV7AppCompatViews> {
    void read();

    LiveData<List<canAddV7AppCompatViews>> write();
}
