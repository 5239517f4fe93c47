package shared

/** The actions of a screen that shows a [DataModel] (the about screen); the screen calls none of them. */
interface DataModelContract
