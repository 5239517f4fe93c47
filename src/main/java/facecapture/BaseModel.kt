package facecapture

/** Base of the capture models; [ArgsModel] adds the arguments on top of it. */
abstract class BaseModel<ModelType>
