/*
 * Holds 28 unrelated zero-argument bodies in one Function0 class. The constructor stores a state
 * object and a case number, and every invoke() casts state to the type its case expects before
 * doing any work. The lambda keeps no result of its own between calls, so each invoke() recomputes
 * from whatever state holds at that moment. Some cases only read state. Others change it: they
 * clear queues, reset a flag, or null out an initializer. Those cases must run in a single pass,
 * and their order matters.
 */
package app.attributes;

import G.Q_2;
import G.S_2;
import G.e0_2;
import G.j0_2;
import G.q0_2;

import Ia.W_2;
import Ia.Z_2;

import K7.m0;

import N9.N_2;
import N9.p0_2;
import N9.t0_2;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.FavoriteActivity;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SoundActivity;

import databinding.FavoriteBinding;
import databinding.SoundBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Several merged lambda bodies; caseIndex selects the one that invoke() runs.
public final class DispatchingLambda extends Lambda implements Function0 {
    /**
     * Only 0 through 27 are handled; any other value makes invoke() throw IllegalStateException.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match the cast in the selected case, or invoke() throws
     * ClassCastException.
     */
    public final Object state;

    public DispatchingLambda(Object state, int caseIndex) {
        // Arity zero matches Function0, whose invoke() takes no arguments.
        super(0);
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Reads defaultValue when invoke() runs, not when the lambda was built, so later
                // changes to the field are seen.
                return ((CallValidator) state).defaultValue;
            case 1: {
                Ba.h_2 owner = (Ba.h_2) state;
                // Every element of members is later cast to T9.t_2 and W9.o_2, so an element of
                // any other type throws ClassCastException.
                List members = owner.h();
                ArrayList arrayList = new ArrayList(3);
                W9.b_2 containingClass = owner.b;
                Collection supertypes = containingClass.y().n();
                D9.j.e(supertypes, "containingClass.typeConstructor.supertypes");
                Iterator it = supertypes.iterator();
                ArrayList arrayList2 = new ArrayList();
                while (it.hasNext()) {
                    // The J() of each supertype goes through com.bumptech.glide.d_2.i and then to
                    // q9.t_2.q0 together with arrayList2, the list that is filtered below.
                    q9.t_2.q0(com.bumptech.glide.d_2.i(((Ia.y_2) it.next()).J(), null, 3), arrayList2);
                }
                ArrayList arrayList3 = new ArrayList();
                for (Object candidate : arrayList2) {
                    if (candidate instanceof T9.c_2) {
                        arrayList3.add(candidate);
                    }
                }
                // Group the inherited descriptors by name
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // LinkedHashMap keeps names in first-seen order, so the groups are resolved in the
                // order their descriptors were collected, with one list per name.
                for (Object descriptor : arrayList3) {
                    ra.f_2 name = ((T9.c_2) descriptor).getName();
                    Object group = linkedHashMap.get(name);
                    if (group == null) {
                        group = new ArrayList();
                        linkedHashMap.put(name, group);
                    }
                    ((List) group).add(descriptor);
                }
                Iterator it2 = linkedHashMap.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry = (Map.Entry) it2.next();
                    ra.f_2 key = (ra.f_2) entry.getKey();
                    List list = (List) entry.getValue();
                    // Split each name group by whether the descriptor is a T9.t_2
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    for (Object descriptor : list) {
                        // The Boolean key gives at most two groups per name. For descriptors [a,
                        // b, c] where only b is a T9.t_2, the map becomes {false: [a, c], true:
                        // [b]}, ordered by which kind appears first.
                        Boolean matchesKind = ((T9.c_2) descriptor) instanceof T9.t_2;
                        Object group = linkedHashMap2.get(matchesKind);
                        if (group == null) {
                            group = new ArrayList();
                            linkedHashMap2.put(matchesKind, group);
                        }
                        ((List) group).add(descriptor);
                    }
                    Iterator it3 = linkedHashMap2.entrySet().iterator();
                    while (it3.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it3.next();
                        boolean booleanValue = ((Boolean) entry2.getKey()).booleanValue();
                        List list2 = (List) entry2.getValue();
                        ua.m_2 resolver = ua.m_2.c;
                        Object declaredMatches;
                        // Only the T9.t_2 group is matched against the class's own members of the
                        // same name; the other group receives q9.x_2.b instead.
                        if (booleanValue) {
                            ArrayList arrayList4 = new ArrayList();
                            for (Object member : members) {
                                if (D9.j.a(((W9.o_2) ((T9.t_2) member)).getName(), key)) {
                                    arrayList4.add(member);
                                }
                            }
                            declaredMatches = arrayList4;
                        } else {
                            declaredMatches = q9.x_2.b;
                        }
                        // arrayList is only handed to the Ba.g_2 built for each call here. It is
                        // read at the return, after every name and kind group has been passed to
                        // resolver.h.
                        resolver.h(key, list2, (Collection) declaredMatches, containingClass, new Ba.g_2(arrayList, owner));
                    }
                }
                return q9.n_2.Q0((Iterable) Ra.k_2.d(arrayList), (Collection) members);
            }
            case 2: {
                Ba.n_2 scope = (Ba.n_2) ((Function0) state).invoke();
                // Invokes the held provider on every call. It returns h() of the result when that
                // is a Ba.j, and the result itself otherwise.
                return scope instanceof Ba.j ? ((Ba.j) scope).h() : scope;
            }
            case 3: {
                Ba.s_2 scope = (Ba.s_2) state;
                return scope.i(com.bumptech.glide.d_2.i(scope.b, null, 3));
            }
            case 4: {
                Z_2 source = (Z_2) state;
                W_2 inner = source.f();
                // getClass() throws NullPointerException when f() returned null, so a null never
                // reaches the Z_2 constructor.
                inner.getClass();
                return new Z_2(inner);
            }
            case 5: {
                Set keys = ((LinkedHashMap) ((Fa.c_2) state).l.f).keySet();
                ArrayList arrayList5 = new ArrayList();
                Iterator it4 = keys.iterator();
                while (it4.hasNext()) {
                    Object next = it4.next();
                    ra.b_2 id = (ra.b_2) next;
                    // A key is kept only when id.b.e().d() holds and Ea.g_2.c does not contain it.
                    // Kept keys are mapped through i() in the LinkedHashMap's key order.
                    if (id.b.e().d() && !Ea.g_2.c.contains(id)) {
                        arrayList5.add(next);
                    }
                }
                ArrayList arrayList6 = new ArrayList(q9.p_2.o0(arrayList5, 10));
                Iterator it5 = arrayList5.iterator();
                while (it5.hasNext()) {
                    arrayList6.add(((ra.b_2) it5.next()).i());
                }
                return arrayList6;
            }
            case 6: {
                HashMap map = new HashMap();
                e0_2 source = (e0_2) state;
                int size = source.a.size();
                for (int i = 0; i < size; i++) {
                    S_2 item = (S_2) source.a.get(i);
                    int index = item.a;
                    Object payload = item.b;
                    // Items with a payload are grouped by index and payload together; items
                    // without one are grouped by index alone. For (1, null), (1, "x"), (1, null)
                    // the result is two groups: key 1 with the first and third items, and key
                    // Q_2(1, "x") with the second.
                    Object groupKey = payload != null ? new Q_2(Integer.valueOf(index), payload) : Integer.valueOf(index);
                    Object group = map.get(groupKey);
                    if (group == null) {
                        group = new LinkedHashSet();
                        map.put(groupKey, group);
                    }
                    ((LinkedHashSet) group).add(item);
                }
                return map;
            }
            case 7: {
                q0_2 recomposer = (q0_2) state;
                Va.f_2 awaiter;
                // The awaiter is fetched and the state is checked under the same lock, so both
                // come from one consistent moment.
                synchronized (recomposer.b) {
                    awaiter = recomposer.p();
                    // compareTo follows the enum's declaration order. ShuttingDown and every state
                    // declared before it throw, and the awaiter fetched in that call is then not
                    // resumed.
                    if (((j0_2) recomposer.o.getValue()).compareTo(j0_2.ShuttingDown) <= 0) {
                        throw Va.z_2.a("Recomposer shutdown; frame clock awaiter will never resume", recomposer.d);
                    }
                }
                // Resuming after the synchronized block means the awaiter runs without
                // recomposer.b held; a null awaiter is skipped.
                if (awaiter != null) {
                    ((Va.g_2) awaiter).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                U5.p_2 holder = (U5.p_2) state;
                // Throws NullPointerException right away when state is null.
                holder.getClass();
                HashSet hashSet = new HashSet();
                Ga.k_2 descriptor = (Ga.k_2) holder.f;
                for (Object supertype : (Collection) descriptor.p.n()) {
                    for (T9.j member : (Collection<T9.j>) com.bumptech.glide.d_2.i(((Ia.y_2) supertype).J(), null, 3)) {
                        // Only supertype members that are W9.M_2 or T9.K_2 contribute names; all
                        // other members are skipped.
                        if (!(member instanceof W9.M_2) && !(member instanceof T9.K_2)) {
                            continue;
                        }
                        hashSet.add(member.getName());
                    }
                }
                ma.j classProto = descriptor.g;
                List list3 = classProto.s;
                D9.j.e(list3, "classProto.functionList");
                // Function and property names come from classProto's lists, each h value turned
                // into a name by u6.c_2.R with descriptor.n.b. The HashSet counts a name found in
                // several places only once.
                for (ma.y_2 function : (List<ma.y_2>) list3) {
                    hashSet.add(u6.c_2.R((oa.f_2) descriptor.n.b, function.h));
                }
                for (ma.G_2 property : (List<ma.G_2>) classProto.t) {
                    hashSet.add(u6.c_2.R((oa.f_2) descriptor.n.b, property.h));
                }
                return q9.G_2.y(hashSet, hashSet);
            }
            case 9: {
                Ga.r_2 scope = (Ga.r_2) state;
                Set names = scope.n();
                // A null from n() makes the whole case return null without calling m() or reading
                // c.c.
                return names == null ? null : q9.G_2.y(q9.G_2.y(scope.m(), (Iterable) scope.c.c.keySet()), (Iterable) names);
            }
            case 10: {
                Ga.w_2 scope = (Ga.w_2) state;
                Ea.k_2 context = scope.n;
                return q9.n_2.e1(((Ea.i_2) context.a).e.i(scope.o, (oa.f_2) context.b));
            }
            case 11: {
                Collection collection = ((Ia.h_2) state).a();
                return new Ia.f_2(collection);
            }
            case 12:
                return Ia.c_2.s(((Ia.H_2) state).a);
            case 13:
                return Ka.i_2.c(Ka.h_2.CANNOT_COMPUTE_ERASED_BOUND, ((H6.b_2) state).toString());
            case 14: {
                J1.h_2 factory = (J1.h_2) state;
                Context context = factory.b;
                String databaseName = factory.c;
                m0 callback = factory.d;
                // The name is used as given when it is null or factory.f is false. Only otherwise
                // is it resolved under getNoBackupFilesDir(), for example "app.db" becomes the
                // absolute path of <no-backup dir>/app.db. The null check keeps new File(dir,
                // null) from throwing NullPointerException.
                SQLiteOpenHelper helper = (databaseName == null || !factory.f) ? new J1.g_2(context, databaseName, new J1.d_2(), callback) : new J1.g_2(context, new File(context.getNoBackupFilesDir(), factory.c).getAbsolutePath(), new J1.d_2(), callback);
                // Every new helper gets write-ahead logging set from factory.h before it is
                // returned.
                helper.setWriteAheadLoggingEnabled(factory.h);
                return helper;
            }
            case 15: {
                Function0 provider = ((Ja.i_2) state).b;
                // Without a provider this case returns null instead of a list.
                if (provider != null) {
                    return (List) provider.invoke();
                }
                return null;
            }
            case 16:
                return t0_2.a(((N9.F) state).e());
            case 17:
                return new N9.I_2((N9.J_2) state);
            case 18:
                return new N9.K_2((N9.L_2) state);
            case 19:
                return new N9.M_2((N_2) state);
            case 20: {
                Iterable<Ia.y_2> upperBounds = ((N9.q0_2) state).b.getUpperBounds();
                D9.j.e(upperBounds, "descriptor.upperBounds");
                ArrayList arrayList7 = new ArrayList(q9.p_2.o0(upperBounds, 10));
                for (Ia.y_2 bound : upperBounds) {
                    // Each upper bound is wrapped in its own p0_2 with a null second argument, and
                    // the bound order is kept.
                    arrayList7.add(new p0_2(bound, null));
                }
                return arrayList7;
            }
            case 21: {
                E1.b_2 observer = (E1.b_2) state;
                // The whole drain repeats while E1.b_2.a(observer) returns true, checked after the
                // lock is released.
                do {
                    synchronized ((H.h_2) observer.f) {
                        // Skip when a drain is already in progress
                        if (!observer.a) {
                            // synchronized is reentrant. A callback that re-enters this case on
                            // the same thread therefore sees a == true and skips, instead of
                            // draining the same lists again.
                            observer.a = true;
                            try {
                                H.h_2 pending = (H.h_2) observer.f;
                                // d is the entry count and b the backing array. size is read once,
                                // so entries added during the drain are not visited in this pass.
                                int size = pending.d;
                                // The check keeps items[0] from being read when nothing is
                                // pending.
                                if (size > 0) {
                                    Object[] items = pending.b;
                                    int index = 0;
                                    do {
                                        O.r_2 entry = (O.r_2) items[index];
                                        H.c_2 changes = entry.g;
                                        int count = changes.b;
                                        for (int i = 0; i < count; i++) {
                                            entry.a.invoke(changes.get(i));
                                        }
                                        // An entry's changes are cleared only after all its
                                        // callbacks ran. If a callback throws, the clear is
                                        // skipped, but the finally block still resets a.
                                        changes.clear();
                                        index++;
                                    } while (index < size);
                                }
                            } finally {
                                observer.a = false;
                            }
                        }
                    }
                } while (E1.b_2.a(observer));
                return Unit.INSTANCE;
            }
            case 22: {
                // Sum of (value hash ^ 127 * key hash); arrays are hashed by content
                int hash = 0;
                for (Object item : ((Map) state).entrySet()) {
                    Map.Entry entry3 = (Map.Entry) item;
                    // Keys must be Strings and values non-null, or the cast or value.hashCode()
                    // throws.
                    String key = (String) entry3.getKey();
                    Object value = entry3.getValue();
                    // Because * binds tighter than ^, each term is value hash XOR (key hash *
                    // 127). With key "a" (hash 97) and Integer 1 (hash 1), the term is 1 ^ 12319 =
                    // 12318. The sum wraps on overflow and does not depend on entry order.
                    // Object[] values are hashed one level deep, so nested arrays contribute their
                    // identity hash.
                    hash += (value instanceof boolean[] ? Arrays.hashCode((boolean[]) value)
                            : value instanceof char[] ? Arrays.hashCode((char[]) value)
                            : value instanceof byte[] ? Arrays.hashCode((byte[]) value)
                            : value instanceof short[] ? Arrays.hashCode((short[]) value)
                            : value instanceof int[] ? Arrays.hashCode((int[]) value)
                            : value instanceof float[] ? Arrays.hashCode((float[]) value)
                            : value instanceof long[] ? Arrays.hashCode((long[]) value)
                            : value instanceof double[] ? Arrays.hashCode((double[]) value)
                            : value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode())
                            ^ key.hashCode() * 127;
                }
                return hash;
            }
            case 23: {
                O6.d_2 view = (O6.d_2) state;
                // The work is posted to run later; invoke() returns Unit before O6.a_2 runs.
                view.post(new O6.a_2(view, 3));
                return Unit.INSTANCE;
            }
            case 24: {
                S9.i_2 holder = (S9.i_2) state;
                Q9.l_2 initializer = holder.f;
                // f is set to null after the first successful call, so invoking this case a second
                // time reaches this AssertionError.
                if (initializer == null) {
                    throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                }
                S9.h_2 builtins = (S9.h_2) initializer.invoke();
                holder.f = null;
                return builtins;
            }
            case 25: {
                W6.v_2 manager = (W6.v_2) state;
                // Collect the T.h_2 nodes reachable from every queued node
                Iterator it6 = ((LinkedHashSet) manager.g).iterator();
                LinkedHashSet targets;
                while (true) {
                    boolean hasNext = it6.hasNext();
                    // targets is manager.d, the set that this first pass fills and the later
                    // passes read.
                    targets = (LinkedHashSet) manager.d;
                    if (!hasNext) {
                        break;
                    }
                    Q.e_2 node = ((Q.e_2) (f0.d_2) it6.next()).b;
                    // Every queued node must have l set. One without it throws before manager.g is
                    // cleared, leaving the queue untouched.
                    if (!node.l) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // Each walk uses a fresh H.h_2 with a 16-slot array and count d = 0. It is
                    // seeded with node.g when present, and through f0.g_2.b otherwise.
                    Q.e_2[] buffer = new Q.e_2[16];
                    H.h_2 stack = new H.h_2();
                    stack.b = buffer;
                    stack.d = 0;
                    Q.e_2 child = node.g;
                    if (child == null) {
                        f0.g_2.b(stack, node);
                    } else {
                        stack.b(child);
                    }
                    while (stack.i()) {
                        // Takes the entry at index d - 1, the last of the d stored entries, so the
                        // walk continues from the most recently added node.
                        Q.e_2 current = (Q.e_2) stack.k(stack.d - 1);
                        // When bit 1024 of d is clear, the node is expanded through f0.g_2.b.
                        // Otherwise the g chain is followed to the first node with bit 1024 set in
                        // c. That node is recorded only if it is a T.h_2, and the chain walk stops
                        // there either way.
                        if ((current.d & 1024) == 0) {
                            f0.g_2.b(stack, current);
                            continue;
                        }
                        for (; current != null; current = current.g) {
                            if ((current.c & 1024) != 0) {
                                if (current instanceof T.h_2) {
                                    targets.add((T.h_2) current);
                                }
                                break;
                            }
                        }
                    }
                }
                Set queued = (LinkedHashSet) manager.g;
                // manager.g is cleared only after the whole first pass has finished.
                queued.clear();
                Set changed = new LinkedHashSet();
                LinkedHashSet linkedHashSet2 = (LinkedHashSet) manager.f;
                // Second pass: each attached owner in manager.f is walked the same way to find the
                // T.h_2 nodes it reaches.
                for (f0.d_2 owner : (LinkedHashSet<f0.d_2>) linkedHashSet2) {
                    Q.e_2 node = ((Q.e_2) owner).b;
                    boolean attached = node.l;
                    if (attached) {
                        if (!attached) {
                            throw new IllegalStateException("Check failed.");
                        }
                        Q.e_2[] buffer = new Q.e_2[16];
                        H.h_2 stack = new H.h_2();
                        stack.b = buffer;
                        stack.d = 0;
                        Q.e_2 child = node.g;
                        if (child == null) {
                            f0.g_2.b(stack, node);
                        } else {
                            stack.b(child);
                        }
                        T.h_2 found = null;
                        boolean multiple = false;
                        // found holds the last T.h_2 met, multiple turns true once a second one
                        // appears, and unchanged stays true only if none of them is in targets.
                        boolean unchanged = true;
                        while (stack.i()) {
                            Q.e_2 current = (Q.e_2) stack.k(stack.d - 1);
                            if ((current.d & 1024) == 0) {
                                f0.g_2.b(stack, current);
                                continue;
                            }
                            for (; current != null; current = current.g) {
                                if ((current.c & 1024) != 0) {
                                    if (current instanceof T.h_2) {
                                        T.h_2 target = (T.h_2) current;
                                        if (found != null) {
                                            multiple = true;
                                        }
                                        if (targets.contains(target)) {
                                            changed.add(target);
                                            unchanged = false;
                                        }
                                        found = target;
                                    }
                                    break;
                                }
                            }
                        }
                        if (unchanged) {
                            // Owners that reach a target are left to the third pass. For the rest,
                            // two or more matches give A2.a_2.p(owner), exactly one gives that
                            // node's m, and none gives T.g_2.Inactive.
                            owner.l(multiple ? A2.a_2.p(owner) : found != null ? found.m : T.g_2.Inactive);
                        }
                    }
                }
                linkedHashSet2.clear();
                for (T.h_2 target : (LinkedHashSet<T.h_2>) targets) {
                    if (target.l) {
                        T.g_2 previous = target.m;
                        target.i();
                        // A target reaches A2.a_2.q only when i() changed its m or an owner
                        // reached it in the second pass. Targets with l false are skipped
                        // entirely.
                        if (previous.equals(target.m) && !changed.contains(target)) {
                            continue;
                        }
                        A2.a_2.q(target);
                    }
                }
                targets.clear();
                changed.clear();
                // These checks throw if a call made during the passes added entries to manager.g
                // or manager.f after they were cleared.
                if (!queued.isEmpty()) {
                    throw new IllegalStateException("Check failed.");
                }
                if (!linkedHashSet2.isEmpty()) {
                    throw new IllegalStateException("Check failed.");
                }
                if (!targets.isEmpty()) {
                    throw new IllegalStateException("Check failed.");
                }
                return Unit.INSTANCE;
            }
            case 26:
                ((T.h_2) state).h();
                return Unit.INSTANCE;
            case 27:
                // Calls the Function1 stored in b with Ja.f_2.a and requires the result to be a
                // Ba.n_2.
                return (Ba.n_2) ((Function1) ((T9.L_2) state).b).invoke(Ja.f_2.a);
            default:
                throw new IllegalStateException("Unknown case index: " + this.caseIndex);
        }
    }
}
