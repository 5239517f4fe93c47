/*
 * Turns an (index, contact person) pair into the person's hashCode, boxed as Any, discarding the
 * index.
 */
package o

import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.p2p.model.ContactPerson

object ContactPersonHasher : Lambda<Any>(2), Function2<Int, ContactPerson, Any> {
    fun hash(contactPerson: ContactPerson): Any = contactPerson.hashCode()
    override fun invoke(index: Int, contactPerson: ContactPerson): Any = hash(contactPerson)
}
