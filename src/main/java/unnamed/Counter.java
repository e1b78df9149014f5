/*
 * Contract adding a timestamp and a count to StatementBinder.
 */
package unnamed;

public interface Counter extends StatementBinder {
	long getTimestamp();

	int getCount();
}
