/*
 * Turns remote entries into app Entry objects stamped with a package name, and turns Entry objects
 * into EntryEntity records; the list versions map each element in order.
 */
package o

import app.Entry

fun RemoteEntry.toEntry(packageName: String): Entry {
    // The id becomes a Long and stays null if absent, a null label becomes an empty string, and
    // the kind is always the NON_BT code.
    return Entry(
        this.id()?.toLong(),
        packageName,
        this.amount(),
        this.title(),
        EntryLabel(if (this.label() == null) "" else this.label()!!, ""),
        EntryKind.NON_BT.code()
    )
}

fun List<RemoteEntry>.toEntries(packageName: String): List<Entry> {
    return this.map { it.toEntry(packageName) }
}


fun Entry.toEntryEntity(): EntryEntity {
    return EntryEntity(
        this.id(),
        // The second field is read through the class's dispatch method.
        Entry.dispatch(arrayOf<Any>(this), -1901844208, 1901844208, System.identityHashCode(this)) as String,
        this.amount(),
        this.title(),
        this.label(),
        this.kind(),
        this.title()
    )
}

fun List<Entry>.toEntryEntities(): MutableList<EntryEntity> {

    return this.map { it.toEntryEntity() }.toMutableList()
}
