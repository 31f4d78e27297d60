/*
 * Holds two observable values that both start at 0, so observers get 0 before any update.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ValueViewModel extends ViewModel {
  private final MutableLiveData primaryValue = new MutableLiveData();
  private final MutableLiveData secondaryValue = new MutableLiveData();

  public final MutableLiveData getSecondaryValue() {
    return secondaryValue;
  }

  public final MutableLiveData getPrimaryValue() {
    return primaryValue;
  }

  public ValueViewModel() {
    secondaryValue.setValue(0);
    primaryValue.setValue(0);
  }
}
