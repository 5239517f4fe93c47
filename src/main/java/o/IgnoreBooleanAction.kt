package o

object IgnoreBooleanAction : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        // The value is ignored.
    }

}
