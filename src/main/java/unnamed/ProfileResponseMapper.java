/*
 * Adapts DataRepository.handleProfileResponse to an RxJava Function, binding the service and a
 * response chosen when the operator is built.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.UserProfile;
import io.reactivex.functions.Function;

final class ProfileResponseMapper implements Function {

    private final DataRepository service;
    private final BaseResponse response;

    private ProfileResponseMapper(DataRepository service, BaseResponse response) {
        this.service = service;
        this.response = response;
    }

    public static Function create(DataRepository service, BaseResponse response) {
        return new ProfileResponseMapper(service, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        // Arguments go as service, captured response, then the emitted UserProfile; any other item
        // type fails the cast with ClassCastException.
        return DataRepository.handleProfileResponse(service, response, (UserProfile) value);
    }
}
