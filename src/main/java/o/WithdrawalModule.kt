package o

/** One module of the deposit selector (`DepositSelectorContent`): the text it holds and what runs once it is read. */
interface WithdrawalModule {

    /** The text that the module holds now. */
    fun currentText(): String

    /** What runs once the text has been read. */
    fun onComplete(): () -> Unit
}
