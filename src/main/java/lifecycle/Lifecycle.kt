package lifecycle

/** Marker of the roles that follow a lifecycle (TranslationService). */
interface Lifecycle
