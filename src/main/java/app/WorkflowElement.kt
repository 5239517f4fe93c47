package app

/** The workflow element that [CardSettings] carries. */
class WorkflowElement
