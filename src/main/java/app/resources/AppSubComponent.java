package app.resources;

/**
 * Declares no members; concrete subclasses must implement all three listed interfaces.
 */
public abstract class AppSubComponent
        implements
        pi.d_2,
        ti.c_2.c_3,
        wi.a_2 {
}
