package o

/** The step that a credit card application has reached. */
class CreditCardStep
