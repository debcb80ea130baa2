package taskprovider;

import com.google.android.gms.tasks.Task;

/** Starts the lookup of the translation models on the device. */
public interface TaskProvider {
    Task getTask();
}
