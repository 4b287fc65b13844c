package androidx.lifecycle;

/** ProviderSwitch (the tool fragments' back-stack-entry owner producer) under its shrunk name. */
public final class t0_2 extends ProviderSwitch {
    public t0_2(Object payload, int kind) {
        super(payload, kind);
    }
}
