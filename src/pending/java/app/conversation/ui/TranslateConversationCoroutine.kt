package app.conversation.ui

import app.tasks2.TranslationRequest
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

    val registry = TranslationRequest()
    registry.fragment = fragment
    registry.requestType = requestType
    registry.callbackFragment = callbackFragment
    registry.translationType = translationType

    NetworkHolder.translationService.translateWithGoogle(
        text = text,
        fromLang = fromLang,
        toLang = toLang,
        callback = registry
    )

}
