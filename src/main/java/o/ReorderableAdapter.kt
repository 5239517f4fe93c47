package o

import app.BaseListAdapter

/** A list adapter whose rows can be moved; [ReorderTouchCallback] moves rows through it. */
typealias ReorderableAdapter = BaseListAdapter<*, *>
