/*
 * Dagger members injector for UserAlreadyExistDialogBuilder: injectMembers casts and delegates to
 * injectFields, which lets BaseDialogBuilder's injector set the inherited tracker field and then
 * sets userService, both from the one stored provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAlreadyExistDialogBuilderMembersInjector
    implements MembersInjector {
  private final Provider<AnalyticsInitializer> userServiceProvider;

  @Override
  public void injectMembers(Object instance) {
    // Passing any object that is not a UserAlreadyExistDialogBuilder throws ClassCastException
    // here.
    injectFields((UserAlreadyExistDialogBuilder) instance);
  }

  public UserAlreadyExistDialogBuilderMembersInjector(
      Provider<AnalyticsInitializer> super$userServiceProvider) {
    super();
    // Checked only when Java assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException in injectFields.
    assert super$userServiceProvider != null;
    this.userServiceProvider = super$userServiceProvider;
  }

  public static MembersInjector<UserAlreadyExistDialogBuilder> create(
      Provider<AnalyticsInitializer> super$userServiceProvider) {
    return new UserAlreadyExistDialogBuilderMembersInjector(
        super$userServiceProvider);
  }

  public void injectFields(UserAlreadyExistDialogBuilder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogBuilder_MembersInjector.injectTrackerField(instance, userServiceProvider);
    // The same provider also fed the base tracker field; whether both get one object depends on
    // the binding's scope.
    instance.userService = userServiceProvider.get();
  }
}
