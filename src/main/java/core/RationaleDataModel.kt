package core

/** The data of the screen that explains why the app asks for the Health Connect permissions; it shows fixed texts only. */
class RationaleDataModel
