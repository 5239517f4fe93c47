/*
 * Zero-argument callback that starts the owning fragment's setup through
 * SalaryPortingFragment.startSetup each time it is invoked.
 */
package o

internal class SetupStartCallback(private  val owner: SalaryPortingFragment ) : kotlin.jvm.internal.Lambda<kotlin.Unit>(
    0 ) , kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        start()
    }

    fun start(): Unit {
        SalaryPortingFragment.startSetup(owner)
    }
}
