/*
 * Single-method contract that turns one object into another and may fail with IOException.
 */
package app.convert;

import java.io.IOException;

public interface Converter {
    Object convert(Object object) throws IOException;
}
