package o

/** Runs an action only once the device passes the security policy check. */
fun interface SecurityPolicyGate {
    fun runAfterCheck(action: kotlin.jvm.functions.Function0<Unit>)
}
