/*
 * Holds two static c_2 values, one built from each CardContent variant.
 */
package app.theme;

import u0.c_2;

public abstract class SpecHolder {

    public static final c_2 variantOneSpec = new c_2(CardContent.variantOne, false, 744075873);
    public static final c_2 variantTwoSpec = new c_2(CardContent.variantTwo, false, -966450472);
}
