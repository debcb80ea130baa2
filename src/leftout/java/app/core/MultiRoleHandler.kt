/*
 * Combines many unrelated callback roles in one object: type-inference context methods that mostly
 * forward to Ja.g_2, lookups in protobuf string and qualified-name tables, extension-field
 * serialization, Firebase database write callbacks and socket writes, ML Kit translation-model
 * download continuations, dynamic-feature navigation, animation frame values and Play Billing
 * logging. Each constructor fixes kind and fills first and second with what its role needs. Only
 * then() and toString() branch on kind. Every other method casts first or second directly, so
 * calling a method on an instance built for a different role fails with ClassCastException. The
 * extension-writing role keeps an iterator in first and its current entry in second across calls.
 */
package app.core

import Ia.C
import Ia.N_2
import Ia.S_2
import Ia.T_2
import Ia.d0_2
import Ia.r_2
import Ja.t_2
import K7.o0_2
import T9.P_2
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Choreographer
import androidx.cardview.widget.CardView
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_translate.zzaa
import com.google.android.gms.internal.mlkit_translate.zzf
import com.google.android.gms.internal.mlkit_translate.zzv
import com.google.android.gms.internal.mlkit_translate.zzz
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzfb
import com.google.android.gms.internal.play_billing.zzff
import com.google.android.gms.internal.play_billing.zzfm
import com.google.android.gms.internal.play_billing.zzfz
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.tubesock.WebSocketException
import com.google.mlkit.common.MlKitException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList
import k2.E
import kotlin.NoWhenBranchMatchedException
import app.translation.listeners.s_2
import ma.J_2
import ma.K_2
import ma.L_2
import r1.z_2
import r5.q_2
import sa.F
import sa.M_2

/**
 * Shared implementation of several callbacks; [kind] selects which role an instance plays
 * and [first] / [second] hold the state that role needs.
 */
class MultiRoleHandler : oa.f_2, Continuation<Any?, Any?>, r5.n_2, w5.h_2<Any?>, Ja.b_2, q7.d_2 {
    /**
     * Set once by each constructor; then() and toString() switch on it, while all other methods
     * rely on the casts of first and second matching the constructor used.
     */
    val kind: Int
    var first: Any? = null
    /**
     * Mutable because writeMapEntries advances it to the next extension entry after writing the
     * current one.
     */
    var second: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Leaves first null and stores the value in second.
     */
    constructor(value: Any?, kind: Int) : this(kind = kind, first = null, second = value)

    /**
     * Billing-logger role (kind 20): first holds the optional client info and second the transport
     * wrapper used by logBillingEvent and logBillingEventFromFlow.
     */
    constructor(context: Context, info: zzfm?) {
        kind = 20
        val f = J6.f_2()
        try {
            // Transport setup may throw; the catch records the failure in f.b instead of letting
            // construction fail.
            N3.r_2.b(context)
            f.c =
                N3.r_2.a().c(L3.a_2.e)
                    .a("PLAY_BILLING_LIBRARY", K3.b_2("proto"), z2.i_2.b)
        } catch (unused: Throwable) {
            f.b = true
        }
        this.second = f
        this.first = info
    }

    constructor(context: Context, listener: s.b_2, logger: MultiRoleHandler) {
        kind = 21
        this.first = context
        // z2.j receives this handler while the constructor is still running, so it must not depend
        // on fields set later.
        this.second = z2.j(this, listener, logger)
    }

    /**
     * Name-resolver role (kind 0) used by getString, d0, M and collectNameParts: first is the
     * string table, second the qualified-name table.
     */
    constructor(strings: L_2, qualifiedNames: K_2) {
        this.kind = 0
        this.first = strings
        this.second = qualifiedNames
    }

    /**
     * Role for k0 (kind 14): first is an optional mapping between type constructors, second the
     * equality axioms checked before that mapping.
     */
    constructor(constructorMapping: HashMap<*, *>?, equalityAxioms: Ja.c_2) {
        this.kind = 14
        this.first = constructorMapping
        this.second = equalityAxioms
    }

    /**
     * Frame-value role (kind 16) with a reusable frame object and no value, so valueFor returns
     * null.
     */
    constructor() {
        this.kind = 16
        this.first = v4.u_2(0)
        this.second = null
    }

    constructor(config: t5.c_2) {
        this.kind = 19
        this.first = config.b
        this.second = config.b("EventRaiser")
    }

    /**
     * Same frame-value role, but valueFor returns the given value for every frame.
     */
    constructor(value: E) {
        this.kind = 16
        this.first = v4.u_2(0)
        this.second = value
    }

    /**
     * Database role (kind 3); a null app is logged and rejected before any state is read, and
     * app.b() runs before app.a is copied into first.
     */
    constructor(app: P4.g_2?) {
        this.kind = 3
        HashSet<Any?>()
        this.second = app
        if (app == null) {
            Log.e(
                "FirebaseDatabase",
                "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!"
            )
            Log.e(
                "FirebaseDatabase",
                "ERROR: You must call FirebaseApp.initializeApp() before using Firebase Database."
            )
            Log.e(
                "FirebaseDatabase",
                "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!"
            )
            throw RuntimeException("You need to call FirebaseApp.initializeApp() before using Firebase Database.")
        }
        app.b()
        first = app.a
    }

    /**
     * Socket role (kind 4): registers itself as the socket's c, so socket callbacks reach this
     * instance; writeBytesLocked uses first and onWebSocketError uses the executor of second.
     */
    constructor(connection: q_2, socket: C5.f_2) {
        this.kind = 4
        this.second = connection
        this.first = socket
        socket.c = this
    }

    constructor(owner: g0.n_2) {
        this.kind = 2
        s_2(owner)
        Choreographer.getInstance()
        this.first = owner
        val b1 = l0.l_2.b
        val b = l0.b_2("")
        p0.d_2(b, b1, null)
        ArrayList<Any?>()
        this.second =
            com.bumptech.glide.c_2.v(p9.g_2.NONE, U9.j(this, 28))
    }

    /**
     * Persisted-write callback role (kind 11); S reads the write from first and the repo from
     * second.
     */
    constructor(repo: f5.n_2, write: t5.r_2) {
        this.kind = 11
        this.second = repo
        this.first = write
    }

    /**
     * Extension-writer role (kind 8): first is the iterator over the fields and second is primed
     * with the first entry; with no fields second stays null and writeMapEntries writes nothing.
     */
    constructor(extensions: sa.k_2) {
        this.kind = 8
        val fields = extensions.b
        val iterator = (fields.a.entries as F).iterator()
        this.first = iterator
        if (iterator.hasNext()) {
            this.second = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * Most type-context overrides below forward to Ja.g_2 helpers; those passing this let the
     * helper call back into the other methods of this context.
     */
    override fun A(flexible: r_2): C = Ja.g_2.Y(flexible)

    override fun B(type: La.c_2): C? = Ja.g_2.h(type)

    override fun C(marker: Ia.n_2): C? = Ja.g_2.Q(marker)

    override fun E(first: La.d_2, second: La.d_2): d0_2 = Ja.g_2.m(this, first, second)

    override fun F(simpleType: La.d_2): La.e_2 = Ja.g_2.d(simpleType)

    /**
     * Intersects a list of types. An empty list throws and a single type is returned unchanged.
     * For two or more, any error type gives an error type naming the whole list. Otherwise
     * all-simple lists intersect directly, and a list containing flexible types builds a flexible
     * result from the intersection of lower bounds and the intersection of upper bounds, e.g. [A,
     * flexible B] gives lower [A, B.c] and upper [z(A), z(B)].
     */
    override fun G(types: ArrayList<*>): d0_2 {
        val size = types.size
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        val result: d0_2
        if (size != 1) {
            var hasErrorType = false
            var hasFlexibleType = false
            // Every element is visited even after an error type is found, so any element that is
            // neither C nor r_2 still throws NoWhenBranchMatchedException.
            val lowerBounds = types.map { item ->
                val type = item as d0_2
                hasErrorType = hasErrorType || Ia.c_2.j(type)
                when (type) {
                    is C -> type
                    is r_2 -> {
                        hasFlexibleType = true
                        type.c
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            if (hasErrorType) {
                result = Ka.i_2.c(Ka.h_2.INTERSECTION_OF_ERROR_TYPES, types.toString())
            } else {
                val intersector = t_2.a
                if (!hasFlexibleType) {
                    result = intersector.b(lowerBounds)
                } else {
                    // Upper bounds are recomputed from the original list, because lowerBounds
                    // holds only the lower side of each flexible type.
                    val upperBounds = types.map { Ia.c_2.z(it as d0_2) }
                    result = Ia.e_2.j(intersector.b(lowerBounds), intersector.b(upperBounds))
                }
            }
        } else {
            result = types.single() as d0_2
        }
        return result
    }

    override fun H(type: La.c_2): Int = Ja.g_2.c(type)

    override fun I(type: La.c_2) {
        Ja.g_2.g(type)
    }

    override fun J(simpleType: La.d_2) {
        Ja.g_2.M(simpleType)
    }

    override fun K(type: La.c_2): T_2 = Ja.g_2.i(type)

    override fun L(type: La.c_2): La.c_2 = Ja.g_2.a0(this, type)

    /**
     * Returns the local flag, the third component produced by collectNameParts.
     */
    override fun M(index: Int): Boolean = collectNameParts(index).d as Boolean

    /**
     * Simple types index their arguments through Ja.g_2.p, and La.a_2 argument lists are indexed
     * directly; any other list kind throws IllegalStateException.
     */
    override fun N(arguments: La.e_2, index: Int): S_2 {
        return when (arguments) {
            is La.d_2 -> Ja.g_2.p(arguments, index)
            is La.a_2 -> arguments.get(index) as S_2
            else -> throw IllegalStateException(
                "unknown type argument list type: $arguments, ${arguments::class}"
            )
        }
    }

    /**
     * Prefers the upper bound of a flexible type and otherwise falls back to the type's own simple
     * form; the !! throws if Ja.g_2.h yields null.
     */
    override fun O(type: La.c_2): C {
        val flexible = Ja.g_2.g(type)
        if (flexible != null) {
            val upper = Ja.g_2.Y(flexible)
            if (upper != null) {
                return upper
            }
        }
        return Ja.g_2.h(type)!!
    }

    override fun P(argument: S_2): Boolean = Ja.g_2.K(argument)

    /**
     * True when the constructor of the simple type passes Ja.g_2.G and the type itself does not
     * pass Ja.g_2.H.
     */
    override fun Q(simpleType: La.d_2): Boolean =
        Ja.g_2.G(V(simpleType)) && !Ja.g_2.H(simpleType)

    override fun R(typeConstructor: La.f_2): Boolean = Ja.g_2.D(typeConstructor)

    /**
     * Completion callback for a persisted write: a null code means no error object is built, and
     * the repo is called twice in order, first with the "Persisted write" label and path, then
     * with the write id, path and error.
     */
    override fun S(code: String?, message: String?) {
        val error = if (code != null) o5.a_2.a(code, message) else null
        val write = first as t5.r_2
        val path = write.b
        val repo = second as f5.n_2
        f5.n_2.c(repo, "Persisted write", path, error)
        f5.n_2.d(repo, write.a, write.b, error)
    }

    override fun T(argument: S_2): d0_2 = Ja.g_2.r(argument)

    override fun U(simpleType: La.d_2): Ja.a_2 = Ja.g_2.U(this, simpleType)

    /**
     * Uses Ja.g_2.h directly when it gives a result, otherwise h(type), which also checks for a
     * flexible lower bound.
     */
    override fun V(type: La.c_2): N_2 {
        val lower = Ja.g_2.h(type)
        return Ja.g_2.W(lower ?: h(type))
    }

    override fun W(marker: La.b_2): Ja.i_2 = Ja.g_2.X(marker)

    override fun X(marker: La.b_2): Boolean = Ja.g_2.J(marker)

    override fun Y(typeConstructor: La.f_2): Boolean = Ja.g_2.y(typeConstructor)

    override fun Z(marker: va.b_2): S_2 = Ja.g_2.T(marker)

    override fun a(typeConstructor: La.f_2): Boolean = Ja.g_2.A(typeConstructor)

    override fun a0(typeParameter: P_2): Int = t.a_2.j(typeParameter.E())

    override fun b(argument: S_2): Int = Ja.g_2.t(argument)

    override fun b0(first: La.d_2, second: La.d_2): Boolean = Ja.g_2.w(first, second)

    override fun c(simpleType: La.d_2) {
        Ja.g_2.L(simpleType)
    }

    override fun c0(arguments: La.e_2): Int {
        return when (arguments) {
            is La.d_2 -> Ja.g_2.c(arguments)
            is La.a_2 -> arguments.size
            else -> throw IllegalStateException(
                "unknown type argument list type: $arguments, ${arguments::class}"
            )
        }
    }

    override fun d(simpleType: La.d_2, typeConstructor: La.f_2) {}

    /**
     * Joins package parts with "/" and class parts with ".", e.g. packages [kotlin, collections]
     * and classes [Map, Entry] give "kotlin/collections/Map.Entry"; with no package parts the
     * result is just "Map.Entry".
     */
    override fun d0(index: Int): String {
        val parts = collectNameParts(index)
        val packageParts = parts.b as List<*>
        val className = (parts.c as List<*>).joinToString(".")
        return if (!packageParts.isEmpty()) packageParts.joinToString("/") + "/" + className else className
    }

    /**
     * Compares Ja.g_2.F on the lower bound from h and the upper bound from O; a non-flexible type
     * resolves to the same simple type on both sides and yields false.
     */
    override fun e(type: d0_2): Boolean = Ja.g_2.F(h(type)) != Ja.g_2.F(O(type))

    override fun e0(typeParameter: P_2, typeConstructor: La.f_2): Boolean =
        Ja.g_2.v(typeParameter, typeConstructor)

    /**
     * Write filter: a write matches only when its id is not in the excluded list held in first and
     * its path relates to the path in second through j, checked in either direction; e.g. with
     * excluded ids [3], write 3 never matches, whatever its path.
     */
    override fun evaluate(item: Any?): Boolean {
        val write = item as t5.r_2
        val writeId = write.a
        if (!(first as ArrayList<*>).contains(writeId)) {
            val writePath = write.b
            val path = second as t5.d_2
            if (writePath.j(path) || path.j(writePath)) {
                return true
            }
        }
        return false
    }

    override fun f(typeConstructor: La.f_2): Collection<*> = Ja.g_2.V(typeConstructor)

    override fun f0(flexible: r_2): C = Ja.g_2.N(flexible)

    override fun g(type: La.c_2): d0_2 = Ja.g_2.P(type)

    override fun g0(typeConstructor: La.f_2, index: Int): P_2 = Ja.g_2.q(typeConstructor, index)

    /**
     * Reads entry index of the string table held in first.
     */
    override fun getString(index: Int): String = (first as L_2).c.get(index) as String

    /**
     * Lower bound of a flexible type, else the type's simple form; the !! throws if Ja.g_2.h
     * yields null.
     */
    override fun h(type: La.c_2): C {
        val flexible = Ja.g_2.g(type)
        if (flexible != null) {
            val lower = Ja.g_2.N(flexible)
            if (lower != null) {
                return lower
            }
        }
        return Ja.g_2.h(type)!!
    }

    override fun h0(simpleType: La.d_2): Collection<*> = Ja.g_2.S(this, simpleType)

    override fun i(marker: La.b_2): Boolean = marker is va.a_2

    override fun i0(simpleType: La.d_2): La.b_2? = Ja.g_2.e(this, simpleType)

    override fun j(typeConstructor: La.f_2): Boolean = Ja.g_2.z(typeConstructor)

    override fun j0(simpleType: La.d_2): Ia.n_2? = Ja.g_2.f(simpleType)

    override fun k(simpleType: La.d_2): C = Ja.g_2.j(simpleType)

    /**
     * Both arguments must be N_2, or require throws IllegalArgumentException. Constructors match
     * if Ja.g_2.b or the axioms in second accept them, or if the optional mapping in first maps
     * either one onto the other, e.g. mapping {A→B} makes both (A, B) and (B, A) match.
     */
    override fun k0(c1: La.f_2, c2: La.f_2): Boolean {
        require(c1 is N_2)
        require(c2 is N_2)
        if (!Ja.g_2.b(c1, c2)) {
            if (!(second as Ja.c_2).a(c1, c2)) {
                val mapping = first as HashMap<Any?, Any?>?
                if (mapping != null) {
                    val image1 = mapping.get(c1) as N_2?
                    val image2 = mapping.get(c2) as N_2?
                    if (image1 != null && image1 == c2 || image2 != null && image2 == c1) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    override fun l(simpleType: La.d_2, nullable: Boolean): C = Ja.g_2.Z(simpleType, nullable)

    override fun l0(typeConstructor: La.f_2): Boolean = Ja.g_2.E(typeConstructor)

    override fun m(typeConstructor: La.f_2): Boolean = Ja.g_2.x(typeConstructor)

    /**
     * True only when the simple form exists and Ja.g_2.e gives a non-null result for it.
     */
    override fun m0(simpleType: La.d_2): Boolean {
        val lower = Ja.g_2.h(simpleType)
        return (if (lower != null) Ja.g_2.e(this, lower) else null) != null
    }

    /**
     * Bounds-checked argument access: with 2 arguments, index 2 or -1 returns null instead of
     * reaching Ja.g_2.p, unlike s, which forwards the index unchecked.
     */
    override fun n(simpleType: La.d_2, index: Int): S_2? {
        if (index >= 0 && index < Ja.g_2.c(simpleType)) {
            return Ja.g_2.p(simpleType, index)
        }
        return null
    }

    override fun n0(typeConstructor: La.f_2): Boolean = Ja.g_2.G(typeConstructor)

    override fun o(type: La.c_2): r_2? = Ja.g_2.g(type)

    override fun o0(typeConstructor: La.f_2): Int = Ja.g_2.R(typeConstructor)

    override fun p(marker: La.b_2): d0_2 = Ja.g_2.O(marker)

    /**
     * Ignores the frame data and returns the value fixed at construction, or null for the
     * no-argument constructor.
     */
    fun valueFor(frameInfo: v4.u_2): Any? = second as E?

    fun updateFrameAndGetValue(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        linearProgress: Float,
        interpolatedProgress: Float,
        overallProgress: Float
    ): Any? {
        // The single frame object from the constructor is overwritten on each call rather than
        // allocated anew, so anyone keeping a reference to it sees only the latest values.
        val frameInfo = first as v4.u_2
        frameInfo.a = startFrame
        frameInfo.b = endFrame
        frameInfo.f = startValue
        frameInfo.g = endValue
        frameInfo.c = linearProgress
        frameInfo.d = interpolatedProgress
        frameInfo.e = overallProgress
        return valueFor(frameInfo)
    }

    override fun q(simpleType: La.d_2): Boolean = Ja.g_2.F(simpleType)

    override fun r(simpleType: La.d_2): Boolean = Ja.g_2.D(Ja.g_2.W(simpleType))

    /**
     * True when the module name is not in the collection returned by second.d().
     */
    fun isModuleMissing(module: String): Boolean = !(second as H4.b_2).d().contains(module)

    override fun s(type: La.c_2, index: Int): S_2 = Ja.g_2.p(type, index)

    /**
     * The error is handed to the connection's executor i instead of being handled on the calling
     * thread.
     */
    fun onWebSocketError(e: WebSocketException) {
        (second as q_2).i.execute(Db.a_2(28, this, e))
    }

    override fun t(simpleType: La.d_2): N_2 = Ja.g_2.W(simpleType)

    /**
     * With an install monitor in extras, starts a module install and returns without navigating.
     * Without one, navigates to the graph's progress destination and passes the original
     * destination id and arguments along, so it can resume after installation.
     */
    fun navigateWithExtras(entry: r1.j, extras: t1.c_2?, moduleName: String) {
        if (extras?.a != null) {
            val installMonitor = extras.a
            // A monitor can drive only one call; e is set below, so passing the same monitor again
            // throws.
            if (installMonitor.e) {
                throw IllegalStateException("You must pass in a fresh DynamicInstallMonitor in DynamicExtras every time you call navigate().")
            }
            val status = installMonitor.a
                ?: throw NullPointerException("null cannot be cast to non-null type androidx.lifecycle.MutableLiveData<com.google.android.play.core.splitinstall.SplitInstallSessionState>")
            // Both flags are set before the request starts, so a second call with this monitor
            // fails the check above.
            installMonitor.b = true
            installMonitor.e = true
            // Builds a request for this single module and submits it through the install manager
            // in second; the listeners report success or failure through the monitor and its
            // status holder.
            val builder = H4.c_2(0)
            builder.b.add(moduleName)
            val request = H4.c_2(builder)
            val task = (second as H4.b_2).b(request)
            val onInstalled = Ia.d_2(installMonitor, this, status, moduleName, 2)
            task.addOnSuccessListener(E6.n_2(onInstalled, 8))
                .addOnFailureListener(V6.t_2(moduleName, installMonitor, status, 3))
            return
        }
        val args = Bundle()
        // Stored under these keys so the progress destination can find the original target and its
        // arguments.
        args.putInt("dfn:destinationId", entry.c.j_3)
        args.putBundle("dfn:destinationArgs", entry.a())
        t1.d_2.u
        val destination = entry.c
        val parent = destination.c
        val graph = if (parent is t1.d_2) parent else null
        // Only a destination whose parent is t1.d_2 can be handled here.
        if (graph == null) {
            throw IllegalStateException("Dynamic destinations must be part of a DynamicNavGraph.\nYou can use DynamicNavHostFragment, which will take care of setting up the NavController for Dynamic destinations.\nIf you're not using Fragments, you must set up the NavigatorProvider manually.")
        }
        val navigator = graph.r.b(graph.b)
        if (navigator !is t1.e_2) {
            throw IllegalStateException("You must use a DynamicNavGraph to perform a module installation.")
        }
        var progressId = graph.t
        // An id of 0 means no progress destination is set yet: one is created from the navigator's
        // factory, added to the graph and cached in graph.t, so later calls reuse it without
        // calling the factory again.
        if (progressId == 0) {
            val progressFactory = navigator.f
                ?: throw IllegalStateException("You must set a default progress destination using DynamicNavGraphNavigator.installDefaultProgressDestination or pass in an DynamicInstallMonitor in the DynamicExtras.\nAlternatively, when using NavHostFragment make sure to swap it with DynamicNavHostFragment. This will take care of setting the default progress destination for you.")
            val defaultProgress = progressFactory.invoke() as z_2
            graph.n(defaultProgress)
            progressId = defaultProgress.j_3
            graph.t = progressId
        }
        // The id may be set but still fail to resolve from this graph, which throws.
        val progressDestination = graph.o(progressId, graph, false)
            ?: throw IllegalStateException("The progress destination id must be set and accessible to the module of this navigator.")
        navigator.d.b(progressDestination.b)
            .d(vb.d_2.Z(navigator.b().b(progressDestination, args)), null, null)
    }

    /**
     * Continuation shared by three download roles: kind 5 reads a result from the model manager,
     * kind 6 starts downloads for the languages a translator needs, and any other kind checks a
     * single model for updates.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            5 -> {
                return ((first as s6.i_2).b.a(second as r6.b_2, false)).a
                    .e()
            }

            6 -> {
                val translator = first as s6.b_2
                // Must run on the handler thread of o6.h_2.a().a; Preconditions throws
                // IllegalStateException on any other thread.
                Preconditions.checkHandlerThread(o6.h_2.a().a)
                val downloads = zzv.zzg()
                val options = translator.b
                val sourceLanguage = options.a
                s6.e_2.a
                val targetLanguage = options.b
                val languages: zzaa
                // English is never added to the download set, e.g. source "es" and target "en"
                // request only "es"; equal languages use zzaa.zzj() instead.
                if (sourceLanguage != targetLanguage) {
                    val builder = zzz()
                    if (sourceLanguage != "en") {
                        builder.zzc(sourceLanguage)
                    }
                    if (targetLanguage != "en") {
                        builder.zzc(targetLanguage)
                    }
                    languages = builder.zzd()
                } else {
                    languages = zzaa.zzj()
                }
                // Each language gets its own model download, using the download conditions in
                // second, and whenAll completes once every download task finishes.
                val iterator = languages.zzd_3()
                while (iterator.hasNext()) {
                    val language = iterator.next() as String
                    val model = r6.b_2(language)
                    downloads.zzc((translator.c.get() as s6.c_2).a(model, true).a(second as n6.b_2))
                }
                return Tasks.whenAll(downloads.zzd())
            }

            else -> {
                val downloader = first as s6.d_2
                val result: Task<*>
                // A canceled upstream task ends with zzf.zzb() and no update check.
                if (task.isCanceled) {
                    result = Tasks.forResult(zzf.zzb())
                } else {
                    val manager = downloader.a
                    val model = manager.c
                    var updates: ArrayList<*>? = null
                    try {
                        // Any MlKitException from the update lookup or the preference reads
                        // returns a failed task.
                        updates = manager.e.c(manager.a, model)
                        val latest = updates.get(0) as o6.k_2
                        val downloaded = manager.e()
                        // When the model is not on disk, its stored hash is removed, so the
                        // comparison below cannot report it as current.
                        if (!downloaded) {
                            val prefs = manager.h
                            synchronized(prefs) {
                                prefs.h().edit().remove("current_model_hash_" + model.a()).commit()
                            }
                        }
                        val latestHash = latest.c
                        val prefs = manager.h
                        // Preference reads and writes lock the same prefs object, so they do not
                        // interleave with other users of that lock.
                        val storedHash = synchronized(prefs) {
                            prefs.h().getString("current_model_hash_" + model.a(), null)
                        }
                        val sameHash = latestHash == storedHash
                        // A downloaded model whose stored hash equals the latest hash needs no
                        // update, e.g. stored "h1" and latest "h1" set updates to null and only
                        // the log below runs.
                        if (downloaded && sameHash) {
                            updates = null
                        }
                        manager.k = updates
                    } catch (e: MlKitException) {
                        return Tasks.forException<Any>(e)
                    }
                    // Before g() starts the download, a fresh completion source and the conditions
                    // from second are installed on the manager.
                    if (updates != null && !updates.isEmpty()) {
                        manager.j_3 = TaskCompletionSource()
                        manager.l = second as n6.b_2
                        result = manager.g()
                    } else {
                        val message = "No model updates for model: " + s6.e_2.c(model.c)
                        s6.o_2.n.d("TranslateDLManager", message)
                        result = Tasks.forResult(zzf.zzb())
                    }
                }
                return result
            }
        }
    }

    /**
     * For kind 18, lists the nine entries of the matrix's j array between brackets; every other
     * kind uses the default text.
     */
    override fun toString(): String {
        return when (kind) {
            18 -> {
                val matrix = first as y0.e_2?
                var text = "[ "
                if (matrix != null) {
                    for (i in 0 until 9) {
                        text = x0.a_2.b(text).append((first as y0.e_2).j[i]).append(" ").toString()
                    }
                }
                x0.a_2.c(text, "] ").append(first as y0.e_2?).toString()
            }

            else -> super.toString()
        }
    }

    override fun u(type: La.c_2): Boolean = type is ja.g_2

    /**
     * Encodes the text with the socket's charset m and writes it while holding the socket's
     * monitor, so writes from different threads that lock the same socket do not overlap.
     */
    fun writeBytesLocked(text: String) {
        val socket = first as C5.f_2
        synchronized(socket) {
            socket.e(text.toByteArray(C5.f_2.m), 1.toByte())
        }
    }

    /**
     * True only when the simple form exists and Ja.g_2.f gives a non-null result for it.
     */
    override fun v(type: La.c_2): Boolean {
        val lower = Ja.g_2.h(type)
        return (if (lower != null) Ja.g_2.f(lower) else null) != null
    }

    override fun w(simpleType: La.d_2): Boolean = Ja.g_2.B(simpleType)

    /** Splits a qualified name into package parts, class parts and whether it is local. */
    fun collectNameParts(index: Int): p9.n_2 {
        // Follows parent links (d) from the given entry until -1 and prepends each short name, so
        // parts come out outermost first, e.g. Entry→Map→collections→kotlin gives packages
        // [kotlin, collections] and classes [Map, Entry].
        val packageParts = LinkedList<String>()
        val classParts = LinkedList<String>()
        var local = false
        var current = index
        while (current != -1) {
            val name = (second as K_2).c.get(current) as J_2
            val shortName = (first as L_2).c.get(name.f) as String
            val nameKind = name.g!!
            // Ordinal 0 adds a class part, 1 a package part, and 2 a class part that also marks
            // the name as local.
            when (nameKind.ordinal) {
                0 -> classParts.addFirst(shortName)
                1 -> packageParts.addFirst(shortName)
                2 -> {
                    classParts.addFirst(shortName)
                    local = true
                }
            }
            current = name.d
        }
        return p9.n_2(packageParts, classParts, local)
    }

    override fun x(marker: La.b_2): Int = Ja.g_2.k(marker)

    /** Writes the pending extension entries whose field number is below [limit]. */
    fun writeMapEntries(
        limit: Int,
        output: o0_2
    ) {
        // Writes entries in iterator order and stops at the first one whose field number reaches
        // the limit, leaving it in second for the next call; e.g. fields 3, 7, 12 with limit 10
        // write 3 and 7, and a later call with limit 20 writes 12.
        while (true) {
            val entry = second as Map.Entry<*, *>?
            if (entry == null || (entry.key as sa.l_2).b >= limit) {
                return
            }
            val key = (second as Map.Entry<*, *>).key as sa.l_2
            val value: Any? = (second as Map.Entry<*, *>).value
            sa.h_2.c
            val c = key.c
            val d = key.d
            val b = key.b
            // Repeated fields write each element with its own tag rather than as one block.
            if (d) {
                for (element in value as List<*>) {
                    // Groups are framed by start-group (wire type 3) and end-group (wire type 4)
                    // tags around the nested message; other types use the wire type in c.c
                    // followed by the encoded value.
                    if (c == M_2.GROUP) {
                        val group = element as sa.a_2
                        output.A(b, 3)
                        group.d(output)
                        output.A(b, 4)
                        continue
                    }
                    output.A(b, c.c)
                    sa.h_2.k(output, c, element)
                }
            } else if (c == M_2.GROUP) {
                val group = value as sa.a_2
                output.A(b, 3)
                group.d(output)
                output.A(b, 4)
            } else {
                output.A(b, c.c)
                sa.h_2.k(output, c, value)
            }
            // Moves to the next entry, or null when the fields are exhausted, so later calls
            // return at once.
            val iterator = first as Iterator<*>
            if (iterator.hasNext()) {
                second = iterator.next() as Map.Entry<*, *>
            } else {
                second = null
            }
        }
    }

    /**
     * Returns the simple type from Ja.g_2.Q when one is found, otherwise the input unchanged.
     */
    override fun y(simpleType: La.d_2): La.d_2 {
        val marker = Ja.g_2.f(simpleType)
        if (marker != null) {
            val simple = Ja.g_2.Q(marker)
            if (simple != null) {
                return simple
            }
        }
        return simpleType
    }

    /**
     * Adds the client info only when it was given at construction; any Throwable while building or
     * sending is caught and logged, so logging never throws to the caller.
     */
    fun logBillingEvent(event: zzfb) {
        try {
            val builder = zzfz.zzv()
            val info = first as zzfm?
            if (info != null) {
                builder.zzk(info)
            }
            // The event goes through zzi here, while logBillingEventFromFlow passes its event
            // through zzj; otherwise the two methods match.
            builder.zzi(event)
            (second as J6.f_2).s(builder.zzc())
        } catch (unused: Throwable) {
            zzb.zzj("BillingLogger", "Unable to log.")
        }
    }

    override fun z(simpleType: La.d_2): Boolean = Ja.g_2.y(Ja.g_2.W(simpleType))

    fun logBillingEventFromFlow(event: zzff) {
        try {
            val builder = zzfz.zzv()
            val info = first as zzfm?
            if (info != null) {
                builder.zzk(info)
            }
            builder.zzj(event)
            (second as J6.f_2).s(builder.zzc())
        } catch (unused: Throwable) {
            zzb.zzj("BillingLogger", "Unable to log.")
        }
    }
}
