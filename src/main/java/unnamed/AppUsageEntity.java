package unnamed;

/**
 * Row of the sent_app_usage_items table; lastStart is in epoch milliseconds.
 */
public class AppUsageEntity {
    private String packageId;
    private long lastStart;
    private long timeInForegroundMs;
    private long totalTimeInForegroundMs;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public long getLastStart() {
        return lastStart;
    }

    public void setLastStart(long lastStart) {
        this.lastStart = lastStart;
    }

    public long getTimeInForegroundMs() {
        return timeInForegroundMs;
    }

    public void setTimeInForegroundMs(long timeInForegroundMs) {
        this.timeInForegroundMs = timeInForegroundMs;
    }

    public long getTotalTimeInForegroundMs() {
        return totalTimeInForegroundMs;
    }

    public void setTotalTimeInForegroundMs(long totalTimeInForegroundMs) {
        this.totalTimeInForegroundMs = totalTimeInForegroundMs;
    }
}
