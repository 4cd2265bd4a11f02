/*
 * Static instance that ShaderPainter takes a paint from before drawing and gives the paint back to
 * afterwards.
 */
package app.graphics;

public abstract class Defaults {
    public static final v2.e_2 defaultConfig = new v2.e_2(2, 1);
}
