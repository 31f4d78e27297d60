/*
 * Click handler for one saved mix: it marks that mix as selected in the view model and plays its
 * files at their volumes, but skips the replay when the mix is already selected.
 */
package app.ui;

import android.view.View;

import app.sound.mix.SoundMixed;
import app.sound.player.SoundPlayerManager;
import mixing.viewmodel.SoundMixViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MixClickListener implements View.OnClickListener {
	public final SoundMixViewModel viewModel;
	public final SoundMixed soundMixed;
	public final List mixedFiles;
	public final List mixedVolumes;

	public MixClickListener(SoundMixViewModel viewModel, SoundMixed soundMixed, List mixedFiles, List mixedVolumes) {
		this.viewModel = viewModel;
		this.soundMixed = soundMixed;
		this.mixedFiles = mixedFiles;
		this.mixedVolumes = mixedVolumes;
	}

	@Override
	public final void onClick(View view) {
		SoundMixViewModel soundMixViewModel = this.viewModel;
		SoundMixed soundMixed = this.soundMixed;
		List mixedFiles = this.mixedFiles;
		List mixedVolumes = this.mixedVolumes;
		Intrinsics.checkNotNullParameter(soundMixViewModel, "$viewModel");
		Intrinsics.checkNotNullParameter(soundMixed, "$soundMixed");
		Intrinsics.checkNotNullParameter(mixedFiles, "$mixedFiles");
		Intrinsics.checkNotNullParameter(mixedVolumes, "$mixedVolumes");
		Integer selectedId = (Integer) soundMixViewModel.getSelectedIndex().getValue();
		int mixedId = soundMixed.getMixedId();
		// A null selection counts as different, so the first click always plays; clicking the
		// selected mix again does not restart it.
		if (selectedId == null || selectedId.intValue() != mixedId) {
			soundMixViewModel.getSelectedIndex().setValue(Integer.valueOf(soundMixed.getMixedId()));
			SoundPlayerManager soundPlayerManager = SoundPlayerManager.INSTANCE;
			SoundPlayerManager.playMix(mixedFiles, mixedVolumes);
		}
		// Progress is set to -1 on every click, whether or not the mix was started.
		soundMixViewModel.getProgress().setValue(Integer.valueOf(-1));
	}

}
