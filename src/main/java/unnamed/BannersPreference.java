/*
 * Keeps a Banners value under the "giftsBanners" key through ObservablePreference, handing it
 * Gson, a newly constructed Banners and the type and copy hooks below.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdavel.android.core.model.Banners;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BannersPreference extends ObservablePreference<Banners> {

    @Inject
    public BannersPreference(final SharedPreferences preferences, final Gson gson) {
        super(preferences, "giftsBanners", gson, new Banners());
    }

    @Override
    public Type getType() {
        return new TypeToken<Banners>(){}.getType();
    }

    @Override
    public Banners copy(final Banners offers) {
        // The copy is a new container filled by addAll, so the elements themselves are shared with
        // the argument.
        final Banners cached = new Banners();
        cached.addAll(offers);
        return cached;
    }
}
