/*
 * Maps option states to OptionItem records and builds a list of all options in order, with a copy
 * of the selected option, if any, marked selected and placed first.
 */
package app

fun OptionState.toInfo() = OptionItem(
    id(),
    title(),
    description()
)

fun OptionGroup.toInfoList(): List<OptionItem> =
    options().map {
        it.toInfo()
    }
        .toMutableList()
        .apply {
            selected()
                ?.toInfo()
                ?.also {
                    OptionItem.dispatch(
                        arrayOf<Any?>(it),
                        -576431768,
                        576431768,
                        System.identityHashCode(it)
                    )
                    it.setSelected(true)
                    // The mapped options stay in place, so three options with one selected give a
                    // list of four.
                    add(0, it)
                }
        }
