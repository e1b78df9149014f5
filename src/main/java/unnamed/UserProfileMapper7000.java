package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.UserProfile;

/**
 * Keeps the earlier baseResponse alongside the incoming UserProfile, so mapUserProfile7000 sees
 * both. baseResponse is fixed at creation.
 */
final class UserProfileMapper7000 implements bxf {
  private final ApiRepository apiClient;
  private final BaseResponse baseResponse;

  private UserProfileMapper7000(ApiRepository apiClient, BaseResponse baseResponse) {
    this.apiClient = apiClient;
    this.baseResponse = baseResponse;
  }

  public static bxf create(ApiRepository apiClient, BaseResponse baseResponse) {
    return new UserProfileMapper7000(apiClient, baseResponse);
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapUserProfile7000(this.apiClient, this.baseResponse, (UserProfile) obj);
  }
}
