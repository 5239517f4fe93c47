package shared

/** A component that registered itself with the application. */
interface RegisteredComponent
