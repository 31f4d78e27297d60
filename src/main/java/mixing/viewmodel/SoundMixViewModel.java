package mixing.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caldazo.sound.database.AppDatabase;

import completables.ActionCompletable;
import completables.ScheduledCompletable;

import delivery.DeliverySchedulers;

import disposables.DisposableGroup;

import java.util.List;
import java.util.Objects;

import app.sound.mix.SoundMixed;
import mix.SoundMixedAction;

import observers.ActionObserver;

import reactive.CompletableTask;
import reactive.TaskScheduler;

import workers.WorkSchedulers;

import checks.NullChecks;

/**
 * Holds UI state and runs database actions for sound mixes off the calling thread.
 */
public final class SoundMixViewModel extends ViewModel {
    /**
     * Every write subscription is added here, so onCleared disposes any still pending.
     */
    private final DisposableGroup disposables = new DisposableGroup();
    private final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    private final MutableLiveData<Integer> progress = new MutableLiveData<>();
    private MutableLiveData<Boolean> titleState = new MutableLiveData<>();
    private MutableLiveData<Long> remainingTime = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCleared() {
        this.disposables.dispose();
    }

    public SoundMixViewModel() {
        // Both start at -1; the other three LiveData start with no value.
        this.selectedIndex.k(-1);
        this.progress.k(-1);
    }

    public final MutableLiveData<Integer> getSelectedIndex() {
        return this.selectedIndex;
    }

    public final MutableLiveData<Integer> getProgress() {
        return this.progress;
    }

    public final MutableLiveData<Boolean> getTitleState() {
        return this.titleState;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final MutableLiveData<Long> getRemainingTime() {
        return this.remainingTime;
    }

    /**
     * Runs the database action with mode 1 on the work scheduler, then passes completion to the
     * delivery scheduler. The completion action is a no-op, so the caller gets no result.
     */
    public final void addSoundMix(SoundMixed soundMixed) {
        NullChecks.checkParameterNotNull(soundMixed, "soundMixed");
        DisposableGroup group = this.disposables;
        AppDatabase database = AppDatabase.getInstance();
        // Fails here, before building the pipeline, when no database instance exists.
        Objects.requireNonNull(database);
        NullChecks.checkParameterNotNull(soundMixed, "soundMixed");
        SoundMixedAction action = new SoundMixedAction(database, soundMixed, 1);
        ActionCompletable completable = new ActionCompletable(action);
        NullChecks.checkExpressionNotNull(completable, "fromAction {\n           \u2026get(soundMixed)\n        }");
        TaskScheduler workScheduler = WorkSchedulers.get();
        Objects.requireNonNull(workScheduler, "scheduler is null");
        ScheduledCompletable scheduled = new ScheduledCompletable(completable, workScheduler, 1);
        TaskScheduler deliveryScheduler = DeliverySchedulers.get();
        CompletableTask delivered = new ScheduledCompletable(scheduled, deliveryScheduler, 0);
        ActionObserver observer = new ActionObserver(ModeRunnable.ONE);
        delivered.subscribe(observer);
        // Added after subscribing, so a write still pending when the ViewModel is cleared gets
        // disposed.
        group.add(observer);
    }

    /**
     * Same pipeline as addSoundMix but with action mode 0 and ModeRunnable.ZERO; change both
     * methods together.
     */
    public final void removeSoundMix(SoundMixed soundMixed) {
        NullChecks.checkParameterNotNull(soundMixed, "soundMixed");
        DisposableGroup group = this.disposables;
        AppDatabase database = AppDatabase.getInstance();
        Objects.requireNonNull(database);
        NullChecks.checkParameterNotNull(soundMixed, "soundMixed");
        SoundMixedAction action = new SoundMixedAction(database, soundMixed, 0);
        ActionCompletable completable = new ActionCompletable(action);
        NullChecks.checkExpressionNotNull(completable, "fromAction {\n           \u2026get(soundMixed)\n        }");
        TaskScheduler workScheduler = WorkSchedulers.get();
        Objects.requireNonNull(workScheduler, "scheduler is null");
        ScheduledCompletable scheduled = new ScheduledCompletable(completable, workScheduler, 1);
        TaskScheduler deliveryScheduler = DeliverySchedulers.get();
        CompletableTask delivered = new ScheduledCompletable(scheduled, deliveryScheduler, 0);
        ActionObserver observer = new ActionObserver(ModeRunnable.ZERO);
        delivered.subscribe(observer);
        group.add(observer);
    }

    /**
     * Reads straight from the DAO and is not tracked by the disposable group; the caller observes
     * the returned LiveData.
     */
    public final LiveData<List<SoundMixed>> getAllSoundMixes() {
        return AppDatabase.getInstance().getSoundDao().getAll();
    }
}
