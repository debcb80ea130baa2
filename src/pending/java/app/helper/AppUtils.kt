package app.helper

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.RemoteViews
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.fragment.app.FragmentActivity
import androidx.work.ScaleHolder
import analytics.LoggerHolder
import animatable.KeyframeResult
import animatable.ScaledResult
import app.adplace.config.AdPlaceConfig
import app.adplace.model.AdPlace
import app.ads.Settings
import app.model.download.MlTranslator
import app.model.download.TranslatorComponent
import app.translate.flow.TranslateEventListener
import buffer.BufferedSource
import callbacks.TaskCallback
import checks.LayoutValidator
import collections.CollectionUtils
import collections.EmptySet
import com.facebook.ads.internal.dynamicloading.ChannelApiHelper
import com.google.android.gms.internal.mlkit_common.zzqc
import com.google.android.gms.internal.mlkit_translate.zzks
import com.google.android.gms.internal.mlkit_translate.zzle
import com.google.android.gms.internal.mlkit_translate.zzne
import com.google.android.gms.internal.mlkit_translate.zznv
import com.google.android.gms.internal.mlkit_translate.zznx
import com.google.android.gms.internal.mlkit_translate.zzqt
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.mlkit.nl.translate.internal.TranslateJni
import composition.AnimationSpec
import config.ConfigStore
import descriptors.CallableMemberDescriptor
import descriptors.DeclarationOwner
import descriptors.Scope
import digest.DigestBuilder
import flags.BuildFlags
import fragments.PackageFragment
import functions.HeaderVisitor
import gradient.KeyframeValues
import headers.HeaderValues
import http.Headers2
import http.HttpUrl
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.TreeSet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import keyframe.KeyframePair
import lambdas.BuiltinSpecialNames
import layouts.ViewModeMapper
import lookup.ReceiverContext
import lookup.SourceInfo
import mlkit.ComponentRegistry
import mlkit.ModelManager
import names.Identifier
import naming.ClassIdUtils
import navigation.DeepLinkBuilder
import notification.NotificationHelper
import options.TranslatorOptions
import org.xmlpull.v1.XmlPullParserException
import parser.Interpolators
import parser.KeyframeFactory
import reader.PointSource
import reader.ScalarSource
import request.RequestFactory
import resolve.DescriptorUtils
import text.regex.TextUtils2
import types.TypeProjection
import types.TypeRef
import types.Variance
import utils.ScaleFactors

object AppUtils {
    @JvmStatic
    fun rotateBitmap(degrees: Int, bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        val copy = bitmap.copy(bitmap.config, bitmap.isMutable)
        return Bitmap.createBitmap(copy, 0, 0, copy.width, copy.height, matrix, true)
    }

    @JvmStatic
    fun showTranslatorNotification(activity: FragmentActivity) {
        val notificationManager: NotificationManager = activity.getSystemService("notification") as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            ChannelApiHelper.prepareChannel()
            notificationManager.createNotificationChannel(NotificationHelper.createChannel())
        }
        val remoteViews = RemoteViews(activity.packageName, 2131558494)
        val bundle = Bundle()
        bundle.putString("value", "conversation")
        bundle.putBoolean("isFromNotification", true)
        val navDeepLinkBuilder = DeepLinkBuilder(activity, 11)
        navDeepLinkBuilder.setGraph()
        DeepLinkBuilder.setDestination(navDeepLinkBuilder, 2131363050)
        navDeepLinkBuilder.args = bundle
        (navDeepLinkBuilder.intent as Intent).putExtra("android-support-nav:controller:deepLinkExtras", bundle)
        remoteViews.setOnClickPendingIntent(2131362138, navDeepLinkBuilder.createPendingIntent())

        val bundle1 = Bundle()
        bundle1.putString("value", "dashboard")
        bundle1.putBoolean("isFromNotification", true)
        val navDeepLinkBuilder2 = DeepLinkBuilder(activity, 11)
        navDeepLinkBuilder2.setGraph()
        DeepLinkBuilder.setDestination(navDeepLinkBuilder2, 2131363050)
        navDeepLinkBuilder2.args = bundle1
        (navDeepLinkBuilder2.intent as Intent).putExtra("android-support-nav:controller:deepLinkExtras", bundle1)
        val pendingIntent2 = navDeepLinkBuilder2.createPendingIntent()
        remoteViews.setOnClickPendingIntent(2131362221, pendingIntent2)

        val bundle2 = Bundle()
        bundle2.putString("value", "OCR")
        bundle2.putString("destination", "gallery")
        bundle2.putBoolean("isFromNotification", true)
        val navDeepLinkBuilder3 = DeepLinkBuilder(activity, 11)
        navDeepLinkBuilder3.setGraph()
        DeepLinkBuilder.setDestination(navDeepLinkBuilder3, 2131363050)
        navDeepLinkBuilder3.args = bundle2
        (navDeepLinkBuilder3.intent as Intent).putExtra("android-support-nav:controller:deepLinkExtras", bundle2)
        remoteViews.setOnClickPendingIntent(2131362812, navDeepLinkBuilder3.createPendingIntent())

        val contentTitle: Notification.Builder = if (Build.VERSION.SDK_INT >= 26) {
            NotificationHelper.createBuilder(activity)
        } else {
            Notification.Builder(activity)
        }
        contentTitle.setContentTitle("Translate Your Desired Languages").setContentText("Click to Open Photo Translator App.")
            .setSmallIcon(2131755012).setAutoCancel(false).setOngoing(true).setContent(remoteViews)
            .setContentIntent(pendingIntent2)
        BuildFlags.notificationShown = true
        notificationManager.notify(1, contentTitle.build())
    }

    @JvmStatic
    fun getVaryFields(httpHeaders: Headers2): Set<String> {
        val varyFields = run {
            var element: TreeSet<String>? = null
            val size = httpHeaders.size()
            for (i in 0 until size) {
                if ("Vary".equals(httpHeaders.name(i), ignoreCase = true)) {
                    val value = httpHeaders.value(i)
                    if (element == null) {
                        element = TreeSet(String.CASE_INSENSITIVE_ORDER)
                    }
                    for (field in TextUtils2.split(value, charArrayOf(','))) {
                        element.add(TextUtils2.trim(field).toString())
                    }
                }
            }
            element
        }
        return varyFields ?: EmptySet.INSTANCE
    }

    @JvmStatic
    fun findXmlAttribute(name: String, xmlResourceParser: XmlResourceParser): String? {
        var value : String? = null
        var i : Int= 0
        while (true) {
            if (i >= xmlResourceParser.attributeCount) {
                break
            } else if (xmlResourceParser.getAttributeName(i) == name) {
                value = xmlResourceParser.getAttributeValue(i)
                break
            } else {
                i++
            }
        }
        return value
    }

    // Reads on until the end tag that closes the current start tag
    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun skipSubtree(xmlResourceParser: XmlResourceParser) {
        var i : Int= 1
        while (true) {
            if (i != 0) {
                val next = xmlResourceParser.next()
                if (next != 2) {
                    if (next != 3) {
                    } else {
                        i--
                    }
                } else {
                    i++
                }
            } else {
                return
            }
        }
    }

    @JvmStatic
    fun clampToInt(value: Long): Int {
        return if (value == Long.MAX_VALUE) {
            0
        } else if (value < -2147483648L) {
            Int.MIN_VALUE
        } else if (value > 2147483647L) {
            Int.MAX_VALUE
        } else {
            value.toInt()
        }
    }

    @JvmStatic
    fun logDebug(tag: String, format: String, arg: Any?) {
        val buildLogTag = buildLogTag(tag)
        if (Log.isLoggable(buildLogTag, 3)) {
            Log.d(buildLogTag, String.format(format, arg))
        }
    }

    @JvmStatic
    fun logError(tag : String, message : String, exception : Exception) {
        val buildLogTag = buildLogTag(tag)
        if (Log.isLoggable(buildLogTag, 6)) {
            Log.e(buildLogTag, message, exception)
        }
    }

    @JvmStatic
    fun forEachHeader(headers : HeaderValues, visitor : HeaderVisitor) {
        for ((key, value) in headers.entries()) {
            visitor.invoke(key, value)
        }
    }

    @JvmStatic
    fun createTranslator(translatorOptions: TranslatorOptions): MlTranslator {
        val translatorComponent = ComponentRegistry.getInstance().get(TranslatorComponent::class.java) as TranslatorComponent
        val zznv = zznv()
        zznv.zza(translatorOptions.sourceLanguage)
        zznv.zzb(translatorOptions.targetLanguage)
        val zzc = zznv.zzc()
        val protos = translatorComponent.protoHolder
        val loggingOptions = protos.loggingOptions
        val logger = protos.logger
        val translator = MlTranslator(translatorOptions, translatorComponent.taskRunner, translatorComponent.jniCache
            .get(translatorOptions) as TranslateJni, RequestFactory(logger, loggingOptions, zzc), translatorComponent
            .executorSelector.executorProvider.get() as Executor, translatorComponent.modelSource)
        translator.modelManager = ModelManager(translator, translatorComponent.modelComponent.config, TaskCallback(translator, 25),
            zzqc.zzb("common"))
        ((translator.jniProvider.get() as TranslateJni).c as AtomicInteger).incrementAndGet()
        val requestFactory = translator.requestFactory
        val zzd = zzks().zzd()
        val zzne = zzne()
        zzne.zze(requestFactory.translatorOptions as zznx)
        zzne.zzb(zzd)
        requestFactory.logEvent(zzne, zzle.ON_DEVICE_TRANSLATOR_CREATE)
        translatorComponent.usageTracker.logger.zza(zzqt.zza)
        return translator
    }

    @JvmStatic
    fun normalizeColor(color: String, fallback: String?): String? {
        return when {
            color.length < 6 -> {
                fallback
            }
            color.startsWith("#") -> {
                color
            }
            else -> {
                "#$color"
            }
        }
    }

    @JvmStatic
    fun getDrawable2(context: Context, i: Int): Drawable? {
        return ResourceManagerInternal.get().getDrawable(context, i)
    }

    @JvmStatic
    fun getEventListener(): TranslateEventListener {
        return ConfigStore.eventListener as TranslateEventListener
    }

    @JvmStatic
    fun getLayoutResId(layout: Int, nativeSize: String): Int? {
        LayoutValidator.checkNotNull(layout, "layout")
        return when (ViewModeMapper.ordinal(layout)) {
            0 -> {
                null
            }
            1 -> when (nativeSize) {
                "small" -> {
                    2131558444
                }
                "medium" -> {
                    2131558442
                }
                else -> {
                    2131558440
                }
            }
            2 -> {
                2131558452
            }
            3 -> {
                2131558448
            }
            4 -> {
                2131558460
            }
            5 -> {
                2131558455
            }
            6 -> {
                2131558445
            }
            7 -> when (nativeSize) {
                "small" -> {
                    2131558439
                }
                "medium" -> {
                    2131558437
                }
                else -> {
                    2131558436
                }
            }
            8 -> {
                2131558457
            }
            9 -> when (nativeSize) {
                "small" -> {
                    2131558465
                }
                "medium" -> {
                    2131558463
                }
                else -> {
                    2131558462
                }
            }
            10 -> {
                2131558464
            }
            11 -> {
                2131558450
            }
            12 -> {
                2131558453
            }
            else -> {
                0
            }
        }
    }


    // Maps the layout code configured for a place to its index; unknown or missing codes give 1
    @JvmStatic
    fun getPlaceIndex(callingPlaceName: String): Int {
        val adPlace = (AdPlaceConfig.placements as Map<*, *>)[callingPlaceName] as AdPlace?
        val placeOf = when (adPlace?.layoutCode) {
            "1" -> 2
            "2" -> 3
            "3" -> 4
            "4" -> 6
            "5" -> 7
            "6" -> 5
            "7" -> 9
            "8" -> 8
            "9" -> 10
            "10" -> 11
            "11" -> 12
            "12" -> 13
            "B1" -> 14
            "B2" -> 15
            "B3" -> 18
            "B4" -> 16
            "B5" -> 19
            "B6" -> 17
            "B7" -> 21
            "B8" -> 20
            "B9" -> 22
            "B10" -> 23
            "B11" -> 24
            "B12" -> 25
            "CBT" -> 26
            "CBB" -> 27
            else -> 1
        }
        return placeOf
    }

    @JvmStatic
    fun getAdLayoutResId(layout: Int): Int? {
        LayoutValidator.checkNotNull(layout, "layout")
        return when (ViewModeMapper.ordinal(layout)) {
            0 -> {
                null
            }
            1 -> {
                2131558443
            }
            2, 11, 12, 23, 25, 26 -> {
                2131558454
            }
            3, 15, 16, 17 -> {
                2131558449
            }
            4 -> {
                2131558461
            }
            5, 19, 20 -> {
                2131558456
            }
            6, 18 -> {
                2131558446
            }
            7, 9, 10, 13, 14, 21, 22, 24 -> {
                2131558438
            }
            8 -> {
                2131558458
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    // Before API 26 log tags are limited to 23 characters
    @JvmStatic
    fun buildLogTag(name: String): String {
        val tag = "TRuntime.$name"
        return if (Build.VERSION.SDK_INT < 26) {
            if (tag.length > 23) tag.substring(0, 23) else tag
        } else {
            tag
        }
    }

    @JvmStatic
    fun isSpecialBuiltinMember(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
        if (!BuiltinSpecialNames.shortNames.contains(callableMemberDescriptor.name)) {
            return false
        }
        if (CollectionUtils.contains(
                BuiltinSpecialNames.signatureFqNames as Iterable<*>,
                ClassIdUtils.fqNameOf(callableMemberDescriptor)
            ) && callableMemberDescriptor.valueParameters.isEmpty() ||
            DescriptorUtils.isFromBuiltins(callableMemberDescriptor) && callableMemberDescriptor.overriddenDescriptors
                .any { isSpecialBuiltinMember(it) }
        ) {
            return true
        }
        return false
    }

    @JvmStatic
    fun attachAdViews(activity: Activity, frameLayout: FrameLayout?, placement: String?) {
        if (ConfigStore.activityRef != null) {
            ConfigStore.activityRef = null
        }
        ConfigStore.activityRef = WeakReference(activity)
        if (ConfigStore.placementName != null) {
            ConfigStore.placementName = null
        }
        ConfigStore.placementName = placement
        ConfigStore.adMode = "withNoAds"
        if (Settings.remote.eventTracking == "on") {
            getEventListener().onPlacementAttached(placement)
        }
        if (ConfigStore.layoutRef != null) {
            ConfigStore.layoutRef = null
        }
        ConfigStore.layoutRef = WeakReference(frameLayout)
    }

    @JvmStatic
    fun invariantTypeProjection(type: TypeRef): TypeProjection {
        return TypeProjection(Variance.INVARIANT, type)
    }

    @JvmStatic
    fun isTopLevel(scope: Scope): Boolean {
        return scope.getContainingDeclaration() == null
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager : ConnectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= 29) {
            val networkCapabilities : NetworkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
            networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(3) || networkCapabilities.hasTransport(0)
        } else connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
    }

    @JvmStatic
    fun md5Url(url: HttpUrl): String {
        return DigestBuilder.encodeUtf8(url.urlString).digest("MD5").hex()
    }

    @JvmStatic
    fun logEvent(eventName: String) {
        (LoggerHolder.firebaseAnalytics.value as FirebaseAnalytics).a(Bundle(), eventName)
        Log.i("EVENT_TAG", "logEvent: $eventName")
    }

    @JvmStatic
    fun buildDefaultKeyframes(path: PointSource, animatableValue: AnimationSpec): KeyframeResult {
        return KeyframeResult(KeyframeFactory.parse(path, animatableValue, 1.0f, Interpolators.intParser, false), 0)
    }

    @JvmStatic
    fun buildScaledKeyframes(floatValue: ScalarSource, animatableValue: AnimationSpec, isRtl: Boolean): ScaledResult {
        return ScaledResult(KeyframeFactory.parse(floatValue, animatableValue, if (isRtl) ScaleFactors.dpScale() else 1.0f, Interpolators.floatParser, false), 9)
    }

    @JvmStatic
    fun buildMergedKeyframes(path: PointSource, animatableValue: AnimationSpec, vertexEffectType: Int): KeyframeResult {
        val scaleHolder = ScaleHolder()
        scaleHolder.pointCount = vertexEffectType
        val keyframes = KeyframeFactory.parse(path, animatableValue, 1.0f, scaleHolder, false)
        var i = 0
        // Start and end values with different position counts get one shared, sorted set of positions
        while (i < keyframes.size) {
            var keyframePair = keyframes[i] as KeyframePair
            val startValues = keyframePair.startValue as KeyframeValues?
            val endValues = keyframePair.endValue as KeyframeValues?
            if (startValues != null && endValues != null) {
                val startPositions = startValues.positions
                val endPositions = endValues.positions
                if (startPositions.size != endPositions.size) {
                    val mergedSize = startPositions.size + endPositions.size
                    val merged = FloatArray(mergedSize)
                    System.arraycopy(startPositions, 0, merged, 0, startPositions.size)
                    System.arraycopy(endPositions, 0, merged, startPositions.size, endPositions.size)
                    Arrays.sort(merged)
                    var last = Float.NaN
                    var count = 0
                    var j = 0
                    while (j < mergedSize) {
                        val position = merged[j]
                        if (position != last) {
                            merged[count] = position
                            count++
                            last = merged[j]
                        }
                        j++
                    }
                    val uniquePositions = Arrays.copyOfRange(merged, 0, count)
                    keyframePair = KeyframePair(startValues.copyWithPositions(uniquePositions), endValues.copyWithPositions(uniquePositions))
                }
            }
            keyframes[i] = keyframePair
            i++
        }
        return KeyframeResult(keyframes, 1)
    }

    @JvmStatic
    fun buildCircleKeyframes(path: PointSource, animatableValue: AnimationSpec): KeyframeResult {
        return KeyframeResult(KeyframeFactory.parse(path, animatableValue, 1.0f, Interpolators.colorParser, false), 2)
    }

    @JvmStatic
    fun buildReversedKeyframes(path: PointSource, animatableValue: AnimationSpec): KeyframeResult {
        return KeyframeResult(KeyframeFactory.parse(path, animatableValue, ScaleFactors.dpScale(), Interpolators.pointParser, true), 3)
    }

    @JvmStatic
    fun readStrictInt(bufferedSource: BufferedSource): Int {
        try {
            val decimalLong = bufferedSource.readDecimalLong()
            val utf8LineStrict = bufferedSource.readUtf8LineStrict(Long.MAX_VALUE)
            if (decimalLong < 0 || decimalLong > 2147483647L || utf8LineStrict.isNotEmpty()) {
                throw IOException("expected an int but was \"$decimalLong$utf8LineStrict\"")
            }
            return decimalLong.toInt()
        } catch (e: NumberFormatException) {
            throw IOException(e.message)
        }
    }

    @JvmStatic
    fun checkDeclaration(receiverContext: ReceiverContext, from: SourceInfo, scopeOwner: DeclarationOwner, name: Identifier) {
        (scopeOwner as PackageFragment).fqName.asString()
        name.asString()
    }
}
