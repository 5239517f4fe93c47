package app

/**
 * Factory lambda that builds a new [ProvidedComponent] on every call.
 */
internal object ProvidedComponentFactory: () -> ProvidedComponent {

    /**
     * @return A new instance of [ProvidedComponent]
     */
    override fun invoke(): ProvidedComponent = create()

    /**
     * @return A new instance of [ProvidedComponent]
     */
    fun create(): ProvidedComponent = ProvidedComponent()
}
