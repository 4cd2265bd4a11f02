/*
 * Single-method contract that merges two strings into one result.
 */
package app.util.hex;

public interface Combiner {
    String combine(String publicKeyVersion, String value);
}
