package app.binding;

import androidx.lifecycle.ViewModelProvider;

/**
 * Supplies the ViewModel factory that callers obtain through getViewModelFactory.
 */
public interface LifecycleProvider {
    ViewModelProvider.Factory getViewModelFactory();
}
