package taskkey;

/** Key under which the downloaded-models provider is registered in component.TaskProviderRegistry. */
public final class TaskKey {
    private TaskKey() {
    }
}
