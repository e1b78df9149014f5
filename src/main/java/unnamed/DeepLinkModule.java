package unnamed;

/**
 * The app's DeepLinkDispatch module, named by DeeplinksActivity's @DeepLinkHandler. Its loader,
 * the table of @DeepLink patterns, is MainDeepLinkParser.
 */
@com.airbnb.deeplinkdispatch.DeepLinkModule
public class DeepLinkModule {
}
