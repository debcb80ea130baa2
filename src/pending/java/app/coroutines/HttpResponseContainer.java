/*
 * Holds an immutable pair of an expected type and a response object, with equality and hashing
 * defined over both fields.
 */
package app.coroutines;

import reflect.TypeInfo;

import runtime.Intrinsics;

public final class HttpResponseContainer {
    public final TypeInfo expectedType;
    public final Object response;

    public HttpResponseContainer(TypeInfo expectedType, Object response) {
        // Both values must be non-null. hashCode relies on this, because it calls hashCode on each
        // field without a null check.
        Intrinsics.checkNotNullParameter(expectedType, "expectedType");
        Intrinsics.checkNotNullParameter(response, "response");
        this.expectedType = expectedType;
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Any other container is equal only when both its type
        // and its response are equal.
        if (this != obj) {
            if (!(obj instanceof HttpResponseContainer)) {
                return false;
            }
            HttpResponseContainer other = (HttpResponseContainer) obj;
            HttpResponseContainer otherContainer = other;
            TypeInfo otherType = otherContainer.expectedType;
            if (!Intrinsics.areEqual(this.expectedType, otherType) || !Intrinsics.areEqual(this.response, other.response)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the type's hash plus the response's hash, so swapping the fields
        // changes the result.
        return this.response.hashCode() + (this.expectedType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HttpResponseContainer(expectedType=" + this.expectedType + ", response=" + this.response + ")";
    }
}
