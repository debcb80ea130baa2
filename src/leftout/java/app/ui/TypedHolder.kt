/*
 * Holds one mutable value, an int index and a fixed kind code, and each method casts value to
 * whatever type its task needs: a growable CharArray text buffer, a Bitmap compressor, an alert
 * dialog builder, a pointer event classifier, a log filter, or click and ad callbacks. Each
 * secondary constructor sets a kind and fills value and index for one of these roles. The methods
 * must only be called on holders built for the matching role, because a mismatched value makes the
 * cast throw.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.widget.ListAdapter
import android.widget.ListView
import androidx.appcompat.app.AlertController.RecycleListView
import app.translate.flow.AdCallback
import app.buffer.CharArrayPools
import app.buffer.PoolLimits
import app.bytes.ByteArrayResource
import app.choices.OptionEntry
import app.core.ViewModeMapper
import app.delegates.DelegatingHolder
import app.delegates.PointerChange
import app.dialog.AppDialog
import app.dialog.ChoiceItemAdapter
import app.dialog.DialogParams
import app.dialog.ItemClickHandler
import app.gesture.PointerInput
import app.load.DataResource
import app.models.Category
import app.navigation.NavUtils
import app.options.LoadOptions
import app.pointer.PointerChanges
import app.transcode.Transcoder
import app.translate.ui2.CategoryAdapter
import app.tree.Node
import app.view.ViewCommand
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment
import java.io.ByteArrayOutputStream
import java.util.HashSet

/**
 * index is reused per role as a write position, JPEG quality, dialog theme, event type code,
 * minimum log level or list position.
 */
class TypedHolder(
    var value: Any?,
    var index: Int,
    val kind: Int,
) : AdCallback, Transcoder<Bitmap, ByteArray>, ViewCommand {

    // the marker parameter only gives this constructor its own signature
    constructor(marker: Byte, kind: Int) : this(
        value = null,
        index = 0,
        kind = kind,
    )

    private fun releaseResources() {}

    private fun resetState() {}

    /**
     * Gives the buffer back to the shared pool only while the pool's running total stays strictly
     * under MAX_TOTAL_CHARS. The total and the deque are updated together under the pool lock. For
     * example, with a total of 900 and a limit of 1000, a 100-char buffer is dropped, not pooled.
     */
    fun recycle() {
        val pool = CharArrayPools.pool
        val buffer = value as CharArray

        synchronized(pool) {
            val total = pool.totalChars
            if (buffer.size + total < PoolLimits.MAX_TOTAL_CHARS) {
                pool.totalChars = total + buffer.size
                pool.arrays.addLast(buffer)
            }
        }
    }

    /**
     * Grows the buffer when its size is less than or equal to position + needed, so equality still
     * grows it. The new size is the larger of the required capacity and twice the position: size
     * 16, position 10, needed 8 gives 20, while position 2, needed 20 gives 22.
     */
    fun ensureCapacity(position: Int, needed: Int) {
        val requiredCapacity = needed + position
        val currentBuffer = value as CharArray

        if (currentBuffer.size <= requiredCapacity) {
            val doubled = position * 2
            value = currentBuffer.copyOf(if (requiredCapacity < doubled) doubled else requiredCapacity)
        }
    }

    /**
     * An empty string returns before the buffer is touched. Otherwise the chars are copied in at
     * index and index then advances past them.
     */
    fun append(text: String) {
        val len = text.length
        if (len == 0) return
        ensureCapacity(position = index, needed = len)
        val buffer = value as CharArray
        text.toCharArray(buffer, index, 0, text.length)
        index += len
    }

    /**
     * Kind 5 passes the category at index to the adapter's listener. Every other kind treats value
     * as a CameraFragment and forwards index only when canProceed allows it.
     */
    override fun run() {
        when (kind) {
            5 -> {
                val adapter = value as CategoryAdapter
                adapter.listener.invoke(adapter.categories[index] as Category)
            }
            else -> {
                val fragment = value as CameraFragment
                if (CameraFragment.canProceed(fragment.host())) {
                    fragment.host().handleSelection(index, null, null)
                }
            }
        }
    }

    /**
     * Both the requested level and the stored threshold in index are mapped through ordinalOf, and
     * lower ordinals are dropped. When a tag set is present, ordinal 0 messages only pass for
     * listed tags. Ordinals outside 0 to 3 throw.
     */
    fun log(
        level: Int,
        tag: String,
        message: String,
    ) {
        val desiredLevel = ViewModeMapper.ordinalOf(level)
        val allowedLevel = ViewModeMapper.ordinalOf(index)
        if (desiredLevel < allowedLevel) return

        val allowedTags = value as HashSet<String>?
        if (allowedTags != null && desiredLevel <= 0 && tag !in allowedTags) return

        when (ViewModeMapper.ordinalOf(level)) {
            0 -> Log.d(tag, message)
            1 -> Log.i(tag, message)
            2 -> Log.w(tag, message)
            3 -> Log.e(tag, message)
            else -> throw RuntimeException("Should not reach here!")
        }
    }

    /**
     * For kind 13 only the first index chars count as content. Any chars past index are stale
     * capacity.
     */
    override fun toString(): String {
        return when (kind) {
            13 -> String(value as CharArray, 0, index)
            else -> super.toString()
        }
    }

    /**
     * Sets up the Bitmap transcoder, where index is the compress quality passed to
     * Bitmap.compress.
     */
    constructor() : this(
        kind = 6,
        index = 100,
        value = Bitmap.CompressFormat.JPEG,
    )

    /**
     * Compresses into memory using the stored format and quality.
     */
    override fun transcode(
        toTranscode: DataResource<Bitmap>,
        options: LoadOptions,
    ): DataResource<ByteArray> {
        val byteArrayOutputStream = ByteArrayOutputStream()
        toTranscode.get().compress(
            value as Bitmap.CompressFormat,
            index,
            byteArrayOutputStream,
        )
        // Released only after compress has finished reading the bitmap.
        toTranscode.release()
        return ByteArrayResource(byteArrayOutputStream.toByteArray())
    }

    /**
     * Moves the bottom sheet to the state code held in index and returns true.
     */
    override fun onLongClick(v: View): Boolean {
        (value as BottomSheetBehavior<*>).setState(index)
        return true
    }

    /**
     * Here index holds the size argument and value starts null.
     */
    constructor(maxCharSize: Int) : this(
        kind = 0,
        index = maxCharSize,
        value = null,
    )

    /**
     * Only kind 5 reacts, in the same way as run. Other kinds ignore impressions.
     */
    override fun onAdImpression() {
        when (kind) {
            5 -> {
                val adapter = value as CategoryAdapter
                adapter.listener.invoke(adapter.categories[index] as Category)
            }
        }
    }

    /**
     * The theme from the first resolveTheme call is resolved again to wrap the context, and it is
     * also kept in index so that build passes it to AppDialog.
     */
    constructor(
        context: Context,
    ) : this(
        kind = 11,
        index = 0,
        value = null,
    ) {
        val alertDialogTheme = AppDialog.resolveTheme(context, 0)
        this.value = DialogParams(
            ContextThemeWrapper(
                /* base = */ context,
                /* themeResId = */ AppDialog.resolveTheme(context, alertDialogTheme),
            ),
        )
        this.index = alertDialogTheme
    }

    constructor(
        listeners: List<PointerChange>,
        event: PointerInput?,
    ) : this(
        kind = 7,
        index = 0,
        value = listeners,
    ) {
        val buttonSource = if (event != null) (event.holder as DelegatingHolder).event as MotionEvent? else null
        buttonSource?.buttonState
        val metaSource = if (event != null) (event.holder as DelegatingHolder).event as MotionEvent? else null
        metaSource?.metaState

        // This event is used to classify the input; the button and meta reads above keep nothing.
        val pointerEvent = if (event != null) (event.holder as DelegatingHolder).event as MotionEvent? else null

        // event type codes: 0 other, 1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll
        this.index = if (pointerEvent == null) {
            // With no MotionEvent, the type defaults to move. The first change found that went up
            // gives 2, or went down gives 1, with up checked before down on each change. For
            // example, [moved, down] gives 1.
            var type = 3
            for (i in 0 until listeners.size) {
                val change = listeners[i]
                if (PointerChanges.changedToUp(change)) {
                    type = 2
                    break
                }
                if (PointerChanges.changedToDown(change)) {
                    type = 1
                    break
                }
            }
            type
        } else {
            // Secondary pointer down and up count the same as the primary ones. Actions not
            // listed, such as cancel, give 0.
            when (pointerEvent.actionMasked) {
                MotionEvent.ACTION_DOWN -> 1
                MotionEvent.ACTION_UP -> 2
                MotionEvent.ACTION_MOVE -> 3
                MotionEvent.ACTION_POINTER_DOWN -> 1
                MotionEvent.ACTION_POINTER_UP -> 2
                MotionEvent.ACTION_HOVER_MOVE -> 3
                MotionEvent.ACTION_SCROLL -> 6
                MotionEvent.ACTION_HOVER_ENTER -> 4
                MotionEvent.ACTION_HOVER_EXIT -> 5
                else -> 0
            }
        }
    }

    /**
     * Keeps the node and the caller's index unchanged.
     */
    constructor(
        node: Node,
        index: Int,
    ) : this(
        kind = 1,
        index = index,
        value = node,
    )

    /**
     * Keeps the option array, with s stored in index.
     */
    constructor(s: Int, builtinListOptionSet: Array<OptionEntry>) : this(
        kind = 4,
        index = s,
        value = builtinListOptionSet,
    )

    /**
     * Valid only for kind 11. It copies the collected DialogParams onto the controller of a new
     * AppDialog themed with index.
     */
    fun build(): AppDialog {
        val builder = value as DialogParams
        val result = AppDialog(
            builder.context,
            index,
        )

        val params = result.controller

        // A custom title view replaces both the title text and the icon.
        val customTitle = builder.customTitleView
        if (customTitle != null) {
            params.customTitleView = customTitle
        } else {
            val title = builder.title
            if (title != null) {
                params.title = title
                val titleView = params.titleView
                // A title view that already exists is updated directly.
                if (titleView != null) titleView.setText(title)
            }

            val icon = builder.icon
            if (icon != null) {
                params.icon = icon
                val iconView = params.iconView
                if (iconView != null) {
                    // Zero is View.VISIBLE, so the icon view is shown.
                    iconView.setVisibility(0)
                    iconView.setImageDrawable(icon)
                }
            }
        }

        val positiveText = builder.positiveButtonText
        if (positiveText != null) {
            params.setButton(
                DialogInterface.BUTTON_POSITIVE,
                positiveText,
                builder.positiveButtonListener,
            )
        }

        val negativeText = builder.negativeButtonText
        if (negativeText != null) {
            // The negative button gets no listener.
            params.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                negativeText,
                null,
            )
        }

        // The list is built only when items or an adapter were given.
        if (
            builder.items != null ||
            builder.adapter != null
        ) {
            // inflate its list view and any other needed configs
            val listView = builder.inflater.inflate(
                params.listLayout,
                null,
            ) as RecycleListView

            // get the list item layout ready
            val layout =
                if (builder.singleChoice) {
                    params.singleChoiceItemLayout
                } else {
                    params.listItemLayout
                }

            // A supplied adapter wins. Otherwise the items are shown through android.R.id.text1 of
            // the chosen layout.
            var mAdapter: ListAdapter? = builder.adapter
            if (mAdapter == null) {
                mAdapter =
                    ChoiceItemAdapter(
                        builder.context,
                        layout,
                        android.R.id.text1,
                        builder.items,
                    )
            }

            params.adapter = mAdapter
            params.checkedItem = builder.checkedItem

            // set the list item click listener
            if (builder.itemClickListener != null) {
                listView.setOnItemClickListener(ItemClickHandler(builder, params))
            }

            // set the selections
            if (builder.singleChoice) {
                // Only single choice sets a choice mode.
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE)
            }

            params.listView = listView
        }

        val contentView = builder.view
        if (contentView != null) {
            params.view = contentView
            // A custom content view turns off explicit view spacing.
            params.viewSpacingSpecified = false
        }

        result.setCancelable(builder.cancelable)
        // Being cancelable also enables cancel on outside touch. Non-cancelable dialogs leave that
        // setting alone.
        if (builder.cancelable) {
            result.setCanceledOnTouchOutside(true)
        }
        // Cancel and dismiss listeners are always cleared.
        result.setOnCancelListener(null)
        result.setOnDismissListener(null)
        val keyListener = builder.keyListener
        if (keyListener != null) {
            result.setOnKeyListener(keyListener)
        }

        return result
    }
}
