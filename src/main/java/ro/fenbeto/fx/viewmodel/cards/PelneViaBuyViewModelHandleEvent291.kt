package ro.fenbeto.fx.viewmodel.cards

/**
 * Empty callback that PelneViaBuyViewModelHandleEvent29 pairs with false inside a Loadable.
 */
internal object PelneViaBuyViewModelHandleEvent291 : () -> Unit {
    override fun invoke() {
    }
}
