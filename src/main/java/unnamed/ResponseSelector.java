/*
 * A constant RxJava function: whatever it is applied to, it returns the BaseResponse captured by
 * create, which RedeemRequestMapper uses to replace the reloaded profile.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

final class ResponseSelector implements Function {

    @Override public Object apply( Object o ) throws Exception {
        return response;
    }

    private final BaseResponse response;

    private ResponseSelector(BaseResponse response) {
        this.response = response;
    }

    public static Function create(BaseResponse response){
        return new ResponseSelector(response);
    }
}
