/*
 * Runs as a foreground service that draws translation windows over other apps through the
 * WindowManager. onStartCommand measures the screen, reads the text and language code from the
 * intent, inflates the panel, help, hint and bubble layouts, and shows the hint once. It then adds
 * the bubble and wires buttons that remove one view and add another. attachOverlay needs hintView,
 * so it works only after onStartCommand has run. Public fields let listeners and runnables built
 * with this service read and change its state.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.overTheAppService

import overlay.voice.ServiceClickListener
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.ResultCallback
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import app.translate.ConfigStore
import overlay.voice.OverlayDragTouchListener as ContainerTouchListener
import overlay.voice.PlaybackRunnable
import overlay.voice.OverlaySnapTouchListener as ViewTouchListener
import loaders.FileNames as TranslationJsonHolder
import kotlin.properties.Delegates

@Suppress("DEPRECATION")
class DrawOverTheAppService : Service() {

    /**
     * The notification in onStartCommand must use this id, because from Android O a notification
     * needs an existing channel.
     */
    private val CHANNEL_ID = "exampleServiceChannel"
    /**
     * Reading this before attachOverlay assigns it throws IllegalStateException. Both coordinates
     * come from position, which this class never writes, so both are 0.
     */
    private var x_params by Delegates.notNull<Int>()
    private var y_params by Delegates.notNull<Int>()
    private var windowType: Int? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    @JvmField var windowManager: WindowManager? = null
    @JvmField var offsetX = 0
    @JvmField var floatingView: View? = null
    @JvmField var screenWidth = 0
    @JvmField var screenHeight = 0
    @JvmField var hintView: View? = null
    @JvmField var state = 0


    private lateinit var timerFrame: FrameLayout
    lateinit var audioProgressBar: ProgressBar
    lateinit var handler: Handler
    lateinit var mediaPlayer: MediaPlayer
    lateinit var timerRunnable: PlaybackRunnable
    @JvmField var isVisible = false
    /**
     * It is bound to the main looper, so posted work runs on the thread that owns the overlay
     * views.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    lateinit var voicesList: RecyclerView

    @JvmField var translatedText: String = ""
    @JvmField var language_code: String = ""

    @JvmField var audioButton: ImageView? = null
    lateinit var audioProgress: ProgressBar
    lateinit var btn_maximize: ImageView
    lateinit var btn_how_to: ImageView
    lateinit var btn_minimize: ImageView

    private val position: IntArray = IntArray(2)

    fun attachOverlay() {
        // From Android O, overlays must use TYPE_APPLICATION_OVERLAY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY; }
        else {
            windowType = WindowManager.LayoutParams.TYPE_PHONE; }

        windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager


        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath.
        layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            windowType!!,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        floatingView =
            LayoutInflater.from(applicationContext).inflate(R.layout.bubble_floating_view, null)
        // A freshly inflated view has not been measured yet, so this logs 0.0.
        Log.e("WIDTH", floatingView?.width?.div(2)?.toDouble().toString())
        x_params = position[0]
        y_params = position[1]
        Log.e("X-->", "xparams$x_params")
        Log.e("Y-->", "xparams$y_params")
        layoutParams!!.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        // hintView is null until onStartCommand runs. The attachment checks avoid the
        // WindowManager exceptions for removing a view that was never added or adding one twice.
        if (hintView!!.isAttachedToWindow) windowManager?.removeView(hintView)
        if (!floatingView!!.isAttachedToWindow) windowManager!!.addView(floatingView, layoutParams)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // getSize is deprecated, which the @Suppress on the class covers.
        val wm = applicationContext
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getSize(size)
        screenWidth = size.x
        screenHeight = size.y

        // After a START_STICKY restart the intent is null, so both strings stay empty.
        if (intent != null) {
            translatedText = intent.extras?.getString("TRANSLATED_TEXT") ?: ""
        }

        if (intent != null) {
            language_code = intent.extras?.getString("LANGUAGE_CODE") ?: ""
            Log.e("Language_CODe", "onStartCommand:$language_code ")
        }

        windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager


        val manager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val windowType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        Log.d("onStartCommand", "Service called")

        createNotificationChannel()

        // One params object is shared by every view added here and by both touch listeners, so a
        // gravity or x change anywhere also affects the next view added with it.
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            windowType,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        val viewBinding =
            LayoutInflater.from(applicationContext).inflate(R.layout.bubble_view_container, null)
        hintView =
            LayoutInflater.from(applicationContext).inflate(R.layout.i_canoverlapapp_countrylayout, null)
        val floatingBubble =
            LayoutInflater.from(applicationContext).inflate(R.layout.floatinglanguagelayout, null)
        val overTheAppview =
            LayoutInflater.from(applicationContext).inflate(R.layout.iforownperecgbtn, null)

        // The hint is only shown the first time the overlay is started
        if (ConfigStore.getDefaultFile().getBoolean("IS_FIRST_TIME", true)) {
            layoutParams.x = 0
            layoutParams.y = 0
            layoutParams.gravity = Gravity.CENTER
            windowManager?.addView(hintView, layoutParams)
            ConfigStore.getDefaultFile().putBoolean("IS_FIRST_TIME", false)
        }

        hintView!!.findViewById<Button>(R.id.okBubble).setOnClickListener {
            windowManager?.removeView(hintView)
        }

        mediaPlayer = MediaPlayer()
        audioProgressBar = overTheAppview.findViewById(R.id.progress_bar_audio)
        val audioBar: RelativeLayout = overTheAppview.findViewById(R.id.audio_layout)
        audioButton = overTheAppview.findViewById(R.id.audio_button)
        audioProgress = overTheAppview.findViewById(R.id.audio_progress)
        val removeSelected: ImageView = overTheAppview.findViewById(R.id.share_translation_audio)
        voicesList = overTheAppview.findViewById(R.id.rv_voices_list)
        voicesList.layoutManager = LinearLayoutManager(this)

        btn_how_to = overTheAppview.findViewById(R.id.btn_how_to_use)
        btn_maximize = overTheAppview.findViewById(R.id.btn_maximize)
        btn_minimize = overTheAppview.findViewById(R.id.btn_minimize)
        timerFrame = overTheAppview.findViewById(R.id.frame_timer)
        val text: TextView = overTheAppview.findViewById(R.id.timer_text)




        // This container is shown by btn_how_to, and its OK button swaps the panel back in.
        viewBinding.findViewById<Button>(R.id.okBubble).setOnClickListener {
            manager.removeView(viewBinding)
            manager.addView(overTheAppview, layoutParams)
        }

        btn_how_to.setOnClickListener {
            manager.removeView(overTheAppview)
            manager.addView(viewBinding, layoutParams)
        }
        // Collapsing the panel reuses the bubble's first placement from below.
        btn_minimize.setOnClickListener {
            manager.removeView(overTheAppview)
            layoutParams.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            layoutParams.x = screenWidth
            manager.addView(floatingBubble, layoutParams)

        }
        // attachOverlay adds a new bubble_floating_view with its own params at the bottom centre.
        btn_maximize.setOnClickListener {
            manager.removeView(overTheAppview)
            attachOverlay()
        }

        // The callback given here ignores the loaded voices.
        TranslationJsonHolder.loadVoices(ResultCallback { }, language_code)

        audioButton!!.setOnClickListener(ServiceClickListener(this, 1))

        // x is an offset from the start edge, so screenWidth pushes the bubble toward the far
        // side. Each call adds another freshly inflated bubble.
        layoutParams.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        layoutParams.x = screenWidth
        manager.addView(floatingBubble, layoutParams)
        // The no-argument Handler uses the current thread's looper, and onStartCommand runs on the
        // main thread.
        handler = Handler()
        timerRunnable = PlaybackRunnable(this, 0)
        floatingBubble.setOnTouchListener(
            ViewTouchListener(
                floatingBubble,
                overTheAppview,
                layoutParams,
                manager,
                this
            )
        )
        overTheAppview.setOnTouchListener(
            ContainerTouchListener(
                layoutParams,
                this,
                manager,
                overTheAppview
            )
        )

        // Android 12 and later require a mutability flag; tapping the notification opens
        // DashboardActivity.
        val notificationIntent = Intent(this, DashboardActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(this,
            0, notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Language Translator")
            .setContentText("Service is Running")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .build()
        // Uses notification id 1 and keeps the service in the foreground while its overlays are
        // shown.
        startForeground(1, notification)

        // START_STICKY has the system recreate the service after it is killed and call this again
        // with a null intent.
        return START_STICKY
    }

    private fun createNotificationChannel() {
        // Channels exist only from Android O, and re-creating one with the same id just updates
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                CHANNEL_ID,
                "Example Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(
                NotificationManager::class.java
            )
            manager.createNotificationChannel(serviceChannel)
        }
    }
}
