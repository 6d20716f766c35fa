/*
 * Holds the same graph id string as a public static field.
 */
package app.auth.registration;

public abstract class RegistrationRoutes {
    public static String graphId = "td.x0";
}
