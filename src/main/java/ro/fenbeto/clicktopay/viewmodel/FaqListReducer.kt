/*
 * Maps each question-answer pair to a collapsed FaqItem, keeping their order, and stores the new
 * list as faqItems; an empty input gives an empty list.
 */
package ro.fenbeto.clicktopay.viewmodel

import domain.Click2PayViewState
import domain.Loadable
import o.QuestionAnswerPair

internal object FaqListReducer : (Click2PayViewState, Loadable<List<QuestionAnswerPair>>) -> Click2PayViewState {
    override operator fun invoke(oldState: Click2PayViewState, faqList: Loadable<List<QuestionAnswerPair>>): Click2PayViewState =
        oldState.copy(
            faqItems = Loadable(
                faqList.value.map { Click2PayViewState.FaqItem(it, expanded = false) }
            )
        )
}
