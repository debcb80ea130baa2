/*
 * SwitchLambda packs several unrelated actions into one no-argument function object: the mode
 * fixed at construction picks a branch of invoke, and that branch casts the three untyped
 * arguments to the types it needs. A mismatch therefore fails only when invoke runs, as a
 * ClassCastException. The two speech branches advance a position and queue held in SpeechManager,
 * then hand work back to SpeechHelper, so repeated invocations walk through a list. Branches that
 * compute something return it directly, and the others fall through to return Unit.
 */
package app.speech

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.J_2
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment
import components.ComponentSet
import composition.ComposeSupport
import composition.HeaderVisitor
import composition.SlotMarker
import controls.SearchController
import descriptors.ClassDeclaration
import flows.ValueFlow
import functions.FunctionImpl
import hints.ResolveHints
import hostview.ComposeHostView
import hostview.ContainerReleaseListener
import lambdas.ContentLambda
import layout.LayoutStage
import layout.LayoutStateHolder
import layout.LayoutTreeNode
import layout.MeasureOwner
import layout.NodeWrapper
import loader.LoaderContext
import members.JavaMember
import navfragment.FragmentNav
import play.splitinstall.NavigationHelper
import navstate.EntryState
import navstate.StackEntry
import proto.MessageParser
import protocol.ProtoSettings
import reflection.ClassImpl
import reflection.ReflectedClass
import reflection.ReflectionError
import reflection.ReflectionUtil
import scopes.DeferredComputation
import scopes.ScopeOwner
import storage.LazyValue
import tls.PinningPolicy
import tls.ServerAddress
import tls.TlsSession
import app.speech2.SpeechHelper
import types.KotlinTypeRef
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Locale

/** Shared function object; [mode] selects which of the bundled actions [invoke] runs. */
class SwitchLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val mode: Int,
) : FunctionImpl<Any?>(0), () -> Any? {

    /**
     * entry is not stored; state, navigator and fragment become the first, second and third
     * arguments, and mode 10 sends invoke to the else branch.
     */
    constructor(entry: StackEntry, state: EntryState, navigator: FragmentNav, fragment: Fragment) :
            this(state, navigator, fragment, 10)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Only 0 to 9 are matched explicitly; every other mode, including 10, runs the
        // transition-completion branch.
        when (mode) {
            0 -> {
                // The log reads list[SpeechManager.position] before the bounds check below, so
                // position must already be a valid index of the list.
                val list = firstArg as ArrayList<*>
                Log.i(
                    "SpeechManager",
                    "createTTsObjects: onInitialize ${list[SpeechManager.position] as String}"
                )
                SpeechManager.speaking
                val loop: Int
                // With a three-item list at position 1, position becomes 2 and initTts runs again;
                // at position 2, the last index, loop is -1 and the queue is configured instead.
                if (SpeechManager.position < list.size - 1) {
                    loop = SpeechManager.position + 1
                    SpeechManager.position = loop
                } else {
                    loop = -1
                }
                if (loop != -1) {
                    SpeechHelper.initTts(list, secondArg as J_2, thirdArg as J_2)
                } else {
                    // Once the list is exhausted, each queued item that has an engine gets its
                    // language set from its languageCode; items without an engine are skipped.
                    for (queueItem in SpeechManager.queue) {
                        val ttsEngine = queueItem.ttsEngine
                        if (ttsEngine != null) {
                            val language = Locale(queueItem.languageCode)
                            ttsEngine.tts?.setLanguage(language)
                        }
                    }
                }
            }

            1 -> {
                // The speaking flag is cleared before the next item is fetched.
                SpeechManager.speaking = false

                SpeechManager.speaking
                val nextSpeechItem = SpeechHelper.nextSpeechItem()

                // Progress is only reported when autoPlay is on. The !! on textChunks throws if no
                // chunks were set. With no next item, attempts + 1 is reported, and no further
                // speech work is started.
                if (SpeechManager.autoPlay) {
                    val searchController = firstArg as SearchController
                    if (nextSpeechItem != null) {
                        searchController.updateProgress(
                            SpeechManager.textChunks?.size!!,
                            SpeechManager.attempts
                        )
                        SpeechHelper.speechWork(
                            secondArg as J_2,
                            thirdArg as OcrFragment,
                            nextSpeechItem,
                            searchController
                        )
                    } else
                        searchController.updateProgress(
                            SpeechManager.textChunks?.size!!,
                            SpeechManager.attempts + 1
                        )
                }
            }
            // The content is run inside a group keyed 200 when a lambda is supplied. Otherwise the
            // third argument is run the same way if the visitor is active and it holds a real
            // value, not null and not SlotMarker.empty. Failing both, the current group is
            // skipped.
            2 -> {
                val invocationKey = ComposeSupport.invocationKey
                val headerVisitor = secondArg as HeaderVisitor
                val oCRTabViewModel = firstArg as ContentLambda?
                if (oCRTabViewModel != null) {
                    headerVisitor.startGroup(200, invocationKey)
                    ComposeSupport.invokeContent(headerVisitor, oCRTabViewModel)
                    headerVisitor.endGroup(false)
                } else {
                    if (headerVisitor.isActive && thirdArg != null && thirdArg != SlotMarker.empty) {
                        headerVisitor.startGroup(200, invocationKey)
                        ComposeSupport.invokeContent(headerVisitor, thirdArg as (HeaderVisitor, Int) -> Unit)
                        headerVisitor.endGroup(false)
                    } else if (headerVisitor.pendingChanges.isEmpty()) {
                        // With no pending changes, the reader skips the whole group and its
                        // returned size is added to groupIndex.
                        headerVisitor.groupIndex += headerVisitor.reader.skipGroup()
                    } else {
                        // Otherwise the group is entered as a node with its key, object and data,
                        // its content is skipped, and it is closed with those same three values.
                        val reader = headerVisitor.reader
                        val key = reader.currentKey()
                        val index = reader.currentIndex

                        var groupObject: Any? = null
                        val end = reader.endIndex
                        val groups = reader.groups
                        // The group object is only read while the index is before the reader's
                        // end; past it, null is used.
                        if (index < end)
                            groupObject = reader.objectAt(groups, index)
                        val groupData = reader.groupData()

                        headerVisitor.beginNode(key, groupObject, groupData)
                        val dataKey = ComposeSupport.dataKeyAt(groups, reader.currentIndex)
                        headerVisitor.updateData(null, dataKey)
                        headerVisitor.skipGroupContent()
                        reader.finishGroup()

                        headerVisitor.endNode(key, groupObject, groupData)
                    }
                }
            }
            3 -> {
                // The extension registry comes from the loader context's protocol settings, so the
                // parser sees the extensions registered there.
                val registry =
                    ((thirdArg as LoaderContext).deserialization.protocol as ProtoSettings).extensionRegistry
                val stream = secondArg as ByteArrayInputStream
                return (firstArg as MessageParser).parseStream(stream, registry)
            }
            4 -> {
                // The supertype must resolve to a class declaration and then to a Java class;
                // either failure throws ReflectionError naming the owner or declaration.
                val declaration = (firstArg as KotlinTypeRef).typeConstructor().declaration()
                if (declaration !is ClassDeclaration) {
                    throw ReflectionError("Supertype not a class: $declaration")
                }
                val superClass = ReflectionUtil.toJavaClass(declaration)
                val owner = secondArg as ReflectedClass
                if (superClass == null) {
                    throw ReflectionError("Unsupported superclass of $owner: $declaration")
                }
                val impl = thirdArg as ClassImpl
                val sameSuperclass = impl.jClass.superclass == superClass
                val jClass = impl.jClass
                val genericSuperclass: Type
                if (sameSuperclass) {
                    genericSuperclass = jClass.genericSuperclass
                } else {
                    // Java reflection returns interfaces and genericInterfaces in the same
                    // declared order. So, for a class implementing Runnable and Comparable<Foo>,
                    // Comparable is found at index 1 and genericInterfaces[1] yields
                    // Comparable<Foo>.
                    val interfaces = jClass.interfaces
                    val index = interfaces.indexOf(superClass)
                    if (index < 0) {
                        throw ReflectionError("No superclass of $owner in Java reflection for $declaration")
                    }
                    genericSuperclass = jClass.genericInterfaces[index]
                }
                return genericSuperclass
            }
            5 -> {
                val owner = firstArg as MeasureOwner
                val root = owner.root
                // Before placement, each child's current order is saved and replaced with
                // Int.MAX_VALUE, so any child left at that value afterwards was not placed in this
                // pass. A usage of 2 is turned into 3.
                root.nextPlaceOrder = 0
                val children = root.childVector()
                val count = children.size
                if (count > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = content[index] as LayoutTreeNode
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                    } while (++index < count)
                }
                val stateHolder = secondArg as LayoutStateHolder
                stateHolder.setStage(LayoutStage.LayingOut)
                ((thirdArg as LayoutTreeNode).chain.inner as NodeWrapper).measureResult().placeChildren()
                val placedRoot = owner.root
                val placedChildren = placedRoot.childVector()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var index = 0
                    do {
                        val child = content[index] as LayoutTreeNode
                        // Children whose place order changed during placement invalidate the parent
                        if (child.previousPlaceOrder != child.placeOrder) {
                            placedRoot.invalidateLayer()
                            placedRoot.requestRelayout()
                            // For example, a child at order 0 that is not placed this time keeps
                            // Int.MAX_VALUE, which differs from 0. The parent is then invalidated
                            // and relaid, and the child is marked not placed.
                            if (child.placeOrder == Int.MAX_VALUE) {
                                child.markNotPlaced()
                            }
                        }
                    } while (++index < placedCount)
                }
                // The stage returns to Idle once the comparison pass is done.
                stateHolder.setStage(LayoutStage.Idle)
            }
            6 -> {
                val view: View = firstArg as ComposeHostView
                view.removeOnAttachStateChangeListener(secondArg as androidx.appcompat.view.menu.f_2)
                val listener = thirdArg as ContainerReleaseListener
                // Both the attach-state listener and the release listener registered in the view's
                // holder are removed, so neither is called for this view afterwards.
                NavigationHelper.listenerHolder(view).listeners.remove(listener)
            }
            7 -> {
                val scopeOwner = firstArg as ScopeOwner
                val storageManager = (scopeOwner.context.components as ComponentSet).storageManager
                val computation = DeferredComputation(scopeOwner, secondArg as JavaMember, thirdArg as ResolveHints)
                // The value is not computed here; DeferredComputation runs through the owner's
                // storage manager when the LazyValue is read.
                return LazyValue(storageManager, computation)
            }
            8 -> {
                val fileParser = (firstArg as PinningPolicy).chainCleaner
                val list = secondArg as List<Certificate>
                val str = thirdArg as String?

                val certificates = if (fileParser != null) fileParser.cleanChain(list, str) else list

                // Every entry is cast to X509Certificate, so any other certificate type throws
                // ClassCastException.
                return certificates.map { it as X509Certificate }
            }
            9 -> {
                // This mode requires a chain cleaner; the !! throws if the policy has none. The
                // chain and host come from the live session and the server URL.
                val fileParser = (firstArg as PinningPolicy).chainCleaner!!
                return fileParser.cleanChain(
                    (secondArg as TlsSession).peerCertificates(),
                    (thirdArg as ServerAddress).url.host
                )
            }
            else -> {
                val state = firstArg as EntryState

                // Each entry in the transitions flow's current value is completed. The snapshot is
                // the value at the moment of reading, not later updates.
                for (stack in (state.transitions.flow as ValueFlow<*>).value as Iterable<StackEntry>) {
                    // thirdArg is only cast to Fragment inside this logging check, so a
                    // non-Fragment third argument fails only when logging is enabled.
                    if (FragmentNav.isLoggingEnabled()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $stack due to fragment " +
                                    "${thirdArg as Fragment} viewmodel being cleared"
                        )
                    }
                    state.completeTransition(stack)
                }
            }
        }
        // Modes 3, 4, 7, 8 and 9 return their results earlier; every other branch ends here with
        // Unit.
        return Unit
    }
}
