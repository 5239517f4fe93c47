/*
 * Copies isbn, uuid, language and bookVersionHistory from a Book into a new UuidProvider, callable
 * from Java via UuidProviderMapper.
 */
@file:JvmName("UuidProviderMapper")

package app

fun toUuidProvider(
    book: Book
): UuidProvider {
    val isbn = book.isbn
    val uuid = book.uuid
    val language = book.language
    val bookVersionHistory = book.bookVersionHistory
    return UuidProvider(
        isbn,
        uuid,
        language,
        bookVersionHistory
    )
}
