package setup

/** The options a TranslationService is set up with. */
class SetupOptions
