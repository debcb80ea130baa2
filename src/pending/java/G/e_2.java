/*
 * Implements one single-argument function object whose behaviour is chosen by an integer tag fixed
 * at construction, with invoke routing the argument to one of many private handlers. Each handler
 * reads its context only from the two captured fields, owner and extra, and casts them to the
 * types that branch expects, so the tag, the captured objects and the argument type must agree or
 * a ClassCastException is thrown. Many handlers react to a completion Throwable by removing a
 * registration, cancelling work or recording a result, often under a monitor taken from the
 * captured owner, and then return the shared value p9.x_2.a. Others resolve names to class
 * descriptors, adjust navigation options, load a typeface or mark list entries.
 */
package G;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CancellationSignal;

import g0.N0_2;
import g0.O0;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;

public final class e_2 extends D9.l_2 implements C9.k_2 {

    /**
     * Chooses the handler in invoke: values 0 to 24 have their own case, and every other value,
     * negatives included, runs invoke25.
     */
    public final int kind;
    /**
     * First captured object; its runtime type depends on kind, and each handler casts it without
     * checking.
     */
    public final Object owner;
    /**
     * Second captured object, also cast per kind; some handlers accept null here (invoke3, for
     * example).
     */
    public final Object extra;

    public e_2(int kind, Object owner, Object extra) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Fixes the tag to 23, so invoke23 later receives the navigator as owner and the options as
     * extra.
     */
    public e_2(r1.S_2 navigator, r1.G_2 navOptions, t1.c_2 extras) {
        super(1);
        this.kind = 23;
        this.owner = navigator;
        this.extra = navOptions;
    }

    /**
     * Fixes the tag to 5 and stores the arguments in the reverse of their parameter order: the key
     * string goes to owner and the locals to extra, which is how invoke5 reads them.
     */
    public e_2(v0.c_2 locals, String key) {
        super(1);
        this.kind = 5;
        this.owner = key;
        this.extra = locals;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each case casts or unboxes the argument for its handler; an argument of the wrong type
        // throws ClassCastException, and a null argument for case 15 throws NullPointerException
        // when it is unboxed.
        switch (kind) {
            case 0:
                return invoke0((Throwable) arg);
            case 1:
                return invoke1((Throwable) arg);
            case 2:
                return invoke2((Throwable) arg);
            case 3:
                return invoke3(arg);
            case 4:
                return invoke4((ra.f_2) arg);
            case 5:
                return invoke5((w_2) arg);
            case 6:
                return invoke6((Throwable) arg);
            case 7:
                return invoke7((Throwable) arg);
            case 8:
                return invoke8((K_2) arg);
            case 9:
                return invoke9((Throwable) arg);
            case 10:
                return invoke10((Throwable) arg);
            case 11:
                return invoke11((g0.k_2) arg);
            case 12:
                return invoke12((ra.f_2) arg);
            case 13:
                return invoke13((ra.f_2) arg);
            case 14:
                return invoke14((ga.q_2) arg);
            case 15:
                return invoke15(((Number) arg).intValue());
            case 16:
                return invoke16((U9.b_2) arg);
            case 17:
                return invoke17((Throwable) arg);
            case 18:
                return invoke18((C9.k_2) arg);
            case 19:
                return onFinalResult(arg);
            case 20:
                return onIoError(arg);
            case 21:
                return invoke21((Set) arg);
            case 22:
                return invoke22((r1.H_2) arg);
            case 23:
                return invoke23((r1.j) arg);
            case 24:
                return invoke24((H8.o_2) arg);
            default:
                return invoke25((Throwable) arg);
        }
    }

    /**
     * Removes the waiter held in field b of extra from the parent's list f while holding the
     * parent's monitor c, so the removal cannot interleave with other code that locks the same
     * monitor.
     */
    private Object invoke0(Throwable e) {
        f_2 parent = (f_2) owner;
        Object lock = parent.c;
        D9.t_2 data = (D9.t_2) extra;
        synchronized (lock) {
            ArrayList waiters = parent.f;
            Object waiter = data.b;
            // When b is null, the code calls D9.j.k with "awaiter" and then executes throw null,
            // which raises NullPointerException, so this path cannot return normally.
            if (waiter != null) {
                waiters.remove(waiter);
                return p9.x_2.a;
            }
            D9.j.k("awaiter");
            throw null;
        }
    }

    /**
     * Drops the captured waiter from the parent's list d under monitor c; ArrayList.remove deletes
     * only the first equal element and does nothing if the waiter is no longer present.
     */
    private Object invoke1(Throwable e) {
        T_2 parent = (T_2) owner;
        Object lock = parent.c;
        Va.g_2 waiter = (Va.g_2) extra;
        synchronized (lock) {
            ((ArrayList) parent.d).remove(waiter);
        }
        return p9.x_2.a;
    }

    /**
     * Records a final cause on the parent and moves its state field o to ShutDown, with both steps
     * done under the parent's monitor b.
     */
    private Object invoke2(Throwable throwable) {
        q0_2 parent = (q0_2) owner;
        Object lock = parent.b;
        Throwable cause = (Throwable) extra;
        synchronized (lock) {
            // A completion throwable is combined with the captured cause only when both exist and
            // the throwable is not a CancellationException, so a plain cancellation adds nothing
            // to the stored cause.
            if (cause != null) {
                if (throwable != null) {
                    Throwable effective = throwable instanceof CancellationException ? null : throwable;
                    if (effective != null) {
                        android.support.v4.media.session.a_2.a(cause, effective);
                    }
                }
            } else {
                cause = null;
            }
            // The stored value is always the captured cause or null; the throwable argument is
            // only attached to it and is never stored on its own.
            parent.d = cause;
            Ya.G_2 doneSignal = parent.o;
            j0_2 shutDown = j0_2.ShutDown;
            doneSignal.getClass();
            // This runs inside the same synchronized block as the write to d, so any code that
            // reads d and o under that monitor sees the cause and the ShutDown state together.
            doneSignal.j(null, shutDown);
        }
        return p9.x_2.a;
    }

    /**
     * Passes the value to the owner's o method first and then, if a collection was captured in
     * extra, adds the value to it; a null extra skips only the recording step.
     */
    private Object invoke3(Object value) {
        D9.j.f(value, "value");
        ((C) owner).o(value);
        H.c_2 observed = (H.c_2) extra;
        if (observed != null) {
            observed.add(value);
        }
        return p9.x_2.a;
    }

    /**
     * Returns null for a name that has no entry in the parent's LinkedHashMap b; otherwise it
     * builds the result from that entry, the parent's d and a storage object read from inner.
     */
    private Object invoke4(ra.f_2 name) {
        D9.j.f(name, "name");
        U5.p_2 parent = (U5.p_2) owner;
        ma.t_2 member = (ma.t_2) ((LinkedHashMap) parent.b).get(name);
        if (member != null) {
            Ga.k_2 inner = (Ga.k_2) extra;
            Ha.m_2 b = ((Ea.i_2) inner.n.a).a;
            // The Ea.A_2 built here wraps inner and the found member and is passed into the Ga.a_2
            // handed to W9.s_2.A.
            Ea.A_2 cycleStack = new Ea.A_2(2, inner, member);
            Ha.m_2 storage = ((Ea.i_2) inner.n.a).a;
            return W9.s_2.A(b, inner,
                    name,
                    (Ha.i_2) parent.d,
                    new Ga.a_2(storage, cycleStack),
                    T9.M_2.V7);
        }
        return null;
    }

    /**
     * Builds an M7.c_2 from three parts: the owner key string, field c of the captured locals, and
     * a set derived from the subcomposer's current frame.
     */
    private Object invoke5(w_2 composerApplier) {
        D9.j.f(composerApplier, "subcomposer");
        w0.f_2 composer6 = ((v0.c_2) extra).c;
        v0_2 currentComposer = composerApplier.n();

        w0.f_2 cachedComposer = v0.h_2.a_5;
        D9.j.f(currentComposer, "<this>");
        w0_2 frame = (w0_2) q9.n_2.E0(currentComposer);
        // When E0 yields no frame, the shared default v0.b_2.f is used in place of a derived
        // value, so the identity set is still built.
        v0.c_2 composer7 = frame != null ?
                v0.h_2.b(frame, null) :
                v0.b_2.f;

        D9.j.f(composer7, "<this>");
        Sa.j identitySet = Cb.b_2.b(composer7, "");

        String ownerStr = ((String) owner);
        return new M7.c_2(
                ownerStr,
                composer6,
                identitySet
        );
    }

    /**
     * Unregisters the runnable held in extra from the parent's d through removeCallbacks, which
     * has no effect if the runnable was not queued.
     */
    private Object invoke6(Throwable cause) {
        Wa.c_2 parent = (Wa.c_2) owner;
        Db.a_2 runnable = (Db.a_2) extra;
        parent.d.removeCallbacks(runnable);
        return p9.x_2.a;
    }

    /**
     * Cancels the platform CancellationSignal first and then calls a(null) on the captured job, in
     * that order, whatever throwable is passed.
     */
    private Object invoke7(Throwable throwable) {
        CancellationSignal signal = (CancellationSignal) owner;
        signal.cancel();
        ((Va.C) extra).a(null);
        return p9.x_2.a;
    }

    /**
     * Registers the captured callbacks on the application context, not on the given context, and
     * returns a g0.C built from the original context and the same callbacks.
     */
    private Object invoke8(K_2 disposable) {
        D9.j.f(disposable, "$this$DisposableEffect");
        Context context = (Context) owner;
        Context appContext = context.getApplicationContext();
        g0.D_2 callbacks = (g0.D_2) extra;
        appContext.registerComponentCallbacks(callbacks);
        return new g0.C(context, (g0.D_2) extra);
    }

    /**
     * Removes the captured entry from the parent's collection i under the parent's monitor g.
     */
    private Object invoke9(Throwable cause) {
        g0.H_2 parent = (g0.H_2) owner;
        G_2 rootStats =(G_2) extra;
        Object lock = parent.g;
        synchronized (lock) {
            parent.i.remove(rootStats);
            return p9.x_2.a;
        }
    }

    /**
     * Removes the captured entry as a frame callback from the parent's b; unlike invoke9, this
     * handler takes no lock.
     */
    private Object invoke10(Throwable cause) {
        g0.I_2 parent = (g0.I_2) owner;
        G_2 rootStats = (G_2) extra;
        parent.b.removeFrameCallback(rootStats);
        return p9.x_2.a;
    }

    /**
     * Has no effect while the parent's flag d is set; otherwise it stores the content in g and
     * either starts observing the lifecycle or applies the content to the composition.
     */
    private Object invoke11(g0.k_2 p0) {
        D9.j.f(p0, "it");
        O0 parent = (O0) owner;
        boolean visible = parent.d;
        if (!visible) {
            androidx.lifecycle.o_2 uiWatcher = p0.a.getLifecycle();
            M.a_2 content = (M.a_2) extra;
            parent.g = content;
            // On the first call f is null, so the parent is registered once as an observer of the
            // lifecycle; later calls take the else branch and reuse the stored lifecycle.
            if (parent.f == null) {
                parent.f = uiWatcher;
                uiWatcher.a(parent);
            } else {
                // The content is applied immediately only when the lifecycle's state d is CREATED
                // or later; at an earlier state it is only kept in g.
                boolean token = ((androidx.lifecycle.x_2) uiWatcher).d.compareTo(androidx.lifecycle.n_2.CREATED) >= 0;
                if (token) {
                    M.a_2 wrapped = u6.c_2.K(-2000640158, new N0_2(parent, content, 1), true);
                    C composition = parent.c;
                    // Applying content to a composition whose flag r is set throws
                    // IllegalStateException instead of passing it to b.
                    if (composition.r) {
                        throw new IllegalStateException("The composition is disposed");
                    }
                    composition.b.a(composition, wrapped);
                }
            }
        }
        return p9.x_2.a;
    }

    /**
     * For the parent's own name, returns the collection produced by vb.d_2.Z(parent); for any
     * other name, returns the two lookups v and w combined through Q0.
     */
    private Object invoke12(ra.f_2 name) {
        D9.j.f(name, "accessorName");

        W9.o_2 parent = (W9.M_2) owner;
        Object result;

        if (D9.j.a(parent.getName(), name)) {
            Collection override = (Collection) vb.d_2.Z(parent);
            result = override;
        } else {
            ga.n_2 inner = (ga.n_2) extra;
            ArrayList members = ga.n_2.v(inner, name);
            result = ((Collection) q9.n_2.Q0(ga.n_2.w(inner, name), members));
        }
        return result;
    }

    /**
     * Tries three sources in a fixed order, namely the set from r, then the set from s, then the
     * map from t_3, and returns null when the name is in none of them or the chosen source finds
     * nothing.
     */
    private Object invoke13(ra.f_2 name) {
        D9.j.f(name, "name");

        ga.n_2 parent = (ga.n_2) owner;
        W6.v_2 context = (W6.v_2) extra;
        Object result = null;
        boolean isNestedClass = ((Set) parent.r.invoke()).contains(name);
        T9.e_2 ownerClass = parent.n;

        if (isNestedClass) {
            fa.a_2 outerContext = (fa.a_2) context.c;
            ra.b_2 byTypeParameter = ya.d_2.f(ownerClass);
            // The class id derived from ownerClass must be non-null here; the nested name is
            // appended to it to form classId.
            D9.j.c(byTypeParameter);
            ra.b_2 classId = byTypeParameter.d(name);
            V1.j finder = outerContext.b;
            finder.getClass();

            ra.c_2 packageFqName = classId.g();
            D9.j.e(packageFqName, "classId.packageFqName");
            String last = classId.h().b();
            // The loader name is the result of P on the relative name, with the package name and a
            // dot put in front unless packageFqName.d() holds; no class found leaves the result
            // null.
            String relName = Ta.q_2.P(last, '.', '$');
            if (!packageFqName.d()) {
                relName = packageFqName.b() + "." + relName;
            }

            Class cls = com.bumptech.glide.d_2.A((ClassLoader) finder.c, relName);
            Z9.o_2 javaClass = cls != null ? new Z9.o_2(cls) : null;
            if (javaClass != null) {
                ga.i_2 implicitClass = new ga.i_2(context, ownerClass, javaClass, null);
                ((fa.a_2) context.c).s.getClass();
                result = implicitClass;
            }

        } else if (((Set) parent.s.invoke()).contains(name)) {
            r9.a_2 builder = new r9.a_2();
            ((za.a_2) ((fa.a_2) context.c).x).c(context, ownerClass, name, builder);
            q9.g_2 unique = vb.d_2.I(builder);
            // The number of collected results decides the outcome: 0 leaves the result null, 1
            // returns that element, and 2 or more throw IllegalStateException listing them.
            int size = unique.d();

            if (size != 0) {
                if (size == 1) {
                    result = (T9.e_2) q9.n_2.V0(unique);
                } else {
                    String desc = "Multiple classes with same name are generated: " + unique;
                    throw new IllegalStateException(desc.toString());
                }
            }

        } else {
            Z9.u_2 javaClass = (Z9.u_2) ((Map) parent.t_3.invoke()).get(name);
            if (javaClass != null) {
                Ha.m_2 storageManager = ((fa.a_2) context.c).a;
                // The parent classes are computed through an Ha.i_2 built on the storage manager
                // with a ga.m_2 of tag 2, and are passed with a context derived from the found
                // class to W9.s_2.A.
                ga.m_2 constructor = new ga.m_2(parent, 2);
                storageManager.getClass();
                Ha.i_2 parentClasses = new Ha.i_2(storageManager, constructor, 0);
                fa.a_2 innerContext = (fa.a_2) context.c;
                Ha.m_2 storage = innerContext.a;
                fa.c_2 implicitContext = H4.t_2.z(context, javaClass);
                Y9.f_2 componentProvider = innerContext.j_3.a(javaClass);
                result = W9.s_2.A(storage, ownerClass, name, parentClasses, implicitContext, componentProvider);
            }
        }
        return result;
    }

    /**
     * Resolves a request to a class descriptor: it finds header information either from an
     * explicitly given class or by id, rejects ids that fail a check, and then branches on how the
     * header is classified.
     */
    private Object invoke14(ga.q_2 typeInfo) {
        D9.j.f(typeInfo, "request");
        ga.u_2 parent = (ga.u_2) owner;
        W9.D_2 fqName = parent.o;
        ra.f_2 relativePath = typeInfo.a;
        ra.b_2 typeParameterCache = new ra.b_2(fqName.h, relativePath);

        W6.v_2 outerContext = (W6.v_2) extra;
        W6.v_2 className = parent.b;
        fa.a_2 cls = (fa.a_2) outerContext.c;
        Z9.o_2 javaPackage = typeInfo.b;
        V1.j idCache;

        // With a class given in the request, its binary name is loaded through the component's
        // class loader and its header is read by e_2.h; with no class given, the lookup goes by
        // the built id through a0.
        if (javaPackage != null) {
            D9.j.f(((fa.a_2) className.c).d.c().c, "<this>");
            qa.f_2 version = qa.f_2.g;
            W5.c_2 component = cls.c;
            component.getClass();
            D9.j.f(version, "jvmMetadataVersion");
            String binaryName = javaPackage.c().b();

            Class kClass = com.bumptech.glide.d_2.A((ClassLoader) component.c, binaryName);
            if (kClass != null) {
                Y9.b_2 header = com.bumptech.glide.e_2.h(kClass);
                idCache = header != null ? new V1.j(header, 27) : null;
            } else {
                idCache = null;
            }
        } else {
            D9.j.f(((fa.a_2) className.c).d.c().c, "<this>");
            qa.f_2 version = qa.f_2.g;

            idCache = cls.c.a0(typeParameterCache, version);
        }

        Y9.b_2 info = idCache != null ? (Y9.b_2) idCache.c : null;
        ra.b_2 actualId = info != null ? Z9.d_2.a(info.a) : null;

        if (actualId != null) {
            // An id that was found is accepted only when e().d() holds on its b and its flag c is
            // false; any other found id makes the method return null at once.
            if (!(actualId.b.e().d() && !actualId.c)) {
                return null;
            }
        }

        // The classification starts as s_2.g and keeps that value when no header information was
        // found, which leads to the fallback branch below.
        a.a_2 kotlinClass = ga.s_2.g;
        if (info != null) {
            P5.a_2 header = info.b;
            la.a_2 classKind = la.a_2.CLASS;
            // A header of kind CLASS yields r_2 only when both f and the lookup through t return
            // non-null; any other kind selects t_2, which makes the result null.
            if (header.d == classKind) {
                ka.e_2 support = ((fa.a_2) className.c).d;
                support.getClass();

                Ea.d_2 data = support.f(info);
                T9.e_2 coverage = null;

                if (data != null) {
                    Ea.i_2 obj = support.c();
                    ra.b_2 id = Z9.d_2.a(info.a);
                    coverage = obj.t.a(id, data);
                }

                if (coverage != null) {
                    kotlinClass = new ga.r_2(coverage);
                }
            } else {
                kotlinClass = ga.t_2.g;
            }
        }

        Object result = null;
        if (kotlinClass instanceof ga.r_2) {
            result = ((ga.r_2) kotlinClass).g;
        }
        else if (kotlinClass instanceof ga.t_2) {}
        else if (kotlinClass instanceof ga.s_2) {
            // Fallback: when the request carried no class, one is loaded by name in the same way
            // as invoke13 builds its names, and it is accepted only if the parent of its name
            // equals the package fqName.h.
            if (javaPackage == null) {
                V1.j javaClasses = cls.b;
                javaClasses.getClass();
                ra.c_2 parentPackage = typeParameterCache.g();
                D9.j.e(parentPackage, "classId.packageFqName");
                String newName = typeParameterCache.h().b();
                String idWrapper = Ta.q_2.P(newName, '.', '$');
                if (!parentPackage.d()) {
                    idWrapper = parentPackage.b() + "." + idWrapper;
                }
                Class cls2 = com.bumptech.glide.d_2.A((ClassLoader)
                        javaClasses.c, idWrapper);
                javaPackage = cls2 != null ? new Z9.o_2(cls2) : null;
            }

            ra.c_2 binaryName = null;
            if (javaPackage != null) {
                binaryName = javaPackage.c();
            }
            if (binaryName != null && !binaryName.d()) {
                ra.c_2 packageName = binaryName.e();
                if (D9.j.a(packageName, fqName.h)) {
                    ga.i_2 validType = new ga.i_2(
                            outerContext,
                            fqName, javaPackage, null
                    );
                    cls.s.getClass();
                    result = validType;
                }
            }
        } else {
            // Only r_2, t_2 and s_2 are handled; a value of any other type throws.
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    /**
     * Looks up an entry for index i: first in the map a of the optional owner, then in the
     * captured array, and otherwise returns ja.e_2.e. For example, with a three-entry array and no
     * map entry, i = 2 returns values[2], while i = 3 or i = -1 returns the default.
     */
    private Object invoke15(int i) {
        ja.p_2 parentValue = (ja.p_2) owner;

        if (parentValue != null) {
            ja.e_2 id = (ja.e_2) parentValue.a.get(i);
            if (id != null) {
                return id;
            }
        }
        if (i >= 0) {
            ja.e_2[] values = (ja.e_2[]) extra;
            if (i <= values.length - 1) {
                return values[i];
            }
        }
        ja.e_2 eDefault1 = ja.e_2.e;
        return eDefault1;
    }

    /**
     * Returns true in three cases: the type is ga.f_2 with g set; the type is ga.f_2 and the
     * parent's d is TYPE_PARAMETER_BOUNDS; or a container exists whose m() passes the q check and
     * the annotation found through ca.c_2.c lists the string "TYPE". Every other case returns
     * false.
     */
    private Object invoke16(U9.b_2 it) {
        D9.j.f(it, "$this$extractNullability");
        ja.o_2 parent = (ja.o_2) owner;
        W6.v_2 context = parent.c;
        ja.a_2 name = (ja.a_2) extra;

        if (it instanceof ea.i_2) {
            ea.i_2 flexibleId = (ea.i_2) it;
        }

        if (it instanceof ga.f_2) {
            ((fa.a_2) context.c).t.getClass();
            if (((ga.f_2) it).g) {
                return true;
            }
            ca.a_2 flexibility = parent.d;
            ca.a_2 typeParamBounds = ca.a_2.TYPE_PARAMETER_BOUNDS;
            if (flexibility == typeParamBounds) {
                return true;
            }
        }
        La.c_2 container = name.a;

        if (container != null) {
            Ia.y_2 param = (Ia.y_2) container;
            ra.f_2 classId = Q9.i_2.e;
            T9.g_2 superclass = param.Q().m();
            if (superclass != null && Q9.i_2.q(superclass) != null) {
                ((fa.a_2) context.c).q.getClass();
                Object o = ca.c_2.c(it, Q9.n_2.t);
                if (o != null) {
                    List list = ca.c_2.a(o, false);

                    // The search stops at the first "TYPE" entry; an empty list or one without
                    // that entry falls through to false.
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            String id = (String) iterator.next();
                            HashMap values = U9.o_2.c;

                            if (D9.j.a(id, "TYPE")) {
                                ((fa.a_2) context.c).t.getClass();
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Clears the one field of the captured m9.k_2 that matches the singleton owner equals (m_2.g
     * clears i, o_2.g clears h, n_2.g clears j_3), and then always calls e with the owner, even
     * when no field matched.
     */
    private Object invoke17(Throwable throwable) {
        m9.m_2 info = m9.m_2.g;
        O4.b_2 buildFlags = (O4.b_2) owner;
        if (D9.j.a(buildFlags, info)) {
            m9.k_2 parent = (m9.k_2) extra;
            parent.i = null;
        } else if (D9.j.a(buildFlags, m9.o_2.g)) {
            m9.k_2 parent = (m9.k_2) extra;
            parent.h = null;
        } else if (D9.j.a(buildFlags, m9.n_2.g)) {
            m9.k_2 parent = (m9.k_2) extra;
            parent.j_3 = null;
        }
        m9.k_2 parent = (m9.k_2) extra;
        parent.e(buildFlags);
        return p9.x_2.a;
    }

    /**
     * Resolves the request's a and b through the resolver stored in field c of the parent's d and
     * wraps the resulting Typeface in an o0.p_2; the callback argument is only null-checked.
     */
    private Object invoke18(final C9.k_2 onAsyncCompletion) {
        D9.j.f(onAsyncCompletion, "onAsyncCompletion");
        o0.e_2 parent = (o0.e_2) owner;
        parent.c.getClass();
        o0.o_2 request = (o0.o_2) extra;

        D9.j.f(parent.a, "platformFontLoader");
        D9.j.f(parent.e, "createDefaultTypeface");
        app.translation.listeners.A_2 alias = parent.d;
        alias.getClass();
        o0.n_2 keyToAliasResolver = (o0.n_2) alias.c;
        o0.o_2 font = request;
        int resolveType = font.b;
        Typeface aliasLoadType = keyToAliasResolver.g(font.a, resolveType);

        return new o0.p_2(aliasLoadType);
    }

    /**
     * Under the parent's lock c, a result whose flag c is set is stored with f under the request
     * key; otherwise the key is passed to g instead.
     */
    private Object onFinalResult(Object value) {
        final o0.p_2 finalResult = (o0.p_2) value;
        D9.j.f(finalResult, "finalResult");

        b0.n_2 parent = (b0.n_2) owner;
        g1.o_2 lock = (g1.o_2) parent.c;
        o0.o_2 streamKey = (o0.o_2) extra;

        synchronized (lock) {
            if (finalResult.c) {
                d0.k_2 streamMap = (d0.k_2) parent.d;
                streamMap.f(streamKey, finalResult);
            } else {
                d0.k_2 streamMap = (d0.k_2) parent.d;
                streamMap.g(streamKey);
            }
        }
        return p9.x_2.a;
    }

    /**
     * Locks on the owner object itself rather than on a field of it, then calls h on the captured
     * object.
     */
    private Object onIoError(Object value) {
        final IOException it = (IOException) value;
        D9.j.f(it, "it");

        ob.g_2 parent = (ob.g_2) owner;

        synchronized (parent) { // parent is lock
            ((T_2) extra).h();
        }
        return p9.x_2.a;
    }

    /**
     * Sets e to true on each list entry whose b equals c of any model, checking every entry
     * against every model, and then passes the same list object to the callback whether or not any
     * entry changed.
     */
    private Object invoke21(Set models) {
        D9.j.e(models, "models");
        lambdas.B_2 onResult = (lambdas.B_2) extra;
        List list = (ArrayList) owner;
        if (!models.isEmpty()) {
            // The loop bound is read once before the loop, so it covers only the entries present
            // at the start.
            int startListSize = list.size();
            for (int i13 = 0; i13 < startListSize; i13++) {
                for (r6.b_2 transientAsset : (Set<r6.b_2>) models) {
                    if (((r7.k_2) list.get(i13)).b.equals(transientAsset.c)) {
                        ((r7.k_2) list.get(i13)).e = true;
                    }
                }
            }
            onResult.invoke(list);
        } else {
            onResult.invoke(list);
        }
        return p9.x_2.a;
    }

    /**
     * Resets the four animation fields to 0, 0, -1 and -1, and when the source is an r1.B_2 may
     * also set a target d with e = true; for any other source only these fields change.
     */
    private Object invoke22(final r1.H_2 navOptions) {
        D9.j.f(navOptions, "$this$navOptions");
        r1.F anim = navOptions.a;
        anim.f = 0;
        anim.g = 0;
        anim.h = -1;
        anim.i = -1;
        r1.z_2 source = (r1.z_2) owner;
        if (source instanceof r1.B_2) {
            int s = r1.z_2.l;
            // Unless the current destination's parent is in the source's hierarchy, pop up to the root graph's start.
            Iterator it = Sa.l_2
                    .A(r1.b_2.n, source)
                    .iterator();
            // The loop ends at the first element that equals the parent of dest's g(); only when
            // the sequence runs out without a match does it pick the last element from the root's
            // sequence and set d and e.
            while (true) {
                if (it.hasNext()) {
                    r1.z_2 bNext = (r1.z_2) it.next();
                    r1.D_2 dest = (r1.D_2) extra;
                    r1.z_2 cParent = dest.g();
                    if (D9.j.a(bNext, cParent != null ? cParent.c : null)) break;
                }
                else {
                    int d = r1.B_2.p;
                    r1.B_2 root = ((r1.D_2) extra).i();
                    source = (r1.z_2) Sa.l_2.B(Sa.l_2.A(r1.b_2.o, root));

                    navOptions.d = source.j_3;
                    navOptions.e = true;
                    break;
                }
            }
        }
        return p9.x_2.a;
    }

    /**
     * Returns null when the entry has no destination or the navigator's c returns null, returns
     * the same entry when c returns an equal destination, and otherwise returns a new entry built
     * by b().b for the returned destination with arguments from d.
     */
    private Object invoke23(r1.j backStackEntry) {
        D9.j.f(backStackEntry, "backStackEntry");
        r1.z_2 destination = backStackEntry.c;
        Object result = null;
        r1.z_2 newDestination = destination != null ? destination : null;
        if (newDestination != null) {
            Bundle behavior = backStackEntry.a();
            r1.S_2 rootThis = (r1.S_2) owner;
            r1.G_2 entry = (r1.G_2) extra;
            r1.z_2 invalidDestination = rootThis.c(newDestination, behavior, entry);
            if (invalidDestination != null) {
                if (invalidDestination.equals(newDestination)) {
                    result = backStackEntry;
                } else {
                    result = rootThis.b().b(invalidDestination, invalidDestination.d(backStackEntry.a()));
                }
            }
        }
        return result;
    }

    /**
     * Applies an m0 with tag 2 over buildHeaders first to the parent and then to the values from
     * the client's c(), so both sources are passed in that order.
     */
    private Object invoke24(final H8.o_2 buildHeaders) {
        D9.j.f(buildHeaders, "$this$buildHeaders");
        H8.p_2 parent = (H8.p_2) owner;
        parent.t(new m0(buildHeaders, 2));

        I8.d_2 client = (I8.d_2) extra;
        J8.k_2 marchCapture = client.c();
        D9.j.f(marchCapture, "stringValues");
        marchCapture.t(new m0(buildHeaders, 2));

        return p9.x_2.a;
    }

    /**
     * Completes the parent's pending handle in one of three ways: cancellation calls cancel(true),
     * any other error calls m, and a null throwable reads the job's state and calls l with the
     * value taken from it.
     */
    private Object invoke25(Throwable throwable) {
        x0.i_2 parent = (x0.i_2) owner;
        if (throwable != null) {
            if (throwable instanceof CancellationException) {
                // In each path d is set before the handle is used, and a, b and c are cleared only
                // when the call on c returns true, so a rejected completion leaves them in place.
                parent.d = true;
                x0.k_2 cancellable = parent.b;
                if (cancellable != null) {
                    boolean isCancelled = cancellable.c.cancel(true);
                    if (isCancelled) {
                        parent.a = null;
                        parent.b = null;
                        parent.c = null;
                    }
                }
            } else {
                parent.d = true;
                x0.k_2 cancellable = parent.b;
                if (cancellable != null) {
                    if (cancellable.c.m(throwable)) {
                        parent.a = null;
                        parent.b = null;
                        parent.c = null;
                    }
                }
            }
        } else {
            Va.C job = (Va.C) this.extra;
            Object result = job.K();
            // A state of type T_2 means the job has not finished, so a null throwable at this
            // point is treated as an error.
            if (result instanceof Va.T_2) {
                throw new IllegalStateException("This job has not completed yet");
            }
            if (result instanceof Va.o_2) {
                // rethrow throws on every path, so the outer throw never runs; it lets this branch
                // end without a return statement.
                throw rethrow(((Va.o_2) result).a);
            } else {
                Object completedContinuation = Va.z_2.x(result);
                parent.d = true;
                x0.k_2 asyncContinuation = parent.b;

                if (asyncContinuation != null) {
                    boolean isCompleted = asyncContinuation.c.l(completedContinuation);
                    if (isCompleted) {
                        parent.a = null;
                        parent.b = null;
                        parent.c = null;
                    }
                }
            }

        }
        return p9.x_2.a;
    }

    // Rethrows a throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at run time, so the given throwable
        // propagates unchanged, including checked exceptions that are not declared here.
        throw (T) thrown;
    }
}
