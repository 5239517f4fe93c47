package ro.fenbeto.enrollment.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CardIssuer
import domain.CardParser
import domain.CardStorage

/**
 * Base of the add card view models: keeps the card use cases that they share; the data model of type [V] is the
 * one that the subclass names.
 */
abstract class AddCardViewModel<V : Any>(
    protected val cardStreamUseCase: CardStorage,
    protected val cardCommandUseCase: CardIssuer,
    protected val cardNavigator: CardParser,
) : DataModelViewModel<V>()
