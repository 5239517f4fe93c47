package shared

import java.io.Serializable

/** The kind of information note that the kids info note screen is opened for; it comes in the navigation data. */
interface InfoNoteNavArgument : Serializable
