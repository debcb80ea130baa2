package flags;

/** Holder of a dirty flag that page callbacks and adapter observers set or clear. */
public interface FlagSetter {
    void setFlag(boolean value);
}
