/*
 * Lets one handler serve several bound views: each listener carries the source id it was built
 * with and passes it along with the clicked view.
 */
package app.promo.click;

import android.view.View;

/**
 * A bound view's click listener: hands the click to its binding with the source id the binding
 * gave this listener, so one handler serves several views.
 */
public final class PromoClickListener implements View.OnClickListener {

  public interface ClickHandler {
    void onClick(int sourceId, View view);
  }

  public final ClickHandler handler;

  public final int sourceId;

  public PromoClickListener(ClickHandler handler, int sourceId) {
    this.handler = handler;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    // The click is forwarded on the same thread with no extra checks; the handler tells views
    // apart by sourceId alone.
    handler.onClick(sourceId, view);
  }
}
