// Stand-in for Google Play Billing's bundled protobuf (not available offline):
// InvalidProtocolBufferException.
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public class g5_2 extends IOException {
    public g5_2(String message) {
        super(message);
    }
}
