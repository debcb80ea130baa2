/*
 * Holds one feedback report about an image translation as nullable strings that all default to
 * null; @Keep stops code shrinking from removing or renaming it.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.models

import androidx.annotation.Keep

@Keep
class FeedbackModel(
    var originalImage: String? = null,
    var resultantImage: String? = null,
    var deviceModel: String? = null,
    var ocrType: String? = null,
    var optionalMessage: String? = null,
    var targetLanguage: String? = null,
    var feedBackTime: String? = null,
    var appVersion: String? = null,
    var batchTranslation: String? = null
)
