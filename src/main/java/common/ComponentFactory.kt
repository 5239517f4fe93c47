package common

/** The factory of the overdraft information component that the overdraft screen loads; the screen reads none of its members. */
class ComponentFactory
