// Stands for coil.decode.ExifInterfaceInputStream (internal), whose copy is app.imageload2.LimitedInputStream.
package decode

typealias ExifInputStream = app.imageload2.LimitedInputStream
