package o

internal object QualityAnnotationAction : Function1<PickerItem, Unit> {
    override fun invoke(p1: PickerItem) {
    }
}
