/*
 * Base for reflected type wrappers whose identity is the underlying java.lang.reflect.Type:
 * equality, hashing and toString all delegate to getType(). findAnnotation scans getAnnotations()
 * in order and returns the first entry whose annotation class maps to the requested qualified
 * name.
 */
package app.reflect2;

import app.translate.ConfigStore;

import java.lang.reflect.Type;
import java.util.Iterator;

import jvminternal.Intrinsics;

import names.QualifiedName;

import structure.AnnotatedType;

public abstract class AbstractJavaType implements AnnotatedType {
    @Override
    public TranslateFailureListener findAnnotation(QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Iterator it = ((Iterable) getAnnotations()).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Each entry's annotation class is converted to a class id and compared as a qualified
            // name; the first match wins.
            if (CategoryViewHolder.classIdOf(ConfigStore.toJavaClass(ConfigStore.annotationClass(((TranslateFailureListener) next).annotation))).asFqName().equals(fqName))
                return (TranslateFailureListener) next;
        }
        // Returns null when nothing matches, including when the collection is empty.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two different subclasses compare equal when their Types are equal, because only
        // getType() is compared.
        return (obj instanceof AbstractJavaType) && Intrinsics.areEqual(((AbstractJavaType) this).getType(), ((AbstractJavaType) obj).getType());
    }

    @Override
    public final int hashCode() {
        return ((AbstractJavaType) this).getType().hashCode();
    }

    @Override
    public final String toString() {
        return this.getClass().getName() + ": " + ((AbstractJavaType) this).getType();
    }

    public abstract Type getType();
}
