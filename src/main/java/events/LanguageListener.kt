package events

import models.OfflineModel

/** Receives the language picked in the offline language list. */
fun interface LanguageListener {
    fun invoke(model: OfflineModel)
}
