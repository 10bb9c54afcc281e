// Stand-in for Google Play Billing (not available offline): the builder's pending-purchases parameters.
package j4;

public final class a_2 {
}
