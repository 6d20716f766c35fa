/*
 * Holds two static int identifiers, assigned once when the class initializes.
 */
package app.resources;

public abstract class CommonResources {
    public static int global;
    public static int main;

    static {
        global = 2131755008;
        main = 2131755009;
    }
}
