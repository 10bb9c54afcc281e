// Stand-in for the Google Mobile Ads SDK (not available offline): InitializationStatus (no adapters).
package adsinit;

public final class InitStatus {
}
