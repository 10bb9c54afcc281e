// Stand-in for Google Play Billing (not available offline): BillingClient (same type as billing.BillingConnection).
package n2;

public abstract class b_2 extends billing.BillingConnection {
}
