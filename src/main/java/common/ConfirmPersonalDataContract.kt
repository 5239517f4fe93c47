package common

/** What the personal data update confirmation screen asks of its view model; it asks nothing of it yet. */
interface ConfirmPersonalDataContract
