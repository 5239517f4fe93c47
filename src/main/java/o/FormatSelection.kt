/*
 * Models a choice between two singleton formats, whose text and hash come from
 * ClassHolderFactory's display name.
 */
package o

import core.ClassHolderFactory

sealed class FormatSelection {

    object Primary : FormatSelection()
    object Secondary : FormatSelection()

    override fun toString(): String = ClassHolderFactory.forClass(javaClass).displayName()!!

    override fun hashCode() = this.toString().hashCode()
}
