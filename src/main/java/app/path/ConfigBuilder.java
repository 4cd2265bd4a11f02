/*
 * Builds Rectangle messages from Rectangle's default instance and adds no setters of its own.
 */
package app.path;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigBuilder extends GeneratedMessageLite.Builder<Rectangle, ConfigBuilder> implements MessageLiteOrBuilder {
    // Construct using Rectangle.newBuilder()
    public ConfigBuilder() {
        super(Rectangle.DEFAULT_INSTANCE);
    }
}
