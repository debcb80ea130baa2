package app.mainthread

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd

/** The preloaded ads that the screens take when they show a slot: the last native ad and banner view. */
object AppCoroutines {
    @JvmField
    var nativeAd: NativeAd? = null

    @JvmField
    var bannerView: View? = null
}
