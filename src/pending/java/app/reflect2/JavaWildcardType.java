/*
 * Wraps a WildcardType and turns its single bound into the matching wrapper type. getBound checks
 * for a lower bound first, then for an upper bound other than Object. A plain ? or ? extends
 * Object yields null. The annotation collection is always empty.
 */
package app.reflect2;

import collections.ArrayUtils;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

import jvminternal.Intrinsics;

import structure.AnnotatedType;

public final class JavaWildcardType extends AbstractJavaType implements AnnotatedType {
    public final WildcardType wildcard;

    public JavaWildcardType(WildcardType wildcardType) {
        this.wildcard = wildcardType;
    }

    @Override
    public final Type getType() {
        return this.wildcard;
    }

    // Single bound of the wildcard, or null when it is unbounded
    public final AbstractJavaType getBound() {
        WildcardType wildcard = this.wildcard;
        Type[] upperBounds = wildcard.getUpperBounds();
        Type[] lowerBounds = wildcard.getLowerBounds();
        // Arrays longer than one throw before any bound is chosen.
        if (upperBounds.length > 1 || lowerBounds.length > 1) {
            throw new UnsupportedOperationException("Wildcard types with many bounds are not yet supported: " + wildcard);
        }
        AbstractJavaType bound;
        // Example: ? super Integer has lowerBounds [Integer] and upperBounds [Object], so this
        // branch wins and returns a classifier wrapper for Integer.
        if (lowerBounds.length == 1) {
            Object single = ArrayUtils.single(lowerBounds);
            Intrinsics.checkNotNullExpressionValue(single, "lowerBounds.single()");
            Type type = (Type) single;
            boolean isClass = type instanceof Class;
            if (isClass) {
                Class cls = (Class) type;
                // Primitive classes return directly and skip the array and wildcard checks.
                if (cls.isPrimitive()) {
                    return new JavaPrimitiveType(cls);
                }
            }
            // Generic array types and array classes become JavaArrayType, nested wildcards become
            // JavaWildcardType, and anything else becomes JavaClassifierType.
            bound = !(type instanceof GenericArrayType) && (!isClass || !((Class) type).isArray())
                    ? type instanceof WildcardType ? new JavaWildcardType((WildcardType) type) : new JavaClassifierType(type) : new JavaArrayType(type);
        } else {
            if (upperBounds.length == 1) {
                Type type = (Type) ArrayUtils.single(upperBounds);
                // Example: ? and ? extends Object both have upperBounds [Object] and no lower
                // bound, so they reach bound = null; ? extends Number returns a classifier wrapper
                // for Number.
                if (!Intrinsics.areEqual(type, Object.class)) {
                    Intrinsics.checkNotNullExpressionValue(type, "ub");
                    boolean isClass = type instanceof Class;
                    if (isClass) {
                        Class cls = (Class) type;
                        if (cls.isPrimitive()) {
                            return new JavaPrimitiveType(cls);
                        }
                    }
                    return !(type instanceof GenericArrayType) && (!isClass || !((Class) type).isArray())
                            ? type instanceof WildcardType ? new JavaWildcardType((WildcardType) type) : new JavaClassifierType(type) : new JavaArrayType(type);
                }
            }
            bound = null;
        }
        return bound;
    }

    @Override
    public final Collection getAnnotations() {
        return collections.EmptyValue.EMPTY;
    }
}
