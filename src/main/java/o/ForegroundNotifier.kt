package o

import android.content.Context

/** The notifier of the buffer module, as its database module provides it (over the application context); nothing in the tree
 * posts through it yet. */
class ForegroundNotifier(context: Context)
