/*
 * Runs selfie segmentation on one image at a time through a MediaPipe graph and reports timing and
 * errors. initialize builds and starts the graph runner once, under the object's lock, and release
 * closes it; processRequest needs a live runner, so it must run between the two. Each request
 * turns the image into a direct byte buffer or a rotated Bitmap. It then sends a seq_id packet and
 * the frame with one shared timestamp, and wraps the returned buffer range in FrameData. A
 * success, or a CodedException from the run, goes through reportLatency to the event logger, the
 * main-thread aggregate logger and metricsLogger.
 */
package selfie.segmentation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhr;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhw;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhx;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhz;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzis;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzav;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzdn;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzny;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zznz;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzoa;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzob;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzqo;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzqu;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzsv;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zztg;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzti;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zztj;
import com.google.mlkit.vision.mediapipe.utils.ImageConvertNativeUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;

import base.TrackingMode;
import buffers.BufferRange;
import codec.Encoder;
import app.error.CodedException;
import app.frame.FrameData;
import graph.BitmapInput;
import graph.ByteBufferInput;
import graph.CombineRatioOption;
import graph.GraphConfig;
import graph.GraphSession;
import graph.MediaPipeGraphRunner;
import graph.OptimalMaskSizeOption;
import image.InputImage;
import imaging.ImageConvertUtils;
import logging.LatencyReportTask;
import options.ImageToImageParams;
import app.shared.AbstractRequest;
import app.shared.MainThreadExecutor;
import app.shared.MlHandlerHolder;
import app.shared.MlKitContext;
import app.util.UiHelpers;

public final class SelfieSegmenter extends AbstractRequest {
    public static final TrackingMode NO_VALUE = TrackingMode.DEFAULT;
    public final MlKitContext container;
    public final ImageToImageParams options;
    /**
     * Options converted once by UiHelpers.toOptionsProto and attached to every logged load, close
     * and inference event.
     */
    public final zzqu metadata;
    public final zztg eventLogger;
    /**
     * True until a frame gets through the graph; release sets it back to true.
     */
    public boolean firstInput;
    /**
     * Null before initialize and after release; in that state processRequest fails its null check.
     */
    public MediaPipeGraphRunner graphRunner;
    /**
     * Sent to the graph as seq_id. initialize adds one each time it builds a runner, and only mode
     * 2 adds one per frame, so in other modes consecutive frames carry the same id.
     */
    public int frameCount;
    public final zzti metricsLogger;

    public SelfieSegmenter(MlKitContext container, ImageToImageParams imageToImageParams, zztg eventLogger) {
        this.firstInput = true;
        this.frameCount = 0;
        this.container = container;
        this.options = imageToImageParams;
        this.metadata = UiHelpers.toOptionsProto(imageToImageParams);
        this.eventLogger = eventLogger;
        this.metricsLogger = zzti.zza(container.getApplicationContext());
    }

    @Override
    public final synchronized void initialize() throws CodedException {
        // A repeated initialize with a runner already built does nothing.
        if (this.graphRunner == null) {
            this.frameCount++;
            this.logEvent(zzoa.ON_DEVICE_SEGMENTATION_LOAD);
            HashMap hashMap = new HashMap();
            // getClass only throws when options is null; the two option objects take no values
            // from it.
            this.options.getClass();
            hashMap.put("combine_with_previous_ratio", new CombineRatioOption());
            this.options.getClass();
            hashMap.put("use_optimal_output_mask_size", new OptimalMaskSizeOption());
            // Passes the names "input_frames" and "output_frames", with the two options, into the
            // graph configuration.
            GraphConfig config = new GraphConfig(this.container, zzav.zzh("input_frames"), zzav.zzh("output_frames"), hashMap);
            this.graphRunner = new MediaPipeGraphRunner(config);
            // Started at once; processRequest starts it again only if its session is still null.
            this.graphRunner.start();
        }
    }

    @Override
    public final synchronized void release() {
        // A second release closes and logs nothing, since the runner is already null.
        if (this.graphRunner != null) {
            this.graphRunner.close();
            this.graphRunner = null;
            this.logEvent(zzoa.ON_DEVICE_SEGMENTATION_CLOSE);
        }

        // Reset even when no runner was open, so the next frame after a release is reported as
        // first again.
        this.firstInput = true;
    }

    @Override
    public final Object processRequest(InputImage inputImage) throws CodedException {
        // Start of the latency measurement; elapsedRealtime keeps counting through sleep and
        // ignores wall-clock changes.
        long startMs = SystemClock.elapsedRealtime();
        byte[] data = ImageConvertNativeUtils.a(inputImage);
        int width = inputImage.width;
        int height = inputImage.height;
        int n = inputImage.rotation;
        // Microseconds since boot, shared by the seq_id packet and the frame: 5_000_000_000 ns
        // becomes 5_000_000 µs.
        long timestampUs = SystemClock.elapsedRealtimeNanos() / 1000L;
        Object input;
        ByteBuffer buffer;
        // When ImageConvertNativeUtils.a gives no byte array, the frame is sent as a Bitmap built
        // from the image's bitmap or buffer.
        if (data == null) {
            Bitmap bmp;
            Bitmap bitmap = inputImage.bitmap;
            if (bitmap != null) {
                // An attached bitmap takes priority over the format and is rotated by the image's
                // rotation at its stated size.
                bmp = ImageConvertUtils.rotateBitmap(bitmap, inputImage.rotation, inputImage.width, inputImage.height);
            } else {
                switch (inputImage.format) {
                    case -1:
                        bitmap = inputImage.bitmap;
                        Preconditions.checkNotNull(bitmap);
                        bmp = ImageConvertUtils.rotateBitmap(bitmap, inputImage.rotation, inputImage.width, inputImage.height);
                        break;
                    // YV12: converted to NV21 before decoding
                    case 842094169:
                        buffer = inputImage.buffer;
                        Preconditions.checkNotNull(buffer);
                        int imageWidth = inputImage.width;
                        int imageHeight = inputImage.height;
                        int rotation = inputImage.rotation;
                        data = ImageConvertUtils.rotateNv21(imageWidth, ImageConvertUtils.toHeapBuffer(buffer, true).array(), imageHeight);
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        // The rotation uses the decoded bitmap's own size, not the size stated on
                        // the image.
                        bmp = ImageConvertUtils.rotateBitmap(bitmap, rotation, bitmap.getWidth(), bitmap.getHeight());
                        break;
                    // YUV_420_888 has no usable buffer here
                    case 35:
                        Preconditions.checkNotNull(null);
                        throw null;
                    // NV21
                    case 17:
                        buffer = inputImage.buffer;
                        Preconditions.checkNotNull(buffer);
                        width = inputImage.width;
                        height = inputImage.height;
                        n = inputImage.rotation;
                        // An array-backed buffer starting at offset 0 is used without copying.
                        // Otherwise the buffer is rewound and its bytes up to limit are copied
                        // from position 0.
                        if (buffer.hasArray() && buffer.arrayOffset() == 0) {
                            data = buffer.array();
                        } else {
                            ((Buffer) buffer).rewind();
                            data = new byte[buffer.limit()];
                            buffer.get(data, 0, data.length);
                        }

                        data = ImageConvertUtils.rotateNv21(width, data, height);
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        bmp = ImageConvertUtils.rotateBitmap(bitmap, n, bitmap.getWidth(), bitmap.getHeight());
                        break;
                    default:
                        // Any format other than these four cases ends here, with the same code 13
                        // that the graph failures use.
                        throw new CodedException("Unsupported image format", 13);
                }
            }

            input = new BitmapInput(timestampUs, bmp);
        } else {
            // Copies the bytes into a direct buffer; the rewind puts its position back to 0 so the
            // graph reads from the start.
            buffer = ByteBuffer.allocateDirect(data.length);
            buffer.put(data);
            ((Buffer) buffer).rewind();
            // a rotation of 90 or 270 degrees swaps the dimensions
            if (n / 90 % 2 == 1) {
                // For a 640x480 image at rotation 90, 90/90%2 is 1, so 480 goes first and 640
                // second; rotation 180 gives 0 and keeps the order.
                input = new ByteBufferInput(timestampUs, buffer, height, width);
            } else {
                input = new ByteBufferInput(timestampUs, buffer, width, height);
            }
        }

        // In mode 2 every frame gets a new seq_id; in other modes the id set by initialize is
        // reused.
        if (this.options.mode == 2) {
            ++this.frameCount;
        }

        MediaPipeGraphRunner runner = this.graphRunner;
        // Throws when initialize has not run or release has cleared the runner.
        Preconditions.checkNotNull(runner);
        int seqId = this.frameCount;
        // A closed runner rejects new input; a runner whose session is gone is restarted before
        // use.
        if (runner.closed.get()) {
            throw new CodedException("close() already called, can't send any more inputs.", 13);
        }
        if (runner.session == null) {
            runner.start();
        }
        GraphSession session = runner.session;
        Preconditions.checkNotNull(session);
        zzhz packetCreator = session.packetCreator;
        Preconditions.checkNotNull(packetCreator);
        // The seq_id packet goes in ahead of the frame, stamped with the frame's timestamp.
        zzhx seqPacket = packetCreator.zzd(seqId);
        try {
            zzhr graph = session.graph;
            Preconditions.checkNotNull(graph);
            graph.zzc("seq_id", seqPacket, timestampUs);
        } catch (zzhw error) {
            seqPacket.zze();
            Log.e("f", "Mediapipe error: ", error);
            String message = String.valueOf(error.getMessage());
            throw new CodedException("Mediapipe failed with message: ".concat(message), 13);
        }

        Object resultVector;
        try {
            MediaPipeGraphRunner activeRunner = this.graphRunner;
            Preconditions.checkNotNull(activeRunner);
            zzav inputs = zzav.zzh(input);
            Encoder callback = new Encoder(2);
            if (activeRunner.closed.get()) {
                throw new CodedException("close() already called, can't send any more inputs.", 13);
            }
            if (activeRunner.session == null) {
                activeRunner.start();
            }

            // The trace is closed on both paths. If closing fails after a failed run, that failure
            // is attached to the run's error as suppressed rather than replacing it.
            zzis trace = zzis.zze("MediaPipeGraphRunner#run");
            trace.zzb();
            try {
                GraphSession activeSession = activeRunner.session;
                Preconditions.checkNotNull(activeSession);
                resultVector = activeSession.run(inputs, callback);
            } catch (Throwable runError) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    runError.addSuppressed(closeError);
                }
                throw runError;
            }
            trace.close();
        } catch (CodedException error) {
            this.reportLatency(startMs, zznz.MEDIAPIPE_ERROR, inputImage);
            throw error;
        }

        BufferRange result = (BufferRange) resultVector;
        // Reported before firstInput is cleared, so the first successful frame is still logged as
        // the first input.
        this.reportLatency(startMs, zznz.NO_ERROR, inputImage);
        this.firstInput = false;
        return new FrameData(result);
    }

    public final void reportLatency(long millis, zznz error, InputImage in) {
        // Elapsed milliseconds since startMs: a start of 1000 and a current reading of 1035 give
        // 35.
        long latency = SystemClock.elapsedRealtime() - millis;
        // Each report goes to three places: the inference event through zzf, an aggregated event
        // through zzh, and metricsLogger.
        LatencyReportTask lat = new LatencyReportTask(this, latency, error, in);
        this.eventLogger.zzf(lat, zzoa.ON_DEVICE_SEGMENTATION_INFERENCE);
        zzdn builder = new zzdn();
        builder.zza(this.metadata);
        builder.zzb(error);
        builder.zzc(this.firstInput);
        // The aggregated event carries the options metadata, the error value and whether this was
        // the first input.
        Object event = builder.zzd();
        StoreValueState callback = StoreValueState.INSTANCE;

        zzoa eventName = zzoa.AGGREGATED_ON_DEVICE_SEGMENTATION;
        Object lock = MlHandlerHolder.lock;
        zztg eventLogger = this.eventLogger;

        // zzh is handed to MainThreadExecutor.INSTANCE, so it runs whenever that executor gets to
        // it, using the values captured here.
        MainThreadExecutor.INSTANCE.execute(() -> eventLogger.zzh(eventName, event, latency, callback));

        long currentTimeMillis = System.currentTimeMillis();
        int errorCode = error.zza();
        // The start time is rebuilt on the wall clock as now minus latency: at 1_700_000 ms with
        // 35 ms latency, 1_699_965 and 1_700_000 are passed.
        metricsLogger.zzc(24314, errorCode, currentTimeMillis - latency, currentTimeMillis);
    }

    public final void logEvent(zzoa eventName) {
        // Load and close events carry the type TYPE_THICK and the options metadata, wrapped by
        // zztj.zzf before logging.
        zzob event = new zzob();
        event.zze(zzny.TYPE_THICK);
        zzqo options = new zzqo();
        options.zzc(this.metadata);
        event.zzg(options.zzf());
        zzsv wrapped = zztj.zzf(event);
        this.eventLogger.zzd(wrapped, eventName);
    }
}
