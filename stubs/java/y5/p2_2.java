// Stand-in for the Google Mobile Ads SDK (not available offline): the ad error parcel (code,
// message, domain).
package y5;

import android.os.Parcel;
import android.os.Parcelable;

public final class p2_2 implements Parcelable {
    public final int a;
    public final String b;
    public final String c;

    public p2_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    public static final Parcelable.Creator<p2_2> CREATOR = new Parcelable.Creator<p2_2>() {
        @Override
        public p2_2 createFromParcel(Parcel in) {
            return new p2_2(in.readInt(), in.readString(), in.readString());
        }

        @Override
        public p2_2[] newArray(int size) {
            return new p2_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
        out.writeString(b);
        out.writeString(c);
    }
}
