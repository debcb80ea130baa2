/*
 * Bundles many unrelated one-argument callbacks into one callable class, where the integer [kind]
 * picks the branch that runs and [receiver] supplies the captured object. The branches cover
 * several areas: mapping network errors, finishing or cancelling tasks, rendering and erasing
 * types, deserializing classes, shutting down recomposition, recording snapshot reads, moving
 * focus, toggling view visibility and filtering reflected methods. Some branches take a shared
 * lock before changing state: the coordinator lock, the observer lock or the global snapshot lock.
 * Kinds outside 0 to 28 all run the final else branch.
 */
package app.channels

import adapter.FooterHolder
import adapter.ItemHolder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.S_2
import builtins.BuiltInsProvider
import builtins.ClassMapping
import callbacks.Callback
import collections.CollectionOps
import collections.EmptyListHolder
import collections.IterableOps
import collections.MapOps
import collections.SetOps
import compose.CompletionCallback
import compose.CompositionState
import compose.CoordinatorState
import compose.FrameCallbackTask
import compose.FrameClock
import compose.Marker
import compose.RecomposeCoordinator
import compose.TypeTable
import concurrency.Cancellations
import concurrency.CompletableTask
import concurrency.Task
import declarations.CallableMember
import declarations.ClassDeclaration
import declarations.ModuleDeclaration
import declarations.PackageFragment
import declarations.PackageFragments
import declarations.SourcePointer
import declarations.TypeParameter
import deserialization.ClassDeserializer
import deserialization.ClassKey
import deserialized.DeserializedClass
import deserialized.DeserializedMembers
import erasure.ErasureAttributes
import factories.ClassFactory
import focus.FocusTarget
import focusing.FocusRequests
import fragments.DeserializedFragment
import hex.HexEncoding
import jvmreflect.JavaClassWrapper
import layout.IndexedProvider
import lists.Lists
import modules.LazyPackageView
import modules.ModuleData
import modules.NamedMember
import names.ClassIdentifier
import names.QualifiedName
import naming.Signatures
import nodes.NodeTraversal
import observer.StateObserver
import projection.ProjectionComputer
import reflection.Extensions
import reflection.TypeArgument
import reflectimpl.ClassReference
import refinement.TypeRefiner
import request.RequestData
import resolve.NameUtils
import runtime.TypeDescription
import sets.SingletonSets
import snapshot.InvalidSet
import snapshot.ObservedScopeMap
import snapshot.SnapshotGlobals
import snapshot.SnapshotState
import special.SpecialFunctions
import speech.SpeechListener
import support.TypeEraser
import timeout.TimeoutSettings
import tracking.LockHolder
import tracking.TokenMap
import typeutil.TypeParameterCollector
import types.AbstractConstructor
import types.ErasureKey
import types.IntersectionConstructor
import types.MapSubstitution
import types.Projections
import types.Substitutor
import types.Supertypes
import types.TypeValue
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger

/** Callback shared by many call sites: [kind] selects the behaviour, [receiver] is the captured object. */
@Suppress("UNCHECKED_CAST")
class ErrorMappingFunction(val receiver: Any, val kind: Int) : (Any?) -> Any? {

    /**
     * Wraps a plain function with kind 16, so invoking this instance creates a snapshot through
     * that function and registers the snapshot's id as open.
     */
    constructor(function: (Any?) -> Any?) : this(function, 16)

    /**
     * Each branch casts [receiver] and p1 to the types its kind expects, so an instance built with
     * the wrong kind for its receiver fails with ClassCastException at the first cast. Branches
     * that only cause side effects return Unit.
     */
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        // Walks the cause chain to its deepest cause. If that cause is a java.net
        // SocketTimeoutException, the outermost error, not the root, is wrapped in Ktor's
        // SocketTimeoutException. A null p1 skips the loop and returns null.
        0 -> {
            var error = p1 as Throwable?
            var rootCause = error
            while (rootCause?.cause != null) rootCause = rootCause.cause
            if (rootCause is java.net.SocketTimeoutException) {
                val request = receiver as RequestData
                // A missing timeout capability or a null socketTimeoutMillis interpolates
                // "unknown", which yields "socket_timeout=unknown] ms".
                val timeout = (request.timeoutCapability() as TimeoutSettings?)?.socketTimeoutMillis ?: "unknown"
                error = io.ktor.client.network.sockets.SocketTimeoutException(
                    "Socket timeout has expired [url=${request.url}, socket_timeout=$timeout] ms",
                    error
                )
            }
            error
        }
        1 -> {
            val error = p1 as Throwable?
            val task = receiver as CompletableTask
            // A null error completes the task normally. Any other error cancels it with an "Engine
            // failed" cancellation whose cause is that error.
            if (error != null) task.cancel(Cancellations.cancellation("Engine failed", error)) else task.complete()
            Unit
        }
        2 -> {
            (receiver as Task).cancel(null)
            Unit
        }
        3 -> {
            val text = p1 as String
            (receiver as SpeechListener).onText?.invoke(text)
            Unit
        }
        4 -> {
            val argument = p1 as TypeArgument
            val variance = argument.variance
            // A null variance renders as the star projection. Otherwise ordinal 0 gives the bare
            // type, 1 prefixes "in" and 2 prefixes "out", so an out-projected type T becomes "out
            // T".
            if (variance == null) {
                "*"
            } else {
                val type = argument.type
                val text = (type as? TypeDescription)?.describe(true) ?: type.toString()
                when (variance.ordinal) {
                    0 -> text
                    1 -> "in $text"
                    2 -> "out $text"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        5 -> {
            val fqName = p1 as QualifiedName
            val provider = receiver as BuiltInsProvider
            val fragment = provider.findFragment(fqName)
            // The fragment is initialized with the provider's components before it is returned. A
            // lookup miss returns null without initializing anything.
            fragment?.initialize(provider.components)
            fragment
        }
        6 -> {
            val key = p1 as ClassKey
            val deserializer = receiver as ClassDeserializer
            val components = deserializer.components
            val classId = key.classId
            // Class factories are asked first, and the first non-null result wins. Only after that
            // are excluded ids rejected and class data looked up, first from the key and then
            // through the finder; if neither finds data, the branch returns null.
            for (factory in components.classFactories) {
                val created = (factory as ClassFactory).createClass(classId)
                if (created != null) return created
            }
            if (ClassDeserializer.excludedClasses.contains(classId)) return null
            val classData = key.classData ?: components.classDataFinder.findClassData(classId) ?: return null
            val outerClassId = classId.outerClassId()
            val metadataVersion = classData.metadataVersion
            val nameResolver = classData.nameResolver
            val classProto = classData.classProto
            val context = if (outerClassId == null) {
                // Top-level class: find the package fragment that declares it.
                val fragment = PackageFragments.fragmentsOf(components.packageFragmentProvider, classId.packageName())
                    .firstOrNull {
                        // Fragments that are not DeserializedFragment are accepted unchecked. A
                        // deserialized fragment is accepted only if its scope lists the class's
                        // short name.
                        it !is DeserializedFragment ||
                            (it.scope() as DeserializedMembers).classNames().contains(classId.shortName())
                    } as PackageFragment? ?: return null
                components.createContext(
                    fragment,
                    nameResolver,
                    TypeTable(classProto.typeTable),
                    Extensions.versionTable(classProto.versionRequirementTable),
                    metadataVersion,
                    null
                )
            } else {
                // A nested class needs its outer class first, so this recurses through the
                // deserializer. It returns null if the outer class is not a DeserializedClass or
                // does not list this short name, and otherwise reuses the outer class's context.
                val outerClass = deserializer.deserialize(outerClassId, null) as? DeserializedClass ?: return null
                if (!outerClass.classScope().classNames().contains(classId.shortName())) return null
                outerClass.context
            }
            DeserializedClass(context, classProto, nameResolver, metadataVersion, classData.source)
        }
        7 -> {
            p1 as ClassIdentifier
            // The identifier is only cast; every class gets the empty source pointer.
            SourcePointer.none
        }
        8 -> {
            // Unregisters the receiver from the choreographer so that its frame callback no longer
            // runs.
            FrameClock.choreographer.removeFrameCallback(receiver as FrameCallbackTask)
            Unit
        }
        9 -> {
            val error = p1 as Throwable?
            val cancellation = Cancellations.cancellation("Recomposer effect job completed", error)
            val coordinator = receiver as RecomposeCoordinator
            // Under the coordinator lock, a live effect job moves the state to ShuttingDown, but
            // only if the state is still null. The job is cancelled and the pending continuation
            // is dropped. Final shutdown is left to the kind 2 completion callback. With no job,
            // the cause is stored and the state goes straight to ShutDown.
            synchronized(coordinator.lock) {
                val effectJob = coordinator.effectJob
                if (effectJob != null) {
                    coordinator.state.compareAndSet(null, CoordinatorState.ShuttingDown)
                    effectJob.cancel(cancellation)
                    coordinator.pendingContinuation = null
                    effectJob.invokeOnCompletion(CompletionCallback(2, coordinator, error))
                } else {
                    coordinator.closeCause = cancellation
                    coordinator.state.compareAndSet(null, CoordinatorState.ShutDown)
                }
            }
            Unit
        }
        10 -> {
            val value = p1
            val composition = receiver as CompositionState
            val composer = composition.composer
            // Reads are recorded only when the composer's nested depth is 0 or less and a current
            // scope exists. Bit 1 marks the scope as having reads. While bit 0x20 is clear, the
            // value is also stored under the scope's current token in a TokenMap that is created
            // on first use.
            if (composer.nestedDepth <= 0) {
                val scope = composer.currentScope()
                if (scope != null) {
                    scope.flags = scope.flags or 1
                    composition.observations.add(value, scope)
                    if ((scope.flags and 0x20) == 0) {
                        val tracked = scope.trackedInstances ?: TokenMap().also { scope.trackedInstances = it }
                        tracked.put(scope.currentToken, value)
                    }
                }
            }
            Unit
        }
        11 -> {
            // toByte keeps only the low 8 bits before encoding, so 300 is encoded as 44.
            val text = HexEncoding.encode((p1 as Number).toByte())
            (receiver as StringBuilder).append(text)
            Unit
        }
        12 -> {
            val supertypes = p1 as Supertypes
            val constructor = receiver as AbstractConstructor
            // The loop check runs before the supertypes are read. An empty set falls back to the
            // default supertype as a single-element list, or to an empty list if there is none.
            constructor.loopChecker()
            var all: Collection<*> = supertypes.all
            if (all.isEmpty()) {
                val fallback = constructor.defaultSupertype()
                val single = if (fallback != null) Lists.listOf(fallback) else null
                all = (single ?: EmptyListHolder.instance) as Collection<*>
            }
            val list = all as? List<*> ?: CollectionOps.toList(all)
            supertypes.refined = constructor.processSupertypes(list)
            Unit
        }
        13 -> {
            val refiner = p1 as TypeRefiner
            val constructor = receiver as IntersectionConstructor
            val supertypes = constructor.supertypes
            val refined = ArrayList<TypeValue>(IterableOps.sizeOrDefault(supertypes, 10))
            var hasSupertypes = false
            // Each supertype is refined, and the flag records whether there were any. With no
            // supertypes, the original constructor builds the type.
            for (type in supertypes as Iterable<TypeValue>) {
                refined.add(type.refine(refiner))
                hasSupertypes = true
            }
            var newConstructor: IntersectionConstructor? = null
            if (hasSupertypes) {
                val alternative = constructor.alternative?.refine(refiner)
                refined.isEmpty()
                // The LinkedHashSet drops duplicate refined types while keeping their order. The
                // refined alternative is carried over to the new constructor.
                val set = LinkedHashSet(refined)
                set.hashCode()
                newConstructor = IntersectionConstructor(set)
                newConstructor.alternative = alternative
            }
            (newConstructor ?: constructor).createType()
        }
        14 -> {
            val key = p1 as ErasureKey
            val typeParameter = key.typeParameter
            val eraser = receiver as TypeEraser
            val attributes = key.attributes
            val visited = attributes.visited
            // A type parameter whose original is already in the visited set takes the fallback
            // type and is not erased again.
            if (visited != null && visited.contains(typeParameter.original())) {
                eraser.fallbackType(attributes)
            } else {
                val defaultType = typeParameter.defaultType()
                val parameters = LinkedHashSet<TypeParameter>()
                TypeParameterCollector.collect(defaultType, defaultType, parameters, visited)
                val capacity = MapOps.capacity(IterableOps.sizeOrDefault(parameters, 10))
                // The map's initial capacity is never below 16.
                val projections = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                for (parameter in parameters) {
                    // Parameters already visited become star projections. Every other parameter is
                    // projected from its erased upper bound, computed with the current type
                    // parameter added to the visited set.
                    val projection = if (visited != null && visited.contains(parameter)) {
                        Projections.starProjection(parameter, attributes)
                    } else {
                        val current = attributes.visited
                        ProjectionComputer.compute(
                            parameter,
                            attributes,
                            eraser,
                            eraser.erasedUpperBound(
                                parameter,
                                ErasureAttributes.copyWith(
                                    attributes,
                                    0,
                                    false,
                                    if (current != null) SetOps.plus(current, typeParameter) else SingletonSets.setOf(typeParameter),
                                    null,
                                    47
                                )
                            )
                        )
                    }
                    projections[parameter.typeConstructor()] = projection
                }
                val substitutor = Substitutor(MapSubstitution(projections, false))
                val upperBounds = typeParameter.upperBounds
                val erased = eraser.computeUpperBounds(substitutor, upperBounds, attributes)
                if (!erased.map.isEmpty()) {
                    // Exactly one erased bound is returned. Two or more throw
                    // IllegalArgumentException, and none gives the fallback type.
                    if (erased.map.length != 1) {
                        throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                    }
                    CollectionOps.single(erased) as TypeValue
                } else {
                    eraser.fallbackType(attributes)
                }
            }
        }
        // Matches only when p1's runtime class is exactly Marker, so subclasses and null give
        // false.
        15 -> p1 != null && p1.javaClass == Marker::class.java
        16 -> {
            val invalid = p1 as InvalidSet
            val snapshot = (receiver as (Any?) -> Any?).invoke(invalid) as SnapshotState
            synchronized(SnapshotGlobals.lock) {
                // The new snapshot's id is added to the global open set under the global snapshot
                // lock, so concurrent openings do not lose ids.
                SnapshotGlobals.openIds = SnapshotGlobals.openIds.with(snapshot.id())
            }
            snapshot
        }
        17 -> {
            val state = p1
            val observer = receiver as StateObserver
            // The read is recorded under the observer's lock. A null current map throws
            // NullPointerException at the !! operator.
            synchronized(observer.lock as LockHolder) {
                (observer.currentMap as ObservedScopeMap?)!!.recordRead(state)
            }
            Unit
        }
        18 -> {
            p1 as String
            ((receiver as TypeEraser).counter as AtomicInteger).getAndIncrement()
        }
        19 -> {
            val member = p1 as CallableMember
            // Yields true only for members of kind 1 whose containing class's qualified name is a
            // key in mappedNames.
            if (member.kind() == 1) {
                val owner = member.containingDeclaration() as ClassDeclaration
                ClassMapping.mappedNames.containsKey(NameUtils.fqNameOf(owner))
            } else {
                false
            }
        }
        20 -> (receiver as Callback).invoke()
        21 -> {
            val destination = p1 as FocusTarget
            // Searching from the receiver back to itself requests nothing and returns false.
            // Otherwise a FocusTarget ancestor must exist or the branch throws, and the request's
            // result is returned.
            if (destination == receiver as FocusTarget) {
                false
            } else {
                if (NodeTraversal.nearestAncestor(destination, 1024) as? FocusTarget == null) {
                    throw IllegalStateException("Focus search landed at the root.")
                }
                FocusRequests.requestFocus(destination)
            }
        }
        // The index is truncated to Int, so a Long index is cut to its low 32 bits.
        22 -> (receiver as IndexedProvider).valueAt((p1 as Number).toInt())
        23 -> (p1 as ModuleDeclaration).builtIns().lookup((receiver as ClassReference).key())
        24 -> {
            val visible = p1 as Boolean
            val container = (receiver as FooterHolder).binding.container as FrameLayout
            // When visible, the footer is shown and fills the width while wrapping its height.
            // When hidden, it is set to GONE and given params built from 0 and 0.
            if (visible) {
                container.visibility = View.VISIBLE
                container.layoutParams = S_2(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                container.visibility = View.GONE
                container.layoutParams = S_2(0, 0)
            }
            Unit
        }
        25 -> {
            val visible = p1 as Boolean
            val holder = receiver as ItemHolder
            // The item row follows the same visible and hidden sizing rules as the footer branch
            // above.
            if (visible) {
                holder.itemView.visibility = View.VISIBLE
                holder.itemView.layoutParams = S_2(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                holder.itemView.visibility = View.GONE
                holder.itemView.layoutParams = S_2(0, 0)
            }
            Unit
        }
        26 -> {
            val fqName = p1 as QualifiedName
            val module = receiver as ModuleData
            // Builds a new LazyPackageView on every call, backed by the module's storage manager.
            LazyPackageView(module, fqName, module.storageManager)
        }
        27 -> {
            val method = p1 as Method
            // Synthetic methods are excluded, as are the two enum helpers when the receiver type
            // is an enum. Every other method is kept.
            if (method.isSynthetic) {
                false
            } else if ((receiver as JavaClassWrapper).type.isEnum) {
                // Skip the compiler-generated enum helpers values() and valueOf(String).
                val generated = when (method.name) {
                    "values" -> method.parameterTypes.isEmpty()
                    "valueOf" -> Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                    else -> false
                }
                !generated
            } else {
                true
            }
        }
        28 -> {
            val entry = p1 as Map.Entry<*, *>
            val view = entry.value as View
            // True when the transition name of the view in this entry appears in the receiver
            // collection.
            CollectionOps.contains(receiver as Collection<*>, ViewNames.transitionName(view))
        }
        else -> {
            // Every kind outside 0 to 28, negatives included, lands here. p1 is only cast; the
            // result depends solely on whether the receiver's signature is a key in the
            // special-function table.
            p1 as CallableMember
            SpecialFunctions.signatures.containsKey(Signatures.signatureOf(receiver as NamedMember))
        }
    }
}
