// Stand-in for Fotoapparat's FrameProcessor (not served on Maven Central), under the names its
// callers use: a receives each preview frame.
package io.fotoapparat.preview;

public interface b_2 {
    void a(a_2 frame);
}
