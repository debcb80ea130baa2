package provider;

/** Supplies a component on demand. */
public interface AppConfig {
    Object get();
}
