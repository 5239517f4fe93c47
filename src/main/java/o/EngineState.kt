package o

/** The state that `CamelliaLightEngine` wraps and hands back as `state`; no caller reads its members. */
class EngineState
