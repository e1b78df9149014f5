/*
 * Holds one usage_samples row: a numeric internal id, an app id string and a timestamp, accessed
 * by UsageSampleDaoImpl through getters and setters.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.Date;

public class UsageSampleEntity {
  public @NonNull int getInternalId() {
    return internalId;
  }

  public void setInternalId(@NonNull int internalId) {
    this.internalId = internalId;
  }

  /**
   * An unset id stays at the int default of 0, which the DAO insert writes as NULL.
   */
  private @NonNull int internalId;

  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public Date getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Date timestamp) {
    this.timestamp = timestamp;
  }

  private String appId;

  private Date timestamp;
}
