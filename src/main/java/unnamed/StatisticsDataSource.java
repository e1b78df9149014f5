package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdavel.android.core.model.ShareStatistics;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StatisticsDataSource extends ObservablePreference<ShareStatistics> {

    @Inject
    public StatisticsDataSource(final SharedPreferences preferences, final Gson gson) {
        super(preferences, "shareStatistics", gson);
    }

    @Override
    public Type getType() {
        return new TypeToken<ShareStatistics>(){}.getType();
    }

    @Override
    public ShareStatistics copy(final ShareStatistics statistics) {
        return new ShareStatistics(statistics);
    }
}
