package app.frame;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.y0_2;
import androidx.lifecycle.y_2;

import java.io.Closeable;

public interface FrameResource extends Closeable, j0_2 {

    /**
     * Bound to ON_DESTROY, so the resource closes with its lifecycle owner.
     */
    @Override
    @y0_2(y_2.ON_DESTROY)
    void close();
}
