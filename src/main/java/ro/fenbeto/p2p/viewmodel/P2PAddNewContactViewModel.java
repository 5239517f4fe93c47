/*
 * Declares the add-new-contact view model as a DataModelViewModel over P2PAddNewContactDataModel
 * that also implements P2PAddNewContactActions, with an empty injectable constructor and no
 * dependencies of its own.
 */
package ro.fenbeto.p2p.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import common.P2PAddNewContactActions;
import common.P2PAddNewContactDataModel;

import javax.inject.Inject;

public final class P2PAddNewContactViewModel extends DataModelViewModel<P2PAddNewContactDataModel> implements P2PAddNewContactActions {
    public static final int $stable = 0;

    @Inject
    public P2PAddNewContactViewModel() {
    }
}
