package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.UserProfile;

/**
* Function which maps email response to user profile retrieval observable.
*/
final class EditEmailResponseMapper implements bxf {
    private final EditEmailDialog dialog;

    private EditEmailResponseMapper(EditEmailDialog dialog) {
        this.dialog = dialog;
    }

    public static bxf create(EditEmailDialog dialog) {
        return new EditEmailResponseMapper(dialog);
    }

    @Override
    public Object a(Object baseResponse) throws Exception {
        return dialog.emailService.loadUserProfile().a(RxSchedulers.<BaseResponse<UserProfile>>identityObservable());
    }
}
