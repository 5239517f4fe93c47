package common

/** The work request handle that its callers hand on; they read none of its members. */
class WorkRequestHandle<T>
