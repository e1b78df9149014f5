package unnamed;

import com.ixdavel.android.core.model.UserProfile;

/**
 * Binds an ApiRepository so mapUserProfile7200 can take a UserProfile wherever a bxf is expected.
 */
final class UserProfileMapper7200 implements bxf {
  private final ApiRepository apiClient;

  private UserProfileMapper7200(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxf create(ApiRepository apiClient) {
    return new UserProfileMapper7200(apiClient);
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapUserProfile7200(this.apiClient, (UserProfile) obj);
  }
}
