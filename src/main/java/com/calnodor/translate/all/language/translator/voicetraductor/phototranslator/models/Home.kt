package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.models

// A feature tile of the home grid; [index] (1..9) is the feature the tile opens.
class Home(
    @JvmField val title: String,
    @JvmField val imageUrl: Any,
    @JvmField val index: Int
)
