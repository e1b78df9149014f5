package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.airbnb.deeplinkdispatch.DeepLinkUri;
import com.airbnb.deeplinkdispatch.Parser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Use this to match a uri and dispatch the deep link if a match is found
 */
public final class DeepLinkDispatcher {
    /**
     * Log tag for the warning about a parameter name used in both path and query.
     */
    private static final String TAG = "aoi";

    /**
     * Parsers are tried in list order, and the first non-null entry wins.
     */
    private final List<? extends Parser> parsers;

    /**
     * Constructs a new DeepLinkDispatcher with the given parser
     */
    public DeepLinkDispatcher(MainDeepLinkParser mainDeepLinkParser) {
        // Only one parser is registered, so the order among parsers has no effect here.
        parsers = Arrays.asList(mainDeepLinkParser);
    }

    /**
     * Finds the {@link DeepLinkEntry} for the given Uri in the registered Parsers.
     */
    private DeepLinkEntry findEntry(String uri) {
        // Returns null when no parser matches the uri.
        for (Parser parser : parsers) {
            final DeepLinkEntry parsedEntry = parser.parseUri(uri);
            if (parsedEntry != null) {
                return parsedEntry;
            }
        }

        return null;
    }

    /**
     * Dispatches the deep link included in the given activity's intent, checking against all registered parsers.
     *
     * @return Use the result of this to respond to the success of the deep link dispatch
     */
    public DeepLinkResult handleActivity(Activity activity) {
        // Fails fast with a clear message instead of failing later inside getIntent().
        if (activity == null) {
            throw new NullPointerException("activity == null");
        }
        return handleIntent(activity, activity.getIntent());
    }

    /**
     * Dispatches the deep link included in the given intent, checking against all registered parsers.
     *
     * @return Use the result of this to respond to the success of the deep link dispatch
     */
    public DeepLinkResult handleIntent(Activity activity, Intent sourceIntent) {
        if (activity == null) {
            throw new NullPointerException("activity == null");
        }
        if (sourceIntent == null) {
            throw new NullPointerException("sourceIntent == null");
        }

        final Uri deepLinkUri = sourceIntent.getData();
        // An intent without data is reported as a failed dispatch, not thrown; both the result and
        // the broadcast carry a null uri.
        if (deepLinkUri == null) {
            return buildResult(activity, false, null, "No Uri in given activity's intent.");
        }

        final String deepLink = deepLinkUri.toString();
        final DeepLinkEntry matchedEntry = findEntry(deepLink);
        // If we found a matching deep link...
        if (matchedEntry != null) {
            // Get the path parameters, then add any query parameters
            final DeepLinkUri parsedDeepLinkUri = DeepLinkUri.parse(deepLink);
            // Path placeholders are filled first and query parameters then overwrite them, so the
            // last query value wins. Example: channel/{channel_id} with .../channel/5?channel_id=7
            // ends with channel_id=7 and a warning. A key repeated in the query also logs the
            // warning.
            final Map<String, String> parameters = matchedEntry.getParameters(deepLink);
            for (String key : parsedDeepLinkUri.queryParameterNames()) {
                for (String value : parsedDeepLinkUri.queryParameterValues(key)) {
                    if (parameters.containsKey(key)) {
                        Log.w(TAG, "Duplicate parameter name in path and query param: "
                                + key);
                    }
                    parameters.put(key, value);
                }
            }

            // Put last, so it replaces any path or query parameter that has the same name.
            parameters.put("deep_link_uri", deepLinkUri.toString());

            // Extras are copied so the incoming intent is left unchanged; parameters overwrite
            // source extras that have the same key.
            Bundle extras = sourceIntent.getExtras() != null
                    ? new Bundle(sourceIntent.getExtras())
                    : new Bundle();
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                extras.putString(entry.getKey(), entry.getValue());
            }

            try {
                Intent targetIntent = null;
                TaskStackBuilder taskBuilder = null;
                Class<?> targetClass = matchedEntry.getActivityClass();

                // CLASS entries start the activity class directly. Other types call the entry's
                // method on the class by reflection, with the activity as the Context.
                if (matchedEntry.getType() == DeepLinkEntry.Type.CLASS) {
                    targetIntent = new Intent(activity, targetClass);
                } else {
                    // Try returning TaskStackBuilder
                    try {
                        // The (Context) signature is tried first; (Context, Bundle) is used only
                        // if it is missing, and that form also receives the extras.
                        Method method = targetClass.getMethod(matchedEntry.getMethod(), Context.class);
                        if (method.getReturnType().equals(TaskStackBuilder.class)) {
                            taskBuilder = (TaskStackBuilder) method.invoke(targetClass, activity);
                            // An empty stack has no last intent to edit, so it is reported as a
                            // failure instead of reading index -1.
                            if (taskBuilder.getIntentCount() == 0) {
                                return buildResult(activity, false, deepLinkUri,
                                        "Could not deep link to method: " + matchedEntry.getMethod() + " intents length == 0");
                            } else {
                                // The last intent in the stack receives the deep link data and
                                // extras; the earlier intents start beneath it.
                                targetIntent = taskBuilder.editIntentAt(taskBuilder.getIntentCount() - 1);
                            }
                        } else {
                            targetIntent = (Intent) method.invoke(targetClass, activity);
                        }
                    } catch (NoSuchMethodException e) {
                        // Fall back to a method that also takes the extras Bundle
                        Method withBundle = targetClass.getMethod(matchedEntry.getMethod(), Context.class, Bundle.class);
                        if (withBundle.getReturnType().equals(TaskStackBuilder.class)) {
                            taskBuilder = (TaskStackBuilder) withBundle.invoke(targetClass, activity, extras);
                            if (taskBuilder.getIntentCount() == 0) {
                                return buildResult(activity, false, deepLinkUri,
                                        "Could not deep link to method: " + matchedEntry.getMethod() + " intents length == 0");
                            } else {
                                targetIntent = taskBuilder.editIntentAt(taskBuilder.getIntentCount() - 1);
                            }
                        } else {
                            targetIntent = (Intent) withBundle.invoke(targetClass, activity, extras);
                        }
                    }
                }
                // An action or data set by the target method is kept; only missing ones are copied
                // from the source intent.
                if (targetIntent.getAction() == null) {
                    targetIntent.setAction(sourceIntent.getAction());
                }
                if (targetIntent.getData() == null) {
                    targetIntent.setData(sourceIntent.getData());
                }
                // Merged over any extras the target method set, so parameters win on equal keys.
                targetIntent.putExtras(extras);
                targetIntent.putExtra("is_deep_link_flag", true);

                // Pass along the original referrer
                targetIntent.putExtra(Intent.EXTRA_REFERRER, deepLinkUri);

                // Check to see if started for result and pass that along.
                if (activity.getCallingActivity() != null) {
                    targetIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                }

                // Start the activity after starting required parent activities
                if (taskBuilder != null) {
                    // startActivities launches the whole stack, including the edited last intent,
                    // so targetIntent is not started on its own here.
                    taskBuilder.startActivities();
                } else {
                    activity.startActivity(targetIntent);
                }

                // Success means the activity was started, not that the target handled the link.
                return buildResult(activity, true, deepLinkUri, null);
            } catch (NoSuchMethodException e) {
                return buildResult(activity, false, deepLinkUri, "Deep link to non-existent method: " + matchedEntry.getMethod());
            } catch (IllegalAccessException e) {
                return buildResult(activity, false, deepLinkUri, "Could not deep link to method: " + matchedEntry.getMethod());
            } catch (InvocationTargetException e) {
                return buildResult(activity, false, deepLinkUri, "Could not deep link to method: " + matchedEntry.getMethod());
            }
        } else {
            return buildResult(activity, false, deepLinkUri,
                    "No registered entity to handle deep link: " + deepLinkUri.toString());
        }
    }

    /**
     * Broadcasts the result of a deep link dispatch and builds the {@link DeepLinkResult}.
     */
    private static DeepLinkResult buildResult(Context context, boolean successful,
                                              Uri uri, String errorMessage) {
        // Every result, success or failure, is broadcast before it is returned, so listeners see
        // every dispatch attempt.
        broadcastResult(context, !successful, uri, errorMessage);
        return new DeepLinkResult(successful, uri != null ? uri.toString() : null, errorMessage);
    }

    /**
     * Broadcasts the result of a deep link dispatch.
     */
    private static void broadcastResult(Context context, boolean isError,
                                        Uri uri, String errorMessage) {
        Intent intent = new Intent();
        intent.setAction("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION");
        // A null uri is broadcast as an empty string, while the returned result carries null.
        intent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI", uri != null ? uri.toString() : "");
        intent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", !isError);
        if (isError) {
            intent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE", errorMessage);
        }
        // Sent through LocalBroadcastManager, so only receivers in this process get it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
