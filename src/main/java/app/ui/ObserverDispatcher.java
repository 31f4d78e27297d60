/*
 * LiveData observer whose tag, fixed by the constructor, routes each new value either to a
 * SoundCardHolder as a list or to a SoundItem as a string.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ObserverDispatcher implements Observer {
	public final int tag;

	public final Object target;

	public ObserverDispatcher(SoundCardHolder target) {
		super();

		this.tag = 0;
		this.target = target;
	}

	@Override
	public final void onChanged(Object value) {
		switch (this.tag) {
		case 0:
			SoundCardHolder.updateCount((SoundCardHolder) this.target, (List) value);
			break;
		default:
			SoundItem.onSoundChanged((SoundItem) this.target, (String) value);
			break;
		}
	}

	public ObserverDispatcher(SoundItem target) {
		super();

		this.tag = 1;
		this.target = target;
	}
}
