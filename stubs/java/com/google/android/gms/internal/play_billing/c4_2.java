// Stand-in for Google Play Billing's bundled protobuf (not available offline): ByteString, its
// size (k) and byteAt (h).
package com.google.android.gms.internal.play_billing;

public final class c4_2 {
    private final byte[] bytes;

    public c4_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int k() {
        return bytes.length;
    }

    public byte h(int index) {
        return bytes[index];
    }
}
