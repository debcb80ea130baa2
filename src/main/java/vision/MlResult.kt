package vision

/** A recognised element with its score. */
class MlResult(val element: Any, val score: Float)
