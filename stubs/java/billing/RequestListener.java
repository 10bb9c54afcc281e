// Stand-in for Google Play Billing (not available offline): the listener a purchases request was
// made for.
package billing;

public interface RequestListener {
}
