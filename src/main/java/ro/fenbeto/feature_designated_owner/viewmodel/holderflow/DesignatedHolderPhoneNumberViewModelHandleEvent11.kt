/*
 * Reducer that returns a copy of the given DocState with isLoading set to DocItem(false), the
 * counterpart of HandleEvent10; all other fields carry over unchanged.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow

import common.DocItem
import common.DocState

/**
 * Extracted from [DesignatedHolderPhoneNumberViewModel.handleEvent].
 *
 * Lambda index: 11
 */
internal object DesignatedHolderPhoneNumberViewModelHandleEvent11 : kotlin.jvm.functions.Function1<DocState, DocState> {
    override fun invoke(p1: DocState): DocState {
        return p1.copy(
            isLoading = DocItem(false),
        )
    }
}
