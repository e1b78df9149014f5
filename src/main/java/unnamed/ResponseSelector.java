package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Ignores its input and always returns the response it was created with. This swaps the profile
 * reply for the redeem reply.
 */
final class ResponseSelector implements bxf {

    @Override public Object a( Object o ) throws Exception {
        return response;
    }

    private final BaseResponse response;

    private ResponseSelector(BaseResponse response) {
        this.response = response;
    }

    public static bxf create(BaseResponse response){
        return new ResponseSelector(response);
    }
}
