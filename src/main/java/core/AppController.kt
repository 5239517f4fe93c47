package core

/** Controls the flow of the application between its feature modules. */
interface AppController
