/*
 * A stateless factory held as a single enum constant that returns a new NotificationChannelCreator
 * on every get.
 */
package unnamed;

import dagger.internal.Factory;

public enum NotificationChannelCreatorFactory implements Factory<NotificationChannelCreator> {
  INSTANCE;

  @Override
  public NotificationChannelCreator get() {
    return new NotificationChannelCreator();
  }

  public static Factory<NotificationChannelCreator> getInstance() {
    return INSTANCE;
  }
}
