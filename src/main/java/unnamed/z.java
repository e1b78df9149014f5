/*
 * Implements t.c by building a new y from the a, b and c fields of the given t.b.
 */
package unnamed;

public final class z implements t.c
{
    @Override
    public t a(final t.b config) {
        return new y(config.a, config.b, config.c);
    }
}
