package unnamed;

/**
 * Row of the activation_counters table: id=public_id, used=counter, previous=prev_counter, remaining=show_counter.
 */
public class Quota {
    private String id;
    private int used;
    private int previous;
    private int remaining;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public int getPrevious() {
        return previous;
    }

    public void setPrevious(int previous) {
        this.previous = previous;
    }

    public int getRemaining() {
        return remaining;
    }

    public void setRemaining(int remaining) {
        this.remaining = remaining;
    }
}
