/*
 * Holds the use case given at construction and the last attached activity. attach overwrites the
 * field, so a second call drops the first activity.
 */
package unnamed;

import com.lorvedor.app.base.activity.BaseActivity;

/**
 * Keeps the activity it is attached to. The use case given by ComponentModule.createRouter is
 * held but not run.
 */
public class RouterImpl implements Router {
  private final SubscriptionUseCase useCase;
  private BaseActivity activity;

  public RouterImpl(SubscriptionUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public void attach(BaseActivity activity) {
    this.activity = activity;
  }
}
