/*
 * Reducer holding a Ref.ObjectRef to the trimmed phone number; it reads element only when invoked,
 * so it uses whatever the ref holds then, putting it into phoneNumberUi with the flag false and
 * setting existingMembersUi to DocItem(false).
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow

import kotlin.jvm.internal.Ref
import common.DocItem
import common.DocState
import common.DocText

/**
 * Extracted from [DesignatedHolderPhoneNumberViewModel.handleEvent].
 *
 * Lambda index: 2
 */
internal class DesignatedHolderPhoneNumberViewModelHandleEvent2(
    private val phoneNumberTrimmedText: Ref.ObjectRef<String>,
) : kotlin.jvm.functions.Function1<DocState, DocState> {
    override fun invoke(p1: DocState): DocState {
        return p1.copy(
            phoneNumberUi = DocItem(
                DocText(
                    text = phoneNumberTrimmedText.element,
                    false,
                )
            ),
            existingMembersUi = DocItem(false),
        )
    }
}
