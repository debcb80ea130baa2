package state

/** The native-ad request state (app.nativead.AdState) under the name AdsManager imports. */
typealias AdState = app.nativead.AdState
