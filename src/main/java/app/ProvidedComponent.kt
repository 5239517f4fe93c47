package app

/** The component that [ProvidedComponentFactory] builds anew on every call. */
class ProvidedComponent
