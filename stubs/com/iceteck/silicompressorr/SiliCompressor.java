// Stand-in for SiliCompressor (com.iceteck.silicompressorr, not served): only with(Context) and
// compressVideo(...), as CustomVideoWidget calls them. Own code over Android's media APIs: the video
// track is decoded with MediaCodec, each frame is scaled to outWidth x outHeight and re-encoded as
// H.264 at the given bit rate, the audio track is copied unchanged, and MediaMuxer writes an MP4
// into destinationDir. Any failure throws (and the partial file is deleted), so the caller keeps
// the original video.
package com.iceteck.silicompressorr;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;

public class SiliCompressor {
    private static final long TIMEOUT_US = 10_000;
    @SuppressLint("StaticFieldLeak")
    private static volatile SiliCompressor instance;
    private final Context context;

    private SiliCompressor(Context context) {
        this.context = context;
    }

    public static SiliCompressor with(Context context) {
        if (instance == null) {
            synchronized (SiliCompressor.class) {
                if (instance == null) instance = new SiliCompressor(context.getApplicationContext());
            }
        }
        return instance;
    }

    /**
     * @param videoFilePath a file path or a file:// URI
     * @return the path of the compressed MP4 in destinationDir
     */
    public String compressVideo(String videoFilePath, String destinationDir, int outWidth, int outHeight, int bitrate) throws URISyntaxException {
        String src = videoFilePath.contains("://") ? new URI(videoFilePath).getPath() : videoFilePath;
        File dir = new File(destinationDir);
        if (!dir.exists() && !dir.mkdirs()) throw new IllegalStateException("cannot create " + destinationDir);
        File out = new File(dir, "VIDEO_" + System.currentTimeMillis() + ".mp4");
        try {
            new Transcode(src, out.getAbsolutePath(), outWidth & ~1, outHeight & ~1, bitrate).run();
        } catch (Exception e) {
            out.delete();
            throw new IllegalStateException("compressVideo failed: " + e.getMessage(), e);
        }
        return out.getAbsolutePath();
    }

    private static final class Transcode {
        final String src, dst;
        final int width, height, bitrate;
        final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        MediaCodec encoder;
        MediaMuxer muxer;
        int videoOut = -1;

        Transcode(String src, String dst, int width, int height, int bitrate) {
            this.src = src;
            this.dst = dst;
            this.width = width;
            this.height = height;
            this.bitrate = bitrate;
        }

        void run() throws Exception {
            MediaExtractor extractor = new MediaExtractor();
            MediaCodec decoder = null;
            try {
                extractor.setDataSource(src);
                int videoIn = -1, audioIn = -1;
                for (int i = 0; i < extractor.getTrackCount(); i++) {
                    String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                    if (mime == null) continue;
                    if (videoIn < 0 && mime.startsWith("video/")) videoIn = i;
                    if (audioIn < 0 && mime.startsWith("audio/")) audioIn = i;
                }
                if (videoIn < 0) throw new IllegalArgumentException("no video track in " + src);
                MediaFormat inFormat = extractor.getTrackFormat(videoIn);
                muxer = new MediaMuxer(dst, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                if (inFormat.containsKey(MediaFormat.KEY_ROTATION)) muxer.setOrientationHint(inFormat.getInteger(MediaFormat.KEY_ROTATION));
                int audioOut = audioIn >= 0 ? muxer.addTrack(extractor.getTrackFormat(audioIn)) : -1;

                MediaFormat outFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
                outFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
                outFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
                outFormat.setInteger(MediaFormat.KEY_FRAME_RATE, inFormat.containsKey(MediaFormat.KEY_FRAME_RATE) ? inFormat.getInteger(MediaFormat.KEY_FRAME_RATE) : 30);
                outFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
                encoder.configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                encoder.start();
                decoder = MediaCodec.createDecoderByType(inFormat.getString(MediaFormat.KEY_MIME));
                decoder.configure(inFormat, null, null, 0);
                decoder.start();

                extractor.selectTrack(videoIn);
                boolean inputDone = false, decodeDone = false, encodeDone = false;
                while (!encodeDone) {
                    if (!inputDone) {
                        int i = decoder.dequeueInputBuffer(TIMEOUT_US);
                        if (i >= 0) {
                            int n = extractor.readSampleData(decoder.getInputBuffer(i), 0);
                            if (n < 0) {
                                decoder.queueInputBuffer(i, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                inputDone = true;
                            } else {
                                decoder.queueInputBuffer(i, 0, n, extractor.getSampleTime(), 0);
                                extractor.advance();
                            }
                        }
                    }
                    if (!decodeDone) {
                        MediaCodec.BufferInfo decoded = new MediaCodec.BufferInfo();
                        int o = decoder.dequeueOutputBuffer(decoded, TIMEOUT_US);
                        if (o >= 0) {
                            boolean eos = (decoded.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                            if (decoded.size > 0) {
                                int e = encoderInput();
                                Image frame = decoder.getOutputImage(o);
                                if (frame == null) throw new IllegalStateException("decoder gives no YUV image");
                                copyScaled(frame, encoder.getInputImage(e));
                                frame.close();
                                encoder.queueInputBuffer(e, 0, width * height * 3 / 2, decoded.presentationTimeUs, 0);
                            }
                            decoder.releaseOutputBuffer(o, false);
                            if (eos) {
                                encoder.queueInputBuffer(encoderInput(), 0, 0, decoded.presentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                decodeDone = true;
                            }
                        }
                    }
                    encodeDone = drainEncoder();
                }

                if (audioIn >= 0) {
                    extractor.unselectTrack(videoIn);
                    extractor.selectTrack(audioIn);
                    extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                    MediaFormat audioFormat = extractor.getTrackFormat(audioIn);
                    ByteBuffer buffer = ByteBuffer.allocate(audioFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE) ? audioFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1 << 20);
                    MediaCodec.BufferInfo audioInfo = new MediaCodec.BufferInfo();
                    int n;
                    while ((n = extractor.readSampleData(buffer, 0)) >= 0) {
                        audioInfo.set(0, n, extractor.getSampleTime(), (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                        muxer.writeSampleData(audioOut, buffer, audioInfo);
                        extractor.advance();
                    }
                }
                muxer.stop();
            } finally {
                extractor.release();
                if (decoder != null) decoder.release();
                if (encoder != null) encoder.release();
                if (muxer != null) muxer.release();
            }
        }

        private int encoderInput() {
            int e;
            while ((e = encoder.dequeueInputBuffer(TIMEOUT_US)) < 0) drainEncoder();
            return e;
        }

        /**
         * Moves the encoded output to the muxer; true once the end of stream came out.
         */
        private boolean drainEncoder() {
            while (true) {
                int o = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (o == MediaCodec.INFO_TRY_AGAIN_LATER) return false;
                if (o == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    videoOut = muxer.addTrack(encoder.getOutputFormat());
                    muxer.start();
                } else if (o >= 0) {
                    ByteBuffer data = encoder.getOutputBuffer(o);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && videoOut >= 0) {
                        muxer.writeSampleData(videoOut, data, info);
                    }
                    encoder.releaseOutputBuffer(o, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) return true;
                }
            }
        }

        /**
         * Nearest-neighbour scale of the three YUV planes (source crop rect to the whole target).
         */
        private static void copyScaled(Image from, Image to) {
            Rect crop = from.getCropRect();
            for (int p = 0; p < 3; p++) {
                int div = p == 0 ? 1 : 2;
                Image.Plane sp = from.getPlanes()[p], dp = to.getPlanes()[p];
                ByteBuffer sb = sp.getBuffer(), db = dp.getBuffer();
                int sw = crop.width() / div, sh = crop.height() / div, sx0 = crop.left / div, sy0 = crop.top / div;
                int dw = to.getWidth() / div, dh = to.getHeight() / div;
                for (int y = 0; y < dh; y++) {
                    int srcRow = (sy0 + y * sh / dh) * sp.getRowStride();
                    int dstRow = y * dp.getRowStride();
                    for (int x = 0; x < dw; x++) {
                        db.put(dstRow + x * dp.getPixelStride(), sb.get(srcRow + (sx0 + x * sw / dw) * sp.getPixelStride()));
                    }
                }
            }
        }
    }
}
