/*
 * Packs many small deferred computations into one zero-argument function: the constructor fixes a
 * target and an integer kind, and each invoke casts the target to the type that kind expects and
 * runs only that branch. Three branches inflate a layout, look up every required child view by ID
 * through H4.p_2.s and assemble a binding object, throwing NullPointerException with the resource
 * name of the first missing ID. Five kinds just call a store-owner target and cast its result to
 * i0_2, while others build arrays, lists or references from the target's fields. Nothing is
 * cached, so each invoke repeats its work, and a target of the wrong type for its kind fails the
 * cast.
 */
package app.ui.lambda

import W9.S_2
import Z9.t_2
import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.W_2
import androidx.lifecycle.i0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.room.C
import app.binding.ActivityPremiumBinding
import app.databinding.FragmentExitAppBinding
import app.databinding.FragmentWelcomeBinding
import app.factories.StoreOwnerFactory
import lambdas.SwitchLambda
import app.producers.StoreOwnerProducer
import app.providers.StoreOwnerProvider
import app.suppliers.StoreOwnerSupplier
import app.translate.ui2.HomeAdapter
import app.ui.helper.ActivityHelper
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ExitAppFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.phrases.FragmentPhrases
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.walkThrough.WelcomeFragment
import f0.M_2
import g0.m0
import g0.v_2
import ib.Y_2
import ib.b0_2
import veltelix.app.billing.PremiumActivity
import q9.D_2
import q9.y_2

/**
 * Zero-argument function that picks one of several computations on the captured [target]
 * according to [kind]. The view-binding branches throw when a required child view is missing.
 */
@Suppress("UNCHECKED_CAST")
class ViewBindingFactory(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * Fixes kind to 18; the v argument is accepted but not kept, so only the m0 target is
     * captured.
     */
    constructor(target: m0, v: v_2) : this(target, 18)

    /**
     * Dispatch depends only on kind. Kind 1, negative kinds and any kind above 28 all reach the
     * final else branch, which expects target to be an Array<Any?> and passes it to D9.y_2.h.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Kind 0 chains two calls on the target's own fields and returns whatever q yields.
            0 ->
                (target as U9.k_2).run {
                    a.i(b).q()
                }

            // Kind 2 casts the current value of the target's o holder to List<*>, so a null or
            // non-list value throws at this cast.
            2 ->
                (target as S_2).o.value as List<*>

            3 ->
                W_2.h(target as i0_2)

            // Kind 4 passes the target to the static _access$createNewStatement helper on C and
            // returns its result.
            4 ->
                C.`_access$createNewStatement`(target as C)

            5 -> {
                // The layout is inflated with no parent and attachToRoot false, so the detached
                // root is what the binding receives.
                val view = (target as PremiumActivity).layoutInflater.inflate(2131558575, null, false)
                // id starts at the first ID looked up, so a failure on the very first lookup still
                // names the right view.
                var id = 2131362034
                // Each lookup first stores its ID in id. If, say, 2131362113 returns null, id
                // already holds 2131362113, the labelled run returns null, and the elvis below
                // throws with that resource name.
                run bind@{
                    val frame = H4.p_2.s(2131362034, view) as FrameLayout? ?: return@bind null
                    id = 2131362113
                    val image = H4.p_2.s(2131362113, view) as ImageView? ?: return@bind null
                    id = 2131362135
                    val materialCard = H4.p_2.s(2131362135, view) as MaterialCardView? ?: return@bind null
                    id = 2131362305
                    // Some views are only checked for presence and never passed on, yet their
                    // absence still aborts the binding.
                    H4.p_2.s(2131362305, view) as LinearLayout? ?: return@bind null
                    id = 2131362447
                    val firstLayout = H4.p_2.s(2131362447, view) as ConstraintLayout? ?: return@bind null
                    id = 2131362449
                    val firstDivider = H4.p_2.s(2131362449, view) as View? ?: return@bind null
                    id = 2131362454
                    H4.p_2.s(2131362454, view) as LinearLayout? ?: return@bind null
                    id = 2131362725
                    val secondLayout = H4.p_2.s(2131362725, view) as ConstraintLayout? ?: return@bind null
                    id = 2131362826
                    H4.p_2.s(2131362826, view) as LinearLayout? ?: return@bind null
                    id = 2131362880
                    val firstText = H4.p_2.s(2131362880, view) as TextView? ?: return@bind null
                    id = 2131362886
                    val secondText = H4.p_2.s(2131362886, view) as TextView? ?: return@bind null
                    id = 2131362887
                    val thirdText = H4.p_2.s(2131362887, view) as TextView? ?: return@bind null
                    id = 2131362893
                    val card = H4.p_2.s(2131362893, view) as CardView? ?: return@bind null
                    id = 2131362921
                    H4.p_2.s(2131362921, view) as RecyclerView? ?: return@bind null
                    id = 2131362988
                    val thirdLayout = H4.p_2.s(2131362988, view) as ConstraintLayout? ?: return@bind null
                    id = 2131363084
                    val fourthText = H4.p_2.s(2131363084, view) as TextView? ?: return@bind null
                    id = 2131363085
                    val fifthText = H4.p_2.s(2131363085, view) as TextView? ?: return@bind null
                    id = 2131363086
                    H4.p_2.s(2131363086, view) as TextView? ?: return@bind null
                    id = 2131363087
                    val sixthText = H4.p_2.s(2131363087, view) as TextView? ?: return@bind null
                    id = 2131363115
                    val seventhText = H4.p_2.s(2131363115, view) as TextView? ?: return@bind null
                    id = 2131363116
                    val eighthText = H4.p_2.s(2131363116, view) as TextView? ?: return@bind null
                    id = 2131363128
                    H4.p_2.s(2131363128, view) as TextView? ?: return@bind null
                    id = 2131363210
                    H4.p_2.s(2131363210, view) as TextView? ?: return@bind null
                    id = 2131363245
                    val secondDivider = H4.p_2.s(2131363245, view) as View? ?: return@bind null
                    id = 2131363246
                    val thirdDivider = H4.p_2.s(2131363246, view) as View? ?: return@bind null
                    id = 2131363283
                    val fourthLayout = H4.p_2.s(2131363283, view) as ConstraintLayout? ?: return@bind null
                    // Of the 26 lookups, 19 views reach the constructor together with the root,
                    // which must be a ConstraintLayout; the other 7 are presence checks only.
                    ActivityPremiumBinding(
                        view as ConstraintLayout,
                        frame, image, materialCard, firstLayout, firstDivider,
                        secondLayout, firstText, secondText, thirdText, card,
                        thirdLayout, fourthText, fifthText, sixthText, seventhText,
                        eighthText, secondDivider, thirdDivider, fourthLayout,
                    )
                } ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id),
                )
            }

            // Kind 6 returns a string array: the b of a first, then an "under-migration:" entry
            // only when b is non-null, then one "@key:" entry for each entry of c in iteration
            // order. With b null and two entries in c, the array holds three strings.
            6 ->
                (target as ca.v_2).run {
                    val out = mutableListOf<String>()
                    out.add(a.b)
                    b?.let { extra -> out.add("under-migration:" + extra.b) }
                    for ((k, value) in c) {
                        out.add("@$k:" + value.b)
                    }
                    out.toTypedArray()
                }

            7 -> {
                // Same pattern as kind 5: eight lookups, of which four views go into the binding
                // with the root and four are presence checks only.
                val view = (target as ExitAppFragment).layoutInflater.inflate(2131558527, null, false)
                var id = 2131361903
                run bind@{
                    val frame = H4.p_2.s(2131361903, view) as FrameLayout? ?: return@bind null
                    id = 2131362014
                    val image = H4.p_2.s(2131362014, view) as ImageView? ?: return@bind null
                    id = 2131362105
                    H4.p_2.s(2131362105, view) as ConstraintLayout? ?: return@bind null
                    id = 2131362408
                    H4.p_2.s(2131362408, view) as ImageView? ?: return@bind null
                    id = 2131363195
                    val firstText = H4.p_2.s(2131363195, view) as TextView? ?: return@bind null
                    id = 2131363196
                    val secondText = H4.p_2.s(2131363196, view) as TextView? ?: return@bind null
                    id = 2131363197
                    H4.p_2.s(2131363197, view) as TextView? ?: return@bind null
                    id = 2131363198
                    H4.p_2.s(2131363198, view) as TextView? ?: return@bind null
                    FragmentExitAppBinding(view as ConstraintLayout, frame, image, firstText, secondText)
                } ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id),
                )
            }

            // Kinds 8, 11, 21, 22 and 24 each invoke their target and cast the result to i0_2;
            // kinds 21 and 22 run identical code.
            8 ->
                (target as StoreOwnerProducer).invoke() as i0_2

            // Kind 9 proceeds only when the target's d is a t_2 and the map in da.e_2.b has an
            // entry for the key derived from that t_2's b name. Any other d, or a missing entry,
            // yields y_2.b instead of a wrapped reference.
            9 ->
                ((target as da.i_2).d as? t_2)
                    ?.let { id ->
                        ((da.e_2.b as Map<*, *>)[ra.f_2.h(id.b.name).b()] as U9.n_2?)
                            ?.let { em ->
                                wa.i_2(
                                    ra.b_2.j(Q9.n_2.v),
                                    ra.f_2.h(em.name),
                                )
                            }
                    }?.let { reference ->
                        D_2.y(
                            p9.i_2(da.c_2.c, reference),
                        )
                    }
                    ?: y_2.b

            // Kind 10 derives the key through a() for an h_2 and through vb.d_2.Z for a t_2. Any
            // other type, or a null lookup, yields y_2.b; otherwise the reference is wrapped with
            // da.c_2.b, where kind 9 uses da.c_2.c.
            10 ->
                ((target as da.j).d).run {
                    when (this) {
                        is Z9.h_2 -> da.e_2.a(a())
                        is t_2 -> da.e_2.a(vb.d_2.Z(this))
                        else -> null
                    }?.let { reference ->
                        D_2.y(
                            p9.i_2(da.c_2.b, reference),
                        )
                    } ?: y_2.b
                }

            11 ->
                (target as StoreOwnerProvider).invoke() as i0_2

            // Kind 12 builds a descriptor named "kotlinx.serialization.Polymorphic" with an empty
            // element array and a SwitchLambda of kind 9 over this target, then pairs it with the
            // target's a.
            12 ->
                (target as eb.d_2).run {
                    gb.b_2(
                        com.bumptech.glide.c_2.b(
                            "kotlinx.serialization.Polymorphic",
                            gb.c_2.d,
                            emptyArray<gb.g_2>(),
                            SwitchLambda(this, 9),
                        ),
                        this.a,
                    )
                }

            13 ->
                (target as f0.v_2).run {
                    // The assignment is the lambda's last statement, so kind 13 returns Unit.
                    y.h.p = true
                }

            // d0 runs only when k is non-null. The explicit Unit keeps the result Unit in both
            // cases; without it, a null k would make invoke return null.
            14 -> {
                (target as M_2).k?.d0()
                Unit
            }

            // Kind 15 calls the target as a function with M_2.B and discards what it returns.
            15 -> {
                (target as (V.o_2) -> Any?).invoke(M_2.B)
                Unit
            }

            // Kind 16 returns the application context of the Application target.
            16 ->
                (target as Application).applicationContext

            17 ->
                (target as g0.n_2).run {
                    // Kind 17 acts only when a stored event exists and its masked action is 7 or
                    // 9. Any other action, or no event, changes nothing.
                    val mockEvent = g0_3
                    if (mockEvent != null) {
                        val action = mockEvent.actionMasked
                        if (action == 7 || action == 9) {
                            // h0 is written before k0 is posted, so the stored time is set by the
                            // moment the post happens.
                            h0 = SystemClock.uptimeMillis()
                            post(k0)
                        }
                    }
                }

            // Kind 18, the secondary constructor's kind, does nothing and returns Unit.
            18 ->
                (target as m0).run { }

            19 ->
                (target as ga.d_2).run {
                    // Each value of the looked-up map is converted through the d of b.c; null
                    // results are dropped before O4.b_2.l receives the list, and its result
                    // becomes an array of Ba.n_2.
                    O4.b_2.l(
                        (u6.c_2.U(c.l, ga.p_2.p[0]) as Map<*, *>).values.mapNotNull { value ->
                            (b.c as fa.a_2)
                                .d
                                .a(
                                    c,
                                    value as Y9.b_2,
                                )
                        },
                    ).toTypedArray<Ba.n_2>()
                }

            20 ->
                (target as gb.h_2).run {
                    // Kind 20 passes the target and its own k to b0_2.e.
                    b0_2.e(
                        this,
                        k,
                    )
                }

            21 ->
                (target as StoreOwnerSupplier).invoke() as i0_2

            22 ->
                (target as StoreOwnerSupplier).invoke() as i0_2

            // Kind 23 builds a descriptor like kind 12, named "kotlin.Unit" with gb.k_2.g, and
            // captures the target in a SwitchLambda of kind 22.
            23 ->
                com.bumptech.glide.c_2.b(
                    "kotlin.Unit",
                    gb.k_2.g,
                    emptyArray<gb.g_2>(),
                    SwitchLambda(target as Y_2, 22),
                )

            24 ->
                (target as StoreOwnerFactory).invoke() as i0_2

            25 ->
                (target as FragmentPhrases).run {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so kind 25 must run only while it is attached.
                    ActivityHelper.of(requireActivity())
                }

            26 -> {
                // Kind 26 performs eight lookups, yet only the divider and the animation view go
                // into the binding; the other six are presence checks.
                val view = (target as WelcomeFragment).layoutInflater.inflate(2131558542, null, false)
                var id = 2131362036
                run bind@{
                    val divider = H4.p_2.s(2131362036, view) as View? ?: return@bind null
                    id = 2131362134
                    val animation = H4.p_2.s(2131362134, view) as LottieAnimationView? ?: return@bind null
                    id = 2131362482
                    H4.p_2.s(2131362482, view) as LinearLayout? ?: return@bind null
                    id = 2131362483
                    H4.p_2.s(2131362483, view) as LinearLayout? ?: return@bind null
                    id = 2131362485
                    H4.p_2.s(2131362485, view) as LinearLayout? ?: return@bind null
                    id = 2131362486
                    H4.p_2.s(2131362486, view) as LinearLayout? ?: return@bind null
                    id = 2131363265
                    H4.p_2.s(2131363265, view) as TextView? ?: return@bind null
                    id = 2131363267
                    H4.p_2.s(2131363267, view) as TextView? ?: return@bind null
                    FragmentWelcomeBinding(view as ConstraintLayout, divider, animation)
                } ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id),
                )
            }

            27 ->
                (target as m7.s_2).run {
                    (c as g0.n_2).run {
                        // Kind 27 asks the context of the target's c view for the input method
                        // service and casts the result to InputMethodManager.
                        context.getSystemService("input_method") as InputMethodManager
                    }
                }

            28 ->
                (target as oa.g_2).run {
                    // Passing false makes this a basic connection rather than a full editor, and
                    // each invoke builds a new one.
                    BaseInputConnection(c as g0.n_2, false)
                }

            else ->
                D9.y_2.h(target as Array<Any?>)
        }
}
