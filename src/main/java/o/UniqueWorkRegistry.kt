package o

import android.content.Context

/** The register of the buffer module's unique background work, as its database module provides it (over the application
 * context); nothing in the tree enqueues through it yet. */
class UniqueWorkRegistry(context: Context)
