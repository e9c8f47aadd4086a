// Stand-in for Fotoapparat's FrameProcessor (not served on Maven Central): process receives each
// preview frame.
package io.fotoapparat.preview;

public interface FrameProcessor {
    void process(Frame frame);
}
