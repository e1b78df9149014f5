package unnamed;

import com.ixdavel.android.core.model.UserProfile;
import io.reactivex.functions.Function;

/**
 * Binds an ApiRepository so mapUserProfile7200 can take a UserProfile wherever a Function is
 * expected.
 */
final class UserProfileMapper7200 implements Function {
  private final ApiRepository apiClient;

  private UserProfileMapper7200(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static Function create(ApiRepository apiClient) {
    return new UserProfileMapper7200(apiClient);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapUserProfile7200(this.apiClient, (UserProfile) obj);
  }
}
