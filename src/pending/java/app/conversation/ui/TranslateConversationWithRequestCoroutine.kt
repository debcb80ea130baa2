/*
 * Sends text from fromLang to toLang to the service's Google translation method, building the
 * AppRegistry callback inline from fragment, requestType, callbackFragment and translationType.
 */
package app.conversation.ui

import app.ocr.dao.AppRegistry
import app.translation.NetworkHolder
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.conversation.FragmentConversation

suspend fun translateConversationWithRequest(
    text: String,
    fromLang: String,
    toLang: String,
    fragment: FragmentConversation,
    requestType: String,
    callbackFragment: FragmentConversation,
    translationType: String
) {

    // Nothing is returned to the caller; any output goes through the AppRegistry callback.
    NetworkHolder.translationService.translateWithGoogle(
        text = text,
        fromLang = fromLang,
        toLang = toLang,
        callback = AppRegistry(fragment, requestType, callbackFragment, translationType)
    )

}
