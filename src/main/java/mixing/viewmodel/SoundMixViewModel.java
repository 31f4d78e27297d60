/*
 * Holds UI state for sound mixes as LiveData and writes mix changes to the app database off the
 * main thread. addSoundMix and removeSoundMix build the same RxJava chain. A MixedWriteTask with
 * mode 1 or 0 runs on the io scheduler, and completion reaches a ModeRunnable callback on the
 * Android main thread. Each subscription goes into one CompositeDisposable, which onCleared
 * disposes. getAllSoundMixes returns the database's LiveData directly, so reads do not pass
 * through that group.
 */
package mixing.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caldazo.sound.database.AppDatabase;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Objects;

import app.sound.mix.SoundMixed;
import app.sound.mix.MixedWriteTask;

import io.reactivex.internal.observers.CallbackCompletableObserver;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class SoundMixViewModel extends ViewModel {
    /**
     * Lets onCleared dispose all write subscriptions at once; once it is disposed, RxJava disposes
     * any observer added to it later straight away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    private final MutableLiveData<Integer> progress = new MutableLiveData<>();
    private MutableLiveData<String> titleState = new MutableLiveData<>();
    private MutableLiveData<String> toggledSound = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCleared() {
        this.disposables.dispose();
    }

    public SoundMixViewModel() {
        // Both start at -1, so observers get a value at once instead of none; setValue requires
        // construction on the main thread.
        this.selectedIndex.setValue(-1);
        this.progress.setValue(-1);
    }

    public final MutableLiveData<Integer> getSelectedIndex() {
        return this.selectedIndex;
    }

    public final MutableLiveData<Integer> getProgress() {
        return this.progress;
    }

    public final MutableLiveData<String> getTitleState() {
        return this.titleState;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final MutableLiveData<String> getToggledSound() {
        return this.toggledSound;
    }

    public final void addSoundMix(SoundMixed soundMixed) {
        Intrinsics.checkNotNullParameter(soundMixed, "soundMixed");
        CompositeDisposable group = this.disposables;
        AppDatabase database = AppDatabase.getInstance();
        Objects.requireNonNull(database);
        Intrinsics.checkNotNullParameter(soundMixed, "soundMixed");
        // Mode 1 is paired with adding and removeSoundMix passes 0; what each mode does is decided
        // inside MixedWriteTask.
        MixedWriteTask action = new MixedWriteTask(database, soundMixed, 1);
        CompletableFromAction completable = new CompletableFromAction(action);
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction {\n           \u2026get(soundMixed)\n        }");
        Scheduler workScheduler = Schedulers.io();
        Objects.requireNonNull(workScheduler, "scheduler is null");
        // subscribeOn with Schedulers.io runs the database write on a background thread, keeping
        // it off the main thread.
        CompletableSubscribeOn scheduled = new CompletableSubscribeOn(completable, workScheduler);
        Scheduler deliveryScheduler = AndroidSchedulers.mainThread();
        // Completion is then delivered on the main thread, so the callback may touch UI state.
        Completable delivered = new CompletableObserveOn(scheduled, deliveryScheduler);
        // Only a completion action is given; with this single-argument observer an error is
        // reported to RxJavaPlugins' global error handler.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(ModeRunnable.ONE);
        delivered.subscribe(observer);
        // The observer is itself the Disposable, so keeping it in the group lets onCleared cancel
        // a pending write.
        group.add(observer);
    }

    public final void removeSoundMix(SoundMixed soundMixed) {
        Intrinsics.checkNotNullParameter(soundMixed, "soundMixed");
        CompositeDisposable group = this.disposables;
        AppDatabase database = AppDatabase.getInstance();
        Objects.requireNonNull(database);
        Intrinsics.checkNotNullParameter(soundMixed, "soundMixed");
        // Same chain as addSoundMix, except the task mode is 0 and the callback is
        // ModeRunnable.ZERO.
        MixedWriteTask action = new MixedWriteTask(database, soundMixed, 0);
        CompletableFromAction completable = new CompletableFromAction(action);
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction {\n           \u2026get(soundMixed)\n        }");
        Scheduler workScheduler = Schedulers.io();
        Objects.requireNonNull(workScheduler, "scheduler is null");
        CompletableSubscribeOn scheduled = new CompletableSubscribeOn(completable, workScheduler);
        Scheduler deliveryScheduler = AndroidSchedulers.mainThread();
        Completable delivered = new CompletableObserveOn(scheduled, deliveryScheduler);
        CallbackCompletableObserver observer = new CallbackCompletableObserver(ModeRunnable.ZERO);
        delivered.subscribe(observer);
        group.add(observer);
    }

    public final LiveData<List<SoundMixed>> getAllSoundMixes() {
        // Each call asks the database singleton again; the LiveData comes from the DAO, not from a
        // field of this ViewModel.
        return AppDatabase.getInstance().getSoundDao().getAllMixed();
    }
}
