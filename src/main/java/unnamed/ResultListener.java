package unnamed;

/**
 * Receives a bwu result; implementations either keep it or release it.
 */
public interface ResultListener {

    void onResult(bwu subscription);

}
