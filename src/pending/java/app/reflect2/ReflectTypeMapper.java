/*
 * Four shared single-argument functions over reflection objects, chosen by id. They give the
 * parameterized owner of a ParameterizedType, its type arguments as a list, whether a class is
 * anonymous, and a class's simple name as an identifier.
 */
package app.reflect2;

import collections.ArrayUtils;

import functions.AdStatusInfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import jvminternal.Intrinsics;
import jvminternal.LambdaBase;

import names.SimpleName;

public final class ReflectTypeMapper extends LambdaBase implements AdStatusInfo {
    public static final ReflectTypeMapper ownerTypeMapper = new ReflectTypeMapper(1, 0);
    public static final ReflectTypeMapper typeArgumentsMapper = new ReflectTypeMapper(1, 1);
    public static final ReflectTypeMapper isAnonymousMapper = new ReflectTypeMapper(1, 2);
    public static final ReflectTypeMapper classIdMapper = new ReflectTypeMapper(1, 3);
    /**
     * Ids 0, 1 and 2 have their own cases; any other id, including 3, takes the default branch.
     */
    public final int id;

    public ReflectTypeMapper(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                ParameterizedType parameterizedType = (ParameterizedType) obj;
                Intrinsics.checkNotNullParameter(parameterizedType, "it");
                // Example: for Outer<String>.Inner<Integer> the owner Outer<String> is
                // parameterized and is returned; for a top-level List<String> the owner is null,
                // so null is returned.
                return parameterizedType.getOwnerType() instanceof ParameterizedType
                        ? (ParameterizedType) parameterizedType.getOwnerType()
                        : null;

            case 1:
                ParameterizedType parameterizedType2 = (ParameterizedType) obj;
                Intrinsics.checkNotNullParameter(parameterizedType2, "it");
                Type[] actualTypeArguments = parameterizedType2.getActualTypeArguments();
                Intrinsics.checkNotNullExpressionValue(actualTypeArguments, "it.actualTypeArguments");
                return ArrayUtils.toList(actualTypeArguments);

            case 2:
                // Tests for an empty simple name, which anonymous classes report; the result is a
                // boxed Boolean.
                return ((Class) obj).getSimpleName().length() == 0 ? true : false;

            default: {
                String simpleName = ((Class) obj).getSimpleName();
                // A simple name that fails the identifier check yields null instead of an
                // identifier.
                if (!SimpleName.isValidIdentifier(simpleName)) {
                    simpleName = null;
                }
                return simpleName != null ? SimpleName.identifier(simpleName) : null;
            }
        }
    }

}
