/*
 * Passes a segmentation request and the executor that runs it to TaskBase, adding no behavior of
 * its own.
 */
package selfie.segmentation;

import java.util.concurrent.Executor;

import base.TaskBase;
import app.frame.FrameResource;
import app.shared.AbstractRequest;

public final class SelfieSegmenterTask extends TaskBase implements FrameResource {
    public SelfieSegmenterTask(AbstractRequest request, Executor executor) {
        super(request, executor);
    }
}
