package o

/**
 * The model that the card layout binds into its LinearLayout and that RijndaelEngine's stream
 * maps its results to; RC2WrapEngine and Substitution hold it. No caller reads a member of it.
 */
class RC564Engine
