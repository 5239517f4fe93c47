/*
 * Returns a copy of the given form state whose cardModel field wraps the captured, possibly null,
 * card model.
 */
package ro.fenbeto.commons.service.viewmodel

import domain.CardModel
import domain.FormField
import domain.FormState

internal class OnResumeCardModelLambda(private val cardModel: CardModel?) :
    Function1<FormState, FormState> {

    override fun invoke(p1: FormState): FormState {
        return p1.copy(cardModel = FormField(cardModel))
    }
}
