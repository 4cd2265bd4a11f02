/*
 * Holds the shared pool ShaderPainter takes paint holders from and returns to.
 */
package app.painter;

public abstract class PaintPoolKeys {

    public static final v2.e_2 paintPoolKey = new v2.e_2(
            2,
            1
    );

}
