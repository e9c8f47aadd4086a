// Stand-in for Fotoapparat's preview scale type (not served on Maven Central), under the name its
// callers use.
package io.fotoapparat.parameter;

public enum g_2 {
    CenterCrop,
    CenterInside
}
