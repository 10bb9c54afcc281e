// Stand-in for Google Play Billing (not available offline): BillingFlowParams and its SubscriptionUpdateParams.
package n2;

import java.util.ArrayList;

public final class e_2 {
    public boolean a;
    public String b;
    public String c;
    public b_2 d;
    public Object e;
    public ArrayList f;
    public boolean g;

    public static final class b_2 {
        public String a;
        public String b;
        public int c;
    }
}
