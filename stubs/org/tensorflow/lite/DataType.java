// Stand-in for TensorFlow Lite (its Android native code does not load here): tensor data types.
package org.tensorflow.lite;

public enum DataType {
    FLOAT32, UINT8
}
