/*
 * An RxJava function for the flatMap that follows a redeem call. It chains a device profile reload
 * on the background scheduler, so the redeem result moves on only after the profile request emits.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

final class RedeemRequestMapper implements Function {
    private final RewardDialogBuilder builder;

    private RedeemRequestMapper(RewardDialogBuilder builder) {
    this.builder = builder;
    }

    public static Function create(RewardDialogBuilder builder){
        return new RedeemRequestMapper(builder);
    }

    // После редима перезагружает профиль устройства и отдает дальше ответ редима
    @Override public Object apply( Object o ) throws Exception {
        // The upstream value is cast to BaseResponse and captured by ResponseSelector, which emits
        // it in place of the loaded profile.
        return builder.giftApi.loadDeviceProfile()
                .compose(RxSchedulers.backgroundSingle())
                .map(ResponseSelector.create((BaseResponse<?>) o));
    }
}
