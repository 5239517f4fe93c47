package widgets

/** The widgets use the domain binding view: the layout comes from count(), the binding from getBinding(). */
typealias BindingView<VDB> = domain.BindingView<VDB>
