package app.model.download

/** The delay, in seconds, before a failed model download is tried again. */
class BackoffState {
    var delay = 0.0
}
