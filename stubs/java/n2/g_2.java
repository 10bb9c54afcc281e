// Stand-in for Google Play Billing (not available offline): SkuDetailsParams.
package n2;

import java.util.List;

public final class g_2 {
    /** sku type, "inapp" or "subs" */
    public String a;
    /** product ids */
    public List<String> b;
}
