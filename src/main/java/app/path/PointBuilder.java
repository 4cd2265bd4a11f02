package app.path;

import com.google.protobuf.GeneratedMessageLite;

// Construct using Point.newBuilder()
public final class PointBuilder extends
    GeneratedMessageLite.Builder<Point, PointBuilder> implements
    PointOrBuilder {
    
    public PointBuilder() {
        super(Point.DEFAULT_INSTANCE);
    }
    
    /** Sets the x coordinate of the point being built. */
    public final void setX(double nx) {
        // Copy before mutating, so messages already built from this builder keep their old
        // coordinates.
        copyOnWrite();
        instance.setX(nx);
    }
    
    /** Sets the y coordinate of the point being built. */
    public final void setY(double ny) {
        copyOnWrite();
        instance.setY(ny);
    }
}
