package app

import androidx.compose.runtime.Composer

/**
 * The contract-signing screen, as its lambdas use it (SignContractContentRestart and the back/complete
 * actions, which send [SignContractEvent]s through the screen's hidden event route). No screen of the tree
 * extends it yet.
 */
abstract class SignContractScreen {
    /** The screen's content in the compiled form that its restart lambda calls. */
    abstract fun Content(composer: Composer, changed: Int)
}
