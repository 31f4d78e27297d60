/*
 * Button handler for three mix dialogs, where kind decides what owner and target are and which
 * action runs. Confirming plays a stored mix, removes a mix through SoundMixViewModel, or builds a
 * new mix from the sounds now active in SoundSettings and adds it.
 */
package app.ui;

import kotlin.text.StringsKt;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.dialog.ConfirmDialog;
import app.dialog.DialogListener;
import app.sound.SoundBean;
import app.sound.mix.SoundMixed;
import app.sound.player.SoundPlayerManager;
import app.ui2.InputDialog;
import com.caldazo.sound.R;
import mixing.viewmodel.SoundMixViewModel;
import settings.SoundSettings;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * The constructor fixes kind. 0 is a mix's dialog (confirm plays the mix, cancel asks to delete
 * it), 1 confirms deleting a mix, and 2 asks for the name of a new mix.
 */
public final class DialogAction implements DialogListener {
	public final int kind;
	/**
	 * Owner is a MixedHolder for kinds 0 and 1 and a SoundCardHolder for kind 2; target is a
	 * ConfirmDialog or, for kind 2, an InputDialog.
	 */
	final Object owner;
	final Object target;


	public DialogAction(MixedHolder owner, ConfirmDialog target) {
		this.kind = 1;
		this.owner = owner;
		this.target = target;
	}

	@Override
	public final void onCancel() {
		switch (kind) {
		// For kind 0, cancelling opens the delete dialog.
		case 0:
			((ConfirmDialog) target).dismiss();
			MixedHolder.showDeleteDialog((MixedHolder) owner);
			break;
		case 1:
			((ConfirmDialog) target).dismiss();
			break;
		default:
			((InputDialog) target).dismiss();
			break;
		}
	}

	@Override
	public final void onConfirm() {
		switch (kind) {
		case 0:
			((ConfirmDialog) target).dismiss();
			SoundMixed mixed = ((MixedHolder) owner).getSoundMixed();
			// Files and volumes are stored as comma-joined strings and paired by position, so
			// "a,b" with "40,70" plays a at 40 and b at 70.
			SoundPlayerManager.playMix(Arrays.asList(mixed.getMixedFiles().split(",")),
					Arrays.asList(mixed.getMixedVolumes().split(",")));
			break;
		// The view model is looked up by class from the holder's context, and the mix is removed
		// before the dialog closes.
		case 1:
			((SoundMixViewModel) MixedHolder.getHolderContext((MixedHolder) owner).get(SoundMixViewModel.class))
					.removeSoundMix(((MixedHolder) owner).getSoundMixed());
			((ConfirmDialog) target).dismiss();
			break;
		default:
			String text = ((InputDialog) target).getText();
			Intrinsics.checkNotNullExpressionValue(text, "inputDialog.input");
			if (text.length() == 0) {
				// empty name: animate the input field to flag it
				View inputView = ((InputDialog) target).getInputView();
				inputView.startAnimation(AnimationUtils.loadAnimation(inputView.getContext(), R.anim.shake));
			} else {
				SoundPlayerManager soundPlayerManager = SoundPlayerManager.INSTANCE;
				SoundBean[] sounds = SoundPlayerManager.getSounds();
				String fileNames = "";
				String volumes = "";
				// Both lists are built in one pass so their entries stay aligned: active sounds a
				// and b at volumes 40 and 70 give "a,b," and "40,70,", and the trailing commas are
				// then stripped.
				for (SoundBean soundBean : sounds) {
					SoundSettings soundSettings = SoundSettings.INSTANCE;
					if (SoundSettings.isActive(soundBean.getFileName())) {
						fileNames = fileNames + soundBean.getFileName() + ",";
						volumes = volumes + SoundSettings.getVolume(soundBean.getFileName()) + ",";
					}
				}
				String mixedFiles = StringsKt.removeSuffix(fileNames, ",");
				String mixedVolumes = StringsKt.removeSuffix(volumes, ",");
				String name = ((InputDialog) target).getText();
				Intrinsics.checkNotNullExpressionValue(name, "inputDialog.input");
				// If no sound is active, the new mix is still added, with no file or volume
				// entries.
				SoundMixed newMix = new SoundMixed(name, mixedFiles, mixedVolumes);

				((SoundMixViewModel) SoundCardHolder.getHolderContext((SoundCardHolder) owner).get(SoundMixViewModel.class))
						.addSoundMix(newMix);
				((InputDialog) target).dismiss();
			}
			break;
		}
	}

	public DialogAction(ConfirmDialog target, MixedHolder owner) {
		this.kind = 0;
		this.target = target;
		this.owner = owner;
	}

	public DialogAction(InputDialog target, SoundCardHolder owner) {
		this.kind = 2;
		this.target = target;
		this.owner = owner;
	}
}
