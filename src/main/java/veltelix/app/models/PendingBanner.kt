package veltelix.app.models

import android.widget.FrameLayout

/** A native/banner placement waiting for an ad: its container and placement name (equal by both). */
data class PendingBanner(@JvmField val bannerContainer: FrameLayout, @JvmField val adUnitId: String)
