// Stand-in for Fotoapparat's preview ScaleType (not served on Maven Central).
package io.fotoapparat.parameter;

public enum ScaleType {
    CenterCrop,
    CenterInside
}
