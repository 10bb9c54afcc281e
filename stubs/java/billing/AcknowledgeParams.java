// Stand-in for Google Play Billing (not available offline): AcknowledgePurchaseParams.
package billing;

public final class AcknowledgeParams {
    public String purchaseToken;
}
