/*
 * Reads a module's type name, source account id and initial amount, and passes the result of
 * ScreenAction.ActivityViewModelLazyKt.viewModels on them to the config's event handler.
 */
package o

class RemoteActionModuleLambda(
    private val config: ScryptConfig
) : Function1<_ro_fenbeto_deposits_viewmodel_SavingsSearchTransactionHistoryViewModel_HiltModules_KeyModule, Unit> {
    override fun invoke(module: _ro_fenbeto_deposits_viewmodel_SavingsSearchTransactionHistoryViewModel_HiltModules_KeyModule) {
        val function1 = config.eventHandler()
        val typeName = module.getTypeName()
        // A null type name becomes an empty string, and valueOf throws IllegalArgumentException
        // whenever no UiModelType constant matches, including for that empty string.
        val uiModel = UiModelType.valueOf(
            typeName ?: ""
        )
        val sourceAccountId = _ro_fenbeto_deposits_viewmodel_SavingsSearchTransactionHistoryViewModel_HiltModules_KeyModule.write(
            arrayOf<Any?>(module), -1149191186, 1149191186, System.identityHashCode(module)
        ) as String
        val initialAmount = module.getInitialAmount()
        function1.invoke(
            ScreenAction.ActivityViewModelLazyKt.viewModels(
                uiModel,
                sourceAccountId,
                initialAmount
            )
        )
    }
}
