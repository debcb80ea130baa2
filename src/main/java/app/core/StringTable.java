package app.core;

/**
 * Resolves strings and name information by index.
 */
public interface StringTable {

    public String getString(int index);

    /**
     * This interface sets no range for index and no rule for invalid indices.
     */
    public boolean getBoolean(int index);

    public String getQualifiedName(int index);
}
