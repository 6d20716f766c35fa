package app.resources;

/**
 * Declares no members, so a concrete subclass must implement every method of the four listed
 * interfaces.
 */
public abstract class AppComponent
        implements
        pi.b_2,
        ui.a_2.a_3,
        ui.b_2.d_2,
        wi.a_2 {
}
