package common

/** The data model of the contact data update screen. */
open class ContactDataConsumer
