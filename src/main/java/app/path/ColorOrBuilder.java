/*
 * Empty interface that adds nothing to MessageLiteOrBuilder.
 */
package app.path;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ColorOrBuilder extends
        MessageLiteOrBuilder {

}
