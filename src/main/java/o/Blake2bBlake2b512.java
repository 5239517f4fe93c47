/*
 * Declares a contract over string lists and ContactPerson values. Two methods take a string list
 * and return getUserExitFlowMenuProvider. Others return results wrapped in limitRect or
 * instrumented0showDocumentFormatDialogV, and one void method accepts a removeSelf item.
 */
package o;

import java.util.List;

import ro.fenbeto.businessmodel.p2p.model.ContactPerson;

public interface Blake2bBlake2b512 {
    getUserExitFlowMenuProvider ActivityViewModelLazyKt(List<String> items);

    instrumented0showDocumentFormatDialogV<List<_ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule>> ActivityViewModelLazyKt(String value);

    limitRect<List<setAnchorView>> ActivityViewModelLazyKt();

    instrumented0showDocumentFormatDialogV<adjustUiDependingOnDocumentTypelambda5lambda3.ActivityViewModelLazyKtviewModelsfactoryPromise2> RemoteActionCompatParcelizer(forResidencePermit permit, SydeVioStepBuilder stepBuilder, boolean enabled);

    limitRect<ContactPerson> RemoteActionCompatParcelizer(limitRect<ContactPerson> contact, limitRect<List<String>> items);

    void RemoteActionCompatParcelizer(removeSelf item);

    getUserExitFlowMenuProvider read(List<String> items);

    limitRect<List<String>> write();
}
