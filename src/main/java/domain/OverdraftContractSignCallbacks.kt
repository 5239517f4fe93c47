package domain

/** What the screen of the overdraft contract sign view model reaches it through; the view model overrides none of its members. */
interface OverdraftContractSignCallbacks
