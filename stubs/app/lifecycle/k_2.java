// Stands for firebase-encoders-proto's AtProtobuf.ProtobufImpl (the @Protobuf value with a tag).
package app.lifecycle;

public class k_2 {
    public final int tag;

    public k_2(int tag) {
        this.tag = tag;
    }
}
