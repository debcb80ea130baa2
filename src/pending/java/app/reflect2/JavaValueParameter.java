/*
 * Describes one reflected parameter by its type wrapper, its declared annotations, an optional
 * name and a vararg flag. Annotation lookups run over the stored array. toString prints the class
 * prefix, then "vararg " when the flag is set, then the name, ": " and the type.
 */
package app.reflect2;

import java.lang.annotation.Annotation;
import java.util.Collection;

import annotations.Clamp;

import jvminternal.Intrinsics;

import names.QualifiedName;
import names.SimpleName;

import structure.AnnotatedDeclaration;

public final class JavaValueParameter extends JavaAnnotatedElement implements AnnotatedDeclaration {
    public final AbstractJavaType type;
    public final Annotation[] annotations;
    /**
     * May be null; toString then prints "null" in the name slot.
     */
    public final String name;
    public final boolean isVararg;

    public JavaValueParameter(AbstractJavaType type, Annotation[] reflectAnnotations, String name,
                              boolean isVararg) {
        // Only the annotation array is null-checked; a null type prints as "null".
        Intrinsics.checkNotNullParameter(reflectAnnotations, "reflectAnnotations");
        this.type = type;
        this.annotations = reflectAnnotations;
        this.name = name;
        this.isVararg = isVararg;
    }

    @Override
    public final TranslateFailureListener findAnnotation(QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return Clamp.findAnnotation(this.annotations, fqName);
    }

    @Override
    public final Collection getAnnotations() {
        return Clamp.asCollection(this.annotations);
    }

    @Override
    public final String toString() {
        Class<JavaValueParameter> cls = JavaValueParameter.class;
        StringBuilder sb = new StringBuilder();
        androidx.fragment.app.u_2.t(cls, sb, ": ");
        StringBuilder withVararg = sb.append(this.isVararg ? "vararg " : "");
        String str = this.name;
        // A non-null name is passed through SimpleName.fromString before it is appended.
        return withVararg.append(str != null ? SimpleName.fromString(str) : null).append(": ").append(this.type).toString();
    }
}
