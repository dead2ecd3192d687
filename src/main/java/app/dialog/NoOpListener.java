package app.dialog;

/**
 * Shared stateless instance with no members of its own.
 */
public final class NoOpListener implements c.g.b.e.b_2.a_2 {
    public static final NoOpListener INSTANCE = new NoOpListener();
}
