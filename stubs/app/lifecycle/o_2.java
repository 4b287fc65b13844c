// Stands for com.google.firebase.encoders.proto.Protobuf (the annotation type).
package app.lifecycle;

public @interface o_2 {
    int tag();
}
