package o

/** The views' binding base, declared in domain. */
typealias BaseBindingView<VDB> = domain.BaseBindingView<VDB>
