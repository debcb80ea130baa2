/*
 * Converter that closes the given body when it is not null and always returns null; an argument
 * that is not a T_2 fails the cast.
 */
package app.convert;

import mb.T_2;

public final class CloseableConverter implements Converter {
    @Override
    public Object convert(Object object) {
        return convert((T_2) object);
    }

    public Void convert(T_2 body) {
        if (body != null) {
            body.close();
        }
        return null;
    }
}
