/*
 * Reduces an outcome field to its success flag without checking whether the field is pending.
 */
package ro.fenbeto.sca.viewmodel

import domain.Field
import o.Outcome

internal object IsAcceptedMapper :
    (Field<Outcome<*>>) -> Boolean {

    override fun invoke(model: Field<Outcome<*>>): Boolean =
        model.value.success
}
