/*
 * Records up to three distinct conversion track ids in a ConversionTracks value kept under the
 * "conversionTracks" key through ObservablePreference. addTrackId loads the current value and
 * fills the first empty slot in the order first, second, third. It writes the change back with
 * update and reports the slot number. The private helpers treat a null or empty string as an empty
 * slot.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdavel.android.core.model.ConversionTracks;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConversionTracksPreference extends ObservablePreference<ConversionTracks> {

    @Inject
    public ConversionTracksPreference(final SharedPreferences preferences, final Gson gson) {
        super(preferences, "conversionTracks", gson, new ConversionTracks());
    }

    @Override
    public Type getType() {
        return new TypeToken<ConversionTracks>(){}.getType();
    }

    @Override
    public ConversionTracks copy(final ConversionTracks tracks) {
        return new ConversionTracks(tracks);
    }

    private boolean hasFirstId(final ConversionTracks tracks) {
        return !TextUtils.isEmpty(tracks.firstId);
    }

    private boolean hasSecondId(final ConversionTracks tracks) {
        return !TextUtils.isEmpty(tracks.secondId);
    }

    private boolean hasThirdId(final ConversionTracks tracks) {
        return !TextUtils.isEmpty(tracks.thirdId);
    }

    /**
     * Returns 0 without writing when the id already sits in an earlier slot or all three slots are
     * full. Example from empty slots: "a" gives 1, "a" again gives 0, "b" gives 2, "c" gives 3,
     * "d" gives 0.
     */
    public int addTrackId(final String id) {

        final ConversionTracks tracks = load();

        if(!hasFirstId(tracks)) {
            tracks.firstId = id;
            update(tracks);

            // return the slot number the id was stored in
            return 1;
        }

        if(!tracks.firstId.equals(id) && !hasSecondId(tracks)) {
            tracks.secondId = id;
            update(tracks);

            // return the slot number the id was stored in
            return 2;
        }

        if(!tracks.firstId.equals(id) && !tracks.secondId.equals(id) && !hasThirdId(tracks)) {
            tracks.thirdId = id;
            update(tracks);

            // return the slot number the id was stored in
            return 3;
        }

        return 0;
    }
}
