package o

/** The kind of salary porting flow a screen runs. */
interface PortingFlow {
    enum class Type {
        /** The flow must pass the security policy check before setup starts. */
        SECURED,

        /** The flow goes on without the security policy check. */
        STANDARD,
    }
}
