/*
 * Ignores any picker item passed in; invoke has an empty body.
 */
package o

import common.PickerItem

internal object QualityAnnotationAction : Function1<PickerItem, Unit> {
    override fun invoke(p1: PickerItem) {
    }
}
