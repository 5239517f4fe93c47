package o

/** What the personal data update success screen asks of its view model; it asks nothing of it yet. */
interface DataUpdateSuccessContract
