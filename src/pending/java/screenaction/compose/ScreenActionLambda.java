package screenaction.compose;

import p9.x_2;

/**
 * One-argument function that switches on kind, and every case uses the captured name. Cases 0 to 2
 * pass an item and name to Cb.b_2.b, 3 renames a SubcompositionInfo, 4 and 5 combine name with
 * other inputs, 6 to 26 register name with a builder in fixed call sequences, and 27 and the
 * default compare name with the argument.
 */
public final class ScreenActionLambda extends D9.l_2 implements C9.k_2 {
   public final String name;
   public final int kind;

   public ScreenActionLambda(String name, int kind) {
      super(1);
      this.kind = kind;
      this.name = name;
   }

   public final Object invoke(Object arg) {
      x_2 unit = x_2.a;
      String name = this.name;
      switch (this.kind) {
      // Cases 0, 1 and 2 run identical code, so a change to one means deciding whether the other
      // two must change as well.
      case 0: {
         v0.c_2 item = (v0.c_2) arg;
         D9.j.f(item, "it");
         return Cb.b_2.b(item, name);
      }
      case 1: {
         v0.c_2 item = (v0.c_2) arg;
         D9.j.f(item, "it");
         return Cb.b_2.b(item, name);
      }
      case 2: {
         v0.c_2 item = (v0.c_2) arg;
         D9.j.f(item, "it");
         return Cb.b_2.b(item, name);
      }
      case 3: {
         SubcompositionInfo info = (SubcompositionInfo) arg;
         D9.j.f(info, "it");
         D9.j.f(name, "name");
         // The copy keeps the incoming bounds and children and only swaps the name; e.g. an input
         // named "a" passed to a lambda named "b" yields SubcompositionInfo("b", same bounds, same
         // children).
         w0.f_2 bounds = info.bounds;
         D9.j.f(bounds, "bounds");
         Sa.j children = info.children;
         D9.j.f(children, "children");
         return new SubcompositionInfo(name, bounds, children);
      }
      case 4: {
         J9.g_2 value = (J9.g_2) arg;
         D9.j.f(value, "it");
         return Ta.i_2.o0(name, value);
      }
      case 5: {
         j0.f_2 semantics = (j0.f_2) arg;
         D9.j.f(semantics, "$this$fakeSemanticsNode");
         K9.t_2[] properties = j0.p_2.a;
         // Writes the converted name into the receiver under key j0.n_2.a and returns the shared
         // unit value, so the caller gets no data back.
         semantics.i(j0.n_2.a, vb.d_2.Z(name));
         return unit;
      }
      case 6: {
         // Cases 6 to 26 mutate the builder and return unit. They differ only in how many calls to
         // a, b and c they make and with which qualifier arrays, so each case's exact call
         // sequence must be kept.
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         ja.e_2[] qualifiers = new ja.e_2[]{ja.k_2.b, ja.k_2.b};
         builder.a(name, qualifiers);
         return unit;
      }
      case 7: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         builder.a(name, new ja.e_2[]{ja.k_2.b});
         return unit;
      }
      case 8: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         ja.e_2[] second = new ja.e_2[1];
         ja.e_2[] first = new ja.e_2[]{ja.k_2.b};
         // Both arrays now hold the same single qualifier ja.k_2.b, so case 8 amounts to a called
         // twice with {ja.k_2.b}, and case 9 below to a then b with it.
         second[0] = first[0];
         builder.a(name, first);
         builder.a(name, second);
         return unit;
      }
      case 9: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         ja.e_2[] second = new ja.e_2[1];
         ja.e_2[] first = new ja.e_2[]{ja.k_2.b};
         second[0] = first[0];
         builder.a(name, first);
         builder.b(name, second);
         return unit;
      }
      case 10: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         ja.e_2 qualifier = ja.k_2.b;
         // Case 10 calls a, a, b, each with a new one-element array holding the same qualifier.
         builder.a(name, new ja.e_2[]{qualifier});
         builder.a(name, new ja.e_2[]{qualifier});
         builder.b(name, new ja.e_2[]{qualifier});
         return unit;
      }
      case 11: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         builder.b(name, new ja.e_2[]{ja.k_2.b});
         return unit;
      }
      case 12: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         builder.a(name, new ja.e_2[]{ja.k_2.b, ja.k_2.b});
         builder.c(za.c_2.BOOLEAN);
         return unit;
      }
      case 13: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         // Cases 13 and 14 are identical: one b call with two ja.k_2.b qualifiers.
         builder.b(name, new ja.e_2[]{ja.k_2.b, ja.k_2.b});
         return unit;
      }
      case 14: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         builder.b(name, new ja.e_2[]{ja.k_2.b, ja.k_2.b});
         return unit;
      }
      case 15: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         builder.a(name, new ja.e_2[]{ja.k_2.b, ja.k_2.b});
         return unit;
      }
      case 16: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         builder.a(name, new ja.e_2[]{ja.k_2.b, ja.k_2.b, ja.k_2.b});
         return unit;
      }
      case 17: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         ja.e_2 qualifier = ja.k_2.b;
         builder.a(name, new ja.e_2[]{qualifier});
         builder.a(name, new ja.e_2[]{qualifier});
         // Cases 17 and 18 are identical: two a calls with ja.k_2.b, then a b call with ja.k_2.a.
         builder.b(name, new ja.e_2[]{ja.k_2.a});
         return unit;
      }
      case 18: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         ja.e_2 qualifier = ja.k_2.b;
         builder.a(name, new ja.e_2[]{qualifier});
         builder.a(name, new ja.e_2[]{qualifier});
         builder.b(name, new ja.e_2[]{ja.k_2.a});
         return unit;
      }
      case 19: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         ja.e_2 qualifier = ja.k_2.b;
         builder.a(name, new ja.e_2[]{qualifier});
         builder.a(name, new ja.e_2[]{qualifier});
         builder.a(name, new ja.e_2[]{qualifier});
         // Like cases 12, 25 and 26, this case ends with builder.c(BOOLEAN) after its a calls.
         builder.c(za.c_2.BOOLEAN);
         return unit;
      }
      case 20: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         ja.e_2[] qualifiers = new ja.e_2[]{ja.k_2.b, ja.k_2.b, ja.k_2.b, ja.k_2.b};
         builder.a(name, qualifiers);
         return unit;
      }
      case 21: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         // Cases 21 to 24 pass qualifiers as varargs; 21 and 23 both pass ja.k_2.b then ja.k_2.c,
         // to b and a respectively.
         builder.b(name, ja.k_2.b, ja.k_2.c);
         return unit;
      }
      case 22: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         builder.b(name, ja.k_2.c);
         return unit;
      }
      case 23: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         builder.a(name, ja.k_2.b, ja.k_2.c);
         return unit;
      }
      case 24: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         builder.b(name, ja.k_2.a);
         return unit;
      }
      case 25: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         builder.a(name, ja.k_2.b);
         builder.c(za.c_2.BOOLEAN);
         return unit;
      }
      case 26: {
         ja.n_2 builder = (ja.n_2) arg;
         D9.j.f(builder, "$this$function");
         ja.e_2 qualifier = ja.k_2.b;
         builder.a(name, new ja.e_2[]{qualifier});
         builder.a(name, new ja.e_2[]{qualifier});
         builder.c(za.c_2.BOOLEAN);
         return unit;
      }
      case 27:
         // Case 27 expects a String argument; any other type fails the cast.
         return D9.j.a((String) arg, name);
      default: {
         // The default covers every kind above 27 and any negative kind, reading the b field of a
         // p9.i_2 argument.
         p9.i_2 entry = (p9.i_2) arg;
         D9.j.f(entry, "it");
         return D9.j.a(entry.b, name);
      }
      }
   }
}
