/*
 * Starts a Google translation of text from fromLang to toLang through the shared NetworkHolder
 * service. An AppRegistry built from both fragments and both type strings is passed as the
 * callback.
 */
package app.conversation.ui

import app.ocr.dao.AppRegistry
import app.translation.NetworkHolder
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.conversation.FragmentConversation

suspend fun translateConversation(
    text: String,
    fromLang: String,
    toLang: String,
    fragment: FragmentConversation,
    requestType: String,
    callbackFragment: FragmentConversation,
    translationType: String
) {

    // requestType and translationType reach only AppRegistry, never the service itself.
    val registry = AppRegistry(fragment, requestType, callbackFragment, translationType)

    NetworkHolder.translationService.translateWithGoogle(
        text = text,
        fromLang = fromLang,
        toLang = toLang,
        callback = registry
    )

}
