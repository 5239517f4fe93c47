package common

/** A branch of [BranchList], as that class names it; nothing in the tree reads its fields yet. */
class Branch
