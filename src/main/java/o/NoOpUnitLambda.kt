package o

import kotlin.Unit

internal object NoOpUnitLambda: Function0<Unit> {
    override fun invoke() {
    }
}
