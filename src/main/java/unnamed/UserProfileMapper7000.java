/*
 * Adapts ApiRepository.mapUserProfile7000 to RxJava's Function. An ApiRepository and a
 * BaseResponse are fixed at creation, and each UserProfile this function receives is mapped
 * together with that same response.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.UserProfile;
import io.reactivex.functions.Function;

final class UserProfileMapper7000 implements Function {
  private final ApiRepository apiClient;
  /**
   * Captured once by create and passed unchanged on every apply call.
   */
  private final BaseResponse baseResponse;

  private UserProfileMapper7000(ApiRepository apiClient, BaseResponse baseResponse) {
    this.apiClient = apiClient;
    this.baseResponse = baseResponse;
  }

  public static Function create(ApiRepository apiClient, BaseResponse baseResponse) {
    return new UserProfileMapper7000(apiClient, baseResponse);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapUserProfile7000(this.apiClient, this.baseResponse, (UserProfile) obj);
  }
}
