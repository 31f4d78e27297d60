package app.binding;

import androidx.lifecycle.J_2;

/**
 * Supplies the J_2 value that callers obtain through getLifecycle.
 */
public interface LifecycleProvider {
    J_2 getLifecycle();
}
