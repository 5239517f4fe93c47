package o

/** One cover (an insured risk) of a travel insurance policy, as PolicyDetails lists them; no caller reads a member of it. */
class Cover
