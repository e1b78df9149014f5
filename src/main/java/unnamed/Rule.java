package unnamed;

/**
 * Row of the timed_offer_goals table: ruleId=internal_id (0 lets SQLite assign one), priority=required_time_seconds, limit=payoutInCredits, interval=tracked_time_seconds, enabled=completed, condition=round_id.
 */
public class Rule {
    private int ruleId;
    private int priority;
    private int limit;
    private int interval;
    private boolean enabled;
    private String condition;

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }
}
