package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import javax.inject.Inject;

/**
 * Base ViewHolder that only holds an injected AnalyticsInitializer.
 */
public class InjectableViewHolder extends RecyclerView.ViewHolder {
  /**
   * Set by InjectableViewHolderInjector; this constructor does not fill it.
   */
  @Inject
  AnalyticsInitializer session;

  protected InjectableViewHolder(View itemView) {
    super(itemView);
  }
}
