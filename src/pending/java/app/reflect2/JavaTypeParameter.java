/*
 * Wraps a TypeVariable as an annotated declaration. Annotations are read from the variable only
 * when it is an AnnotatedElement. equals and hashCode go by the wrapped TypeVariable, and toString
 * prints a class-name prefix followed by the variable.
 */
package app.reflect2;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;

import jvminternal.Intrinsics;

import names.QualifiedName;

import structure.AnnotatedDeclaration;

public final class JavaTypeParameter extends JavaAnnotatedElement implements AnnotatedDeclaration {
    /**
     * The sole source of identity and annotations for this wrapper.
     */
    public final TypeVariable typeVariable;

    public JavaTypeParameter(TypeVariable typeVariable) {
        Intrinsics.checkNotNullParameter(typeVariable, "typeVariable");
        this.typeVariable = typeVariable;
    }

    @Override
    public final TranslateFailureListener findAnnotation(QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        TypeVariable typeVariable = this.typeVariable;
        // The instanceof check makes a variable that is not an AnnotatedElement yield no
        // annotations rather than throw ClassCastException.
        AnnotatedElement annotatedElement = typeVariable instanceof AnnotatedElement ? (AnnotatedElement) typeVariable : null;
        Annotation[] declaredAnnotations = annotatedElement != null ? annotatedElement.getDeclaredAnnotations() : null;
        if (declaredAnnotations != null) {
            // Delegates the name lookup over the declared annotations.
            return annotations.Clamp.findAnnotation(declaredAnnotations, fqName);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof JavaTypeParameter) && Intrinsics.areEqual(this.typeVariable, ((JavaTypeParameter) obj).typeVariable);
    }

    @Override
    public final Collection getAnnotations() {
        Annotation[] declaredAnnotations;
        TypeVariable typeVariable = this.typeVariable;
        AnnotatedElement annotatedElement = typeVariable instanceof AnnotatedElement ? (AnnotatedElement) typeVariable : null;
        // Falls back to the shared empty collection when there is no annotated element or no
        // annotation array.
        return (annotatedElement == null || (declaredAnnotations = annotatedElement.getDeclaredAnnotations()) == null)
                ? collections.EmptyValue.EMPTY
                : annotations.Clamp.asCollection(declaredAnnotations);
    }

    @Override
    public final int hashCode() {
        return this.typeVariable.hashCode();
    }

    @Override
    public final String toString() {
        Class<JavaTypeParameter> cls = JavaTypeParameter.class;
        StringBuilder sb = new StringBuilder();
        androidx.fragment.app.u_2.t(cls, sb, ": ");
        // The TypeVariable's own toString follows the prefix.
        return sb.append(this.typeVariable).toString();
    }
}
