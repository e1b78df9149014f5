/*
 * Used in EditEmailDialog's flatMap to swap the update-email result for a request that reloads the
 * user profile, run with the same background scheduling.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.UserProfile;
import io.reactivex.functions.Function;

/**
* Function which maps email response to user profile retrieval observable.
*/
final class EditEmailResponseMapper implements Function {
    /**
     * Gives access to the dialog's injected emailService.
     */
    private final EditEmailDialog dialog;

    private EditEmailResponseMapper(EditEmailDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Exposed as a raw Function, so the flatMap caller chooses the generic types.
     */
    public static Function create(EditEmailDialog dialog) {
        return new EditEmailResponseMapper(dialog);
    }

    @Override
    public Object apply(Object baseResponse) throws Exception {
        // The incoming response is ignored. A new profile-load request is always returned, so its
        // result is what reaches the subscriber.
        return dialog.emailService.loadUserProfile().compose(RxSchedulers.<BaseResponse<UserProfile>>backgroundSingle());
    }
}
