package util

/** The second ad stack's helpers live in veltelix.app.ads.AdUtils; this is the name AdsManager imports. */
typealias AdUtils = veltelix.app.ads.AdUtils
