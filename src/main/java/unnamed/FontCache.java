/*
 * Loads typefaces from the app's assets and keeps each one in a process-wide map keyed by font
 * name.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.SimpleArrayMap;

public class FontCache {
  private static final SimpleArrayMap<String, Typeface> cache = new SimpleArrayMap<>();

  public static Typeface loadFont(Context context, String fontName) {
    // Locking the map serializes lookup and insertion, so two callers asking for the same name
    // create the typeface once.
    synchronized (cache) {
      if (!cache.containsKey(fontName)) {
        try {
          // Looks under the fonts folder of the assets. A failure returns null without caching, so
          // the next call tries again.
          Typeface t = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s", fontName));
          cache.put(fontName, t);
        } catch (RuntimeException e) {
          return null;
        }
      }

      return cache.get(fontName);
    }
  }
}
