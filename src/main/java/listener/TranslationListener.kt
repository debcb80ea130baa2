package listener

/** Marker of the translation service role (TranslationService). */
interface TranslationListener
