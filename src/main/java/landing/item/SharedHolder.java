/*
 * Creates one instance at class load and shares it through a static final field.
 */
package landing.item;

public final class SharedHolder {
    public static final SharedHolder instance = new SharedHolder();
}
