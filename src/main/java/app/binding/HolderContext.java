/*
 * Row-level access to the enclosing activity. ViewModels come from a ViewModelProvider keyed on
 * that activity, and LiveData is observed with the activity as lifecycle owner. Every observe
 * records its LiveData and observer so that release can remove exactly those registrations;
 * without release they stay until the activity is destroyed.
 */
package app.binding;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * What a bound item reaches through its view: the context, the ViewModels of the view's activity
 * (so the rows and fragments of one screen share them) and LiveData observers, which release
 * removes again because rows are bound anew on every attach.
 */
public class HolderContext {

    private final View view;
    /**
     * observedData and observers are parallel lists: entry i of one belongs with entry i of the
     * other, and release relies on that pairing.
     */
    private final List<LiveData> observedData = new ArrayList<>();
    private final List<Observer> observers = new ArrayList<>();

    public HolderContext(View view) {
        this.view = view;
    }

    public Context getContext() {
        return view.getContext();
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        return new ViewModelProvider(getActivity()).get(modelClass);
    }

    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return get(modelClass);
    }

    public <T extends ViewModel> T getModel(Class<T> modelClass) {
        return get(modelClass);
    }

    public <T> void observe(LiveData<T> liveData, Observer<? super T> observer) {
        liveData.observe(getActivity(), observer);
        observedData.add(liveData);
        observers.add(observer);
    }

    public void release() {
        for (int i = 0; i < observers.size(); i++) {
            observedData.get(i).removeObserver(observers.get(i));
        }
        observedData.clear();
        observers.clear();
    }

    /**
     * Unwraps ContextWrapper layers until a ComponentActivity is found. The view's context must be
     * one, or wrap one, or the cast fails.
     */
    private ComponentActivity getActivity() {
        Context context = view.getContext();
        while (!(context instanceof ComponentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (ComponentActivity) context;
    }
}
