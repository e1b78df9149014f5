package unnamed;

final class IdentityMaybeTransformer implements SingleTransformer{
    private static final IdentityMaybeTransformer INSTANCE = new IdentityMaybeTransformer();

    private IdentityMaybeTransformer(){}

    public static SingleTransformer getInstance(){
        return INSTANCE;
    }

    @Override
    public SingleSource apply(Single upstream) {
        // Subscribes on IoScheduler.io(); the shared instance keeps no state.
        return upstream.subscribeOn(IoScheduler.io());
    }
}
