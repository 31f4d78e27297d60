/*
 * Volume slider handler for one SoundItem that tells a drag from a tap by counting progress
 * changes per touch. During a drag, each change after the first is saved in SoundSettings and sent
 * to SoundPlayerManager; a touch with exactly one change restores the old position and is handled
 * as a click on the sound.
 */
package app.ui;

import com.caldazo.cat.R;

import android.widget.SeekBar;

import androidx.lifecycle.MutableLiveData;

import com.caldazo.walkr.theme.ThemeSeekBar;

import app.sound.SoundBean;
import app.sound.player.SoundPlayerManager;
import mixing.viewmodel.SoundMixViewModel;
import kotlin.jvm.internal.Intrinsics;
import settings.SoundSettings;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
	final SoundItem owner;
	/**
	 * Slider position at touch-down, used to undo a tap.
	 */
	private int progressStart;
	/**
	 * Number of progress changes since the last touch-down; reset in onStartTrackingTouch.
	 */
	private int progressTicks;

	VolumeSeekListener(SoundItem owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
		this.progressTicks += 1;
		// The first change of a touch is never applied: dragging from 25 through 30, 35 and 40
		// saves only 35 and 40.
		if (this.progressTicks > 1) {
			SoundSettings soundSettings = SoundSettings.INSTANCE;
			SoundBean soundBean = SoundItem.getSoundBean(owner);
			if (soundBean == null) {
				Intrinsics.throwUninitializedPropertyAccessException("soundBean");
				throw null;
			}
			SoundSettings.setVolume(soundBean.getFileName(), progress);
			SoundPlayerManager soundPlayerManager = SoundPlayerManager.INSTANCE;
			SoundBean soundBean2 = SoundItem.getSoundBean(owner);
			if (soundBean2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("soundBean");
				throw null;
			}
			SoundPlayerManager.setVolume(soundBean2.getFileName(), progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
		this.progressTicks = 0;
		this.progressStart = seekBar.getProgress();
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		boolean skipToggle = false;
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
		// a single tick counts as a tap: restore the progress and handle it as a click
		if (this.progressTicks == 1) {
			((ThemeSeekBar) SoundItem.getItemView(owner).findViewById(R.id.volume_seek_bar)).setProgress(this.progressStart);
			SoundSettings soundSettings = SoundSettings.INSTANCE;
			SoundBean soundBean = SoundItem.getSoundBean(owner);
			if (soundBean == null) {
				Intrinsics.throwUninitializedPropertyAccessException("soundBean");
				throw null;
			}
			// A tap can be blocked only for an inactive sound. If that sound is locked and
			// SoundItem.isActive is true for the item, its file name goes to the view model's
			// title state instead; every other tap toggles the sound.
			if ((!SoundSettings.isActive(soundBean.getFileName()))){
				SoundBean soundBean2 = SoundItem.getSoundBean(owner);
				if (soundBean2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("soundBean");
					throw null;
				}
				if ((soundBean2.isLocked()) && SoundItem.isActive(owner)) {
					SoundMixViewModel viewModel = SoundItem.getViewModel(owner);
					if (viewModel == null) {
						Intrinsics.throwUninitializedPropertyAccessException("viewModel");
						throw null;
					}
					MutableLiveData titleState = viewModel.getTitleState();
					SoundBean soundBean3 = SoundItem.getSoundBean(owner);
					if (soundBean3 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("soundBean");
						throw null;
					}
					titleState.setValue(soundBean3.getFileName());
					skipToggle = true;
				}
			}
			if (skipToggle == false) {
				owner.toggleSound();
			}
		}
	}
}
