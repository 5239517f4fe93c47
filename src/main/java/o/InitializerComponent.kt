package o

/** The role of the builders that collect the presenter initializers of a screen (OnfidoInitializerBuilder). */
interface InitializerComponent
