/*
 * Runs one deferred action chosen by kind, casting target to the type that kind expects and then
 * calling into it. Most kinds forward to a single method on the target or on a library class. A
 * few do their work inline: a process lifecycle step, a camera prompt decision, an emoji font
 * load, and an accessibility diff that compares each node's semantics with a stored snapshot and
 * sends events for what changed. Any kind without its own branch falls to the else branch, which
 * passes a finished result to its listeners. The instance's only state is its two vals; each run
 * acts on whatever target holds.
 */
package app.dispatch2

import app.anim.ResultTask
import app.camera.CameraCallback
import app.collection.CompactSet
import app.collection.CompactSetIterator
import app.compose.ComposeHost
import app.compose.NodeHolder
import app.compose.NodeSnapshot
import app.compose.SemanticsUpdater
import app.compose.SemanticsUtils
import flags.BuildFlags
import app.emoji.EmojiMetadataRepo
import gesture.ResultCallback
import app.logging.Logger
import app.observe.ScrollUpdateAction
import app.ocr.dao.LazyViewModel
import app.queue.TaskQueue
import app.semantics.AccessibilityAction
import app.semantics.NodeRole
import app.semantics.SemanticsActionKeys
import app.semantics.SemanticsNode
import app.semantics.SemanticsProps
import app.strings.TextJoiner
import app.tasks2.Engine
import app.text.RichText
import app.text.TextSelection
import app.trace.AdType
import app.translate.ConfigStore
import app.translate.ui2.ExpandableHolder
import translation.FontProviderState
import app.typeface.TypefaceFactory
import app.ui3.AdErrorInfo
import android.os.Trace
import android.util.Log
import android.view.accessibility.AccessibilityEvent
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.material.carousel.CarouselLayoutManager
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment

/**
 * target is untyped, so the caller must pair each kind with a target of the matching type. A wrong
 * type fails at the branch's cast, and every cast here is to a non-null type.
 */
class ResetRunnable(val target: Any?, val kind: Int) : Runnable {

    /**
     * Loads the emoji font and reports to the loader's callback: onLoaded with the built metadata,
     * or onError with whatever was thrown. That includes a non-zero fetch result, a missing
     * typeface or buffer, and an exception thrown by onLoaded itself, which also lands in the
     * catch.
     */
    private fun loadEmojiFont() {
        val loader = target as FontProviderState
        // With no callback there is nobody to notify, so the fetch is skipped. The check holds the
        // loader's lock, the same lock held wherever the callback is read below.
        synchronized(loader.lock) {
            if (loader.callback == null) {
                return
            }
        }
        try {
            val fontInfo = loader.fetchFont()
            val resultCode = fontInfo.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {
                }
            }
            // Any non-zero code, 2 included, ends here. The exception reaches the catch below, so
            // onError gets a message that carries the code.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            // Each Trace.beginSection is paired with its own endSection through two nested
            // try/finally blocks. The trace sections stay balanced even when typeface creation,
            // buffer reading or metadata parsing throws.
            val metadataRepo = try {
                val traceLevel = AdType.level
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.context
                val typeface = TypefaceFactory.instance.create(context, arrayOf(fontInfo), 0)
                val buffer = com.bumptech.glide.c_2.x(loader.context, fontInfo.uri)
                // A null from either step is turned into an exception, so it is reported through
                // the same onError path as the other failures.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    // The repo built here is the value of both try expressions and becomes
                    // metadataRepo.
                    EmojiMetadataRepo(typeface, BuildFlags.parse(buffer))
                } finally {
                    val innerTraceLevel = AdType.level
                    Trace.endSection()
                }
            } finally {
                val outerTraceLevel = AdType.level
                Trace.endSection()
            }
            // The callback is read again under the lock instead of reusing the earlier check, so a
            // callback that is null at this point is not called.
            synchronized(loader.lock) {
                val callback = loader.callback
                if (callback != null) {
                    callback.onLoaded(metadataRepo)
                }
            }
            // cleanUp runs here on success and in the catch on failure. It is skipped only if the
            // error report itself throws.
            loader.cleanUp()
        } catch (throwable: Throwable) {
            synchronized(loader.lock) {
                val callback = loader.callback
                if (callback != null) {
                    callback.onError(throwable)
                }
            }
            loader.cleanUp()
        }
    }

    override fun run() {
        // Kinds are matched by value. Kinds 1 and 3 have no branch here, so, like any other
        // unlisted value, they reach the else branch.
        when (kind) {
            0 -> {
                val holder = target as LazyHolder
                // Wraps the holder in a ResultCallback of kind 5 and posts it to the holder's
                // executor instead of running it inline. The executor must be a TaskQueue or the
                // cast fails.
                val callback = ResultCallback(holder, 5)
                (holder.executor as TaskQueue).post(callback)
            }
            2 -> {
                val engine = target as Engine
                // Logs a warning naming the intent's action, then completes the engine's result
                // source with null so whatever waits on it can go on. The log text says the wake
                // lock is released at this point.
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + engine.intent.action + " Releasing WakeLock."
                )
                engine.resultSource.trySetResult(null)
            }
            4 -> (target as ComponentActivity).invalidateMenu()
            5 -> {
                // The stored runnable runs at most once per store: c is set to null right after it
                // runs, so another run of this kind with nothing new stored does nothing. If run()
                // throws, c keeps its value.
                val executor = target as androidx.activity.m_2
                val pending = executor.c
                if (pending != null) {
                    pending.run()
                    executor.c = null
                }
            }
            6 -> androidx.activity.o_2.a(target as androidx.activity.o_2)
            7 -> {
                val owner = target as ProcessLifecycleOwner
                // ON_PAUSE is handled before ON_STOP is considered. The stop check reads d after
                // this branch may have just set it. Example: with c = 0 and b = 0, one run sets d,
                // sends ON_PAUSE, sends ON_STOP and sets f. With c = 1, neither event is sent
                // unless d was already true and b is zero, in which case only ON_STOP is sent.
                val n = owner.c
                val registry = owner.h
                if (n == 0) {
                    owner.d = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.b == 0 && owner.d) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.f = true
                }
            }
            // Kinds 8 through 21 each hand target to one method: a static method taking target,
            // or, for kind 16, a method called on target. All of the work happens in that method.
            8 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            9 -> com.applovin.exoplayer2.ui.b_2.b(target as com.applovin.exoplayer2.ui.b_2)
            10 -> MessagingServiceImpl.c(target as AppLovinCommunicatorMessage)
            11 -> com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)
            12 -> com.applovin.impl.sdk.f_2.a(target as com.applovin.impl.sdk.f_2)
            13 -> com.applovin.impl.sdk.k_2.b(target as com.applovin.impl.sdk.k_2)
            14 -> MaxNativeAdView.c(target as MaxNativeAdView)
            15 -> MaxAdPlacer.c(target as MaxAdPlacer)
            16 -> (target as com.google.android.material.timepicker.e_2).g()
            17 -> {
                val task = target as com.google.firebase.storage.p_2
                // j() runs inside try so that a() runs in the finally even when j() throws. The
                // exception still propagates after a() returns.
                try {
                    task.j()
                } finally {
                    task.a()
                }
            }
            18 -> com.vungle.ads.d_2.b(target as com.vungle.ads.internal.executor.e_2)
            19 -> com.vungle.ads.g_2.b(target as com.vungle.ads.g_2)
            20 -> com.vungle.ads.internal.load.c_2.a(target as com.vungle.ads.internal.load.c_2)
            21 -> com.vungle.ads.internal.util.a_2.a(target as com.vungle.ads.internal.util.a_2)
            22 -> {
                val cameraFragment = target as CameraFragment
                // Nothing happens unless the fragment is added and freeQuotaUsed is zero. The
                // branches are tried in order and at most one runs. If adsEnabled is already true,
                // the only effect is clearing lastDetectedText. Every other branch sets adsEnabled
                // before starting its callback, so a later run takes the first branch.
                if (cameraFragment.isAdded() && CameraFragment.freeQuotaUsed == 0) {
                    if (CameraFragment.adsEnabled) {
                        OcrFragment.lastDetectedText = ""
                    } else if (ConfigStore.createDefaultSettings()
                            .getInt("Positive_Feed_Back_Count", 0) == 3
                    ) {
                        // Reached when the saved feedback count is exactly 3. This test comes
                        // before the SHOW test, so with a count of 3 and lastDetectedText "SHOW"
                        // the callback gets kind 0, not 1.
                        CameraFragment.adsEnabled = true
                        val context = cameraFragment.requireContext()
                        com.bumptech.glide.c_2.E(context, CameraCallback(cameraFragment, 0))
                    } else if (OcrFragment.lastDetectedText == "SHOW") {
                        // Reached only when the count is not 3 and lastDetectedText equals "SHOW";
                        // this starts CameraCallback kind 1.
                        CameraFragment.adsEnabled = true
                        val context = cameraFragment.requireContext()
                        com.bumptech.glide.c_2.E(context, CameraCallback(cameraFragment, 1))
                    } else if (OcrFragment.lastDetectedText != "SHOW" && !CameraFragment.adsEnabled && CameraFragment.scanLimit == 3) {
                        // By this point the earlier branches have already ruled out adsEnabled
                        // being true and lastDetectedText being "SHOW". So scanLimit equal to 3
                        // alone selects CameraCallback kind 2. Any other value leaves adsEnabled
                        // false and starts nothing.
                        CameraFragment.adsEnabled = true
                        val context = cameraFragment.requireContext()
                        com.bumptech.glide.c_2.E(context, CameraCallback(cameraFragment, 2))
                    }
                }
            }
            23 -> {
                val reflectedClass = ComposeHost.reflectedClass
                val composeHost = target as ComposeHost
                // The pending flag is cleared before the check, so it is already false even if the
                // throw below happens. previousMotionEvent must be non-null or !! throws. An event
                // whose masked action is not 10 is refused with the hover-exit message, and only a
                // matching event is passed to handleMotionEvent.
                composeHost.hoverExitPending = false
                val motionEvent = composeHost.previousMotionEvent!!
                if (motionEvent.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                composeHost.handleMotionEvent(motionEvent)
            }
            24 -> {
                val action = target as AdErrorInfo
                action.invoke()
            }
            25 -> {
                val updater = target as SemanticsUpdater
                val zero = 0
                val view = updater.view
                // Layout is forced first so the semantics tree read below reflects the current
                // layout. updateSubtree then compares the root with previousRoot before the
                // per-node pass.
                view.measureAndLayout(true)
                updater.updateSubtree(view.semanticsOwner.getRoot(), updater.previousRoot)
                val currentNodes = updater.currentNodes()
                val scrollObservers = updater.scrollObservers
                // The old scroll observer holders are copied out and the live list is cleared. The
                // loop then reuses a holder for each node that still has a scroll property, and
                // holders that are not added back are dropped.
                val previousObservers = ArrayList(scrollObservers)
                scrollObservers.clear()
                val previousNodes = updater.previousNodes
                // Only ids present both now and in previousNodes are compared. A node new since
                // the last run has no snapshot and is skipped. A node that has vanished is not
                // visited at all.
                for (id in currentNodes.keys) {
                    val snapshot = previousNodes[id] ?: continue
                    // The id comes from the same map's keys, so the entry is expected; !! fails
                    // otherwise.
                    val semanticsNode = currentNodes[id]?.node!!
                    val semanticsConfig = semanticsNode.unmergedConfig
                    // changed records whether a property without a dedicated event changed.
                    // Branches that send their own events leave it untouched. Branches that set it
                    // overwrite the earlier value, so the last such property examined decides.
                    var changed = false
                    val oldConfig = snapshot.config
                    for (property in semanticsConfig) {
                        var newlyObserved = false
                        // Every scroll property re-registers its node's holder, reusing last run's
                        // holder when one exists. A fresh holder sets newlyObserved, which forces
                        // the change handling below even when the value is unchanged, so the new
                        // holder gets its read observation.
                        if (property.key == SemanticsProps.horizontalScroll || property.key == SemanticsProps.verticalScroll) {
                            var holder = SemanticsUtils.findById(id, previousObservers)
                            if (holder == null) {
                                holder = NodeHolder(id, scrollObservers)
                                newlyObserved = true
                            }
                            scrollObservers.add(holder)
                        }
                        // getOrNull yields null for a key the old config lacks, so a property
                        // added since the last run counts as changed unless its value is null. An
                        // equal value with no new holder skips all event work for that property.
                        if (newlyObserved || property.value != ConfigStore.getOrNull(oldConfig, property.key)) {
                            val key = property.key
                            if (key == SemanticsProps.paneTitle) {
                                val title = property.value as String
                                // A pane title sends this change event only when the old config
                                // already had one. A title appearing for the first time is
                                // announced by the pane pass after the loop.
                                if (oldConfig.contains(SemanticsProps.paneTitle)) {
                                    updater.sendPaneChangeEvent(id, 8, title)
                                }
                            } else if (key == SemanticsProps.stateDescription || key == SemanticsProps.toggleState) {
                                // State description, toggle state and progress range all send the
                                // same pair of events for the node: first with change flag 64,
                                // then with flag zero.
                                updater.sendEventForVirtualView(updater.toViewId(id), 2048, 64)
                                updater.sendEventForVirtualView(updater.toViewId(id), 2048, zero)
                            } else if (key == SemanticsProps.progressRange) {
                                updater.sendEventForVirtualView(updater.toViewId(id), 2048, 64)
                                updater.sendEventForVirtualView(updater.toViewId(id), 2048, zero)
                            } else if (key == SemanticsProps.selected) {
                                // For a tab whose selected property is now true, an event of type
                                // 4 is built from mergedNode, carrying its joined content
                                // description and joined text. A tab that is now unselected gets
                                // only the zero-flag event. A node that is not a tab gets the same
                                // pair used for state changes.
                                val role = ConfigStore.getOrNull(semanticsNode.config, SemanticsProps.role) as NodeRole?
                                if (role != null && NodeRole.isTab(role)) {
                                    if (ConfigStore.getOrNull(semanticsNode.config, SemanticsProps.selected) == true) {
                                        val event = updater.createEvent(updater.toViewId(id), 4)
                                        val mergedNode = SemanticsNode(semanticsNode.outerModifier, true)
                                        val descriptions =
                                            ConfigStore.getOrNull(mergedNode.config, SemanticsProps.contentDescription) as List<*>?
                                        val description = if (descriptions != null) TextJoiner.join(descriptions) else null
                                        val texts = ConfigStore.getOrNull(mergedNode.config, SemanticsProps.text) as List<*>?
                                        val text = if (texts != null) TextJoiner.join(texts) else null
                                        if (description != null) {
                                            event.contentDescription = description
                                        }
                                        if (text != null) {
                                            event.text.add(text)
                                        }
                                        updater.sendEvent(event)
                                    } else {
                                        updater.sendEventForVirtualView(updater.toViewId(id), 2048, zero)
                                    }
                                } else {
                                    updater.sendEventForVirtualView(updater.toViewId(id), 2048, 64)
                                    updater.sendEventForVirtualView(updater.toViewId(id), 2048, zero)
                                }
                            } else if (key == SemanticsProps.contentDescription) {
                                val viewId = updater.toViewId(id)
                                val changeType = 4
                                // The new content description list is passed along with the event,
                                // using change flag 4.
                                updater.sendEventForVirtualView(viewId, 2048, changeType, property.value as List<String>)
                            } else {
                                val editableTextKey = SemanticsProps.editableText
                                var plainText = ""
                                var currentText: CharSequence = plainText
                                if (key == editableTextKey) {
                                    // A full text-change event is built only when the node has the
                                    // setText action. An editable text on a node without that
                                    // action gets a single event with flag 2 instead.
                                    if (semanticsConfig.contains(SemanticsActionKeys.setText)) {
                                        val beforeText: CharSequence =
                                            ConfigStore.getOrNull(oldConfig, editableTextKey) as RichText? ?: ""
                                        // If the editable text is now absent, currentText stays
                                        // empty. newLength is then 0 and the diff reports every
                                        // old character as removed.
                                        val afterText = ConfigStore.getOrNull(semanticsConfig, editableTextKey) as RichText?
                                        if (afterText != null) {
                                            currentText = afterText
                                        }
                                        val trimmedText = SemanticsUpdater.trimText(currentText)
                                        val oldLength = beforeText.length
                                        val newLength = currentText.length
                                        val minLength = if (oldLength > newLength) {
                                            newLength
                                        } else {
                                            oldLength
                                        }

                                        // Length of the unchanged start and end of the text
                                        var commonPrefix = 0
                                        while (commonPrefix < minLength && beforeText[commonPrefix] == currentText[commonPrefix]) {
                                            commonPrefix++
                                        }
                                        // The suffix scan is limited to minLength minus
                                        // commonPrefix, so prefix and suffix never overlap within
                                        // the shorter text. Example: "aa" to "aaa" gives a prefix
                                        // of 2 and a suffix limit of 0, so the event reports 0
                                        // removed and 1 added at index 2.
                                        var commonSuffix = 0
                                        while (commonSuffix < minLength - commonPrefix &&
                                            beforeText[oldLength - 1 - commonSuffix] == currentText[newLength - 1 - commonSuffix]
                                        ) {
                                            commonSuffix++
                                        }
                                        // Worked example: "hello" to "help" gives minLength 4 and
                                        // prefix 3. Then 'o' and 'p' differ, so the suffix is 0.
                                        // removed = 5 - 0 - 3 = 2, added = 4 - 0 - 3 = 1, and the
                                        // event starts at fromIndex 3.
                                        val removedCount = oldLength - commonSuffix - commonPrefix
                                        val addedCount = newLength - commonSuffix - commonPrefix
                                        val oldNode = snapshot.node
                                        // becamePassword needs an old node that was a text field
                                        // without the password property, now with it.
                                        // stoppedPassword needs an old node with setText and
                                        // password, now without password. Either case replaces the
                                        // text-change event with a selection event at zero that
                                        // carries the new length.
                                        val becamePassword = if (SemanticsUtils.isTextField(oldNode)) {
                                            !oldNode.config.contains(SemanticsProps.password) &&
                                                    semanticsNode.config.contains(SemanticsProps.password)
                                        } else {
                                            false
                                        }
                                        val setTextKey = SemanticsActionKeys.setText
                                        val stoppedPassword = if (oldNode.unmergedConfig.contains(setTextKey)) {
                                            oldNode.config.contains(SemanticsProps.password) &&
                                                    !semanticsNode.config.contains(SemanticsProps.password)
                                        } else {
                                            false
                                        }
                                        val event: AccessibilityEvent
                                        if (!becamePassword && !stoppedPassword) {
                                            event = updater.createEvent(updater.toViewId(id), 16)
                                            event.fromIndex = commonPrefix
                                            event.removedCount = removedCount
                                            event.addedCount = addedCount
                                            event.beforeText = beforeText
                                            event.text.add(trimmedText)
                                        } else {
                                            event = updater.createTextSelectionEvent(updater.toViewId(id), zero, zero, newLength, trimmedText)
                                        }
                                        // Both kinds of event get the EditText class name before
                                        // being sent.
                                        event.className = "android.widget.EditText"
                                        updater.sendEvent(event)
                                        // On a password switch, the same event object is sent a
                                        // second time with fromIndex and toIndex taken from the
                                        // node's current selection range.
                                        if (becamePassword || stoppedPassword) {
                                            // Selection start and end are packed into one long
                                            val packedRange = (semanticsConfig.getValue(SemanticsProps.textSelectionRange) as TextSelection).packedValue
                                            // The start is the high 32 bits and the end the low 32
                                            // bits. A packed value of (3L shl 32) or 7L yields
                                            // fromIndex 3 and toIndex 7.
                                            event.fromIndex = (packedRange shr 32).toInt()
                                            event.toIndex = (packedRange and 0xffffffffL).toInt()
                                            updater.sendEvent(event)
                                        }
                                    } else {
                                        updater.sendEventForVirtualView(updater.toViewId(id), 2048, 2)
                                    }
                                } else {
                                    val selectionKey = SemanticsProps.textSelectionRange
                                    val nodeId = semanticsNode.id
                                    // For a selection change, the event's length argument is the
                                    // editable text's plain string length, or 0 when there is
                                    // none, and the event carries the trimmed text. Afterwards
                                    // notifySubtreeChanged is called with the node's own id.
                                    if (key == selectionKey) {
                                        val richText = ConfigStore.getOrNull(semanticsConfig, editableTextKey) as RichText?
                                        if (richText != null) {
                                            val richString = richText.text
                                            if (richString != null) {
                                                plainText = richString
                                                currentText = plainText
                                            }
                                        }
                                        val selection = semanticsConfig.getValue(selectionKey) as TextSelection
                                        val viewId = updater.toViewId(id)
                                        val packedRange = selection.packedValue
                                        updater.sendEvent(
                                            updater.createTextSelectionEvent(
                                                viewId,
                                                (packedRange shr 32).toInt(),
                                                (packedRange and 0xffffffffL).toInt(),
                                                plainText.length,
                                                SemanticsUpdater.trimText(currentText)
                                            )
                                        )
                                        updater.notifySubtreeChanged(nodeId)
                                    } else if (key == SemanticsProps.horizontalScroll || key == SemanticsProps.verticalScroll) {
                                        updater.notifyLayoutChanged(semanticsNode.layoutNode)
                                        // The holder is expected here because the scroll check
                                        // earlier in this same property's iteration added it to
                                        // scrollObservers. Read observation starts only while the
                                        // holder is still in its own observers list.
                                        val holder = SemanticsUtils.findById(id, scrollObservers)!!
                                        if (ConfigStore.getOrNull(semanticsConfig, SemanticsProps.horizontalScroll) != null) {
                                            throw ClassCastException()
                                        }
                                        if (ConfigStore.getOrNull(semanticsConfig, SemanticsProps.verticalScroll) != null) {
                                            throw ClassCastException()
                                        }
                                        if (holder.observers.contains(holder)) {
                                            val snapshotObserver = view.snapshotObserver
                                            val updateAction = ScrollUpdateAction(holder, updater)
                                            snapshotObserver.observeReads(holder, updater.scrollObserverCallback, updateAction)
                                        }
                                    } else if (key == SemanticsProps.focused) {
                                        val isFocused = property.value as Boolean
                                        // Gaining focus first sends an event of type 8. Both
                                        // gaining and losing focus then send the zero-flag event.
                                        if (isFocused) {
                                            updater.sendEvent(updater.createEvent(updater.toViewId(nodeId), 8))
                                        }
                                        updater.sendEventForVirtualView(updater.toViewId(nodeId), 2048, zero)
                                    } else {
                                        val customActionsKey = SemanticsActionKeys.customActions
                                        // When an old list exists, the two LinkedHashSets are
                                        // compared with containsAll in both directions, and
                                        // changed is true only if they differ. Without an old
                                        // list, an empty new list counts as no change and a
                                        // non-empty one falls through to changed = true.
                                        if (key == customActionsKey) {
                                            val newActions = semanticsConfig.getValue(customActionsKey) as List<*>
                                            val oldActions = ConfigStore.getOrNull(oldConfig, customActionsKey) as List<*>?
                                            if (oldActions != null) {
                                                val newLabels = LinkedHashSet<Any?>()
                                                if (newActions.size > 0) {
                                                    newActions[0]!!.javaClass
                                                    throw ClassCastException()
                                                }
                                                val oldLabels = LinkedHashSet<Any?>()
                                                if (oldActions.size > 0) {
                                                    oldActions[0]!!.javaClass
                                                    throw ClassCastException()
                                                }
                                                if (newLabels.containsAll(oldLabels) && oldLabels.containsAll(newLabels)) {
                                                    changed = false
                                                    continue
                                                }
                                                changed = true
                                                continue
                                            }
                                            if (newActions.isEmpty()) {
                                                continue
                                            }
                                        } else if (property.value is AccessibilityAction) {
                                            val newAction = property.value as AccessibilityAction
                                            val oldValue = ConfigStore.getOrNull(oldConfig, property.key)
                                            // Two actions count as the same if they are one
                                            // object, or if the old value is an action with an
                                            // equal label and both callbacks are null or both
                                            // non-null. Example: old "Open" with a callback and
                                            // new "Open" without one fails that test, so changed
                                            // becomes true.
                                            val same = if (newAction !== oldValue) {
                                                if (oldValue is AccessibilityAction) {
                                                    if (newAction.label == oldValue.label) {
                                                        val oldCallback = oldValue.callback
                                                        val newCallback = newAction.callback
                                                        (newCallback != null || oldCallback == null) &&
                                                                (newCallback == null || oldCallback != null)
                                                    } else {
                                                        false
                                                    }
                                                } else {
                                                    false
                                                }
                                            } else {
                                                true
                                            }
                                            changed = !same
                                            continue
                                        }
                                        // Any other changed property without a dedicated event
                                        // marks the node as changed.
                                        changed = true
                                    }
                                }
                            }
                        }
                    }
                    // A property present before but missing now also counts as a change
                    if (!changed) {
                        for (oldProperty in oldConfig) {
                            if (!semanticsNode.config.contains(oldProperty.key)) {
                                changed = true
                                break
                            }
                        }
                    }
                    // At most one zero-flag event is sent per node, however many of its properties
                    // changed.
                    if (changed) {
                        updater.sendEventForVirtualView(updater.toViewId(id), 2048, zero)
                    }
                }
                // Panes are checked for removal before previousNodes is cleared, because the
                // disappearance event needs the old title from the snapshot. A pane with no
                // snapshot is reported with a null title. A pane stays tracked only while its
                // current node still has a pane title.
                val removedPanes = CompactSet<Int>(0)
                val paneIds = updater.paneIds
                val paneIterator = CompactSetIterator(paneIds)
                while (paneIterator.hasNext()) {
                    val paneId = paneIterator.next() as Int
                    val paneNode = updater.currentNodes()[paneId]?.node
                    if (paneNode != null && paneNode.config.contains(SemanticsProps.paneTitle)) {
                        continue
                    }
                    removedPanes.add(paneId)
                    val paneSnapshot = previousNodes[paneId]
                    val paneConfig = paneSnapshot?.config
                    val title = if (paneConfig != null) {
                        ConfigStore.getOrNull(paneConfig, SemanticsProps.paneTitle) as String?
                    } else {
                        null
                    }
                    updater.sendPaneChangeEvent(paneId, 32, title)
                }
                // Ids are removed from paneIds only after the iteration ends, so the set is not
                // changed while paneIterator walks it.
                val removedCount = removedPanes.count
                for (index in 0 until removedCount) {
                    paneIds.remove(removedPanes.items[index])
                }
                // The snapshots are rebuilt from scratch, so previousNodes ends up holding exactly
                // the current nodes, and nodes gone from the tree are dropped.
                previousNodes.clear()
                for (entry in updater.currentNodes().entries) {
                    val nodeConfig = entry.value.node.config
                    val paneTitleKey = SemanticsProps.paneTitle
                    // The appearance event with code 16 depends on paneIds.add reporting the id as
                    // newly added. A pane already tracked from an earlier run therefore gets no
                    // second announcement.
                    if (nodeConfig.contains(paneTitleKey) && paneIds.add(entry.key)) {
                        updater.sendPaneChangeEvent(
                            entry.key,
                            16,
                            entry.value.node.unmergedConfig.getValue(paneTitleKey) as String
                        )
                    }
                    previousNodes[entry.key] = NodeSnapshot(entry.value.node, updater.currentNodes())
                }
                // previousRoot and changesPending are updated last, after all events are sent, so
                // the next run diffs against this state.
                updater.previousRoot = NodeSnapshot(view.semanticsOwner.getRoot(), updater.currentNodes())
                updater.changesPending = false
            }
            26 -> loadEmojiFont()
            27 -> (target as CarouselLayoutManager).o0()
            28 -> {
                val frag = target as OcrFragment
                // Reads the current value of the fragment's view state and passes it to updateUi.
                val fc = frag.viewState().current
                frag.updateUi(fc)
            }
            else -> {
                // Any kind not matched above lands here, and target must be a ResultTask. A null
                // result delivers nothing. A non-null value goes to the success listeners;
                // otherwise the exception goes to the failure listeners, or is logged as a warning
                // when there are none.
                val lottieTask = target as ResultTask
                val result = lottieTask.result
                if (result != null) {
                    val value = result.value
                    if (value != null) {
                        synchronized(lottieTask) {
                            // The listener list is copied before iterating, so a listener that
                            // adds or removes listeners during its callback does not disturb this
                            // loop. The task's monitor is held for the whole delivery.
                            val iterator = ArrayList(lottieTask.successListeners).iterator()
                            while (iterator.hasNext()) {
                                val listener = iterator.next()
                                listener.onResult(value)
                            }
                        }
                    } else {
                        val error = result.exception
                        synchronized(lottieTask) {
                            val listeners = ArrayList(lottieTask.failureListeners)
                            if (listeners.isEmpty()) {
                                Logger.warning("Lottie encountered an error but no failure listener was added:", error)
                            } else {
                                for (listener in listeners) {
                                    listener.onResult(error)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
