/*
 * Exposes a graph id string through a public static, non-final field.
 */
package app.auth.registration;

public abstract class RegistrationGraphRoutes {
    public static String graphId = "td.x0";
}
