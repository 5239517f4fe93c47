package o

/** The report that a hosted web module gives once it is fully drawn. */
class DrawnReport
