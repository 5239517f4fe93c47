/*
 * Function object that hands a CreateCardLambda for its card and manager to the TaskBuilder it
 * receives.
 */
package o

import app.HceCardManager

import common.CardDetails

internal class CreateCardHandler(
    private val card: CardDetails,
    private val manager: HceCardManager
) : (TaskBuilder<Unit>) -> Unit {

    override fun invoke(builder: TaskBuilder<Unit>) {
        builder.write(CreateCardLambda(card, manager))
    }
}
