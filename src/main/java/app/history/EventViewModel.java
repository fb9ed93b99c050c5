/*
 * A view model that exposes a single SingleEventLiveData for events. Its constructor accepts a
 * TimeModelDao but does not store it.
 */
package app.history;

import app.billing.SingleEventLiveData;
import app.dao.TimeModelDao;
import app.ui.common.BaseViewModel;

public final class EventViewModel extends BaseViewModel {

  public final SingleEventLiveData events = new SingleEventLiveData();

  public EventViewModel(TimeModelDao dao) {
  }
}
