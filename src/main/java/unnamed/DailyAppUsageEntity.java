/*
 * Holds one row of daily_app_usages: a package id, the day it covers, min and max values and a
 * last date. DailyAppUsageDaoImpl fills and reads it through the setters and getters. packageId
 * and day carry NonNull annotations, but the setters perform no checks.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.Date;

public class DailyAppUsageEntity {
  @NonNull
  private String packageId;

  public String getPackageId() {
    return packageId;
  }

  public void setPackageId(String packageId) {
    this.packageId = packageId;
  }

  public Date getDay() {
    return day;
  }

  public void setDay(Date day) {
    this.day = day;
  }

  public long getMin() {
    return min;
  }

  public void setMin(long min) {
    this.min = min;
  }

  public long getMax() {
    return max;
  }

  public void setMax(long max) {
    this.max = max;
  }

  public Date getLast() {
    return last;
  }

  public void setLast(Date last) {
    this.last = last;
  }

  private Date last;

  @NonNull
  private Date day;
  private long min;

  private long max;

}
